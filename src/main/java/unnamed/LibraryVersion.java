/*
 * Immutable pair of library name and version with value equality, hashing and text form over both
 * fields.
 */
package unnamed;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // A null version never gets stored, because construction throws; the name is not checked,
        // yet equals and hashCode call methods on it.
        if (version == null) {
            NullChecks.throwNullPointer("Null version");
            throw null;
        } else {
            this.version = version;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else {
            if (o instanceof LibraryVersion) {
                LibraryVersion libraryVersion = (LibraryVersion) o;
                if (libraryName.equals(libraryVersion.libraryName) && version.equals(libraryVersion.version)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        // For name hash n and version hash v the result is ((1000003 ^ n) * 1000003) ^ v, wrapping
        // on overflow.
        return ((1000003 ^ libraryName.hashCode()) * 1000003) ^ version.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LibraryVersion{");
        sb.append("libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        sb.append(version);
        sb.append("}");
        return sb.toString();
    }
}
