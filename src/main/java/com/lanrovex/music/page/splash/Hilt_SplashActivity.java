/*
 * Base activity that owns one lazily created ActivityComponentManager and exposes its component
 * for dependency lookup. The constructor defers injection to an ActivityInjector that runs once a
 * context is available. onCreate then initializes the manager, and onDestroy clears the context in
 * the manager's holder so the holder no longer references this activity. Default view models come
 * from a factory that wraps the superclass factory.
 */
package com.lanrovex.music.page.splash;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextHolder;
import unnamed.ActivityInjector;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_SplashActivity<T extends ViewDataBinding>
        extends BaseActivity<T> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SplashActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 4));
    }

    /**
     * Double-checked locking: once the volatile field is set, callers skip the lock, and the inner
     * null check makes concurrent first callers share one manager.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This call may create the manager if none exists yet; a null holder means there is no
        // context to clear.
        ActivityContextHolder activityContextHolder = componentManager().contextHolder;
        if (activityContextHolder != null) {
            activityContextHolder.context = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
