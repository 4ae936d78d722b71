/*
 * Keeps named elements in four parallel lists, all indexed by registration order. register appends
 * one entry to each list together, so the same index always refers to one element's name,
 * descriptor, default and flag. A hash set of names guards against registering the same name
 * twice.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;

public final class ElementRegistry {

    public final String name;
    /**
     * Invariant: elementNames, elements, defaults and flags always have the same size.
     */
    public final ArrayList elementNames;
    public final HashSet registeredNames;
    public final ArrayList elements;
    public final ArrayList defaults;
    public final ArrayList flags;

    public ElementRegistry(String name) {
        this.name = name;
        this.elementNames = new ArrayList();
        this.registeredNames = new HashSet();
        this.elements = new ArrayList();
        this.defaults = new ArrayList();
        this.flags = new ArrayList();
    }

    public static void register(ElementRegistry elementRegistry, String elementName, ElementDescriptor descriptor) {
        // These getClass calls are null checks: a null registry or descriptor throws before
        // anything is added.
        elementRegistry.getClass();
        descriptor.getClass();
        // HashSet.add returns false for a name already present, so the second register of "x"
        // throws and leaves every list unchanged.
        if (!elementRegistry.registeredNames.add(elementName)) {
            StringBuilder message = Utils.builderOf("Element with name '", elementName, "' is already registered in ");
            message.append(elementRegistry.name);
            throw new IllegalArgumentException(message.toString());
        }
        elementRegistry.elementNames.add(elementName);
        elementRegistry.elements.add(descriptor);
        // New elements start with an empty default list and a false flag.
        elementRegistry.defaults.add(EmptyList.INSTANCE);
        elementRegistry.flags.add(Boolean.FALSE);
    }
}
