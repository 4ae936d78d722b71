/*
 * Backs a text-editing dialog fragment with a wrapped context, a lazily created component and
 * injection that happens once. An attach runs initializeContextWrapper and then inject. inject
 * flags the fragment and reads generatedComponent, which creates the FragmentComponentManager
 * under componentManagerLock on first use. getContext and onGetLayoutInflater return the wrapper,
 * and HiltViewModelFactories supplies the default ViewModel factory.
 */
package com.lanrovex.music.page.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseEditDialogFragment;

import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.PlaylistNameEditDialogFragmentInjector;
import unnamed.Preconditions;

public abstract class Hilt_PlaylistNameEditDialogFragment extends BaseEditDialogFragment implements GeneratedComponentManager {
    /**
     * Null until the first attach, or until a getContext call finds a non-null base context.
     */
    public FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Volatile field read outside the lock by generatedComponent. Writes happen only inside
     * componentManagerLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Guards inject. Once true, it is never reset in this class.
     */
    public boolean injected;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wrapping the inflater gives views inflated here the FragmentContextWrapper as their
        // context.
        return  inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // The check is repeated under the lock because another thread may have created
                    // the manager after the outer check.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // A null base context yields null unless disableGetContextFix is true. In that case the
        // existing wrapper is returned even after detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Only the first context is wrapped. The flag stores
            // FragmentGetContextFix.isGetContextFixDisabled for that context alone.
            disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeContextWrapper fills the field. Null here means this is the first
        // attach.
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Example: the first attach always passes since the captured value is null. A reattach
        // passes only if the wrapper leads back to the same activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // When both overloads run for one attach, the null check in initializeContextWrapper and
        // the injected flag keep the second pass from repeating work.
        initializeContextWrapper();
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // A component that does not implement this injector type makes the cast throw
            // ClassCastException.
            PlaylistNameEditDialogFragmentInjector injector = (PlaylistNameEditDialogFragmentInjector) generatedComponent();
            // Checks that the component is not null.
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
