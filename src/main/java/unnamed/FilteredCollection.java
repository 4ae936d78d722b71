/*
 * Wraps a FilterSource and narrows it with a TypeFilter. Lookups and matches succeed only when the
 * predicate accepts the node and the wrapped source agrees. Iteration and emptiness count only
 * entries whose node is non-null and accepted.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class FilteredCollection implements FilterSource {
    public final TypeFilter predicate;
    public final FilterSource source;

    public FilteredCollection(FilterSource source, TypeFilter predicate) {
        this.source = source;
        this.predicate = predicate;
    }


    @Override
    public final boolean matches(PathNode pathNode) {
        // Calling getClass throws NullPointerException on a null node before the predicate runs.
        pathNode.getClass();
        return (Boolean) predicate.invoke(pathNode) && source.matches(pathNode);
    }

    // Returns false as soon as one entry has a node accepted by the predicate
    @Override
    public final boolean isEmpty() {
        FilterSource receiver = source;
        PathNode it;

        // A Collection source that is already empty skips the scan; any other source is iterated
        // entry by entry.
        boolean anyMatch = !(receiver instanceof Collection)
                || !((Collection) receiver).isEmpty();

        if(anyMatch) {
            anyMatch = false;
            for (Object element : receiver)
                if ((it = ((Entry) element).getNode()) != null && (Boolean) predicate.invoke(it)) {
                    anyMatch = true;
                    break;
                }
        }

        return !anyMatch;
    }

    @Override
    public final Entry find(PathNode pathNode) {
        pathNode.getClass();
        return (Boolean) predicate.invoke(pathNode) ? source.find(pathNode) : null;
    }

    @Override
    public final Iterator iterator() {
        PathNode node;
        // Builds a fresh list on every call, so the iterator reflects the source as it was at call
        // time and later source changes do not show through.
        ArrayList matching = new ArrayList();

        for (Object element : source)
            if ((node = ((Entry) element).getNode()) != null && (Boolean) predicate.invoke(node))
                matching.add(element);

        return matching.iterator();
    }
}
