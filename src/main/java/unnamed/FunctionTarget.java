/*
 * Predicate on a function descriptor that checks which receivers the function has; the two shared
 * instances cover the member-only and member-or-extension cases.
 */
package unnamed;

public final class FunctionTarget extends FunctionCheck {
   public final int targetKind;
   public static final FunctionTarget MEMBER_FUNCTION = new FunctionTarget("must be a member function", 0);
   public static final FunctionTarget MEMBER_OR_EXTENSION = new FunctionTarget("must be a member or an extension function", 1);

   public FunctionTarget(String description, int targetKind) {
      super(description, 0);
      this.targetKind = targetKind;
   }

   @Override
   public boolean check(FunctionInfo simpleFunctionDescriptor) {
      // Kind 0 accepts only a non-null dispatch receiver. Any other kind also accepts a function
      // that has just an extension receiver.
      switch (this.targetKind) {
         case 0:
            return simpleFunctionDescriptor.dispatchReceiver != null;
         default:
            return simpleFunctionDescriptor.dispatchReceiver != null || simpleFunctionDescriptor.extensionReceiver != null;
      }
   }
}
