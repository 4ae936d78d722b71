/*
 * Descriptor for a primitive serial type identified by name and kind. It has no elements: the
 * count is zero and every per-element query throws IllegalStateException, while annotations come
 * back as a shared empty list. It is never nullable or inline, and equality compares name and
 * kind.
 */
package unnamed;

import java.util.List;

public final class PrimitiveDescriptor implements TypeDescriptor {
    public final String name;
    public final PrimitiveTypeKind kind;

    public PrimitiveDescriptor(String name, PrimitiveTypeKind kind) {
        // The kind must be non-null; the name is not checked here, although equals and hashCode
        // call methods on it.
        kind.getClass();
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final List getAnnotations() {
        return EmptyListHolder.INSTANCE;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementIndex(String name) {
        // A null name fails here with a NullPointerException before the state error is thrown.
        name.getClass();
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final int getElementCount() {
        // With zero elements there is no valid index, so each per-element method below throws for
        // every argument.
        return 0;
    }

    @Override
    public final String getElementName(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final TypeDescriptor getElementDescriptor(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean isElementOptional(int i) {
        throw new IllegalStateException("Primitive descriptor does not have elements");
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof PrimitiveDescriptor) {
            PrimitiveDescriptor that = (PrimitiveDescriptor) o;
            return name.equals(that.name) && Equality.areEqual(kind, that.kind);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Kind hash 2 and name hash 5 give 31 * 2 + 5 = 67; both inputs match those used by
        // equals.
        return (31 * kind.hashCode()) + name.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PrimitiveDescriptor(");
        sb.append(name);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public final DescriptorKind getKind() {
        return kind;
    }
}
