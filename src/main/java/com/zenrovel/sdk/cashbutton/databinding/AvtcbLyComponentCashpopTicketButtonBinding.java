/*
 * Binds the layout R.layout.avtcb_ly_component_cashpop_ticket_button, holding its FrameLayout root
 * together with a Button, a TextView and an ImageView child. inflate builds and optionally
 * attaches the tree before delegating to bind, which resolves the three children by id in order
 * and constructs the holder only when none is missing. A missing child raises NullPointerException
 * with its resource name.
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

public final class AvtcbLyComponentCashpopTicketButtonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as Button, so the view with this id must be a Button or subclass, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Button avtCpCctblCashpopTicketButtonAmount;

  @NonNull
  public final TextView avtCpCctblCashpopTicketButtonFrame;

  @NonNull
  public final ImageView avtCpCctblCashpopTicketButtonIcon;

  /**
   * Only stores references; no listeners or view state are set here.
   */
  private AvtcbLyComponentCashpopTicketButtonBinding(@NonNull FrameLayout rootView, @NonNull Button avtCpCctblCashpopTicketButtonAmount, @NonNull TextView avtCpCctblCashpopTicketButtonFrame, @NonNull ImageView avtCpCctblCashpopTicketButtonIcon) {
    this.rootView = rootView;
    this.avtCpCctblCashpopTicketButtonAmount = avtCpCctblCashpopTicketButtonAmount;
    this.avtCpCctblCashpopTicketButtonFrame = avtCpCctblCashpopTicketButtonFrame;
    this.avtCpCctblCashpopTicketButtonIcon = avtCpCctblCashpopTicketButtonIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentCashpopTicketButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentCashpopTicketButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_cashpop_ticket_button, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentCashpopTicketButtonBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id of the lookup that failed; e.g. if the Button is found but
    // the TextView is not, id equals R.id.avt_cp_cctbl_cashpop_ticket_button_frame.
    missingId: {
      id = R.id.avt_cp_cctbl_cashpop_ticket_button_amount;
      Button avtCpCctblCashpopTicketButtonAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctblCashpopTicketButtonAmount == null) {
        break missingId;
      }

      id = R.id.avt_cp_cctbl_cashpop_ticket_button_frame;
      TextView avtCpCctblCashpopTicketButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctblCashpopTicketButtonFrame == null) {
        break missingId;
      }

      id = R.id.avt_cp_cctbl_cashpop_ticket_button_icon;
      ImageView avtCpCctblCashpopTicketButtonIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctblCashpopTicketButtonIcon == null) {
        break missingId;
      }

      return new AvtcbLyComponentCashpopTicketButtonBinding((FrameLayout) rootView, avtCpCctblCashpopTicketButtonAmount, avtCpCctblCashpopTicketButtonFrame, avtCpCctblCashpopTicketButtonIcon);
    }
    // The name is resolved only on failure, so the normal path does no resource-name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
