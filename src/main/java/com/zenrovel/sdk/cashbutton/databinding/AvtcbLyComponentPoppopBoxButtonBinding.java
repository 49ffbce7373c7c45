/*
 * Inflates avtcb_ly_component_poppop_box_button, or binds a copy that already exists, and exposes
 * an inner FrameLayout and a TextView from under the FrameLayout root. inflate creates the views
 * and passes them to bind. bind resolves both ids in turn and either builds the binding or throws.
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

public final class AvtcbLyComponentPoppopBoxButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avtCpCpbblPopPopBoxButtonFrame;

  @NonNull
  public final TextView avtCpCpbblPopPopBoxQuantity;

  private AvtcbLyComponentPoppopBoxButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCpCpbblPopPopBoxButtonFrame, @NonNull TextView avtCpCpbblPopPopBoxQuantity) {
    this.rootView = rootView;
    this.avtCpCpbblPopPopBoxButtonFrame = avtCpCpbblPopPopBoxButtonFrame;
    this.avtCpCpbblPopPopBoxQuantity = avtCpCpbblPopPopBoxQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentPoppopBoxButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentPoppopBoxButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_poppop_box_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPoppopBoxButtonBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block is the only way to reach the throw below; every path that
    // succeeds returns from inside it.
    missingId: {
      id = R.id.avt_cp_cpbbl_pop_pop_box_button_frame;
      // findChildViewById returns null when no view with this id is found under rootView, and that
      // null triggers the break.
      FrameLayout avtCpCpbblPopPopBoxButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbblPopPopBoxButtonFrame == null) {
        break missingId;
      }

      // This is reached only after the frame was found. If this lookup fails, id now holds
      // avt_cp_cpbbl_pop_pop_box_quantity, so the exception names the quantity view rather than
      // the frame.
      id = R.id.avt_cp_cpbbl_pop_pop_box_quantity;
      TextView avtCpCpbblPopPopBoxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbblPopPopBoxQuantity == null) {
        break missingId;
      }

      return new AvtcbLyComponentPoppopBoxButtonBinding((FrameLayout) rootView, avtCpCpbblPopPopBoxButtonFrame, avtCpCpbblPopPopBoxQuantity);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
