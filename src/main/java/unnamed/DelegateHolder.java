/*
 * Wraps one ClassId, set at construction, under the ClassNameSource and ClassNameHolder types.
 */
package unnamed;

public final class DelegateHolder implements ClassNameSource, ClassNameHolder {

    public final ClassId classId;

    public DelegateHolder(ClassId classId) {
        this.classId = classId;
    }
}
