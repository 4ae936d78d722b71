/*
 * Identifies a method by owner internal name, name, parameter descriptor and return type, with
 * value equality over those four parts. The constructor precomputes fullName once; equals and
 * hashCode use the four parts rather than fullName, and toString prints each part with a label.
 */
package unnamed;

public final class MethodDescriptor {
    
    public final String ownerName;
    public final dx2 name;
    public final String parameters;
    public final String returnType;
    public final String fullName;
    
    public MethodDescriptor(final String ownerName, final dx2 name, final String parameters, final String returnType) {
        super();
        this.ownerName = ownerName;
        this.name = name;
        this.parameters = parameters;
        this.returnType = returnType;
        final String s = this.name + "(" + this.parameters + ")" + this.returnType;
        this.fullName = this.ownerName + "." + s;
    }
    
    @Override
    public boolean equals(final Object o) {
        // An identical reference skips every field check and falls through to true.
        if (this != o) {
            if (!(o instanceof MethodDescriptor)) {
                return false;
            }
            final MethodDescriptor methodDescriptor = (MethodDescriptor)o;
            // Fields are compared in order, and a null field on this side throws
            // NullPointerException.
            if (!this.ownerName.equals(methodDescriptor.ownerName)) {
                return false;
            }
            if (!this.name.equals(methodDescriptor.name)) {
                return false;
            }
            if (!this.parameters.equals(methodDescriptor.parameters)) {
                return false;
            }
            if (!this.returnType.equals(methodDescriptor.returnType)) {
                return false;
            }
        }
        return true;
    }
    
    @Override
    public int hashCode() {
        // Owner hash times 31 plus name hash, times 31, goes to HashHelper.combine with the
        // parameters; returnType's hash is added last. The fields are the same ones equals
        // compares.
        final int ownerHash = this.ownerName.hashCode() * 31;
        final int combined = HashHelper.combine((this.name.hashCode() + ownerHash) * 31, this.parameters, 31);
        return this.returnType.hashCode() + combined;
    }
    
    @Override
    public String toString() {
        // Labels differ from the field names, with the owner printed as classInternalName;
        // returnType and the closing ')' are passed to TextBuilders.appendAndClose to finish the
        // string.
        return TextBuilders.appendAndClose(new StringBuilder("NameAndSignature(classInternalName=").append(this.ownerName)
                .append(", name=").append(this.name).append(", parameters=").append(this.parameters)
                .append(", returnType="), this.returnType, ')');
    }
}
