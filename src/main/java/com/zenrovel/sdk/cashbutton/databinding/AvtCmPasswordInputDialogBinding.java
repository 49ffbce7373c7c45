/*
 * Gives typed access to the fourteen views of the avt_cm_password_input_dialog layout: a
 * FrameLayout, clear and delete TextViews, and ten digit TextViews from 0 to 9, all under a
 * FrameLayout root. Both inflate overloads inflate the layout and hand its root to bind, the only
 * place an instance is constructed. bind resolves the thirteen child ids one after another,
 * casting each to its field type, and throws on the first id it cannot find. A returned binding
 * therefore has every digit key and control present and non-null.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtCmPasswordInputDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The only non-TextView child here, resolved by its own id and separate from rootView.
   */
  @NonNull
  public final FrameLayout avtCmPidLyPassword;

  @NonNull
  public final TextView avtCmPidTvClear;

  @NonNull
  public final TextView avtCmPidTvDelete;

  /**
   * The ten digit keys are separate fields rather than an array, so code that handles them alike
   * must name each field; num0 through num9 map one to one to ids avt_cm_pid_tv_num0 through
   * avt_cm_pid_tv_num9.
   */
  @NonNull
  public final TextView avtCmPidTvNum0;

  @NonNull
  public final TextView avtCmPidTvNum1;

  @NonNull
  public final TextView avtCmPidTvNum2;

  @NonNull
  public final TextView avtCmPidTvNum3;

  @NonNull
  public final TextView avtCmPidTvNum4;

  @NonNull
  public final TextView avtCmPidTvNum5;

  @NonNull
  public final TextView avtCmPidTvNum6;

  @NonNull
  public final TextView avtCmPidTvNum7;

  @NonNull
  public final TextView avtCmPidTvNum8;

  @NonNull
  public final TextView avtCmPidTvNum9;

  /**
   * Private. Twelve of the parameters are TextViews, so the compiler cannot catch a swapped
   * argument; the order in bind's call must match this signature field for field.
   */
  private AvtCmPasswordInputDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCmPidLyPassword, @NonNull TextView avtCmPidTvClear, @NonNull TextView avtCmPidTvDelete, @NonNull TextView avtCmPidTvNum0, @NonNull TextView avtCmPidTvNum1, @NonNull TextView avtCmPidTvNum2, @NonNull TextView avtCmPidTvNum3, @NonNull TextView avtCmPidTvNum4, @NonNull TextView avtCmPidTvNum5, @NonNull TextView avtCmPidTvNum6, @NonNull TextView avtCmPidTvNum7, @NonNull TextView avtCmPidTvNum8, @NonNull TextView avtCmPidTvNum9) {
    this.rootView = rootView;
    this.avtCmPidLyPassword = avtCmPidLyPassword;
    this.avtCmPidTvClear = avtCmPidTvClear;
    this.avtCmPidTvDelete = avtCmPidTvDelete;
    this.avtCmPidTvNum0 = avtCmPidTvNum0;
    this.avtCmPidTvNum1 = avtCmPidTvNum1;
    this.avtCmPidTvNum2 = avtCmPidTvNum2;
    this.avtCmPidTvNum3 = avtCmPidTvNum3;
    this.avtCmPidTvNum4 = avtCmPidTvNum4;
    this.avtCmPidTvNum5 = avtCmPidTvNum5;
    this.avtCmPidTvNum6 = avtCmPidTvNum6;
    this.avtCmPidTvNum7 = avtCmPidTvNum7;
    this.avtCmPidTvNum8 = avtCmPidTvNum8;
    this.avtCmPidTvNum9 = avtCmPidTvNum9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmPasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmPasswordInputDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's FrameLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.avt_cm_password_input_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmPasswordInputDialogBinding bind(@NonNull View rootView) {
    int id;
    // All thirteen lookups share this labeled block; any break skips construction and leaves id
    // holding the id that was not found.
    missingId: {
      // Lookups run in this order: password layout, clear, delete, then digits 0 to 9; the first
      // null ends the method.
      id = R.id.avt_cm_pid_ly_password;
      FrameLayout avtCmPidLyPassword = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidLyPassword == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_clear;
      TextView avtCmPidTvClear = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvClear == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_delete;
      TextView avtCmPidTvDelete = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvDelete == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_num0;
      TextView avtCmPidTvNum0 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum0 == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_num1;
      TextView avtCmPidTvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum1 == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_num2;
      TextView avtCmPidTvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum2 == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_num3;
      TextView avtCmPidTvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum3 == null) {
        break missingId;
      }

      // Each digit step has the same shape: assign the id, look it up, break if null. Adding a key
      // means adding a step here, a field, a constructor parameter and an argument in the
      // constructor call.
      id = R.id.avt_cm_pid_tv_num4;
      TextView avtCmPidTvNum4 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum4 == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_num5;
      TextView avtCmPidTvNum5 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum5 == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_num6;
      TextView avtCmPidTvNum6 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum6 == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_num7;
      TextView avtCmPidTvNum7 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum7 == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_num8;
      TextView avtCmPidTvNum8 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum8 == null) {
        break missingId;
      }

      id = R.id.avt_cm_pid_tv_num9;
      TextView avtCmPidTvNum9 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPidTvNum9 == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; the cast requires the layout root to be a
      // FrameLayout.
      return new AvtCmPasswordInputDialogBinding((FrameLayout) rootView, avtCmPidLyPassword, avtCmPidTvClear, avtCmPidTvDelete, avtCmPidTvNum0, avtCmPidTvNum1, avtCmPidTvNum2, avtCmPidTvNum3, avtCmPidTvNum4, avtCmPidTvNum5, avtCmPidTvNum6, avtCmPidTvNum7, avtCmPidTvNum8, avtCmPidTvNum9);
    }
    // For example, if avt_cm_pid_tv_num5 is missing, the first eight lookups (layout, clear,
    // delete, num0 to num4) pass, id holds the num5 id, the message names
    // package:id/avt_cm_pid_tv_num5, and num6 to num9 are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
