/*
 * Base class that adds Hilt injection and view model creation to GlobalOddsActivity on top of
 * BaseAdActivity. A context-available listener registered in the constructor runs inject once the
 * activity's context is ready, obtaining the activity component from a lazily created component
 * manager. onCreate calls super and then takes the saved-state handle holder from the same
 * manager, supplying default creation extras when the holder is invalid; onDestroy clears it
 * afterwards. The default view model factory is wrapped so Hilt-bound view models come from the
 * component.
 */
package com.prinorio.ui.globalodd.globalodds;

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

public abstract class Hilt_GlobalOddsActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the activity is injected only once, even if inject is reached more than once.
   */
  private boolean injected = false;

  public Hilt_GlobalOddsActivity() {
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

  /**
   * Provides the ActivityComponentManager which is used to create the ActivityComponent.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // check repeated under the lock stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are supplied only to an invalid holder; a valid holder keeps what it already has.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
    return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((GlobalOddsActivity_GeneratedInjector) generatedComponent())
          .injectGlobalOddsActivity((GlobalOddsActivity) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    // The holder is set only in onCreate, so this guard covers teardown when it was never
    // assigned.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;
}
