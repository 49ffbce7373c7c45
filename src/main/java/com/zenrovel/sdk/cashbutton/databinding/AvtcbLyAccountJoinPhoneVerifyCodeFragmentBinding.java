/*
 * Binds the avtcb_ly_account_join_phone_verify_code_fragment layout: a FrameLayout root with
 * fourteen required children, namely ten TextViews, an EditText, an ImageView and a nested
 * FrameLayout. Six of the TextViews are numbered 1 to 6 and kept as separate fields rather than an
 * array, so code that handles them by index must map each index to its field. The inflate
 * overloads create the tree and pass it to bind. bind checks the fourteen ids in order, and it
 * returns a binding only when every one is found with a compatible type. Otherwise it throws,
 * naming the first id that is missing.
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

public final class AvtcbLyAccountJoinPhoneVerifyCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAjpvcfButtonConfirm;

  @NonNull
  public final TextView avtCpAjpvcfButtonResend;

  @NonNull
  public final EditText avtCpAjpvcfEtPhoneVerifyInput;

  @NonNull
  public final ImageView avtCpAjpvcfIvActionBack;

  /**
   * This nested FrameLayout is a child found by id, separate from the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout avtCpAjpvcfLyCodeContainer;

  @NonNull
  public final TextView avtCpAjpvcfTvMoreInfo;

  @NonNull
  public final TextView avtCpAjpvcfTvPhoneNumber;

  /**
   * The numbered fields map by suffix to the ids avt_cp_ajpvcf_tv_phone_verify_code1 through
   * code6, and each is looked up independently in bind.
   */
  @NonNull
  public final TextView avtCpAjpvcfTvPhoneVerifyCode1;

  @NonNull
  public final TextView avtCpAjpvcfTvPhoneVerifyCode2;

  @NonNull
  public final TextView avtCpAjpvcfTvPhoneVerifyCode3;

  @NonNull
  public final TextView avtCpAjpvcfTvPhoneVerifyCode4;

  @NonNull
  public final TextView avtCpAjpvcfTvPhoneVerifyCode5;

  @NonNull
  public final TextView avtCpAjpvcfTvPhoneVerifyCode6;

  @NonNull
  public final TextView avtCpAjpvcfTvPhoneVerifyTimer;

  /**
   * The constructor keeps the order of the lookups in bind: the buttons and the input first, then
   * the container and info texts, the six numbered views, and finally the timer.
   */
  private AvtcbLyAccountJoinPhoneVerifyCodeFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAjpvcfButtonConfirm, @NonNull TextView avtCpAjpvcfButtonResend, @NonNull EditText avtCpAjpvcfEtPhoneVerifyInput, @NonNull ImageView avtCpAjpvcfIvActionBack, @NonNull FrameLayout avtCpAjpvcfLyCodeContainer, @NonNull TextView avtCpAjpvcfTvMoreInfo, @NonNull TextView avtCpAjpvcfTvPhoneNumber, @NonNull TextView avtCpAjpvcfTvPhoneVerifyCode1, @NonNull TextView avtCpAjpvcfTvPhoneVerifyCode2, @NonNull TextView avtCpAjpvcfTvPhoneVerifyCode3, @NonNull TextView avtCpAjpvcfTvPhoneVerifyCode4, @NonNull TextView avtCpAjpvcfTvPhoneVerifyCode5, @NonNull TextView avtCpAjpvcfTvPhoneVerifyCode6, @NonNull TextView avtCpAjpvcfTvPhoneVerifyTimer) {
    this.rootView = rootView;
    this.avtCpAjpvcfButtonConfirm = avtCpAjpvcfButtonConfirm;
    this.avtCpAjpvcfButtonResend = avtCpAjpvcfButtonResend;
    this.avtCpAjpvcfEtPhoneVerifyInput = avtCpAjpvcfEtPhoneVerifyInput;
    this.avtCpAjpvcfIvActionBack = avtCpAjpvcfIvActionBack;
    this.avtCpAjpvcfLyCodeContainer = avtCpAjpvcfLyCodeContainer;
    this.avtCpAjpvcfTvMoreInfo = avtCpAjpvcfTvMoreInfo;
    this.avtCpAjpvcfTvPhoneNumber = avtCpAjpvcfTvPhoneNumber;
    this.avtCpAjpvcfTvPhoneVerifyCode1 = avtCpAjpvcfTvPhoneVerifyCode1;
    this.avtCpAjpvcfTvPhoneVerifyCode2 = avtCpAjpvcfTvPhoneVerifyCode2;
    this.avtCpAjpvcfTvPhoneVerifyCode3 = avtCpAjpvcfTvPhoneVerifyCode3;
    this.avtCpAjpvcfTvPhoneVerifyCode4 = avtCpAjpvcfTvPhoneVerifyCode4;
    this.avtCpAjpvcfTvPhoneVerifyCode5 = avtCpAjpvcfTvPhoneVerifyCode5;
    this.avtCpAjpvcfTvPhoneVerifyCode6 = avtCpAjpvcfTvPhoneVerifyCode6;
    this.avtCpAjpvcfTvPhoneVerifyTimer = avtCpAjpvcfTvPhoneVerifyTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountJoinPhoneVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountJoinPhoneVerifyCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; attachToParent decides separately
    // whether addView runs, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_account_join_phone_verify_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountJoinPhoneVerifyCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // With fourteen sequential checks, the break-with-id pattern reports exactly one missing view,
    // the earliest in this list, even if several are absent.
    missingId: {
      id = R.id.avt_cp_ajpvcf_button_confirm;
      TextView avtCpAjpvcfButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfButtonConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvcf_button_resend;
      TextView avtCpAjpvcfButtonResend = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfButtonResend == null) {
        break missingId;
      }

      // Typed as EditText, so the view with this id must be an EditText or a subclass, or the
      // assignment throws ClassCastException.
      id = R.id.avt_cp_ajpvcf_et_phone_verify_input;
      EditText avtCpAjpvcfEtPhoneVerifyInput = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfEtPhoneVerifyInput == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvcf_iv_action_back;
      ImageView avtCpAjpvcfIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfIvActionBack == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvcf_ly_code_container;
      FrameLayout avtCpAjpvcfLyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfLyCodeContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvcf_tv_more_info;
      TextView avtCpAjpvcfTvMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvMoreInfo == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvcf_tv_phone_number;
      TextView avtCpAjpvcfTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvPhoneNumber == null) {
        break missingId;
      }

      // The numbered views are checked in ascending order, so if code3 and code5 are both missing,
      // the error names code3.
      id = R.id.avt_cp_ajpvcf_tv_phone_verify_code1;
      TextView avtCpAjpvcfTvPhoneVerifyCode1 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvPhoneVerifyCode1 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvcf_tv_phone_verify_code2;
      TextView avtCpAjpvcfTvPhoneVerifyCode2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvPhoneVerifyCode2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvcf_tv_phone_verify_code3;
      TextView avtCpAjpvcfTvPhoneVerifyCode3 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvPhoneVerifyCode3 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvcf_tv_phone_verify_code4;
      TextView avtCpAjpvcfTvPhoneVerifyCode4 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvPhoneVerifyCode4 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvcf_tv_phone_verify_code5;
      TextView avtCpAjpvcfTvPhoneVerifyCode5 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvPhoneVerifyCode5 == null) {
        break missingId;
      }

      // Example: with everything through code5 found and code6 missing, id becomes
      // R.id.avt_cp_ajpvcf_tv_phone_verify_code6, the null check breaks, and the timer lookup
      // below is never run.
      id = R.id.avt_cp_ajpvcf_tv_phone_verify_code6;
      TextView avtCpAjpvcfTvPhoneVerifyCode6 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvPhoneVerifyCode6 == null) {
        break missingId;
      }

      // This is the last check, so a failure here means every other view in the layout was found.
      id = R.id.avt_cp_ajpvcf_tv_phone_verify_timer;
      TextView avtCpAjpvcfTvPhoneVerifyTimer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvcfTvPhoneVerifyTimer == null) {
        break missingId;
      }

      // The fourteen children are passed in lookup order, matching the constructor's parameters
      // position by position; many share the TextView type, so a swap would still compile but
      // would bind the wrong view.
      return new AvtcbLyAccountJoinPhoneVerifyCodeFragmentBinding((FrameLayout) rootView, avtCpAjpvcfButtonConfirm, avtCpAjpvcfButtonResend, avtCpAjpvcfEtPhoneVerifyInput, avtCpAjpvcfIvActionBack, avtCpAjpvcfLyCodeContainer, avtCpAjpvcfTvMoreInfo, avtCpAjpvcfTvPhoneNumber, avtCpAjpvcfTvPhoneVerifyCode1, avtCpAjpvcfTvPhoneVerifyCode2, avtCpAjpvcfTvPhoneVerifyCode3, avtCpAjpvcfTvPhoneVerifyCode4, avtCpAjpvcfTvPhoneVerifyCode5, avtCpAjpvcfTvPhoneVerifyCode6, avtCpAjpvcfTvPhoneVerifyTimer);
    }
    // Reached only on a break; the resource name lookup uses the root's Resources to turn the
    // numeric id into the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
