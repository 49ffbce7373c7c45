/*
 * Base ConstraintLayout for RoundSelectorView that requests Hilt field injection as soon as the
 * view is constructed. Each constructor calls inject unless the view is in edit mode. inject asks
 * the lazily created ViewComponentManager for the component, casts it to the RoundSelectorView
 * injector entry point and injects this view, so the concrete subclass must be RoundSelectorView.
 */
package com.prinorio.custom.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RoundSelectorView extends ConstraintLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  public Hilt_RoundSelectorView(Context context) {
    super(context);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_RoundSelectorView(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    if (!isInEditMode()) {
      inject();
    }
  }

  public Hilt_RoundSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    if (!isInEditMode()) {
      inject();
    }
  }

  @TargetApi(21)
  public Hilt_RoundSelectorView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
      int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
    if (!isInEditMode()) {
      inject();
    }
  }

  /**
   * Returns the component managers component.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Overridable hook that componentManager calls once and then caches.
   */
  public ViewComponentManager createComponentManager() {
    return new ViewComponentManager(this, false);
  }

  @Override
  public final ViewComponentManager componentManager() {
    // Created on first use and then reused, so every component request shares one manager.
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  public void inject() {
    // The flag makes injection run at most once, even if inject is called again after
    // construction.
    if (!injected) {
      injected = true;
      ((RoundSelectorView_GeneratedInjector) this.generatedComponent()).injectRoundSelectorView(UnsafeCasts.<RoundSelectorView>unsafeCast(this));
    }
  }
}
