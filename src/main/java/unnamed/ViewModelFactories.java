/*
 * Builds, when the class loads, one shared ViewModelProvider.Factory whose single initializer
 * creates AppViewModel through an Adapter.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

public abstract class ViewModelFactories {
    public static final ViewModelProvider.Factory viewModelFactory;

    static {
        InitializerViewModelFactoryBuilder builder = new InitializerViewModelFactoryBuilder();
        Adapter newAdapter = new Adapter(18);
        // The initializer is keyed by AppViewModel's class descriptor from the shared
        // ClassDescriptors provider.
        var type = ClassDescriptors.provider.classDescriptor(AppViewModel.class);
        builder.addInitializer(type, newAdapter);

        viewModelFactory = builder.build();
    }
}
