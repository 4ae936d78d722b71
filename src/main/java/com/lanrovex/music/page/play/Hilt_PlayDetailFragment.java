package com.lanrovex.music.page.play;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseFragment;

import unnamed.PlayDetailFragmentInjector;
import unnamed.cd1;
import unnamed.e35;
import unnamed.gc6;
import unnamed.ki1;
import unnamed.nm0;
import unnamed.z25;
import unnamed.zf0;

/**
 * Injection base for {@link PlayDetailFragment}.
 */
public abstract class Hilt_PlayDetailFragment<T extends e35> extends BaseFragment<T>
    implements ki1 {
  public z25 contextWrapper;

  /** When set, {@link #i()} keeps returning the wrapper after the fragment is detached. */
  public boolean contextWrapperReady = false;

  public volatile cd1 componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by v and w, so injection runs at most once per instance, whichever attach comes first.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater C(Bundle savedInstanceState) {
    LayoutInflater inflater = super.C(savedInstanceState);
    return inflater.cloneInContext(new z25(inflater, this));
  }

  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so racing threads create only one cd1; the outer check skips
        // locking once one exists.
        if (componentManager == null) {
          componentManager = new cd1(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return nm0.b(this, super.getDefaultViewModelProviderFactory());
  }

  public final void initContextWrapper() {
    // Built once; the wrapper and the ready flag keep their first values even if super.i() later
    // changes.
    if (contextWrapper == null) {
      contextWrapper = new z25(super.i(), this);
      contextWrapperReady = zf0.A(super.i());
    }
  }

  @Override
  public final Context i() {
    if (super.i() == null && !contextWrapperReady) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final void v(Activity activity) {
    G = true;
    z25 wrapper = contextWrapper;
    gc6.i(wrapper == null || cd1.c(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the check, so the check compares against a wrapper from an earlier attach.
    initContextWrapper();
    if (!injected) {
      // Set before b() runs, so a throw from b() or the casts is not retried later.
      injected = true;
      PlayDetailFragmentInjector injector = (PlayDetailFragmentInjector) b();
      PlayDetailFragment castedThis = (PlayDetailFragment) this;
      injector.getClass();
    }
  }

  @Override
  public final void w(Context context) {
    super.w(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      PlayDetailFragmentInjector injector = (PlayDetailFragmentInjector) b();
      PlayDetailFragment castedThis = (PlayDetailFragment) this;
      injector.getClass();
    }
  }
}
