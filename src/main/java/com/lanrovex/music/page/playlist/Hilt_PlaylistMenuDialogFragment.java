/*
 * Supplies a dialog fragment with a view binding with a wrapped context, a lazily created
 * component and injection that runs once. Each onAttach overload runs initializeContextWrapper and
 * then inject. inject reads generatedComponent, which creates the FragmentComponentManager on
 * first use under componentManagerLock. getContext, the layout inflater and the default ViewModel
 * factory all depend on this shared state.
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
import unnamed.PlaylistMenuDialogFragmentInjector;
import unnamed.Preconditions;

/**
 * Base of PlaylistMenuDialogFragment, generic over its view binding type. The final overrides keep
 * context wrapping and single injection out of subclass control.
 */
public abstract class Hilt_PlaylistMenuDialogFragment<T extends ViewDataBinding> extends BaseDialogFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;

    public boolean disableGetContextFix;

    /**
     * Marked volatile so the unlocked null check in generatedComponent never sees a partly built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater carries the wrapper, so every view inflated for this fragment is
        // created with it as its context.
        return  inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    // This repeated test inside the lock keeps two racing threads from each
                    // creating their own manager.
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Before any attach, both the base context and the wrapper are null and the flag is false,
        // so this returns null.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return contextWrapper;
    }

    public final void initializeContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            // The flag comes from the same first context that was wrapped. This block runs only
            // while contextWrapper is null, so later contexts never change it.
            disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeContextWrapper runs. A null value marks the first attach.
        FragmentContextWrapper contextWrapper = this.contextWrapper;
        // When the wrapper already exists, the activity it leads back to must be the one passed in
        // now. A first attach always passes.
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
        // This overload has no same-activity check. It only makes sure the wrapper exists and
        // calls inject, which does nothing after the first time.
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set before the component lookup so a second attach, through either overload, skips
            // injection.
            injected = true;
            PlaylistMenuDialogFragmentInjector injector = (PlaylistMenuDialogFragmentInjector) generatedComponent();
            // Checks that the component is not null.
            injector.getClass();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass default factory is passed in with this fragment, and the result serves
        // ViewModels requested without an explicit factory.
        return HiltViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

}
