/*
 * Both lookups ignore the activity or fragment they are given and return the delegate unchanged,
 * so view models come from whatever factory the caller passes.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * The view model factories of the Hilt_* classes. No view model is provided through the
 * components, so the default factory passed in serves them all.
 */
public final class HiltViewModelFactories {
    /**
     * The class has only static methods, so no instances are made.
     */
    private HiltViewModelFactories() {}

    public static ViewModelProvider.Factory getActivityFactory(
            ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return delegateFactory;
    }

    public static ViewModelProvider.Factory getFragmentFactory(
            Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return delegateFactory;
    }
}
