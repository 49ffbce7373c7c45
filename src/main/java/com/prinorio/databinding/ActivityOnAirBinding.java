/*
 * Typed handle for the on-air screen layout. It exposes the fragment container and the toolbar as
 * final fields, and offers static factories that inflate or bind that layout. Each overload
 * without a component argument fetches DataBindingUtil's default component and forwards to its
 * deprecated twin. The twin calls inflateInternal or bind with R.layout.activity_on_air and casts
 * the result to this type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityOnAirBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout on_air_fragment;

  @NonNull
  public final Toolbar toolbar;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks, and the subclass
   * passes 0.
   */
  protected ActivityOnAirBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout on_air_fragment, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.on_air_fragment = on_air_fragment;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityOnAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Giving root lets inflation use the parent's layout parameters, while the new view is added
    // to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityOnAirBinding>inflateInternal(inflater, R.layout.activity_on_air, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOnAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOnAirBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root view
    // itself.
    return ViewDataBinding.<ActivityOnAirBinding>inflateInternal(inflater, R.layout.activity_on_air, null, false, component);
  }

  public static ActivityOnAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnAirBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding bind resolves for the view and layout id to this type.
    return (ActivityOnAirBinding)bind(component, view, R.layout.activity_on_air);
  }
}
