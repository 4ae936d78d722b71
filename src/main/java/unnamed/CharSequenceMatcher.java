/*
 * Contract for testing a character range of input and yielding a value.
 */
package unnamed;

public interface CharSequenceMatcher {
    boolean matches(CharSequence input, int start, int end, GlyphRasterizer cacheHolder);

    Object value();
}
