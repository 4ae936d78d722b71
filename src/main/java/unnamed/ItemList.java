/*
 * A List that also exposes a single value and a separate item list.
 */
package unnamed;

import java.util.List;

public interface ItemList extends List {
    Object getValue();

    List getItems();
}
