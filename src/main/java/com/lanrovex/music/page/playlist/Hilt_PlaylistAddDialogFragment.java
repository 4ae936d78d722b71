/*
 * Puts a FragmentContextWrapper between this dialog fragment and its host context, for getContext
 * and for the inflater alike, and exposes the fragment's component. Attachment drives the order:
 * super.onAttach, then initializeContextWrapper builds the wrapper from the attached host, then
 * the component is fetched once, guarded by injected. The component manager is created lazily
 * under a lock, and the default ViewModel factory is wrapped by HiltViewModelFactories.
 */
package com.lanrovex.music.page.playlist;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseDialogFragment;

import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.PlaylistAddDialogFragmentComponent;
import unnamed.Preconditions;

// Supplies the wrapped context and the component for PlaylistAddDialogFragment.
public abstract class Hilt_PlaylistAddDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager {
    public Hilt_PlaylistAddDialogFragment() {
        super();
    }
    
    /**
     * Built once by initializeContextWrapper and reused; this is what getContext hands out instead
     * of the host context.
     */
    public FragmentContextWrapper contextWrapper;
    
    /**
     * Written only inside the synchronized block; volatile makes the unlocked read in
     * generatedComponent see the finished object.
     */
    public volatile FragmentComponentManager componentManager;
    
    public boolean disableGetContextFix = false;
    
    public final Object componentManagerLock = new Object();
    
    /**
     * Flipped to true before the component lookup in either onAttach overload and never reset
     * here, so the lookup happens once per instance.
     */
    public boolean injected = false;
    
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
         // Cloning keeps the inflater's other settings but gives it a new wrapper, built here
         // rather than taken from contextWrapper.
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
        return componentManager.generatedComponent();
    }
    
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory and this fragment are both handed over; the returned factory
        // serves ViewModels requested without an explicit factory.
        return HiltViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }
    
    @Override
    public final Context getContext() {
        // The flag is set only by initializeContextWrapper, so when it is true a wrapper already
        // exists and is returned even if the host context is now null.
        if (super.getContext() == null && !disableGetContextFix) {
          return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }
    
    public final void initializeContextWrapper() {
        // Idempotent: later calls keep the wrapper and flag from the first call.
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }
    
    @SuppressWarnings("unused")
    @Override
    public final void onAttach(Activity activity) {
        // Must precede initializeContextWrapper, or the wrapper would be built around a null host
        // context.
        super.onAttach(activity);
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Fails when an existing wrapper resolves to a different activity than the one now
        // attaching.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! " + "Hilt Fragments should not be retained.");
        initializeContextWrapper();
        if (!injected) {
          injected = true;
          // A component of another type makes this cast throw during attach.
          PlaylistAddDialogFragmentComponent component = (PlaylistAddDialogFragmentComponent) generatedComponent();
          component.getClass();
        }
    }
    
    @SuppressWarnings("unused")
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The component fetch below is the same as in the Activity overload; only the activity
        // check is absent.
        initializeContextWrapper();
        if (!injected) {
          injected = true;
          PlaylistAddDialogFragmentComponent component = (PlaylistAddDialogFragmentComponent) generatedComponent();
          component.getClass();
        }
    }
}
