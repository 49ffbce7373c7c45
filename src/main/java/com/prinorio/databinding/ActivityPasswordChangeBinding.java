/*
 * Typed binding for the password change layout, which exposes a FrameLayout container and a
 * toolbar. The toolbar is typed as a plain View. A subclass constructs it with views taken from
 * its mapped bindings array. The static inflate overloads add DataBindingUtil's default component
 * when none is given and call inflateInternal with R.layout.activity_password_change, and bind
 * looks up the same layout for an existing view.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * Typed only as View, so callers must cast it before using any toolbar-specific API.
   */
  @NonNull
  public final View toolbar;

  protected ActivityPasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the component overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot straight to inflation, so the view joins root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPasswordChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root to the hierarchy.
    return ViewDataBinding.<ActivityPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_password_change, null, false, component);
  }

  public static ActivityPasswordChangeBinding bind(@NonNull View view) {
    // Binds an already inflated view by way of the default component overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPasswordChangeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for this layout id, so the view should be the root of
    // activity_password_change.
    return (ActivityPasswordChangeBinding)bind(component, view, R.layout.activity_password_change);
  }
}
