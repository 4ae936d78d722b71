/*
 * Fragment base that sets up a wrapped context and resolves its component on first attach, with no
 * fields to assign. Both onAttach overloads build the FragmentContextWrapper once, cache whether
 * the getContext fix is disabled, and then fetch the component a single time. getContext serves
 * the cached wrapper. onGetLayoutInflater clones the inflater around a fresh wrapper, and the view
 * model factory wraps the superclass factory.
 */
package com.lanrovex.music.page.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseFragment;

import unnamed.EmptyFragmentComponent;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions;

public abstract class Hilt_EmptyFragment<T extends ViewDataBinding>
        extends BaseFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Written only inside the lock in generatedComponent; volatile makes the unlocked null check
     * see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the wrapper is built, which is why getContext returns null before the
     * first attach.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // A new wrapper is made per call from the inflater's own context, not reused from
        // contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The second null check inside the lock stops two threads that both saw null from each
        // creating a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Idempotent: only the first call builds the wrapper, so a later base context does not change
     * the wrapper or the flag.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Null before the first attach. After that, the wrapper stays available only if
        // disableGetContextFix was set when it was built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // The first attach passes trivially because contextWrapper is still null; a re-attach to a
        // different activity fails here instead of reusing a wrapper tied to the old one.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // Setting the flag before the lookup keeps this block to one run per instance, even if the
        // lookup throws.
        if (!this.injected) {
            this.injected = true;
            // The lookup still forces the component manager and component into existence on first
            // attach; a component of another type fails the cast with ClassCastException.
            EmptyFragmentComponent component = (EmptyFragmentComponent) generatedComponent();
            // No members to inject
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When an activity hosts the fragment, the super call above already runs the Activity
        // overload, so this block then finds the wrapper built and injected already true.
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EmptyFragmentComponent component = (EmptyFragmentComponent) generatedComponent();
            // No members to inject
            component.getClass();
        }
    }
}
