/*
 * Wraps the FrameLayout-rooted layout R.layout.avtcb_ly_component_cash_box_button and exposes its
 * two child views, a FrameLayout and a TextView, as final fields. Both inflate overloads end in
 * bind, which resolves the children by id and fails with a NullPointerException naming the first
 * missing one.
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

public final class AvtcbLyComponentCashBoxButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avtCpCcbblCashBoxFrame;

  @NonNull
  public final TextView avtCpCcbblCashBoxQuantity;

  private AvtcbLyComponentCashBoxButtonBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCpCcbblCashBoxFrame, @NonNull TextView avtCpCcbblCashBoxQuantity) {
    this.rootView = rootView;
    this.avtCpCcbblCashBoxFrame = avtCpCcbblCashBoxFrame;
    this.avtCpCcbblCashBoxQuantity = avtCpCcbblCashBoxQuantity;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentCashBoxButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for a detached view: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentCashBoxButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_cash_box_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentCashBoxButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_ccbbl_cash_box_frame;
      // findChildViewById searches only among the root's child views, so an id set on the root
      // view itself would not be found here.
      FrameLayout avtCpCcbblCashBoxFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCcbblCashBoxFrame == null) {
        break missingId;
      }

      id = R.id.avt_cp_ccbbl_cash_box_quantity;
      TextView avtCpCcbblCashBoxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCcbblCashBoxQuantity == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's top view is not a
      // FrameLayout.
      return new AvtcbLyComponentCashBoxButtonBinding((FrameLayout) rootView, avtCpCcbblCashBoxFrame, avtCpCcbblCashBoxQuantity);
    }
    // Reached only via break; getResourceName turns the int id into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
