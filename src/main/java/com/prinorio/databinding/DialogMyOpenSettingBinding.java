/*
 * Gives typed access to three text views of dialog_my_open_setting: tvOpenAll, tvOpenFriends and
 * tvPrivate. Static factories either inflate that layout or bind a view already inflated from it.
 * Every factory passes the layout id to a ViewDataBinding helper and returns the result as this
 * type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class DialogMyOpenSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOpenAll;

  @NonNull
  public final TextView tvOpenFriends;

  @NonNull
  public final TextView tvPrivate;

  /**
   * The three views are stored in parameter order and never reassigned, since the fields are
   * final; the implementation must pass them in this order.
   */
  protected DialogMyOpenSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOpenAll, TextView tvOpenFriends, TextView tvPrivate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOpenAll = tvOpenAll;
    this.tvOpenFriends = tvOpenFriends;
    this.tvPrivate = tvPrivate;
  }

  /**
   * Falls back to DataBindingUtil's default component. When attachToRoot is true the new view is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static DialogMyOpenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyOpenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyOpenSettingBinding>inflateInternal(inflater, R.layout.dialog_my_open_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyOpenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view stays detached and receives no layout
   * parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static DialogMyOpenSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMyOpenSettingBinding>inflateInternal(inflater, R.layout.dialog_my_open_setting, null, false, component);
  }

  public static DialogMyOpenSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyOpenSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a dialog_my_open_setting hierarchy; the cast assumes the helper
    // produced this binding type.
    return (DialogMyOpenSettingBinding)bind(component, view, R.layout.dialog_my_open_setting);
  }
}
