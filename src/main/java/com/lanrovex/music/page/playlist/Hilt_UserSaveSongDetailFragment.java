/*
 * Backs a view-binding detail fragment with a wrapped context, a component built on demand and
 * injection that runs once. On attach, initializeContextWrapper wraps the base context and inject
 * then reads generatedComponent. generatedComponent creates the FragmentComponentManager under
 * componentManagerLock the first time. getContext and onGetLayoutInflater return the wrapper, and
 * the default ViewModel factory is taken from HiltViewModelFactories.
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
import unnamed.UserSaveSongDetailFragmentInjector;

/**
 * Base of UserSaveSongDetailFragment, generic over its view binding type. Final members keep context
 * wrapping and one-time injection out of subclass control.
 */
public abstract class Hilt_UserSaveSongDetailFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Null until the first attach, or until a getContext call with a live base context. After that
     * this class never replaces it.
     */
    public FragmentContextWrapper contextWrapper;

    /**
     * Only set where the wrapper is created. When true, getContext keeps returning the wrapper
     * after detach.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so readers on the lock-free path of generatedComponent never see a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with the wrapper makes it the context of every view inflated for this fragment.
        return  inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // Repeated under the lock because another thread may have built the manager
                    // between the outer check and acquiring the lock.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels requested without an explicit factory use this result, made from this
        // fragment and the superclass default.
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The wrapper is built once from the first context. The flag stores
            // FragmentGetContextFix.isGetContextFixDisabled for that context only.
            disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before the first attach. After detach it also returns null while the flag
        // is false.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeContextWrapper fills the field. Null here means the first attach.
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Example: the first attach passes with a null capture. A reattach to the same activity
        // passes, and a reattach to a different one fails with the message below.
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
        // This overload skips the activity check. A repeat call only re-enters guards that have
        // already fired.
        inject();
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // Throws ClassCastException if the component does not implement this injector type.
            UserSaveSongDetailFragmentInjector injector = (UserSaveSongDetailFragmentInjector) generatedComponent();
            // Checks that the component is not null.
            injector.getClass();
        }
    }
}
