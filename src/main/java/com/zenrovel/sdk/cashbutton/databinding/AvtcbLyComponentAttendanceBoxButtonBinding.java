/*
 * Binds the attendance box button layout, which holds a frame and a quantity TextView under its
 * root FrameLayout. bind resolves the frame first, then the text, and throws with the first
 * missing ID's name. The inflate overloads build the tree and pass its root to bind.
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

public final class AvtcbLyComponentAttendanceBoxButtonBinding implements ViewBinding {
  /**
   * Layout root. bind casts it to FrameLayout, so another root type throws ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avtCpCabblAttendanceBoxFrame;

  @NonNull
  public final TextView avtCpCabblAttendanceBoxQuantity;

  /**
   * Private, so only bind creates instances, and only once both children are found.
   */
  private AvtcbLyComponentAttendanceBoxButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCpCabblAttendanceBoxFrame, @NonNull TextView avtCpCabblAttendanceBoxQuantity) {
    this.rootView = rootView;
    this.avtCpCabblAttendanceBoxFrame = avtCpCabblAttendanceBoxFrame;
    this.avtCpCabblAttendanceBoxQuantity = avtCpCabblAttendanceBoxQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentAttendanceBoxButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentAttendanceBoxButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root and not parent. parent still provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.avtcb_ly_component_attendance_box_button, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentAttendanceBoxButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_cabbl_attendance_box_frame;
      FrameLayout avtCpCabblAttendanceBoxFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCabblAttendanceBoxFrame == null) {
        break missingId;
      }

      id = R.id.avt_cp_cabbl_attendance_box_quantity;
      TextView avtCpCabblAttendanceBoxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCabblAttendanceBoxQuantity == null) {
        break missingId;
      }

      return new AvtcbLyComponentAttendanceBoxButtonBinding((FrameLayout) rootView, avtCpCabblAttendanceBoxFrame, avtCpCabblAttendanceBoxQuantity);
    }
    // For example, a layout lacking the quantity text reports a name ending in
    // avt_cp_cabbl_attendance_box_quantity.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
