/*
 * Holds one process-wide ServiceLoaderBase, chosen once when the class loads, and builds
 * DescriptorResults through it. Both getters turn a Class into its class descriptor and pass it to
 * createDescriptor, with either no convertor arguments or exactly one.
 */
package unnamed;

import java.util.Collections;

public abstract class ClassDescriptors {
    public static final ServiceLoaderBase provider;

    static {
        ServiceLoaderBase loaded = null;
        try {
            // lets the catch clause below name ClassNotFoundException
            if (false) {
                throw (ClassNotFoundException) null;
            }
            // Any of the caught exceptions leaves loaded null.
            loaded = (ServiceLoaderBase) DefaultServiceLoader.class.newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // no action necessary
        }
        // Falls back to a plain ServiceLoaderBase, so provider is never null.
        provider = loaded != null ? loaded : new ServiceLoaderBase();
    }

    public static DescriptorResult getDescriptor(Class type) {
        ServiceLoaderBase provider = ClassDescriptors.provider;
        return provider.createDescriptor(provider.classDescriptor(type), Collections.EMPTY_LIST, false);
    }

    public static DescriptorResult getDescriptorWith(Class type, DescriptorArg arg) {
        ServiceLoaderBase provider = ClassDescriptors.provider;
        var c = provider.classDescriptor(type);
        var convertors = Collections.singletonList(arg);
        return provider.createDescriptor(c, convertors, false);
    }

}
