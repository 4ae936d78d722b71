/*
 * Passes c() through to the object that d() returns, cast to l62, after handing the initializer to
 * vf2.
 */
package unnamed;

public final class CachedStateWrapper extends vf2 implements l62 {
   public CachedStateWrapper(ig1 initializer) {
      super(initializer);
   }

   @Override
   public final k62 c() {
      return ((l62) this.d()).c();
   }
}
