/*
 * Base for type arguments described by a variance, a type and a star flag; equality, hashing and
 * text form are fixed here from those three abstract accessors, so every subclass compares and
 * prints the same way.
 */
package unnamed;

public abstract class AbstractTypeProjection implements TypeArgument {
    public abstract ProjectionKind getVariance();

    public abstract TypeNode getType();

    public abstract boolean isStar();

    public abstract AbstractTypeProjection substitute(TypeRefiner typeSubstitution);

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AbstractTypeProjection) {
            AbstractTypeProjection typeProjection = (AbstractTypeProjection) object;
            // Two projections are equal only when the star flag matches, the variance is the same
            // instance by ==, and the types are equal.
            return this.isStar() == typeProjection.isStar() && this.getVariance() == typeProjection.getVariance() && this.getType().equals(typeProjection.getType());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int n = this.getVariance().hashCode();
        // Special types hash by variance alone, whatever the type's own hash; a star projection
        // uses 17 in place of the type's hash.
        if (TypeChecks.isSpecialType(this.getType())) {
            return n * 31 + 19;
        }
        return (n * 31 + (this.isStar() ? 17 : this.getType().hashCode()));
    }

    @Override
    public final String toString() {
        // A star prints as "*", an invariant projection as just its type, and any other variance
        // as the variance, a space, then the type.
        if (this.isStar()) {
            return "*";
        }
        if (this.getVariance() == ProjectionKind.INVARIANT) {
            return this.getType().toString();
        }
        return this.getVariance() + " " + this.getType();
    }
}
