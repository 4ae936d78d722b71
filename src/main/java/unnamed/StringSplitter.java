/*
 * Immutable splitter settings: a split strategy, whether to drop empty strings, a character filter
 * and a result limit. The one-argument constructor keeps empty strings, uses CharFilters.NONE and
 * sets the limit to Integer.MAX_VALUE.
 */
package unnamed;

/**
 * Extrait les chaînes qui sont séparées par un séparateur donné.
 */

public final class StringSplitter {
    public final SplitStrategy strategy;
    public final boolean omitEmptyStrings;
    public final CharFilter trimmer;
    public final int limit;



    public StringSplitter(SplitStrategy strategy, boolean omitEmptyStrings, CharFilter trimmer, int limit) {
        this.strategy = strategy;
        this.omitEmptyStrings = omitEmptyStrings;
        this.trimmer = trimmer;
        this.limit = limit;
    }

    public StringSplitter(SplitStrategy strategy) {
        this(strategy, false, CharFilters.NONE, Integer.MAX_VALUE);
    }

    public static StringSplitter on(char separator) {

            SingleCharFilter filter = new SingleCharFilter(separator, 0);
            // The separator is wrapped in a SingleCharFilter, which becomes the strategy through
            // IndexedFunction kind 21.
            return new StringSplitter(new IndexedFunction(21, filter));

    }
}
