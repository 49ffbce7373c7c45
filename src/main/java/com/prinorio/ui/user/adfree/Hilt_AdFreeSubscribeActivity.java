/*
 * Base activity that wires Hilt into the subscribe activity. It builds an activity component
 * manager lazily and injects fields once, when a context first becomes available. It routes
 * default view-model creation through Hilt's factory and links the saved-state holder to the
 * activity lifecycle. The component manager is shared by injection, the view-model factory and the
 * saved-state holder.
 */
package com.prinorio.ui.user.adfree;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.prinorio.base.BaseAdActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AdFreeSubscribeActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the double-checked locking in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Set before injecting, so any later inject call, from the listener or elsewhere, does nothing.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AdFreeSubscribeActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Listeners added here fire when the activity's context becomes available, during
    // super.onCreate, so injected fields are ready for code after that call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // An invalid holder is given the default view-model creation extras; a valid holder keeps the
    // extras it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again inside the lock, so two threads racing past the first check build only one
        // manager.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that Hilt can create view models it knows about.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  /**
   * Casts the component to this activity's entry point and injects this instance into it.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((AdFreeSubscribeActivity_GeneratedInjector) generatedComponent()).injectAdFreeSubscribeActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never set it up, so clear is called only when it exists.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
