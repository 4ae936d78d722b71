package unnamed;

public final class DeferredSupplier implements ig1 {
    public final int caseIndex;
    public final ViewModelOwner owner;

    public DeferredSupplier(ViewModelOwner owner, int caseIndex) {
        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int caseIndex = this.caseIndex;
        ViewModelOwner owner = this.owner;
        switch (caseIndex) {
            case 0:
                return new ViewModelHolder(owner);
            default:
                return owner.y();
        }
    }
}
