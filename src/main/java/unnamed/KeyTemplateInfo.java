/*
 * Describes a key template by its type URL and output prefix type. Prefix use is decided only by
 * whether the type is RAW, and toString renders both fields with a fixed name for each known
 * prefix.
 */
package unnamed;

public final class KeyTemplateInfo extends KeyParameters {
  public final String typeUrl;
  public final KeyPrefixType outputPrefixType;

  public KeyTemplateInfo(String typeUrl, KeyPrefixType outputPrefixType) {
    this.typeUrl = typeUrl;
    this.outputPrefixType = outputPrefixType;
  }

  @Override
  public final boolean usesPrefix() {
    // Every prefix type other than RAW, including unknown ones, counts as using a prefix.
    return outputPrefixType != KeyPrefixType.RAW;
  }

  @Override
  public final String toString() {
    String prefixName;
    // Display names by ordinal of the prefix type.
    switch (outputPrefixType.ordinal()) {
      case 1:
        prefixName = "TINK";
        break;
      case 2:
        prefixName = "LEGACY";
        break;
      case 3:
        prefixName = "RAW";
        break;
      case 4:
        prefixName = "CRUNCHY";
        break;
      // Ordinal 0 and any ordinal above 4 print as UNKNOWN, so these labels depend on the enum's
      // declaration order.
      default:
        prefixName = "UNKNOWN";
    }
    return "(typeUrl=" + typeUrl + ", outputPrefixType=" + prefixName + ")";
  }
}
