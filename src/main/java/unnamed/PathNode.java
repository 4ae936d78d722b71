/*
 * Node of a hierarchical path, wrapping PathData. child builds a node one level deeper that is
 * linked back to this one. parent returns the linked parent, or lazily builds and caches one from
 * the path's parent path. Equality compares the wrapped PathData, while the hash uses only its
 * value string.
 */
package unnamed;

public final class PathNode {
    public static final PathNode ROOT = new PathNode("");
    public final PathData path;
    /**
     * Transient cache: nodes built from a path alone start with no parent and fill it on the first
     * parent() call.
     */
    public transient PathNode parent;

    public PathNode(PathData path) {
        this.path = path;
    }

    public PathNode(PathData path, PathNode parent) {
        this.path = path;
        this.parent = parent;
    }

    public PathNode(String value) {
        // getClass() serves as a null check, so a null value throws NullPointerException.
        value.getClass();
        this.path = new PathData(this, value);
    }

    public final PathNode child(FqName name) {
        name.getClass();
        // The new node keeps this node as its parent, so parent() on it needs no rebuild.
        return new PathNode(path.childPath(name), this);
    }

    public final PathNode parent() {
        PathNode cached = this.parent;
        if(cached != null) {
            return cached;
        } else if (!path.isRoot()) {
            cached = new PathNode(this.path.parentPath());
            this.parent = cached;
            return cached;
        } else {
            CoroutineErrors.fail("root");
            return null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof PathNode)) {
            return false;
        } else {
            PathData otherPath = ((PathNode)other).path;
            if(!Equality.areEqual(this.path, otherPath)) {
                return false;
            }

            return true;
        }
    }

    @Override
    public final int hashCode() {
        // Hashes only the path's value string.
        return this.path.value.hashCode();
    }

    @Override
    public final String toString() {
        return this.path.toString();
    }
}
