/*
 * Wraps this fragment's context in a FragmentContextWrapper, both for getContext and for views
 * built by its layout inflater, and provides its component. On attach, super runs first,
 * initializeContextWrapper then builds the wrapper from the now-present host context, and the
 * component is fetched once per instance under the injected guard. generatedComponent creates the
 * manager lazily under componentManagerLock; ViewModel creation goes through
 * HiltViewModelFactories.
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
import unnamed.PlaylistAddSongFragmentComponent;
import unnamed.Preconditions;

// Supplies the wrapped context and the component for PlaylistAddSongFragment.
public abstract class Hilt_PlaylistAddSongFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Android re-creates fragments through a public no-argument constructor, so this one stays
     * reachable for subclasses.
     */
    public Hilt_PlaylistAddSongFragment() {
        super();
    }
    
    /**
     * Built once by initializeContextWrapper and then reused; getContext returns this wrapper rather
     * than the host context.
     */
    public FragmentContextWrapper contextWrapper;
    
    /**
     * Volatile pairs with the double-checked locking below so a non-null read implies a complete
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    
    /**
     * Read from the host context by initializeContextWrapper; until then it is false, so
     * getContext returns null whenever the host context is null.
     */
    public boolean disableGetContextFix = false;
    
    public final Object componentManagerLock = new Object();
    
    public boolean injected = false;
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         // A new wrapper per call, independent of the cached contextWrapper.
         return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }
    
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the component manager is created once.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // Only creating the manager is locked; each call then asks that single manager for the
        // component.
        return componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
    
    public final void initializeContextWrapper() {
        // The wrapper is captured from the host context of the first call and never replaced
        // afterwards.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }
    
    @Override
    public final Context getContext() {
        // Example: before any attach both the host context and the flag are null and false, so
        // this returns null without building a wrapper.
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }
    
    @SuppressWarnings("unused")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet or the existing one resolves to this same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
          injected = true;
          // The cast throws on a component of another type; getClass below, whose result is
          // unused, throws if it is null.
          PlaylistAddSongFragmentComponent component = (PlaylistAddSongFragmentComponent) generatedComponent();
          component.getClass();
        }
    }
    
    @SuppressWarnings("unused")
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Called after super.onAttach so the wrapper captures the attached host context.
        initializeContextWrapper();
        if (!injected) {
          injected = true;
          PlaylistAddSongFragmentComponent component = (PlaylistAddSongFragmentComponent) generatedComponent();
          component.getClass();
        }
    }
}
