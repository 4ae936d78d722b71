/*
 * Fragment base for the web page screen that prepares a wrapped context and fetches its component
 * on first attach without assigning any fields. Both onAttach overloads build the
 * FragmentContextWrapper if missing, cache the getContext-fix flag, and then do a one-time
 * component lookup. getContext returns the cached wrapper. onGetLayoutInflater clones the inflater
 * around a new wrapper, and the default view model factory wraps the superclass one.
 */
package com.lanrovex.music.page.web;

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
import unnamed.WebFragmentComponent;

public abstract class Hilt_WebFragment<T extends ViewDataBinding>
        extends BaseFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    /**
     * Volatile so that a thread skipping the lock in generatedComponent sees a manager that is
     * already fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Captured once with the wrapper; while it is false, getContext returns null whenever the base
     * context is absent.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();
    /**
     * Prevents a second component lookup when both onAttach overloads run or the fragment is
     * attached again.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The clone's wrapper wraps the inflater rather than the base context and is not the
        // cached contextWrapper.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Checked twice, outside and inside the lock, so racing first calls still end with exactly
        // one manager.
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
     * Guarded by the null check, so only the first attach builds the wrapper and reads the flag.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null. After the wrapper is built, disableGetContextFix governs
        // whether it is still handed out without a base context.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // contextWrapper is null on first attach, so the check passes; later, it throws if the
        // wrapper's activity differs from the one now attaching.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // The flag is set before the lookup, so injection is attempted at most once per instance,
        // even if the lookup throws.
        if (!this.injected) {
            this.injected = true;
            // The lookup also creates the component manager on first use; a component of the wrong
            // type throws ClassCastException at this cast.
            WebFragmentComponent component = (WebFragmentComponent) generatedComponent();
            // No members to inject
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // The androidx base call here invokes the Activity overload first when there is a host
        // activity, leaving nothing for this block to do in that case.
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            WebFragmentComponent component = (WebFragmentComponent) generatedComponent();
            // No members to inject
            component.getClass();
        }
    }
}
