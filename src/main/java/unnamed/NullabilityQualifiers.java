/*
 * Builds, once when the class loads, the tables that map nullability annotation names to the
 * default qualifiers they impose. defaultQualifiers holds three annotations that cover whole
 * scopes, and allQualifiers adds two parameter-only ones after them in a LinkedHashMap, so
 * iteration follows insertion order.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class NullabilityQualifiers {

    public static final Map defaultQualifiers;
    public static final LinkedHashMap allQualifiers;

    static {
        // The marked and unmarked annotations apply to all five targets, from fields to type uses.
        List allTargets = ArrayConversions.toList(new QualifierTarget[] {QualifierTarget.FIELD, QualifierTarget.METHOD_RETURN_TYPE, QualifierTarget.VALUE_PARAMETER, QualifierTarget.TYPE_PARAMETER_BOUNDS, QualifierTarget.TYPE_USE});
        // The two parameter annotations apply only to value parameters.
        List parameterTargets = ListFactory.listOf(QualifierTarget.VALUE_PARAMETER);
        // Both null-marked names make these positions NOT_NULL, while the unmarked name forces
        // flexible nullability.
        defaultQualifiers = MapFactory.mapOf(
                new Pair(NullabilityAnnotationNames.nullMarked, new DefaultQualifiers(new NullabilityStatus(NullabilityQualifier.NOT_NULL, false), allTargets, false, true, true)),
                new Pair(NullabilityAnnotationNames.nullMarkedAlternative, new DefaultQualifiers(new NullabilityStatus(NullabilityQualifier.NOT_NULL, false), allTargets, false, true, true)),
                new Pair(NullabilityAnnotationNames.nullUnmarked, new DefaultQualifiers(new NullabilityStatus(NullabilityQualifier.FORCE_FLEXIBILITY, false), allTargets, 4))
        );
        Map secondSet = MapFactory.mapOf(
                new Pair(NullabilityAnnotationNames.parametersNotNull, new DefaultQualifiers(new NullabilityStatus(NullabilityQualifier.NOT_NULL, false), parameterTargets, 28)),
                new Pair(NullabilityAnnotationNames.parametersNullable, new DefaultQualifiers(new NullabilityStatus(NullabilityQualifier.NULLABLE, false), parameterTargets, 28))
        );
        // Copying into a new map leaves defaultQualifiers unchanged; a key in secondSet that
        // matched an earlier key would replace that entry's value.
        LinkedHashMap linkedHashMap = new LinkedHashMap(defaultQualifiers);
        linkedHashMap.putAll(secondSet);
        allQualifiers = linkedHashMap;
    }
}
