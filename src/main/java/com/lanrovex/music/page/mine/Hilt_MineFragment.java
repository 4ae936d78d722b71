/*
 * Equips a fragment with its injection component and a fragment-scoped context. Whichever onAttach
 * runs first builds one context wrapper and injects, and getContext and inflated views see
 * wrappers rather than the host context. The component manager appears on first request, and
 * ViewModels without an explicit factory use a factory wrapped around the default one.
 */
package com.lanrovex.music.page.mine;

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
import unnamed.MineFragmentInjector;
import unnamed.Preconditions;

public abstract class Hilt_MineFragment<T extends ViewDataBinding>
        extends BaseFragment<T> implements GeneratedComponentManager {
    /**
     * Created once, on first attach or on the first getContext while a host exists, and reused
     * afterwards; this class never clears it.
     */
    public FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public boolean disableGetContextFix = false;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated by this fragment get the fragment-scoped wrapper as their context.
        return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the recheck under the lock mean there is one manager even when
        // threads race.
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
        // With no host yet the flag is still false, so this returns null. After detach the old
        // wrapper is returned only if the flag came back true.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeContextWrapper();
        return this.contextWrapper;
    }

    public final void initializeContextWrapper() {
        // Later calls keep the first wrapper, so onAttach(Activity) checks that the activity still
        // matches.
        if (this.contextWrapper == null) {
            this.contextWrapper = new FragmentContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectOnce() {
        // Both onAttach overloads reach here; the flag is set first, so injection runs once.
        if (!this.injected) {
            this.injected = true;
            // A component that does not implement MineFragmentInjector makes this cast throw
            // ClassCastException.
            MineFragmentInjector injector = (MineFragmentInjector) generatedComponent();
            // No members to inject
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // True on the first attach, when no wrapper exists yet, and on re-attach to the same
        // activity; any other activity fails it.
        Preconditions.checkState(this.contextWrapper == null || FragmentComponentManager.findActivity(this.contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContextWrapper();
        injectOnce();
    }

    @Override
    public final void onAttach(Context context) {
        // The base call may already dispatch to onAttach(Activity); the null check and the flag
        // make the repeat a no-op.
        super.onAttach(context);
        initializeContextWrapper();
        injectOnce();
    }
}
