/*
 * Supplies an activity's injection component. An injector registered in the constructor runs once
 * a context exists, onCreate initializes the component manager, and onDestroy drops the activity
 * context its holder kept. Default ViewModel creation passes through a factory built around the
 * base default factory.
 */
package com.lanrovex.music.page.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseActivity;

import unnamed.ActivityComponentManager;
import unnamed.ActivityContextHolder;
import unnamed.ActivityInjector;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;

public abstract class Hilt_MainActivity<T extends ViewDataBinding>
        extends BaseActivity<T> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_MainActivity() {
        addOnContextAvailableListener(new ActivityInjector(this, 3));
    }

    /**
     * Built at most once: the volatile read avoids locking after creation, and the second null
     * check under the lock stops a second build.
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
        // This runs after super.onCreate has returned, so the base activity's own setup comes
        // first.
        componentManager().initialize();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityContextHolder activityContextHolder = componentManager().contextHolder;
        if (activityContextHolder != null) {
            // Clearing it stops the holder pointing at the destroyed activity.
            activityContextHolder.context = null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
