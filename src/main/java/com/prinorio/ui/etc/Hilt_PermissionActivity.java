/*
 * Base activity that hooks PermissionActivity into Hilt. Registering a context-available listener
 * in each constructor makes inject run during super.onCreate, before the saved-state holder is
 * fetched. The component manager behind generatedComponent is built on first use. The
 * SavedStateHandleHolder lives from onCreate to onDestroy. Hilt's factory wraps the default
 * ViewModel factory.
 */
package com.prinorio.ui.etc;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PermissionActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set on the first inject call so later calls do nothing.
   */
  private boolean injected = false;

  public Hilt_PermissionActivity() {
    super();
    _initHiltInternal();
  }

  public Hilt_PermissionActivity(int contentLayoutId) {
    super(contentLayoutId);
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
    // Creation extras are supplied only when the holder reports itself invalid.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile field lets the unlocked first read see a fully built manager; the recheck under
    // the lock prevents a second creation.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The cast is unchecked and holds only when the concrete class is PermissionActivity.
      injected = true;
      ((PermissionActivity_GeneratedInjector) generatedComponent()).injectPermissionActivity(UnsafeCasts.<PermissionActivity>unsafeCast(this));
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
    // Null when onCreate never reached initSavedStateHandleHolder, as the holder is assigned
    // nowhere else.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
