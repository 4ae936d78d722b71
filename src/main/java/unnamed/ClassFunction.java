/*
 * A one-argument function whose behaviour depends on kind. Kind 0 treats the argument as an xu2
 * and passes owner.u() to h on that module's d(). Any other kind treats the argument as a name and
 * looks it up in the scope found under hi4.k.
 */
package unnamed;

public final class ClassFunction implements jg1 {
   public final int kind;
   public final eb2 owner;

   public ClassFunction(eb2 owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object o) {
      int kind = this.kind;
      eb2 owner = this.owner;
      switch (kind) {
         case 0: {
            xu2 module = (xu2) o;
            return module.d().h(owner.u());
         }
         default: {
            dx2 name = (dx2) o;
            yu2 descriptor = owner.l();
            lc1 packagePath = hi4.k;
            ag2 scope = descriptor.h0(packagePath).h;
            vu2 classDescriptor = null;
            // A null scope calls eb2.a(11); if that returns, throw null raises a
            // NullPointerException, so this case never yields a value.
            if (scope == null) {
               eb2.a(11);
               throw null;
            }
            // A result that is not a vu2 raises AssertionError. No result goes to t22.q with the
            // qualified name, and the method then returns null unless that call throws.
            e50 found = scope.d(name, q13.FROM_BUILTINS);
            if (found != null) {
               if (!(found instanceof vu2)) {
                  throw new AssertionError("Must be a class descriptor " + name + ", but was " + found);
               }
               classDescriptor = (vu2) found;
            } else {
               t22.q("Built-in class ", packagePath.a(name), " is not found");
            }
            return classDescriptor;
         }
      }
   }
}
