/*
 * Resolves the views of an attendance list row, including a ConstraintLayout frame, a unit icon
 * and several texts, under a FrameLayout root. inflate builds the tree and bind requires all six
 * children, throwing on the first one absent; the private constructor only ever receives views
 * bind has found.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyListRowAttendanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpLraButtonAction;

  /**
   * Declared as ConstraintLayout, so the view with this ID must be one; bind's lookup cast fails
   * otherwise.
   */
  @NonNull
  public final ConstraintLayout avtCpLraClFrame;

  @NonNull
  public final ImageView avtCpLraIvUnit;

  @NonNull
  public final TextView avtCpLraTvAmount;

  @NonNull
  public final TextView avtCpLraTvAside;

  @NonNull
  public final TextView avtCpLraTvDay;

  private AvtcbLyListRowAttendanceBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpLraButtonAction, @NonNull ConstraintLayout avtCpLraClFrame, @NonNull ImageView avtCpLraIvUnit, @NonNull TextView avtCpLraTvAmount, @NonNull TextView avtCpLraTvAside, @NonNull TextView avtCpLraTvDay) {
    this.rootView = rootView;
    this.avtCpLraButtonAction = avtCpLraButtonAction;
    this.avtCpLraClFrame = avtCpLraClFrame;
    this.avtCpLraIvUnit = avtCpLraIvUnit;
    this.avtCpLraTvAmount = avtCpLraTvAmount;
    this.avtCpLraTvAside = avtCpLraTvAside;
    this.avtCpLraTvDay = avtCpLraTvDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowAttendanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, addView below does
    // it and parent must then be non-null.
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowAttendanceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is reassigned before each lookup so a break leaves it on the first missing child; the
      // order is action, frame, unit icon, amount, aside, day, so a row lacking both amount and
      // day reports amount.
      id = R.id.avt_cp_lra_button_action;
      TextView avtCpLraButtonAction = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLraButtonAction == null) {
        break missingId;
      }

      id = R.id.avt_cp_lra_cl_frame;
      ConstraintLayout avtCpLraClFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLraClFrame == null) {
        break missingId;
      }

      id = R.id.avt_cp_lra_iv_unit;
      ImageView avtCpLraIvUnit = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLraIvUnit == null) {
        break missingId;
      }

      id = R.id.avt_cp_lra_tv_amount;
      TextView avtCpLraTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLraTvAmount == null) {
        break missingId;
      }

      id = R.id.avt_cp_lra_tv_aside;
      TextView avtCpLraTvAside = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLraTvAside == null) {
        break missingId;
      }

      id = R.id.avt_cp_lra_tv_day;
      TextView avtCpLraTvDay = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLraTvDay == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast to FrameLayout, which throws
      // ClassCastException for other root types.
      return new AvtcbLyListRowAttendanceBinding((FrameLayout) rootView, avtCpLraButtonAction, avtCpLraClFrame, avtCpLraIvUnit, avtCpLraTvAmount, avtCpLraTvAside, avtCpLraTvDay);
    }
    // The numeric ID is converted to its resource name so the exception says which child is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
