/*
 * Value type pairing the fixed Android Firebase client kind with one details object; equality,
 * hashing and the text form all combine that kind with the details.
 */
package unnamed;

public final class AndroidClientInfo extends ClientDescriptor {
    /**
     * equals and hashCode call methods on this field directly, so it must be non-null for them to
     * work.
     */
    public final AndroidClientDetails androidInfo;

    public AndroidClientInfo(AndroidClientDetails androidInfo) {
        this.androidInfo = androidInfo;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof ClientDescriptor) {
                ClientDescriptor other = (ClientDescriptor) o;

                if (ClientKind.ANDROID_FIREBASE.equals(ClientKind.ANDROID_FIREBASE)) {
                    AndroidClientInfo that = (AndroidClientInfo) other;
                    if (androidInfo.equals(that.androidInfo)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For kind hash k and details hash d the result is ((1000003 ^ k) * 1000003) ^ d, with int
        // overflow wrapping silently.
        return ((1000003 ^ ClientKind.ANDROID_FIREBASE.hashCode()) * 1000003) ^ androidInfo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ClientInfo{");
        sb.append("clientType=");
        sb.append(ClientKind.ANDROID_FIREBASE);
        sb.append(", androidClientInfo=");
        sb.append(androidInfo);
        sb.append("}");
        return sb.toString();
    }
}
