/*
 * Holds a target, a component and a kind code, and when a() runs it passes the pair to the static
 * a method of one class chosen by kind, casting both to the types that method takes. Kinds 0
 * through 4 each pick their own class, and any other kind, negative ones included, goes to tc1.
 */
package unnamed;

public final class AdRegistrationTask implements km5 {
   public final qk5 component;
   public final ads_mobile_sdk.g21 target;
   public final int kind;

   public AdRegistrationTask(ads_mobile_sdk.g21 target, qk5 component, int kind) {
      this.kind = kind;
      this.target = target;
      this.component = component;
   }

   @Override
   public final void a() {
      int kind = this.kind;
      qk5 component = this.component;
      ads_mobile_sdk.g21 target = this.target;
      // The constructor checks nothing, so a target or component that does not fit the kind fails
      // here with ClassCastException; kinds 0, 2 and 3 need a dp2 target, while kinds 1, 4 and the
      // default need a zi1.
      switch (kind) {
         case 0:
            ads_mobile_sdk.dg.a((ads_mobile_sdk.dp2) target, (ads_mobile_sdk.dg) component);
            return;
         case 1:
            ads_mobile_sdk.gn2.a((ads_mobile_sdk.zi1) target, (ads_mobile_sdk.gn2) component);
            return;
         case 2:
            ads_mobile_sdk.ko2.a((ads_mobile_sdk.dp2) target, (ads_mobile_sdk.ko2) component);
            return;
         case 3:
            ads_mobile_sdk.nd1.a((ads_mobile_sdk.dp2) target, (ads_mobile_sdk.nd1) component);
            return;
         case 4:
            ads_mobile_sdk.nf.a((ads_mobile_sdk.zi1) target, (ads_mobile_sdk.nf) component);
            return;
         default:
            ads_mobile_sdk.tc1.a((ads_mobile_sdk.zi1) target, (ads_mobile_sdk.tc1) component);
            return;
      }
   }
}
