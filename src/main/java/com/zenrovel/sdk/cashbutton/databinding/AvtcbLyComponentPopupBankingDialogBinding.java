/*
 * Inflates avtcb_ly_component_popup_banking_dialog, or binds a copy that already exists, and
 * exposes five TextViews and one ImageView from under a FrameLayout root. inflate produces the
 * root and passes it to bind. bind resolves each id in turn and, on success, hands the six views
 * to the private constructor in a fixed order.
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

public final class AvtcbLyComponentPopupBankingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Despite the Iv in its name, avtCpCpbdIvDescription is declared as a TextView, as are
   * avtCpCpbdIvMessage and avtCpCpdbIvName. bind assigns whatever view the layout has under each
   * id to that TextView type.
   */
  @NonNull
  public final TextView avtCpCpbdIvDescription;

  @NonNull
  public final TextView avtCpCpbdIvMessage;

  @NonNull
  public final TextView avtCpCpbdTvPopupClose;

  @NonNull
  public final TextView avtCpCpbdTvPopupTransfer;

  /**
   * avtCpCpdbIvIcon is the only ImageView. Its id uses the cpdb spelling, as avtCpCpdbIvName's
   * does, so both are looked up under avt_cp_cpdb_ ids rather than avt_cp_cpbd_ ones.
   */
  @NonNull
  public final ImageView avtCpCpdbIvIcon;

  @NonNull
  public final TextView avtCpCpdbIvName;

  private AvtcbLyComponentPopupBankingDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCpbdIvDescription, @NonNull TextView avtCpCpbdIvMessage, @NonNull TextView avtCpCpbdTvPopupClose, @NonNull TextView avtCpCpbdTvPopupTransfer, @NonNull ImageView avtCpCpdbIvIcon, @NonNull TextView avtCpCpdbIvName) {
    this.rootView = rootView;
    this.avtCpCpbdIvDescription = avtCpCpbdIvDescription;
    this.avtCpCpbdIvMessage = avtCpCpbdIvMessage;
    this.avtCpCpbdTvPopupClose = avtCpCpbdTvPopupClose;
    this.avtCpCpbdTvPopupTransfer = avtCpCpbdTvPopupTransfer;
    this.avtCpCpdbIvIcon = avtCpCpdbIvIcon;
    this.avtCpCpdbIvName = avtCpCpdbIvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentPopupBankingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentPopupBankingDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_popup_banking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPopupBankingDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four avt_cp_cpbd_ ids are checked before the two avt_cp_cpdb_ ids, so when views from
      // both groups are missing, the error names a cpbd id.
      id = R.id.avt_cp_cpbd_iv_description;
      TextView avtCpCpbdIvDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbdIvDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbd_iv_message;
      TextView avtCpCpbdIvMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbdIvMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbd_tv_popup_close;
      TextView avtCpCpbdTvPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbdTvPopupClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbd_tv_popup_transfer;
      TextView avtCpCpbdTvPopupTransfer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbdTvPopupTransfer == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdb_iv_icon;
      ImageView avtCpCpdbIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdbIvIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdb_iv_name;
      TextView avtCpCpdbIvName = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdbIvName == null) {
        break missingId;
      }

      // All six arguments have passed their null checks by now. The first four are TextViews given
      // in the same order as the constructor's first four parameters, so their order decides which
      // field each view lands in.
      return new AvtcbLyComponentPopupBankingDialogBinding((FrameLayout) rootView, avtCpCpbdIvDescription, avtCpCpbdIvMessage, avtCpCpbdTvPopupClose, avtCpCpbdTvPopupTransfer, avtCpCpdbIvIcon, avtCpCpdbIvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Every binding here throws this same exception type and message format for a missing view.
    // Only the resource name in the message tells callers which view was absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
