/*
 * Inflates or wraps the layout R.layout.avtcb_ly_component_bottom_sheet_popup and holds typed
 * references to its FrameLayout root and five child views. Either inflate overload funnels into
 * bind, which looks up each child by id in a fixed order and builds the immutable holder only when
 * all five are present. The first id that cannot be found stops the lookups and is reported by
 * resource name in a NullPointerException. The root is cast to FrameLayout, so the layout's top
 * view must be one.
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

public final class AvtcbLyComponentBottomSheetPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCbspButtonRequestNotice;

  @NonNull
  public final TextView avtCpCbspButtonRequestSettings;

  @NonNull
  public final ImageView avtCpCbspIvClose;

  @NonNull
  public final FrameLayout avtCpCbspLyAttendanceContents;

  @NonNull
  public final TextView avtCpCbspTvMessage;

  /**
   * Private, so instances only come from bind, which has already checked every argument for null.
   */
  private AvtcbLyComponentBottomSheetPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCbspButtonRequestNotice, @NonNull TextView avtCpCbspButtonRequestSettings, @NonNull ImageView avtCpCbspIvClose, @NonNull FrameLayout avtCpCbspLyAttendanceContents, @NonNull TextView avtCpCbspTvMessage) {
    this.rootView = rootView;
    this.avtCpCbspButtonRequestNotice = avtCpCbspButtonRequestNotice;
    this.avtCpCbspButtonRequestSettings = avtCpCbspButtonRequestSettings;
    this.avtCpCbspIvClose = avtCpCbspIvClose;
    this.avtCpCbspLyAttendanceContents = avtCpCbspLyAttendanceContents;
    this.avtCpCbspTvMessage = avtCpCbspTvMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentBottomSheetPopupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has nothing to derive LayoutParams from and the root's own
    // layout_ attributes are not applied at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentBottomSheetPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so the returned view is the layout's own top view
    // rather than parent; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.avtcb_ly_component_bottom_sheet_popup, parent, false);
    // Attaching is done here by hand, so parent must be non-null whenever attachToParent is true,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentBottomSheetPopupBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: every failed lookup breaks out with id still holding the id that failed; e.g.
    // if the first TextView is found but the second is not, id holds
    // R.id.avt_cp_cbsp_button_request_settings and that name is the one reported.
    missingId: {
      id = R.id.avt_cp_cbsp_button_request_notice;
      TextView avtCpCbspButtonRequestNotice = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbspButtonRequestNotice == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbsp_button_request_settings;
      TextView avtCpCbspButtonRequestSettings = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbspButtonRequestSettings == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbsp_iv_close;
      ImageView avtCpCbspIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbspIvClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbsp_ly_attendance_contents;
      FrameLayout avtCpCbspLyAttendanceContents = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbspLyAttendanceContents == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbsp_tv_message;
      TextView avtCpCbspTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbspTvMessage == null) {
        break missingId;
      }

      return new AvtcbLyComponentBottomSheetPopupBinding((FrameLayout) rootView, avtCpCbspButtonRequestNotice, avtCpCbspButtonRequestSettings, avtCpCbspIvClose, avtCpCbspLyAttendanceContents, avtCpCbspTvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
