package com.lanrovex.music.page.play;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.lanrovex.music.page.base.BaseDialogFragment;

import unnamed.CommentReportDialogFragmentInjector;
import unnamed.FragmentComponentManager;
import unnamed.FragmentContextWrapper;
import unnamed.FragmentGetContextFix;
import unnamed.GeneratedComponentManager;
import unnamed.HiltViewModelFactories;
import unnamed.Preconditions;

/**
 * Injection base for {@link CommentReportDialogFragment}.
 */
public abstract class Hilt_CommentReportDialogFragment<T extends ViewDataBinding>
    extends BaseDialogFragment<T>
    implements GeneratedComponentManager {
  public FragmentContextWrapper contextWrapper;

  /** When set, {@link #getContext()} keeps returning the wrapper after the fragment is detached. */
  public boolean disableGetContextFix = false;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so injection runs at most once per instance, whichever
   * attach callback comes first.
   */
  public boolean injected = false;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock so racing threads create only one FragmentComponentManager; the
        // outer check skips locking once one exists.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeContextWrapper();
    return contextWrapper;
  }

  public final void initializeContextWrapper() {
    // Built once; the wrapper and the fix flag keep their first values even if super.getContext()
    // later changes.
    if (contextWrapper == null) {
      contextWrapper = new FragmentContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    FragmentContextWrapper wrapper = contextWrapper;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    // Runs after the check, so the check compares against a wrapper from an earlier attach.
    initializeContextWrapper();
    if (!injected) {
      // Set before generatedComponent() runs, so a throw from it or the casts is not retried on a
      // later attach.
      injected = true;
      CommentReportDialogFragmentInjector injector = (CommentReportDialogFragmentInjector) generatedComponent();
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    initializeContextWrapper();
    if (!injected) {
      injected = true;
      CommentReportDialogFragmentInjector injector = (CommentReportDialogFragmentInjector) generatedComponent();
      injector.getClass();
    }
  }
}
