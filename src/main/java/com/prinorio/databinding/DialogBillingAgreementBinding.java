/*
 * Gives typed access to the two TextViews and the WebView of dialog_billing_agreement through
 * public final fields, set once by the constructor. The static inflate and bind overloads without
 * a component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads inflate or bind R.layout.dialog_billing_agreement and return the
 * result typed as this class.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class DialogBillingAgreementBinding extends ViewDataBinding {
  @NonNull
  public final TextView billingAgreementCancelBtn;

  @NonNull
  public final TextView billingAgreementConfirmBtn;

  @NonNull
  public final WebView billingAgreementDialog;

  /**
   * The count of observed local fields is passed through, and the subclass passes 0.
   */
  protected DialogBillingAgreementBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView billingAgreementCancelBtn, TextView billingAgreementConfirmBtn, WebView billingAgreementDialog) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billingAgreementCancelBtn = billingAgreementCancelBtn;
    this.billingAgreementConfirmBtn = billingAgreementConfirmBtn;
    this.billingAgreementDialog = billingAgreementDialog;
  }

  @NonNull
  public static DialogBillingAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillingAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding, cast to this type.
    return ViewDataBinding.<DialogBillingAgreementBinding>inflateInternal(inflater, R.layout.dialog_billing_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBillingAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBillingAgreementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the root comes back detached and without parent
    // layout params.
    return ViewDataBinding.<DialogBillingAgreementBinding>inflateInternal(inflater, R.layout.dialog_billing_agreement, null, false, component);
  }

  public static DialogBillingAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBillingAgreementBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for this layout id over an existing view instead of inflating a new one.
    return (DialogBillingAgreementBinding)bind(component, view, R.layout.dialog_billing_agreement);
  }
}
