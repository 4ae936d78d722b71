/*
 * Forwards each FunctionWrapper call to the object from getDelegate(), casting it every time; the
 * three final overrides add no behavior.
 */
package unnamed;

public class DelegatingFunctionWrapper extends FunctionDelegateBase implements FunctionWrapper {
   @Override
   public final FunctionHandle getFunction() {
      return ((FunctionWrapper)this.getDelegate()).getFunction();
   }

   @Override
   public final Object get(Object receiver) {
      return ((FunctionWrapper)this.getDelegate()).get(receiver);
   }

   @Override
   public final Object invoke(Object receiver) {
      return ((FunctionWrapper)this.getDelegate()).invoke(receiver);
   }

   /**
    * The parameter is only a ValueProvider, but every method casts the delegate to
    * FunctionWrapper, so a delegate that is not one fails with ClassCastException at its first
    * call.
    */
   public DelegatingFunctionWrapper(ValueProvider delegate) {
      super(delegate);
   }
}
