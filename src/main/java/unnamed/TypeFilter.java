/*
 * Kotlin function object whose behaviour depends on kind. Kinds 0 and 1 cast the argument to
 * TypeDescriptor and return it, kind 2 adds a java/util/Spliterator parameter with two default
 * qualifiers to a SignatureBuilder, and any other kind tests a name against ReservedNames.IGNORED.
 */
package unnamed;

public final class TypeFilter implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int kind;

    public TypeFilter(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Boolean bool;
        switch (this.kind) {
            case 0:
                // The cast only checks the type: a wrong type throws ClassCastException, and null
                // passes through.
                return (TypeDescriptor) obj;
            case 1:
                return (TypeDescriptor) obj;
            case 2:
                SignatureBuilder builder = (SignatureBuilder) obj;
                String className = "java/util/".concat("Spliterator");
                TypeQualifier[] qualifiers = new TypeQualifier[2];
                // Both qualifier slots hold the same DEFAULT instance.
                qualifiers[1] = qualifiers[0] = TypeQualifiers.DEFAULT;
                builder.addParameter(className, qualifiers);
                return yw4.a;
            default:
                lc1 name = (lc1) obj;
                if (name != null) {
                    // True for every name except IGNORED.
                    bool = Boolean.valueOf(!name.equals(ReservedNames.IGNORED));
                } else {
                    // A null name is reported through aq.l; if that returns, the result is null
                    // rather than a Boolean.
                    aq.l("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                    bool = null;
                }
                return bool;
        }
    }
}
