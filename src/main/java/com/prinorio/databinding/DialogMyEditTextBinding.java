/*
 * Holds typed references to the eight id-carrying views of the dialog_my_edit_text layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory ends in a ViewDataBinding helper keyed by R.layout.dialog_my_edit_text and
 * returns this type. Callers can then reach the back, clear and confirm buttons, the input field,
 * the two count texts, the title and the top bar directly.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract, so instances come only from the implementation class, which supplies the eight views;
 * the fields are final and set once.
 */
public abstract class DialogMyEditTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnClear;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView editMaxCount;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvCount;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The eight views are
   * stored exactly in parameter order, so the subclass must pass them in this order.
   */
  protected DialogMyEditTextBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView btnBack, ImageView btnClear, TextView btnConfirm, TextView editMaxCount, EditText etInput, TextView title, ConstraintLayout topLayout, TextView tvCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnClear = btnClear;
    this.btnConfirm = btnConfirm;
    this.editMaxCount = editMaxCount;
    this.etInput = etInput;
    this.title = title;
    this.topLayout = topLayout;
    this.tvCount = tvCount;
  }

  /**
   * Uses the default component set through DataBindingUtil, which may be null. root supplies
   * layout parameters to the inflated view, and when attachToRoot is true the view is also added
   * to root.
   */
  @NonNull
  public static DialogMyEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMyEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMyEditTextBinding>inflateInternal(inflater, R.layout.dialog_my_edit_text, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMyEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view comes back detached and gets no layout
   * parameters from a parent.
   */
  @NonNull
  @Deprecated
  public static DialogMyEditTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogMyEditTextBinding>inflateInternal(inflater, R.layout.dialog_my_edit_text, null, false, component);
  }

  /**
   * view must be the root of a hierarchy inflated from dialog_my_edit_text; the result is cast to
   * this type.
   */
  public static DialogMyEditTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMyEditTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogMyEditTextBinding)bind(component, view, R.layout.dialog_my_edit_text);
  }
}
