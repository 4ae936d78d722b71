/*
 * Immutable pairing of a name with an integer count, both fixed in the constructor.
 */
package unnamed;

public final class CountedName {
    public final String name;
    public final int count;

    public CountedName(final String name, final int count) {
        this.name = name;
        this.count = count;
    }
}
