/*
 * Holds typed references to the ticket-button layout's amount button, frame text and icon. Both
 * inflate overloads build the view tree and pass it to bind, which looks up each required child
 * and fails on the first one absent; bind also works on a tree inflated elsewhere.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentTicketButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button avtCpCtblTicketButtonAmount;

  @NonNull
  public final TextView avtCpCtblTicketButtonFrame;

  @NonNull
  public final ImageView avtCpCtblTicketButtonIcon;

  private AvtcbLyComponentTicketButtonBinding(@NonNull FrameLayout rootView, @NonNull Button avtCpCtblTicketButtonAmount, @NonNull TextView avtCpCtblTicketButtonFrame, @NonNull ImageView avtCpCtblTicketButtonIcon) {
    this.rootView = rootView;
    this.avtCpCtblTicketButtonAmount = avtCpCtblTicketButtonAmount;
    this.avtCpCtblTicketButtonFrame = avtCpCtblTicketButtonFrame;
    this.avtCpCtblTicketButtonIcon = avtCpCtblTicketButtonIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentTicketButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentTicketButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind sees the new root itself; parent is still passed so
    // it can supply layout params.
    View root = inflater.inflate(R.layout.avtcb_ly_component_ticket_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentTicketButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that after a break it names the first missing child,
      // checked in the order amount, frame, icon.
      id = R.id.avt_cp_ctbl_ticket_button_amount;
      Button avtCpCtblTicketButtonAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtblTicketButtonAmount == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctbl_ticket_button_frame;
      TextView avtCpCtblTicketButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtblTicketButtonFrame == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctbl_ticket_button_icon;
      ImageView avtCpCtblTicketButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtblTicketButtonIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AvtcbLyComponentTicketButtonBinding((FrameLayout) rootView, avtCpCtblTicketButtonAmount, avtCpCtblTicketButtonFrame, avtCpCtblTicketButtonIcon);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
