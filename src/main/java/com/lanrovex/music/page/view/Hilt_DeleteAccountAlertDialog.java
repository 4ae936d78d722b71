/*
 * Dialog base that injects its one dependency on first attach and hands out a wrapped context.
 * Either onAttach overload builds a FragmentContextWrapper around the base context and records
 * whether the getContext fix is disabled. It then calls injectOnce, which sets userManager on the
 * DeleteAccountAlertDialog subclass from the singleton component's userSessionProvider. getContext
 * and onGetLayoutInflater return wrapper-based objects, and generatedComponent creates its manager
 * lazily under a lock.
 */
package com.lanrovex.music.page.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseDialogFragment;

import unnamed.DeleteAccountAlertDialogComponent;
import unnamed.FragmentComponentImpl;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions;

public abstract class Hilt_DeleteAccountAlertDialog<T extends ViewDataBinding>
        extends BaseDialogFragment<T> implements GeneratedComponentManager {
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    /**
     * Read from the base context when the wrapper is built; when true, getContext keeps returning
     * the wrapper after the base context becomes null.
     */
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Each clone gets a new wrapper built from the inflater, separate from the cached
        // contextWrapper field.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
        // Example: before attach, super.getContext() is null and the flag is false, so null is
        // returned. After detach the base context is null again, and the wrapper is returned only
        // if the flag was true when the wrapper was built.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    /**
     * The body runs at most once, so later attaches reuse the first wrapper and the flag keeps the
     * value read from the first base context.
     */
    public final void initializeContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The flag is set before the lookup, so if the lookup or a cast throws, later attaches do not
     * retry. Casting this to DeleteAccountAlertDialog makes any other subclass fail with
     * ClassCastException.
     */
    public final void injectOnce() {
        if (!this.injected) {
            this.injected = true;
            DeleteAccountAlertDialogComponent component = (DeleteAccountAlertDialogComponent) generatedComponent();
            ((DeleteAccountAlertDialog) this).userManager = ((FragmentComponentImpl) component).singletonComponent.userSessionProvider.get();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach contextWrapper is null and the check passes; on a later attach, the
        // existing wrapper must resolve to this same activity or the check fails with this
        // message.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // The androidx base onAttach(Context) calls the Activity overload when an activity hosts
        // the fragment, so both overloads can run for one attach; the wrapper null check and the
        // injected flag make the second pass do nothing.
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }
}
