/*
 * Serves as the Hilt base class that AnalysisDetailActivity extends. It creates the activity
 * component manager once, lazily, injects the activity's fields through the generated injector
 * when a context first becomes available, and sets up and clears the SavedStateHandle holder
 * around the activity's lifecycle. It also wraps the default ViewModel factory so that Hilt can
 * supply injected view models.
 */
package com.prinorio.ui.main.analysis.contents.detail;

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

public abstract class Hilt_AnalysisDetailActivity extends BaseActivity implements GeneratedComponentManagerHolder {
  /**
   * The field is volatile so that, under double-checked locking, a thread that sees a non-null
   * manager also sees it fully built.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject idempotent: the context listener and any direct call share this flag, so fields
   * are injected only once.
   */
  private boolean injected = false;

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Creates a new ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // The holder's extras are set only when it reports itself invalid, using the activity's
    // default creation extras, so that a holder that already has valid extras is not overwritten.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The check is repeated inside the lock, so two threads that both saw null still create only
    // one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  {
    // The instance initializer runs while the object is being constructed, so the listener is
    // registered before any lifecycle callback can make the context available.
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

  public void inject() {
    // The flag is set before the injector is called, so a call made again during injection does
    // nothing.
    if (!injected) {
      injected = true;
      AnalysisDetailActivity_GeneratedInjector injector = ((AnalysisDetailActivity_GeneratedInjector) generatedComponent());
      AnalysisDetailActivity analysisDetailActivity = UnsafeCasts.unsafeCast(this);
      injector.injectAnalysisDetailActivity(analysisDetailActivity);
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached initSavedStateHandleHolder, and this check
    // prevents a NullPointerException in that case.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  /**
   * Implements Default ViewModelFactory for Hilt Activities.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt handles view models that have Hilt bindings, and other view models go to the superclass
    // factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_AnalysisDetailActivity() {
    super();
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle bundle) {
    super.onCreate(bundle);
    // This runs after super.onCreate, so by then the context listener has already triggered
    // injection and the component manager exists.
    initSavedStateHandleHolder();
  }
}
