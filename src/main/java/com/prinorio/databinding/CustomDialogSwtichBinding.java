/*
 * Gives typed access to the custom_dialog_swtich layout's views: a cancel TextView, an ok TextView
 * and a SwitchCompat named pointSwitch. The inflate overloads create the views from that layout
 * and return the binding, and the bind overloads attach to a tree that already exists. Each
 * shorter overload calls a longer one with DataBindingUtil's default component. A concrete
 * subclass supplies the three views through the protected constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class CustomDialogSwtichBinding extends ViewDataBinding {
  /**
   * Final and non-null, and set once by the constructor.
   */
  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView okBtn;

  /**
   * Held as a SwitchCompat, so callers read or set its checked state directly.
   */
  @NonNull
  public final SwitchCompat pointSwitch;

  /**
   * Parameters are assigned in order cancelBtn, okBtn, pointSwitch, and the subclass must pass its
   * views in that order.
   */
  protected CustomDialogSwtichBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelBtn, TextView okBtn, SwitchCompat pointSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelBtn = cancelBtn;
    this.okBtn = okBtn;
    this.pointSwitch = pointSwitch;
  }

  @NonNull
  public static CustomDialogSwtichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogSwtichBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives the layout parameters, and with attachToRoot true the inflated tree is also added
    // to root.
    return ViewDataBinding.<CustomDialogSwtichBinding>inflateInternal(inflater, R.layout.custom_dialog_swtich, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDialogSwtichBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDialogSwtichBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller must place the returned root itself.
    return ViewDataBinding.<CustomDialogSwtichBinding>inflateInternal(inflater, R.layout.custom_dialog_swtich, null, false, component);
  }

  public static CustomDialogSwtichBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomDialogSwtichBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds against the custom_dialog_swtich resource and casts the base result to this type.
    return (CustomDialogSwtichBinding)bind(component, view, R.layout.custom_dialog_swtich);
  }
}
