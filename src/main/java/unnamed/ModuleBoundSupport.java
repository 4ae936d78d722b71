/*
 * Component base built on the owner's host that also keeps the owner itself for subclasses.
 */
package unnamed;

public abstract class ModuleBoundSupport extends ComponentBase {
    public final ComponentOwner owner;

    public ModuleBoundSupport(ComponentOwner componentOwner) {
        super(componentOwner.host);
        this.owner = componentOwner;
    }
}
