/*
 * Base activity that connects DeletedLeagueListActivity to Hilt. It injects the activity once its
 * context becomes available, creates the ActivityComponentManager on first use, and routes default
 * ViewModel creation through Hilt's factory. Between onCreate and onDestroy it holds the component
 * manager's SavedStateHandleHolder, giving it creation extras when needed and clearing it on
 * destroy.
 */
package com.prinorio.ui.league;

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

public abstract class Hilt_DeletedLeagueListActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  public Hilt_DeletedLeagueListActivity() {
    super();
    _initHiltInternal();
  }

  /**
   * The listener is registered in the constructor, so injection happens while the activity is
   * being created, before code that follows super.onCreate.
   */
  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Runs after super.onCreate. A holder that is invalid gets the activity's default ViewModel
   * creation extras, so a SavedStateHandle can be built.
   */
  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = ((ActivityComponentManager)componentManager()).getSavedStateHandleHolder();
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  /**
   * This component manager is not meant to be overridden.
   */
  public final ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field creates exactly one manager even when several
    // threads ask at once.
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
   * Creates the component manager that provides the component for this Activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The injected flag stops a second injection if inject is called again.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((DeletedLeagueListActivity_GeneratedInjector) generatedComponent()).injectDeletedLeagueListActivity(UnsafeCasts.<DeletedLeagueListActivity>unsafeCast(this));
    }
  }

  private SavedStateHandleHolder savedStateHandleHolder;

  @Override
  @CallSuper
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when onCreate never reached initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
