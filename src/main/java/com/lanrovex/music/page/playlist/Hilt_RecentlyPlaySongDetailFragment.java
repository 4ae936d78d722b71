/*
 * Supplies a view-binding detail fragment with a wrapped context, a component created lazily and
 * injection that runs once. Attaching calls initializeContextWrapper and then inject. inject reads
 * generatedComponent, which creates the FragmentComponentManager under componentManagerLock only
 * on first use. getContext and onGetLayoutInflater expose the wrapper instead of the base context,
 * and HiltViewModelFactories builds the default ViewModel factory.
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
import unnamed.Preconditions;
import unnamed.RecentlyPlaySongDetailFragmentInjector;

/**
 * Base of RecentlyPlaySongDetailFragment, generic over its view binding. Final overrides keep the
 * context wrapping and one-time injection fixed for subclasses.
 */
public abstract class Hilt_RecentlyPlaySongDetailFragment<T extends ViewDataBinding> extends
        BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Null before the first attach, or before a getContext call that finds a live base context.
     * Once set, this class never replaces it.
     */
    public FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Volatile because generatedComponent reads it without the lock on every call after the first.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Stays true after the first inject call, so later attaches do not inject again.
     */
    public boolean injected;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the wrapper as their context because the inflater
        // is cloned with it.
        return  inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // This second check under the lock keeps threads that raced past the outer
                    // test from each building a manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels obtained without an explicit factory are built by this result, made from this
        // fragment and the superclass default.
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The wrapper is created once from the first context. The flag reflects
            // FragmentGetContextFix.isGetContextFixDisabled for that context only.
            disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Gives null when the base context is null and the flag is false. With the flag true, the
        // existing wrapper is returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeContextWrapper fills the field. Null means this is the first
        // attach.
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A first attach always passes. A repeat attach passes only when the activity found from
        // the existing wrapper is the one passed in, and fails otherwise.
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
        // No activity check here. The wrapper is created if missing and inject runs, which is a
        // no-op after the first time.
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // A component that lacks this injector type makes the cast throw ClassCastException.
            RecentlyPlaySongDetailFragmentInjector injector = (RecentlyPlaySongDetailFragmentInjector) generatedComponent();
            // Checks that the component is not null.
            injector.getClass();
        }
    }
}
