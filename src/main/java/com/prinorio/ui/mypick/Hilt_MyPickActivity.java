/*
 * Supplies Hilt injection to MyPickActivity. A lazily built ActivityComponentManager owns the
 * activity's component, and inject casts that component to MyPickActivity_GeneratedInjector to
 * fill the subclass's fields. A context-available listener registered in the constructor triggers
 * the injection. The saved-state holder taken from the manager in onCreate is cleared in
 * onDestroy, and the default view-model factory is wrapped so Hilt can build view models.
 */
package com.prinorio.ui.mypick;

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

public abstract class Hilt_MyPickActivity extends BaseAdActivity implements GeneratedComponentManagerHolder {

   /**
    * Volatile so the double-checked creation in componentManager publishes a fully built manager
    * to other threads.
    */
   private volatile ActivityComponentManager componentManager;

   private final Object componentManagerLock = new Object();

   private SavedStateHandleHolder savedStateHandleHolder;

   /**
    * Set on the first inject call; later calls return early, so members are injected at most once.
    */
   private boolean injected = false;

   public Hilt_MyPickActivity() {
      super();
      this._initHiltInternal();
   }

   private void _initHiltInternal() {
      // Registered in the constructor so injection fires as soon as the activity's context is
      // attached, before subclass code that follows super.onCreate.
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            Hilt_MyPickActivity.this.inject();
         }
      });
   }

   private void initSavedStateHandleHolder() {
      this.savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras so saved-state handles
      // for view models can be built.
      if (this.savedStateHandleHolder.isInvalid()) {
         this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (this.injected) {
         return;
      }

      this.injected = true;

      ((MyPickActivity_GeneratedInjector) this.generatedComponent())
            .injectMyPickActivity((MyPickActivity) UnsafeCasts.unsafeCast(this));
   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initSavedStateHandleHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      // Guarded because the holder is assigned only in onCreate.
      if (this.savedStateHandleHolder != null) {
         this.savedStateHandleHolder.clear();
      }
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
}
