/*
 * Wraps a FrameLayout-rooted popup layout holding one ImageView and two TextViews. Both inflate
 * overloads inflate the layout resource and hand the root to bind. bind finds the three views by
 * id in order and throws on the first one that is missing. Every field of a returned instance
 * therefore refers to a view found under that root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentPopupNotificationSettingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCpnsIvPopupNoticeContent;

  @NonNull
  public final TextView avtCpCpnsTvPopupClose;

  @NonNull
  public final TextView avtCpCpnsTvPopupLaunchSetting;

  /**
   * Private, and only bind calls it, after checking each view for null.
   */
  private AvtcbLyComponentPopupNotificationSettingDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCpnsIvPopupNoticeContent, @NonNull TextView avtCpCpnsTvPopupClose, @NonNull TextView avtCpCpnsTvPopupLaunchSetting) {
    this.rootView = rootView;
    this.avtCpCpnsIvPopupNoticeContent = avtCpCpnsIvPopupNoticeContent;
    this.avtCpCpnsTvPopupClose = avtCpCpnsTvPopupClose;
    this.avtCpCpnsTvPopupLaunchSetting = avtCpCpnsTvPopupLaunchSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentPopupNotificationSettingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentPopupNotificationSettingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then calling addView lets the parent provide the root's
    // LayoutParams while this method decides about attaching. Passing true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_component_popup_notification_setting_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPopupNotificationSettingDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so a break leaves it on the one that failed. For
    // example, a missing launch-setting view ends with id set to
    // R.id.avt_cp_cpns_tv_popup_launch_setting after the content and close views were found.
    missingId: {
      id = R.id.avt_cp_cpns_iv_popup_notice_content;
      ImageView avtCpCpnsIvPopupNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpnsIvPopupNoticeContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpns_tv_popup_close;
      TextView avtCpCpnsTvPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpnsTvPopupClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpns_tv_popup_launch_setting;
      TextView avtCpCpnsTvPopupLaunchSetting = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpnsTvPopupLaunchSetting == null) {
        break missingId;
      }

      // The cast of rootView to FrameLayout happens only on this success path.
      return new AvtcbLyComponentPopupNotificationSettingDialogBinding((FrameLayout) rootView, avtCpCpnsIvPopupNoticeContent, avtCpCpnsTvPopupClose, avtCpCpnsTvPopupLaunchSetting);
    }
    // Resolves the failing id to its resource name, so the NullPointerException names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
