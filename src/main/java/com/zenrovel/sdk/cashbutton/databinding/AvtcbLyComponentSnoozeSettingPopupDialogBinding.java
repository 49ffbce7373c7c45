/*
 * Binds a FrameLayout-rooted settings popup layout to a SwitchCompat, four TextViews and one view
 * typed only as View. Both inflate overloads inflate the layout resource and then route through
 * bind. bind checks the six ids in field order and throws a NullPointerException naming the first
 * absent one. The switch type comes from androidx.appcompat, so this class compiles only with that
 * library present.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentSnoozeSettingPopupDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind's assignment casts the found view to SwitchCompat. A platform android.widget.Switch under
   * this id would therefore fail with ClassCastException, since it is not a subclass.
   */
  @NonNull
  public final SwitchCompat avtCpAlcsspdCashButtonSwitch;

  /**
   * Declared as plain View, so any view class under this id is accepted. Callers that need a more
   * specific API must cast it themselves.
   */
  @NonNull
  public final View avtCpAlcsspdClose;

  @NonNull
  public final TextView avtCpAlcsspdTvDescription;

  @NonNull
  public final TextView avtCpAlcsspdTvSubTitle;

  @NonNull
  public final TextView avtCpAlcsspdTvSwitchTitle;

  @NonNull
  public final TextView avtCpAlcsspdTvTitle;

  /**
   * Private; bind passes it the six views it has verified, plus the root cast to FrameLayout.
   */
  private AvtcbLyComponentSnoozeSettingPopupDialogBinding(@NonNull FrameLayout rootView, @NonNull SwitchCompat avtCpAlcsspdCashButtonSwitch, @NonNull View avtCpAlcsspdClose, @NonNull TextView avtCpAlcsspdTvDescription, @NonNull TextView avtCpAlcsspdTvSubTitle, @NonNull TextView avtCpAlcsspdTvSwitchTitle, @NonNull TextView avtCpAlcsspdTvTitle) {
    this.rootView = rootView;
    this.avtCpAlcsspdCashButtonSwitch = avtCpAlcsspdCashButtonSwitch;
    this.avtCpAlcsspdClose = avtCpAlcsspdClose;
    this.avtCpAlcsspdTvDescription = avtCpAlcsspdTvDescription;
    this.avtCpAlcsspdTvSubTitle = avtCpAlcsspdTvSubTitle;
    this.avtCpAlcsspdTvSwitchTitle = avtCpAlcsspdTvSwitchTitle;
    this.avtCpAlcsspdTvTitle = avtCpAlcsspdTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentSnoozeSettingPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams during inflation. Attaching happens through addView
   * below, which requires a non-null parent when attachToParent is true. Since bind comes
   * afterwards, a bind failure leaves the root attached.
   */
  @NonNull
  public static AvtcbLyComponentSnoozeSettingPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_snooze_setting_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentSnoozeSettingPopupDialogBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so that it keeps its last assigned value after a break.
    int id;
    // For example, if the close view is missing, the switch lookup has already passed, id is
    // R.id.avt_cp_alcsspd_close at the break, and the four text views after it are never searched.
    missingId: {
      id = R.id.avt_cp_alcsspd_cash_button_switch;
      SwitchCompat avtCpAlcsspdCashButtonSwitch = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcsspdCashButtonSwitch == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcsspd_close;
      View avtCpAlcsspdClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcsspdClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcsspd_tv_description;
      TextView avtCpAlcsspdTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcsspdTvDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcsspd_tv_sub_title;
      TextView avtCpAlcsspdTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcsspdTvSubTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcsspd_tv_switch_title;
      TextView avtCpAlcsspdTvSwitchTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcsspdTvSwitchTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcsspd_tv_title;
      TextView avtCpAlcsspdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcsspdTvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The FrameLayout cast of the root is the last
      // check.
      return new AvtcbLyComponentSnoozeSettingPopupDialogBinding((FrameLayout) rootView, avtCpAlcsspdCashButtonSwitch, avtCpAlcsspdClose, avtCpAlcsspdTvDescription, avtCpAlcsspdTvSubTitle, avtCpAlcsspdTvSwitchTitle, avtCpAlcsspdTvTitle);
    }
    // The reported name is whatever id was assigned last before the failing lookup, such as
    // id/avt_cp_alcsspd_tv_sub_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
