/*
 * Wraps one SourceItem and returns that same item as both its SourceOrigin and its Source.
 */
package unnamed;

public final class SourceAdapter extends SourceView {
    public final SourceItem source;

    public SourceAdapter(SourceItem source) {
        this.source = source;
    }

    @Override
    public final SourceOrigin asOrigin() {
        return this.source;
    }

    @Override
    public final Source asSource() {
        return this.source;
    }
}
