/*
 * Computes one of three member views of a ClassData, picked by the kind fixed at construction.
 * Each invoke call builds a new result from the class info, so repeated calls return fresh
 * collections.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

// 0: declared nested classes, 1: enum constant fields keyed by name, else: both member lists joined.
public final class ClassMembersSupplier implements ValueProvider {
    public final int kind;
    public final ClassData reflectClass;

    public ClassMembersSupplier(ClassData classData, int i) {
        this.kind = i;
        this.reflectClass = classData;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ClassData classData = this.reflectClass;
        switch (i) {
            case 0:
                Class[] declaredClasses = classData.classInfo.jClass.getDeclaredClasses();
                // getClass() throws NullPointerException on a null array before it is wrapped as a
                // sequence.
                declaredClasses.getClass();
                ItemSequence sequence = ArraysExt.asSequence(declaredClasses);
                ClassFilters filter = ClassFilters.FILTER;
                // Declared classes go through ClassFilters.FILTER, are mapped by
                // ClassFilters.MAPPER, and are copied into a list.
                return CollectionHelpers.toList((Iterable) (Collection) SequenceUtils.toList(SequenceUtils.map(new FilteredSequence(sequence, false, filter), ClassFilters.MAPPER)));
            case 1:
                Iterable fields = (Iterable) classData.classInfo.getFields();
                ArrayList arrayList = new ArrayList();
                for (Object next : fields) {
                    if (((FieldEntry) next).field.isEnumConstant()) {
                        arrayList.add(next);
                    }
                }
                int capacity = MapSizing.capacityFor(CollectionSizes.sizeOrDefault(arrayList, 10));
                // Capacity never drops below 16, LinkedHashMap's default, even when there are only
                // a few enum constants.
                if (capacity < 16) {
                    capacity = 16;
                }
                // LinkedHashMap keeps the constants in field order; if a name repeats, put leaves
                // the later entry in the map.
                LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
                for (Object entry : arrayList) {
                    linkedHashMap.put(((FieldEntry) entry).getName(), entry);
                }
                return linkedHashMap;
            default:
                return CollectionJoin.plus(classData.getMembers(), (Iterable) classData.getAdditionalMembers());
        }
    }
}
