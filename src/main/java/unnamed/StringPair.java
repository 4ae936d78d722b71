/*
 * An immutable pair of non-null strings that renders as "first:second". Equality and hashing both
 * use the two strings, so equal pairs hash alike.
 */
package unnamed;

public final class StringPair extends MemberSignature {

    public final String first;

    public final String second;

    public StringPair(String str, String str2) {
        super(11);
        // Null arguments throw here, which lets hashCode call hashCode on both fields without
        // checks.
        str.getClass();
        str2.getClass();
        this.first = str;
        this.second = str2;
    }

    @Override
    public final String asString() {
        // For example, ("get", "()V") gives "get:()V".
        return this.first + ":" + this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair stringPair = (StringPair) obj;
        if (!Equality.areEqual(this.first, stringPair.first)) {
            return false;
        }
        return Equality.areEqual(this.second, stringPair.second);
    }

    @Override
    public final int hashCode() {
        // Computed as 31 * first.hashCode() + second.hashCode(), so swapping the two strings
        // usually changes the hash.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
