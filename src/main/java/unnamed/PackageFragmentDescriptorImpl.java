/*
 * Declaration node for a package fragment. Its name is the last segment of its path, or the root
 * name when the path is the root, and it never reports a source. Visitors reach it through
 * visitPackageFragment, and its parent is exposed as a Declaration.
 */
package unnamed;

public abstract class PackageFragmentDescriptorImpl extends NonRootDeclarationImpl implements PackageFragment {
    public final String debugString;
    public final PathNode path;

    public PackageFragmentDescriptorImpl(Declaration declaration, PathNode pathNode) {
        super(declaration, Dispatcher.DEFAULT, pathNode.path.isRoot() ? QualifiedName.ROOT : pathNode.path.shortName(), SourceMarker.NONE);
        this.path = pathNode;
        // Built once here so toString only returns a stored string, shaped as "package <path> of
        // <declaration>".
        this.debugString = "package " + pathNode + " of " + declaration;
    }

    @Override
    public final Object accept(DeclarationVisitor visitor, Object data) {
        return visitor.visitPackageFragment(this, data);
    }

    @Override
    public final Declaration getContainingDeclaration() {
        DescriptorNode container = super.getContainingDeclaration();
        // Throws NullPointerException when there is no container, before the cast to Declaration.
        container.getClass();
        return (Declaration) container;
    }

    @Override
    public SourceMarker getSource() {
        return SourceMarker.NONE;
    }

    @Override
    public String toString() {
        return this.debugString;
    }
}
