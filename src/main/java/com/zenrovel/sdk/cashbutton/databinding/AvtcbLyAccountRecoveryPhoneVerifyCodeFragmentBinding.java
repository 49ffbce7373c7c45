/*
 * Wraps the recovery phone-verify-code layout, a FrameLayout root holding confirm and resend
 * TextViews, a verify-code EditText, a back ImageView, a code container FrameLayout, six code
 * TextViews, phone-number, timer and more-info TextViews. inflate inflates the layout and hands
 * the root to bind, which looks up all fourteen children in a fixed order. bind either returns an
 * instance with all fourteen fields set or throws on the first missing id, so callers never see a
 * partly bound screen.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyAccountRecoveryPhoneVerifyCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAjpvcfTvMoreInfo;

  @NonNull
  public final TextView avtCpArpvcfButtonConfirm;

  @NonNull
  public final TextView avtCpArpvcfButtonResend;

  @NonNull
  public final EditText avtCpArpvcfEtVerifyCode;

  @NonNull
  public final ImageView avtCpArpvcfIvActionBack;

  /**
   * A nested FrameLayout separate from the root; both are bound under their own ids and types.
   */
  @NonNull
  public final FrameLayout avtCpArpvcfLyCodeContainer;

  /**
   * The six code TextViews are separate fields numbered 1 to 6, each bound from its own id, so
   * each of the six ids must exist in the layout for bind to succeed.
   */
  @NonNull
  public final TextView avtCpArpvcfTvCode1;

  @NonNull
  public final TextView avtCpArpvcfTvCode2;

  @NonNull
  public final TextView avtCpArpvcfTvCode3;

  @NonNull
  public final TextView avtCpArpvcfTvCode4;

  @NonNull
  public final TextView avtCpArpvcfTvCode5;

  @NonNull
  public final TextView avtCpArpvcfTvCode6;

  @NonNull
  public final TextView avtCpArpvcfTvPhoneNumber;

  @NonNull
  public final TextView avtCpArpvcfTvTimer;

  /**
   * Parameter order here must match the argument order in bind; several parameters share the
   * TextView type, so swapping two of them would still compile but bind the wrong widgets.
   */
  private AvtcbLyAccountRecoveryPhoneVerifyCodeFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAjpvcfTvMoreInfo, @NonNull TextView avtCpArpvcfButtonConfirm, @NonNull TextView avtCpArpvcfButtonResend, @NonNull EditText avtCpArpvcfEtVerifyCode, @NonNull ImageView avtCpArpvcfIvActionBack, @NonNull FrameLayout avtCpArpvcfLyCodeContainer, @NonNull TextView avtCpArpvcfTvCode1, @NonNull TextView avtCpArpvcfTvCode2, @NonNull TextView avtCpArpvcfTvCode3, @NonNull TextView avtCpArpvcfTvCode4, @NonNull TextView avtCpArpvcfTvCode5, @NonNull TextView avtCpArpvcfTvCode6, @NonNull TextView avtCpArpvcfTvPhoneNumber, @NonNull TextView avtCpArpvcfTvTimer) {
    this.rootView = rootView;
    this.avtCpAjpvcfTvMoreInfo = avtCpAjpvcfTvMoreInfo;
    this.avtCpArpvcfButtonConfirm = avtCpArpvcfButtonConfirm;
    this.avtCpArpvcfButtonResend = avtCpArpvcfButtonResend;
    this.avtCpArpvcfEtVerifyCode = avtCpArpvcfEtVerifyCode;
    this.avtCpArpvcfIvActionBack = avtCpArpvcfIvActionBack;
    this.avtCpArpvcfLyCodeContainer = avtCpArpvcfLyCodeContainer;
    this.avtCpArpvcfTvCode1 = avtCpArpvcfTvCode1;
    this.avtCpArpvcfTvCode2 = avtCpArpvcfTvCode2;
    this.avtCpArpvcfTvCode3 = avtCpArpvcfTvCode3;
    this.avtCpArpvcfTvCode4 = avtCpArpvcfTvCode4;
    this.avtCpArpvcfTvCode5 = avtCpArpvcfTvCode5;
    this.avtCpArpvcfTvCode6 = avtCpArpvcfTvCode6;
    this.avtCpArpvcfTvPhoneNumber = avtCpArpvcfTvPhoneNumber;
    this.avtCpArpvcfTvTimer = avtCpArpvcfTvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountRecoveryPhoneVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountRecoveryPhoneVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; the root is added to parent below
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_account_recovery_phone_verify_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountRecoveryPhoneVerifyCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A break from any of the fourteen checks jumps past the return to the error path, with id
    // still set to the lookup that failed.
    missingId: {
      // This more-info id is checked first, so if it is absent the error names it even when other
      // widgets are absent too.
      id = R.id.avt_cp_ajpvcf_tv_more_info;
      TextView avtCpAjpvcfTvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvMoreInfo == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_button_confirm;
      TextView avtCpArpvcfButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfButtonConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_button_resend;
      TextView avtCpArpvcfButtonResend = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfButtonResend == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_et_verify_code;
      EditText avtCpArpvcfEtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfEtVerifyCode == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_iv_action_back;
      ImageView avtCpArpvcfIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfIvActionBack == null) {
        break missingId;
      }

      // The result is typed as FrameLayout at this assignment; a view of another type under this
      // id throws ClassCastException, not the missing-view exception.
      id = R.id.avt_cp_arpvcf_ly_code_container;
      FrameLayout avtCpArpvcfLyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfLyCodeContainer == null) {
        break missingId;
      }

      // The code slots are checked in order 1 through 6: with slot 3 absent and slots 4 to 6 also
      // absent, the message names only code3.
      id = R.id.avt_cp_arpvcf_tv_code1;
      TextView avtCpArpvcfTvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfTvCode1 == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_tv_code2;
      TextView avtCpArpvcfTvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfTvCode2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_tv_code3;
      TextView avtCpArpvcfTvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfTvCode3 == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_tv_code4;
      TextView avtCpArpvcfTvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfTvCode4 == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_tv_code5;
      TextView avtCpArpvcfTvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfTvCode5 == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_tv_code6;
      TextView avtCpArpvcfTvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfTvCode6 == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvcf_tv_phone_number;
      TextView avtCpArpvcfTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfTvPhoneNumber == null) {
        break missingId;
      }

      // Last lookup; reaching the return means all fourteen ids were found.
      id = R.id.avt_cp_arpvcf_tv_timer;
      TextView avtCpArpvcfTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvcfTvTimer == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; arguments follow the constructor's
      // parameter order.
      return new AvtcbLyAccountRecoveryPhoneVerifyCodeFragmentBinding((FrameLayout) rootView, avtCpAjpvcfTvMoreInfo, avtCpArpvcfButtonConfirm, avtCpArpvcfButtonResend, avtCpArpvcfEtVerifyCode, avtCpArpvcfIvActionBack, avtCpArpvcfLyCodeContainer, avtCpArpvcfTvCode1, avtCpArpvcfTvCode2, avtCpArpvcfTvCode3, avtCpArpvcfTvCode4, avtCpArpvcfTvCode5, avtCpArpvcfTvCode6, avtCpArpvcfTvPhoneNumber, avtCpArpvcfTvTimer);
    }
    // getResourceName maps the failed id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
