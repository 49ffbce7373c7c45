/*
 * Binds the layout R.layout.avtcb_ly_component_cash_box_guide_popup_dialog, keeping its
 * FrameLayout root plus a FrameLayout, an AppCompat SwitchCompat and an ImageView child. inflate
 * creates the view tree and hands it to bind; bind can also be called directly on a tree that was
 * already inflated with the same ids. Lookups run in field order and the holder exists only when
 * all three children are found.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentCashBoxGuidePopupDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avtCpCbgupLyNotifyService;

  /**
   * Typed as SwitchCompat, so the view with this id must be that class or a subclass, otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SwitchCompat avtCpCbgupSwitchNotifyService;

  @NonNull
  public final ImageView avtCpCcbgpIvClose;

  private AvtcbLyComponentCashBoxGuidePopupDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCpCbgupLyNotifyService, @NonNull SwitchCompat avtCpCbgupSwitchNotifyService, @NonNull ImageView avtCpCcbgpIvClose) {
    this.rootView = rootView;
    this.avtCpCbgupLyNotifyService = avtCpCbgupLyNotifyService;
    this.avtCpCbgupSwitchNotifyService = avtCpCbgupSwitchNotifyService;
    this.avtCpCcbgpIvClose = avtCpCcbgpIvClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentCashBoxGuidePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentCashBoxGuidePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params; attaching happens on the next
    // lines.
    View root = inflater.inflate(R.layout.avtcb_ly_component_cash_box_guide_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentCashBoxGuidePopupDialogBinding bind(@NonNull View rootView) {
    int id;
    // All lookups sit inside this block so that a single failure path after it can handle
    // whichever id went missing.
    missingId: {
      id = R.id.avt_cp_cbgup_ly_notify_service;
      FrameLayout avtCpCbgupLyNotifyService = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbgupLyNotifyService == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbgup_switch_notify_service;
      SwitchCompat avtCpCbgupSwitchNotifyService = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbgupSwitchNotifyService == null) {
        break missingId;
      }

      id = R.id.avt_cp_ccbgp_iv_close;
      ImageView avtCpCcbgpIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCcbgpIvClose == null) {
        break missingId;
      }

      return new AvtcbLyComponentCashBoxGuidePopupDialogBinding((FrameLayout) rootView, avtCpCbgupLyNotifyService, avtCpCbgupSwitchNotifyService, avtCpCcbgpIvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as an unchecked NullPointerException, so callers are not forced to
    // catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
