/*
 * Base class that wires CalculatorEditActivity into Hilt. The constructor registers a listener, so
 * when the activity's Context becomes available, inject casts the activity component to
 * CalculatorEditActivity_GeneratedInjector and fills the activity's fields exactly once. The
 * component manager is built lazily on first use and also provides the SavedStateHandleHolder,
 * which onCreate sets up and onDestroy clears. The default view model factory is replaced with
 * Hilt's, so view models bound through the Hilt modules are served from the component.
 */
package com.prinorio.ui.calculator.proto;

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

public abstract class Hilt_CalculatorEditActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked creation in componentManager shows a fully built manager
   * to other threads.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Ensures the fields are injected at most once per activity instance.
   */
  private boolean injected = false;

  public Hilt_CalculatorEditActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Registering in the constructor means injection runs as soon as a Context exists, without the
    // subclass calling inject itself.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Called only from componentManager, under its lock, so at most once per activity.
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so a second or reentrant call does nothing.
      injected = true;
      ((CalculatorEditActivity_GeneratedInjector) generatedComponent()).injectCalculatorEditActivity(UnsafeCasts.<CalculatorEditActivity>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already injected the
    // activity.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null if initSavedStateHandleHolder never ran, so it is checked before
    // clearing.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are supplied only when the holder reports itself invalid; otherwise the existing ones
    // are kept.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform default factory with Hilt's, so Hilt-bound view models come from the
    // component and others fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
