/*
 * Reads a Parcelable array back out of saved state. A BundleValue is looked up by its key in its
 * Bundle, using a class-typed getter on API 34 and above and the untyped getter below that. A
 * missing array goes to missingValue, and any other StateValue is reported as a type mismatch
 * against the Kotlin Array<Parcelable> descriptor.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

public abstract class ParcelableArrayCodec implements d72 {
   public static final y74 PARCELABLE_ARRAY_DESCRIPTOR = Descriptors.createDescriptor("kotlin.Array<android.os.Parcelable>", new DescriptorAnnotation[0]);

   public static Parcelable[] decodeParcelableArray(StateValue value) {
      if (value instanceof BundleValue) {
         BundleValue bundleValue = (BundleValue)value;
         Bundle bundle = bundleValue.bundle;
         String key = bundleValue.key;
         // The Kotlin class of Parcelable is turned into a Java Class because the typed lookup
         // takes a Class argument.
         n52 kClass = ClassDescriptors.provider.getKClass(Parcelable.class);
         Class javaClass = ExceptionHelper.toJavaClass(kClass);
         Parcelable[] parcelables;
         // Typed lookup on API 34 and above.
         if (Build.VERSION.SDK_INT >= 34) {
            parcelables = (Parcelable[])BundleHelper.getParcelableArray(bundle, key, javaClass);
         } else {
            parcelables = bundle.getParcelableArray(key);
         }

         if (parcelables == null) {
            parcelables = null;
         }

         // If missingValue returns, throw null raises a NullPointerException, so this branch never
         // yields a null array.
         if (parcelables == null) {
            ValueChecks.missingValue(key);
            throw null;
         } else {
            return parcelables;
         }
      } else {
         // Returns null only if reportError returns instead of throwing.
         Errors.reportError(Messages.typeMismatch(PARCELABLE_ARRAY_DESCRIPTOR.a, value));
         return null;
      }
   }
}
