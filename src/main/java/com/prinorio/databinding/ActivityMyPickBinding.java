/*
 * Data binding class for activity_my_pick that exposes a RelativeLayout and a FrameLayout.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent(). Every inflate path
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_my_pick, and bind wraps a view
 * already inflated from that layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityMyPickBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adviewRoot;

  @NonNull
  public final FrameLayout myPickFragment;

  /**
   * The views come by position from the subclass's super call; their types differ, so swapping the
   * order would not compile.
   */
  protected ActivityMyPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adviewRoot, FrameLayout myPickFragment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewRoot = adviewRoot;
    this.myPickFragment = myPickFragment;
  }

  @NonNull
  public static ActivityMyPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyPickBinding>inflateInternal(inflater, R.layout.activity_my_pick, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyPickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<ActivityMyPickBinding>inflateInternal(inflater, R.layout.activity_my_pick, null, false, component);
  }

  public static ActivityMyPickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_my_pick.
    return (ActivityMyPickBinding)bind(component, view, R.layout.activity_my_pick);
  }
}
