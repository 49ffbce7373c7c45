/*
 * Binds the code-entry fragment layout. inflate builds the view tree, and bind looks up thirteen
 * required children by id: the confirm and resend buttons, the code EditText, the back image, the
 * container, the timer, six numbered code TextViews and the phone-number TextView. bind hands
 * them, with the FrameLayout root, to a private constructor, so callers get typed references. The
 * lookup order in bind decides which missing id is reported when several are absent, and all
 * fields are final once the instance is built.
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

/**
 * Each public field is final and set once by the private constructor, so the references stay fixed
 * to the views found at bind time.
 */
public final class AvtcbLyAccountVerifyPhoneNumberCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAvpncfButtonConfirm;

  @NonNull
  public final TextView avtCpAvpncfButtonResend;

  @NonNull
  public final EditText avtCpAvpncfEtVerifyCode;

  @NonNull
  public final ImageView avtCpAvpncfIvActionBack;

  @NonNull
  public final FrameLayout avtCpAvpncfLyVerifyCodeContainer;

  @NonNull
  public final TextView avtCpAvpncfTvTimer;

  /**
   * The six code TextViews are separate views with ids ending 1 to 6, looked up in that order; if
   * the third is absent, the first two are found and the error names the
   * avt_cp_avpncf_tv_verify_code3 id.
   */
  @NonNull
  public final TextView avtCpAvpncfTvVerifyCode1;

  @NonNull
  public final TextView avtCpAvpncfTvVerifyCode2;

  @NonNull
  public final TextView avtCpAvpncfTvVerifyCode3;

  @NonNull
  public final TextView avtCpAvpncfTvVerifyCode4;

  @NonNull
  public final TextView avtCpAvpncfTvVerifyCode5;

  @NonNull
  public final TextView avtCpAvpncfTvVerifyCode6;

  @NonNull
  public final TextView avtCpAvpncfTvVerifyPhoneNumber;

  /**
   * Private so that bind is the only way to build an instance; bind returns only after every
   * lookup has succeeded, so all thirteen fields are non-null.
   */
  private AvtcbLyAccountVerifyPhoneNumberCodeFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAvpncfButtonConfirm, @NonNull TextView avtCpAvpncfButtonResend, @NonNull EditText avtCpAvpncfEtVerifyCode, @NonNull ImageView avtCpAvpncfIvActionBack, @NonNull FrameLayout avtCpAvpncfLyVerifyCodeContainer, @NonNull TextView avtCpAvpncfTvTimer, @NonNull TextView avtCpAvpncfTvVerifyCode1, @NonNull TextView avtCpAvpncfTvVerifyCode2, @NonNull TextView avtCpAvpncfTvVerifyCode3, @NonNull TextView avtCpAvpncfTvVerifyCode4, @NonNull TextView avtCpAvpncfTvVerifyCode5, @NonNull TextView avtCpAvpncfTvVerifyCode6, @NonNull TextView avtCpAvpncfTvVerifyPhoneNumber) {
    this.rootView = rootView;
    this.avtCpAvpncfButtonConfirm = avtCpAvpncfButtonConfirm;
    this.avtCpAvpncfButtonResend = avtCpAvpncfButtonResend;
    this.avtCpAvpncfEtVerifyCode = avtCpAvpncfEtVerifyCode;
    this.avtCpAvpncfIvActionBack = avtCpAvpncfIvActionBack;
    this.avtCpAvpncfLyVerifyCodeContainer = avtCpAvpncfLyVerifyCodeContainer;
    this.avtCpAvpncfTvTimer = avtCpAvpncfTvTimer;
    this.avtCpAvpncfTvVerifyCode1 = avtCpAvpncfTvVerifyCode1;
    this.avtCpAvpncfTvVerifyCode2 = avtCpAvpncfTvVerifyCode2;
    this.avtCpAvpncfTvVerifyCode3 = avtCpAvpncfTvVerifyCode3;
    this.avtCpAvpncfTvVerifyCode4 = avtCpAvpncfTvVerifyCode4;
    this.avtCpAvpncfTvVerifyCode5 = avtCpAvpncfTvVerifyCode5;
    this.avtCpAvpncfTvVerifyCode6 = avtCpAvpncfTvVerifyCode6;
    this.avtCpAvpncfTvVerifyPhoneNumber = avtCpAvpncfTvVerifyPhoneNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountVerifyPhoneNumberCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountVerifyPhoneNumberCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // and bind needs that root to cast to FrameLayout. Attaching is done by hand next, and a true
    // flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_account_verify_phone_number_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountVerifyPhoneNumberCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id is assigned
    // before each search, so after a break it still holds the id that was not found.
    missingId: {
      id = R.id.avt_cp_avpncf_button_confirm;
      TextView avtCpAvpncfButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfButtonConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_button_resend;
      TextView avtCpAvpncfButtonResend = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfButtonResend == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_et_verify_code;
      EditText avtCpAvpncfEtVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfEtVerifyCode == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_iv_action_back;
      ImageView avtCpAvpncfIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfIvActionBack == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_ly_verify_code_container;
      FrameLayout avtCpAvpncfLyVerifyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfLyVerifyCodeContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_tv_timer;
      TextView avtCpAvpncfTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfTvTimer == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_tv_verify_code1;
      TextView avtCpAvpncfTvVerifyCode1 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfTvVerifyCode1 == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_tv_verify_code2;
      TextView avtCpAvpncfTvVerifyCode2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfTvVerifyCode2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_tv_verify_code3;
      TextView avtCpAvpncfTvVerifyCode3 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfTvVerifyCode3 == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_tv_verify_code4;
      TextView avtCpAvpncfTvVerifyCode4 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfTvVerifyCode4 == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_tv_verify_code5;
      TextView avtCpAvpncfTvVerifyCode5 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfTvVerifyCode5 == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_tv_verify_code6;
      TextView avtCpAvpncfTvVerifyCode6 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfTvVerifyCode6 == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpncf_tv_verify_phone_number;
      TextView avtCpAvpncfTvVerifyPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpncfTvVerifyPhoneNumber == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast throws ClassCastException
      // if rootView is not a FrameLayout.
      return new AvtcbLyAccountVerifyPhoneNumberCodeFragmentBinding((FrameLayout) rootView, avtCpAvpncfButtonConfirm, avtCpAvpncfButtonResend, avtCpAvpncfEtVerifyCode, avtCpAvpncfIvActionBack, avtCpAvpncfLyVerifyCodeContainer, avtCpAvpncfTvTimer, avtCpAvpncfTvVerifyCode1, avtCpAvpncfTvVerifyCode2, avtCpAvpncfTvVerifyCode3, avtCpAvpncfTvVerifyCode4, avtCpAvpncfTvVerifyCode5, avtCpAvpncfTvVerifyCode6, avtCpAvpncfTvVerifyPhoneNumber);
    }
    // Example: if the timer view is absent, the first five lookups pass, id holds
    // avt_cp_avpncf_tv_timer, and getResourceName turns it into the
    // <package>:id/avt_cp_avpncf_tv_timer form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
