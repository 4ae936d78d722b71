/*
 * Immutable value object describing an operating system by platform code, version, build version
 * and jailbreak flag, with value-based equals, hashCode and toString.
 */
package unnamed;

public final class OperatingSystem extends BaseOperatingSystem {
    public final int platform;
    public final String version;
    public final String buildVersion;
    public final boolean jailbroken;


    public OperatingSystem(String version, int platform, String buildVersion, boolean jailbroken) {
        this.platform = platform;
        this.version = version;
        this.buildVersion = buildVersion;
        this.jailbroken = jailbroken;
    }


    @Override
    public final boolean equals(Object o) {
        // Equal only when platform, version, buildVersion and jailbroken all match; version and
        // buildVersion are dereferenced, so they must be non-null.
        return o == this ? true : (o instanceof BaseOperatingSystem && this.platform == ((OperatingSystem)((BaseOperatingSystem)o)).platform && this.version.equals(((OperatingSystem)((BaseOperatingSystem)o)).version) && this.buildVersion.equals(((OperatingSystem)((BaseOperatingSystem)o)).buildVersion) && this.jailbroken == ((OperatingSystem)((BaseOperatingSystem)o)).jailbroken);
    }

    @Override
    public final int hashCode() {
        // Each field is XORed into the running hash and multiplied by 1000003, following the field
        // order of equals, so equal objects hash alike.
        int hash = (this.platform ^ 1000003) * 1000003;
        int buildVersionHash = this.buildVersion.hashCode();
        hash = (hash ^ this.version.hashCode()) * 1000003 ^ buildVersionHash;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        int jailbrokenHash = 1237;
        if (this.jailbroken) {
            jailbrokenHash = 1231;
        }

        return jailbrokenHash ^ hash * 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("OperatingSystem{platform=");
        builder.append(this.platform);
        builder.append(", version=");
        builder.append(this.version);
        builder.append(", buildVersion=");
        builder.append(this.buildVersion);
        builder.append(", jailbroken=");
        builder.append(this.jailbroken);
        builder.append("}");
        return builder.toString();
    }
}
