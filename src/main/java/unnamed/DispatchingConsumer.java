/*
 * One Consumer type whose behavior is chosen by the caseIndex fixed at construction. Indexes 0 to
 * 7 pass target and the element to a matching static method of hq0. Any other index, negative ones
 * included, treats target as a BiConsumer and the element as a map entry.
 */
package unnamed;

import java.util.Map;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import kotlin.jvm.functions.Function1;

public final class DispatchingConsumer implements Consumer {
   public final int caseIndex;
   public final Object target;

   public DispatchingConsumer(int caseIndex, Object target) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   @Override
   public final void accept(Object t) {
      int caseIndex = this.caseIndex;
      Object target = this.target;
      switch (caseIndex) {
         // Cases 0 to 7 need target to be a Function1, or the cast throws ClassCastException.
         case 0 -> ads_mobile_sdk.hq0.b((Function1)target, t);
         case 1 -> ads_mobile_sdk.hq0.f((Function1)target, t);
         case 2 -> ads_mobile_sdk.hq0.g((Function1)target, t);
         case 3 -> ads_mobile_sdk.hq0.h((Function1)target, t);
         case 4 -> ads_mobile_sdk.hq0.e((Function1)target, t);
         case 5 -> ads_mobile_sdk.hq0.c((Function1)target, t);
         case 6 -> ads_mobile_sdk.hq0.a((Function1)target, t);
         case 7 -> ads_mobile_sdk.hq0.d((Function1)target, t);
         // Here target must be a BiConsumer and t a Map.Entry, or a cast throws; the entry is
         // split so the consumer gets the key and the value as two arguments.
         default -> {
            BiConsumer consumer = (BiConsumer)target;
            Map.Entry<?, ?> entry = (Map.Entry)t;
            consumer.accept(entry.getKey(), entry.getValue());
         }
      }
   }
}
