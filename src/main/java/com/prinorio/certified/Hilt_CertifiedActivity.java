/*
 * Base class of CertifiedActivity that injects its fields through Hilt and hands out a Hilt-aware
 * default view model factory. The constructor registers a context-available listener, so inject
 * runs during super.onCreate, before initSavedStateHandleHolder reads the lazily built
 * ActivityComponentManager. onCreate then prepares the saved-state holder used by view models, and
 * onDestroy clears it.
 */
package com.prinorio.certified;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prinorio.base.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Generated base class that performs Hilt injection for {@link CertifiedActivity}.
 */
public abstract class Hilt_CertifiedActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Null until the first componentManager call. volatile makes the unlocked read in
   * componentManager see a fully built manager.
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * Stays null until onCreate runs, which is why onDestroy checks it.
   */
  private SavedStateHandleHolder savedStateHandleHolder;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, so a repeated context-available callback or an explicit call injects only once.
   */
  private boolean injected = false;

  public Hilt_CertifiedActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
        @Override
        public void onContextAvailable(Context context) {
          inject();
        }
      });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only while the holder reports itself invalid. A valid holder keeps what it
    // already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists. The second check, under the lock,
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    // Runs at most once, under componentManagerLock, when componentManager finds no manager yet.
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that view models registered with Hilt, such as
    // CertifiedViewModel, are built by Hilt. Other view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    // The flag is set before the call, so it stays true even if injection throws.
    if (!injected) {
      injected = true;
      ((CertifiedActivity_GeneratedInjector) this.generatedComponent()).injectCertifiedActivity(UnsafeCasts.<CertifiedActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    // super.onCreate comes first because it dispatches the listener that injects.
    // initSavedStateHandleHolder then uses the component manager.
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
