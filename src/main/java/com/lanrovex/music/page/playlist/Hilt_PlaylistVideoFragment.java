/*
 * Gives a view-binding fragment a wrapped context, a component created on first request and
 * injection that runs once. On attach, initializeContextWrapper wraps the base context and inject
 * then reads generatedComponent. generatedComponent creates the FragmentComponentManager under
 * componentManagerLock the first time it is needed. getContext and onGetLayoutInflater return the
 * wrapper, and the default ViewModel factory comes from HiltViewModelFactories.
 */
package com.lanrovex.music.page.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseFragment;

import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.PlaylistVideoFragmentInjector;
import unnamed.Preconditions;

/**
 * Base of PlaylistVideoFragment, generic over its view binding type. Its final members keep context
 * wrapping and single injection fixed for subclasses.
 */
public abstract class Hilt_PlaylistVideoFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Set once by initializeContextWrapper from the first non-null base context it sees.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Only assigned when the wrapper is created. It decides whether getContext keeps returning the
     * wrapper once the base context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so the fast path in generatedComponent, which reads without the lock, never sees a
     * half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses the wrapper, so inflated views get it as their context.
        return  inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Repeating the test under the lock means only the first thread to enter creates
                // the manager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies the factory for ViewModels requested without an explicit one, built from this
        // fragment and the superclass default.
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // Only the first context gets wrapped. The flag keeps
            // FragmentGetContextFix.isGetContextFixDisabled for that first context alone.
            disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // If the base context is null and the flag is false, the result is null, as on every call
        // before the first attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Read before initializeContextWrapper makes it non-null. Null signals the first attach.
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Example: the first attach passes because the captured wrapper is null. A second attach
        // with the same activity passes, and one with a different activity fails.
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
        initializeContextWrapper();
        // When both overloads run, the repeated initializeContextWrapper and inject calls do
        // nothing thanks to their guards.
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement this injector type.
            PlaylistVideoFragmentInjector injector = (PlaylistVideoFragmentInjector) generatedComponent();
            // Checks that the component is not null.
            injector.getClass();
        }
    }
}
