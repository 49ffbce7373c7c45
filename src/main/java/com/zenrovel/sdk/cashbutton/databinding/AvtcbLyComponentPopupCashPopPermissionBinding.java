/*
 * Inflates avtcb_ly_component_popup_cash_pop_permission, or binds a copy that already exists, and
 * exposes four TextViews from under a FrameLayout root. Creation flows from inflate to bind to the
 * private constructor. bind throws rather than return a partial binding.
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

public final class AvtcbLyComponentPopupCashPopPermissionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * All four public fields share the TextView type, so only the id each comes from tells them
   * apart. avtCpCpcppTvPermissionMessage and avtCpCpcppTvPermissionMessage2 come from ids that
   * differ only by the trailing 2.
   */
  @NonNull
  public final TextView avtCpCpcppTvPermissionMessage;

  @NonNull
  public final TextView avtCpCpcppTvPermissionMessage2;

  @NonNull
  public final TextView avtCpCpcppTvPopupClose;

  @NonNull
  public final TextView avtCpCpcppTvPopupLaunchSetting;

  private AvtcbLyComponentPopupCashPopPermissionBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCpcppTvPermissionMessage, @NonNull TextView avtCpCpcppTvPermissionMessage2, @NonNull TextView avtCpCpcppTvPopupClose, @NonNull TextView avtCpCpcppTvPopupLaunchSetting) {
    // These assignments run only after bind's checks, so no field is null once construction
    // finishes.
    this.rootView = rootView;
    this.avtCpCpcppTvPermissionMessage = avtCpCpcppTvPermissionMessage;
    this.avtCpCpcppTvPermissionMessage2 = avtCpCpcppTvPermissionMessage2;
    this.avtCpCpcppTvPopupClose = avtCpCpcppTvPopupClose;
    this.avtCpCpcppTvPopupLaunchSetting = avtCpCpcppTvPopupLaunchSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentPopupCashPopPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentPopupCashPopPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params. attachToRoot false makes inflate return the new
    // root, which bind needs.
    View root = inflater.inflate(R.layout.avtcb_ly_component_popup_cash_pop_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPopupCashPopPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: message, message2, close, launch setting. For example, if the
    // layout lacks both the close and launch-setting views, the error names
    // avt_cp_cpcpp_tv_popup_close, since that check comes first.
    missingId: {
      id = R.id.avt_cp_cpcpp_tv_permission_message;
      TextView avtCpCpcppTvPermissionMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpcppTvPermissionMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpcpp_tv_permission_message2;
      TextView avtCpCpcppTvPermissionMessage2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpcppTvPermissionMessage2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpcpp_tv_popup_close;
      TextView avtCpCpcppTvPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpcppTvPopupClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpcpp_tv_popup_launch_setting;
      TextView avtCpCpcppTvPopupLaunchSetting = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpcppTvPopupLaunchSetting == null) {
        break missingId;
      }

      // If rootView is not a FrameLayout, this cast throws a ClassCastException rather than the
      // missing-view exception, even though all four children were found.
      return new AvtcbLyComponentPopupCashPopPermissionBinding((FrameLayout) rootView, avtCpCpcppTvPermissionMessage, avtCpCpcppTvPermissionMessage2, avtCpCpcppTvPopupClose, avtCpCpcppTvPopupLaunchSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
