/*
 * Wraps one KeyFormat and derives two things from it: an output prefix from its prefix type and id
 * requirement, and a KeyTemplateInfo from its type URL and prefix type. The constructor and
 * validateFormat both fail fast on a missing variant.
 */
package unnamed;

public final class KeyFormatAdapter extends KeyManagerBase {
   public final KeyFormat keyFormat;

   public KeyFormatAdapter(KeyFormat format) {
      // Throws if the variant is missing.
      format.variant.ordinal();
      this.keyFormat = format;
   }

   public static void validateFormat(KeyFormat format) {
      // Runs the same variant check as the constructor without building an adapter.
      format.variant.ordinal();
   }

   public final bz buildOutputPrefix() {
      se3 outputPrefixType = this.keyFormat.outputPrefixType;
      Integer idRequirement = this.keyFormat.idRequirement;
      // RAW gives an empty prefix, and TINK gets the Tink prefix for idRequirement.
      if (outputPrefixType.equals(se3.RAW)) {
         return bz.a(new byte[0]);
      } else if (outputPrefixType.equals(se3.TINK)) {
         return IntPrefixes.getTinkPrefix(idRequirement);
      } else if (!outputPrefixType.equals(se3.LEGACY) && !outputPrefixType.equals(se3.CRUNCHY)) {
         ErrorThrower.throwError("Unknown output prefix type");
         return null;
      } else {
         return IntPrefixes.getLegacyPrefix(idRequirement);
      }
   }

   @Override
   public final Integer getIdRequirement() {
      return this.keyFormat.idRequirement;
   }

   @Override
   public final qf3 createKey() {
      return new KeyTemplateInfo(this.keyFormat.typeUrl, this.keyFormat.outputPrefixType);
   }
}
