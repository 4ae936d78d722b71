/*
 * Operator function declaration whose substitute step renames its value parameters after names
 * carried by their types. It first runs the inherited substitution, then scans the parameter
 * types; if no type carries a name, the substituted result is returned as it is. Otherwise it
 * builds one name per parameter and skips the rebuild when every name already matches. If a name
 * differs, it copies each parameter under its type-derived name and substitutes again through the
 * inherited method. createInstance gives new instances the same synthesized-names flag.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class InvokeFunction extends SimpleFunctionBase {

    public InvokeFunction(DeclarationOwner owner, InvokeFunction original, int kind, boolean hasSynthesizedNames) {
        super(owner, original, Dispatcher.EMPTY, SourceInfo.NONE, kind, DeclarationMode.STANDARD);
        // Every instance is an operator, and hasStableNames always starts false.
        this.isOperator = true;
        this.hasSynthesizedNames = hasSynthesizedNames;
        this.hasStableNames = false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final FunctionDecl createInstance(int kind, AnnotationList annotations, DeclarationOwner owner, FunctionOrigin original, Identifier name, DeclarationMode mode) {
        owner.getClass();
        // A kind of 0 is rejected: throw null raises a NullPointerException.
        if (kind == 0) {
            throw null;
        }
        annotations.getClass();
        return new InvokeFunction(owner, (InvokeFunction) original, kind, hasSynthesizedNames);
    }

    /**
     * Renomme les paramètres d'après les noms portés par leurs types, lorsqu'au moins un type en porte un.
     */
    @Override
    public final FunctionDecl substitute(CopyBuilder builder) {
        InvokeFunction substituted = (InvokeFunction) super.substitute(builder);
        FunctionDecl result = substituted;
        if (result == null) {
            return null;
        }
        List parameters = result.getParameters();
        parameters.getClass();
        Iterable iterable = (Iterable) parameters;
        // An empty collection of parameters skips straight to returning result. A non-empty
        // collection, or an iterable that is not a collection, is scanned.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator iterator = iterable.iterator();
            TypeRef type;
            // Returns result unchanged once every type has been checked without finding a name.
            // The loop stops at the first type that carries one.
            do {
                if (!iterator.hasNext()) {
                    return result;
                }
                type = ((ValueParam) iterator.next()).getType();
                type.getClass();
            } while (TypeNames.parameterName(type) == null);
            List parameters2 = result.getParameters();
            parameters2.getClass();
            Iterable iterable2 = (Iterable) parameters2;
            // Gathers one entry per parameter, with null wherever the type carries no name.
            ArrayList names = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable2, 10));
            for (ValueParam param : (Iterable<ValueParam>) iterable2) {
                TypeRef paramType = param.getType();
                paramType.getClass();
                names.add(TypeNames.parameterName(paramType));
            }
            // names was filled with one entry per parameter, so offset is 0 here and the equality
            // check below runs.
            int offset = result.getParameters().size() - names.size();
            if (offset == 0) {
                List parameters3 = result.getParameters();
                parameters3.getClass();
                ArrayList pairs = ListUtils.zip(names, (Iterable) parameters3);
                if (pairs.isEmpty()) {
                    return result;
                }
                Iterator pairIterator = pairs.iterator();
                Tuple pair;
                // When every type name equals its parameter's current name, nothing would change
                // and result is returned. The first mismatch falls through to the rebuild.
                do {
                    if (!pairIterator.hasNext()) {
                        return result;
                    }
                    pair = (Tuple) pairIterator.next();
                } while (Equality.areEqual((Identifier) pair.first, ((ValueParam) pair.second).getName()));
            }
            List parameters4 = result.getParameters();
            parameters4.getClass();
            Iterable iterable4 = (Iterable) parameters4;
            ArrayList renamed = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable4, 10));
            for (ValueParam param : (Iterable<ValueParam>) iterable4) {
                Identifier name = param.getName();
                name.getClass();
                int index = param.index;
                // With offset 0, the parameter at index 2 takes names.get(2), and it keeps its own
                // name when that entry is null.
                int nameIndex = index - offset;
                if (nameIndex >= 0) {
                    Identifier typeName = (Identifier) names.get(nameIndex);
                    if (typeName != null) {
                        name = typeName;
                    }
                }
                renamed.add(param.copyTo(substituted, name, index));
            }
            CopyBuilder copy = result.newCopyBuilder(Substitutor.EMPTY);
            // The copy's hasSynthesizedNames is true as soon as any type supplied no name.
            boolean hasMissingNames = false;
            for (Object name : names) {
                if (name == null) {
                    hasMissingNames = true;
                    break;
                }
            }
            copy.hasSynthesizedNames = hasMissingNames;
            copy.parameters = renamed;
            copy.original = substituted.getOriginal();
            // The copy keeps the substituted original and goes through the superclass substitute,
            // not this override, so the renaming does not run again on the rebuilt declaration.
            result = ((InvokeFunction) result).substituteWithSuper(copy);
            result.getClass();
        }
        return result;
    }

    @Override
    public final boolean isInfix() {
        return false;
    }

    @Override
    public final boolean isTailrec() {
        return false;
    }

    /**
     * Appelle l'implémentation héritée de {@code substitute} sur cette instance.
     */
    private FunctionDecl substituteWithSuper(CopyBuilder builder) {
        return super.substitute(builder);
    }
}
