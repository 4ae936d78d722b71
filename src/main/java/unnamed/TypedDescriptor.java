/*
 * Describes one class record. The constructor resolves the record's name id through the name table
 * into a class identifier, decodes a kind and a boolean flag from the record's flag bits, and
 * keeps a link to the given parent descriptor.
 */
package unnamed;

public final class TypedDescriptor extends DescriptorBase {
   public final ClassRecord declaration;
   public final ClassIdentifier delegate;
   public final TypedDescriptor parent;
   public final ClassCategory kind;
   public final boolean flag;

   public TypedDescriptor(ClassRecord declaration, NameTable context, TypeRegistry nameResolver, SourceInfo typeTable, TypedDescriptor parent) {
      super(context, nameResolver, typeTable);
      this.declaration = declaration;
      this.parent = parent;
      this.delegate = NameResolution.resolveId(context, declaration.nameId);
      ClassCategory declaredKind = (ClassCategory) ClassFlags.KIND.decode(declaration.flags);
      // Flag bits that decode to no kind fall back to CLASS, so kind is never null.
      this.kind = declaredKind == null ? ClassCategory.CLASS : declaredKind;
      this.flag = ClassFlags.BOOLEAN_FLAG.decode(declaration.flags);
   }

   @Override
   public QualifiedName getClassId() {
      // Converts the stored identifier on every call instead of caching the qualified name.
      return this.delegate.toQualifiedName();
   }
}
