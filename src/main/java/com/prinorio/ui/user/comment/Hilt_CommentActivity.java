/*
 * Base activity that injects a CommentActivity through Hilt. The constructor registers a
 * context-available listener that calls inject(). inject() obtains the component from the lazily
 * created, lock-guarded component manager, and a flag makes sure injection runs once. onCreate
 * then binds the SavedStateHandleHolder, which onDestroy clears, and view models are created
 * through Hilt's activity factory.
 */
package com.prinorio.ui.user.comment;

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

public abstract class Hilt_CommentActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile makes a manager written under the lock visible to threads that read it without taking
   * the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector call, so any later call to inject() returns without injecting again.
   */
  private boolean injected = false;

  public Hilt_CommentActivity() {
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Injection waits until a context is available because the component manager cannot build the
    // component inside the constructor.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
    // Extras are set only when the holder reports itself invalid, so an existing holder keeps its
    // extras when it is reused.
    if (savedStateHandleHolder.isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the first check avoids locking once the manager exists, and the
    // second stops two threads from both creating one.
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
   * Creates the ActivityComponentManager.
   *
   * <p>This method can be overridden to provide a custom implementation of the {@link
   * ActivityComponentManager}. Overrides should store the object returned by {@link
   * ActivityComponentManager#generatedComponent} and return it from {@link Hilt_CommentActivity#componentManager()} to
   * ensure that all clients of {@link Hilt_CommentActivity#componentManager()} see the same component.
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
    // Hilt's activity factory handles Hilt view models and is given the superclass factory for the
    // rest.
    return DefaultViewModelFactories.getActivityFactory(this,
        super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((CommentActivity_GeneratedInjector) generatedComponent()).injectCommentActivity(UnsafeCasts.<CommentActivity>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has fired and the component
    // manager is in place.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null if onCreate never reached initSavedStateHandleHolder, so the check avoids
    // a NullPointerException during teardown.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
