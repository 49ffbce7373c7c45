/*
 * Exposes the three TextViews of dialog_login as public final fields and offers static inflate and
 * bind factories. The overloads without a component add DataBindingUtil.getDefaultComponent() and
 * hand off to deprecated overloads. Those inflate or bind R.layout.dialog_login and return the
 * result typed as this class.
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

public abstract class DialogLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogOnlyLoginCancelBtn;

  @NonNull
  public final TextView dialogOnlyLoginLoginBtn;

  @NonNull
  public final TextView dialogOnlyLoginTitle;

  /**
   * The views come in the order dialogOnlyLoginCancelBtn, dialogOnlyLoginLoginBtn,
   * dialogOnlyLoginTitle, which matches the subclass casts.
   */
  protected DialogLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView dialogOnlyLoginCancelBtn, TextView dialogOnlyLoginLoginBtn, TextView dialogOnlyLoginTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogOnlyLoginCancelBtn = dialogOnlyLoginCancelBtn;
    this.dialogOnlyLoginLoginBtn = dialogOnlyLoginLoginBtn;
    this.dialogOnlyLoginTitle = dialogOnlyLoginTitle;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the parent and attach choice through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_login and returns its binding.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflation with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached and without parent layout params, so the caller attaches it.
    return ViewDataBinding.<DialogLoginBinding>inflateInternal(inflater, R.layout.dialog_login, null, false, component);
  }

  public static DialogLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view instead of inflating a new one.
    return (DialogLoginBinding)bind(component, view, R.layout.dialog_login);
  }
}
