/*
 * Single-method contract turning a ConversionRequest into an arbitrary result object.
 */
package unnamed;

public interface Converter {
    Object convert(ConversionRequest next);
}
