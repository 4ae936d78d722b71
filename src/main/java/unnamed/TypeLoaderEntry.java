/*
 * An immutable pair of a Class and the uf3 given for it, both set once in the constructor.
 */
package unnamed;

public final class TypeLoaderEntry {
   public final uf3 loader;
   public final Class type;

   public TypeLoaderEntry(Class type, uf3 loader) {
      this.loader = loader;
      this.type = type;
   }
}
