/*
 * Holds the three TextViews of dialog_email_auth as public final fields and provides static
 * inflate and bind factories. Calls without a component use DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated variants. Those pass R.layout.dialog_email_auth to inflateInternal
 * or ViewDataBinding.bind.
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

public abstract class DialogEmailAuthBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmDialogConfirm;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvResend;

  /**
   * Takes the views in the order confirmDialogConfirm, tvEmail, tvResend, which matches the
   * subclass's casts.
   */
  protected DialogEmailAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView confirmDialogConfirm, TextView tvEmail, TextView tvResend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDialogConfirm = confirmDialogConfirm;
    this.tvEmail = tvEmail;
    this.tvResend = tvResend;
  }

  @NonNull
  public static DialogEmailAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the same parent and attach choice, plus the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding.
    return ViewDataBinding.<DialogEmailAuthBinding>inflateInternal(inflater, R.layout.dialog_email_auth, root, attachToRoot, component);
  }

  @NonNull
  public static DialogEmailAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogEmailAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The returned root is detached, so the caller must place it.
    return ViewDataBinding.<DialogEmailAuthBinding>inflateInternal(inflater, R.layout.dialog_email_auth, null, false, component);
  }

  public static DialogEmailAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogEmailAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated rather than creating one.
    return (DialogEmailAuthBinding)bind(component, view, R.layout.dialog_email_auth);
  }
}
