/*
 * AbstractValue whose toList wraps the inherited value, cast to List, in a ListWrapper.
 */
package unnamed;

import java.util.List;

public final class ListValue extends AbstractValue {

    public ListValue(int index, Object metadata) {
        super(index, metadata);
    }

    @Override
    public ListWrapper toList() {
        return new ListWrapper((List) value);
    }
}
