/*
 * Contract for a configurable layout element exposing config, state, header, footer and items, and
 * producing copies or option-applied variants.
 */
package unnamed;

import java.util.ArrayList;

public interface LayoutNode extends LayoutElement, Configurable {
    LayoutNode copy();

    LayoutConfig getConfig();

    LayoutSection getFooter();

    ArrayList getItems();

    LayoutState getState();

    boolean isAvailable();

    LayoutNode withOptions(LayoutOptions options);

    LayoutSection getHeader();
}
