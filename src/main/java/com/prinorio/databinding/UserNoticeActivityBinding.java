/*
 * Exposes the two views of the user_notice_activity layout, a toolbar view and a FrameLayout
 * container, as final fields set once in the constructor. It declares no bindable values, so its
 * only work is inflating that layout or wrapping an existing root through the static factories.
 * Each factory passes the layout id to ViewDataBinding and casts the result to this type.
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

public abstract class UserNoticeActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityUserNoticeFrameContainer;

  /**
   * Typed as a plain View, so callers that need toolbar-specific methods must cast it themselves.
   */
  @NonNull
  public final View toolbar;

  public UserNoticeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityUserNoticeFrameContainer, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityUserNoticeFrameContainer = activityUserNoticeFrameContainer;
    this.toolbar = toolbar;
  }

  /**
   * Delegates using the default binding component. root supplies the layout params, and
   * attachToRoot decides whether the new view is added to it.
   */
  @NonNull
  public static UserNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UserNoticeActivityBinding>inflateInternal(inflater, R.layout.user_notice_activity, root, attachToRoot, component);
  }

  @NonNull
  public static UserNoticeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is created detached from any parent.
   */
  @Deprecated
  @NonNull
  public static UserNoticeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserNoticeActivityBinding>inflateInternal(inflater, R.layout.user_notice_activity, null, false, component);
  }

  /**
   * Expects a view that is the root of user_notice_activity, and uses the default binding
   * component.
   */
  public static UserNoticeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserNoticeActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (UserNoticeActivityBinding)bind(component, view, R.layout.user_notice_activity);
  }
}
