/*
 * Holds the confirm, content and title TextViews of the layout_confirm_dialog layout as final
 * typed fields. The inflate methods create that layout through ViewDatainflateInternal, and bind
 * wraps a view that was already inflated from it. The overloads without a component hand
 * DataBindingUtil's default component to their deprecated versions. The fields are assigned once,
 * in the constructor.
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

public abstract class LayoutConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmDialogConfirm;

  @NonNull
  public final TextView confirmDialogContent;

  @NonNull
  public final TextView confirmDialogTitle;

  /**
   * All three parameters are TextViews, in the order confirm, content, title. A subclass that
   * passes them in another order still compiles but binds each field to the wrong view.
   */
  public LayoutConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmDialogConfirm, TextView confirmDialogContent,
      TextView confirmDialogTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmDialogConfirm = confirmDialogConfirm;
    this.confirmDialogContent = confirmDialogContent;
    this.confirmDialogTitle = confirmDialogTitle;
  }

  @NonNull
  public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false flag give a view that is not yet in any hierarchy and has no
    // container layout params.
    return ViewDataBinding.<LayoutConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_confirm_dialog, null, false, component);
  }

  @NonNull
  public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Supply the dialog's container so that the root takes its layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the view is added to root at once. With a null root the flag
    // has no effect, as with LayoutInflater.
    return ViewDataBinding.<LayoutConfirmDialogBinding>inflateInternal(inflater, R.layout.layout_confirm_dialog, root, attachToParent, component);
  }

  public static LayoutConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view being the root of layout_confirm_dialog, since that id
    // determines the binding class returned.
    return (LayoutConfirmDialogBinding)bind(component, view, R.layout.layout_confirm_dialog);
  }
}
