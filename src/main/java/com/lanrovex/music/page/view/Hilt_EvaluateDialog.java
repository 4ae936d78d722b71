/*
 * Dialog base that wraps its context and resolves its component once per instance, with nothing to
 * assign into the dialog. Either onAttach overload builds the FragmentContextWrapper if absent,
 * stores whether the getContext fix is disabled, and then fetches the component behind the
 * injected flag. getContext returns the cached wrapper, and onGetLayoutInflater clones the
 * inflater with a fresh one. generatedComponent creates its manager lazily under
 * componentManagerLock.
 */
package com.lanrovex.music.page.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseDialogFragment;

import unnamed.EvaluateDialogComponent;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions;

public abstract class Hilt_EvaluateDialog<T extends ViewDataBinding>
        extends BaseDialogFragment<T> implements GeneratedComponentManager {
    /**
     * Built on first attach from the base context and returned by every later getContext call.
     */
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Decides whether getContext still returns the wrapper once the fragment has no base context;
     * it is set when the wrapper is built.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();
    /**
     * Shared by both onAttach overloads, so component lookup happens once even when both run for
     * one attach.
     */
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapper built from this inflater, separate from the one
        // cached for getContext.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the manager exists; the recheck under the lock keeps a
        // single manager when first calls race.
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

    @Override
    public final Context getContext() {
        // Returns null until attached. Once the wrapper exists, disableGetContextFix decides whether it
        // is still returned after the base context is gone.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    /**
     * Only the first call does any work, so the flag reflects the context seen at first attach and
     * never changes afterwards.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws unless this is the first attach or the existing wrapper leads back to the same
        // activity, so one instance cannot move between activities.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        // The flag flips before the lookup, so a failing lookup is not retried on a later attach.
        if (!this.injected) {
            this.injected = true;
            // Fetching the component creates the manager if needed; anything other than an
            // EvaluateDialogComponent throws ClassCastException here.
            EvaluateDialogComponent component = (EvaluateDialogComponent) generatedComponent();
            // No members to inject
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // When an activity hosts the dialog, the base onAttach(Context) already calls the Activity
        // overload, so by this point the wrapper and flag are usually set and both blocks are
        // skipped.
        super.onAttach(context);
        initializeContextWrapper();
        if (!this.injected) {
            this.injected = true;
            EvaluateDialogComponent component = (EvaluateDialogComponent) generatedComponent();
            // No members to inject
            component.getClass();
        }
    }
}
