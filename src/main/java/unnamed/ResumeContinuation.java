/*
 * On resume it stores the result, sets label's sign bit and re-enters owner.resume with itself,
 * then returns the owner's result unchanged.
 */
package unnamed;

public final class ResumeContinuation extends BaseContinuation {

    public final CoroutineOwner owner;

    public Object result;

    public int label;

    public ResumeContinuation(CoroutineOwner coroutineOwner, BaseContinuation baseContinuation) {
        super(baseContinuation);
        this.owner = coroutineOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(this);
    }
}
