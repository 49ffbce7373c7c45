/*
 * Exposes the cancel text, confirm text and RecyclerView of the layout_check_box_dialog layout as
 * final typed fields. Each inflate overload creates the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that was already inflated. The overloads
 * without a component pass DataBindingUtil's default component to their deprecated counterparts.
 * The fields are set once in the constructor, by whatever subclass has located the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class LayoutCheckBoxDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView checkBoxDialogCancel;

  @NonNull
  public final TextView checkBoxDialogConfirm;

  @NonNull
  public final RecyclerView checkBoxDialogRecyclerView;

  /**
   * Cancel comes before confirm here, so a subclass must keep that order. Both are TextViews, so a
   * swap would compile silently and bind each field to the other view.
   */
  public LayoutCheckBoxDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView checkBoxDialogCancel, TextView checkBoxDialogConfirm,
      RecyclerView checkBoxDialogRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBoxDialogCancel = checkBoxDialogCancel;
    this.checkBoxDialogConfirm = checkBoxDialogConfirm;
    this.checkBoxDialogRecyclerView = checkBoxDialogRecyclerView;
  }

  @NonNull
  public static LayoutCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means no container layout params; the caller decides where the dialog content
    // goes.
    return ViewDataBinding.<LayoutCheckBoxDialogBinding>inflateInternal(inflater, R.layout.layout_check_box_dialog, null, false, component);
  }

  @NonNull
  public static LayoutCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Passing the dialog's container lets the root use that container's layout params.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheckBoxDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // A true attachToParent adds the view to root right away. A null root makes the flag
    // irrelevant, as with LayoutInflater.
    return ViewDataBinding.<LayoutCheckBoxDialogBinding>inflateInternal(inflater, R.layout.layout_check_box_dialog, root, attachToParent, component);
  }

  public static LayoutCheckBoxDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheckBoxDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of layout_check_box_dialog, since that layout id
    // selects the binding class that is built.
    return (LayoutCheckBoxDialogBinding)bind(component, view, R.layout.layout_check_box_dialog);
  }
}
