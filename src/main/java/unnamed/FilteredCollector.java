/*
 * Forwards all six constructor arguments unchanged to the base collector and adds no behavior of
 * its own.
 */
package unnamed;

public final class FilteredCollector extends BaseCollector {
    public FilteredCollector(ClassDescriptor reference, CollectorContext context, FilterSource filter, boolean keepEverything, int lengthLimit, CollectorOverride override) {
        super(reference, context, filter, keepEverything, lengthLimit, override);
    }
}
