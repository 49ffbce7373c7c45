/*
 * Binds the avtcb_ly_profile_phone_auth_code_activity layout: confirm and resend text buttons, a
 * code EditText, a small header, a code container, six numbered code TextViews, a phone number
 * text and a timer text, all under a FrameLayout root. inflate turns the layout into views and
 * passes the root to bind, which resolves all thirteen children by id in a fixed order and throws
 * on the first absent one. Only bind calls the private constructor, so every public field of a
 * returned binding is non-null. The fields are final, so they keep pointing at the same views for
 * the binding's whole life.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyProfilePhoneAuthCodeActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpPpacaButtonConfirm;

  @NonNull
  public final TextView avtCpPpacaButtonResend;

  @NonNull
  public final EditText avtCpPpacaEtInputCode;

  @NonNull
  public final HeaderSmallView avtCpPpacaHeader;

  /**
   * bind assigns the generic lookup result to a FrameLayout variable. A view of another class
   * under this id therefore throws ClassCastException instead of giving null.
   */
  @NonNull
  public final FrameLayout avtCpPpacaLyCodeContainer;

  /**
   * The six code views are separate fields, bound in order from one to six. If the layout lacks
   * code4, for example, bind fails with that id even though code1 to code3 were found.
   */
  @NonNull
  public final TextView avtCpPpacaTvCode1;

  @NonNull
  public final TextView avtCpPpacaTvCode2;

  @NonNull
  public final TextView avtCpPpacaTvCode3;

  @NonNull
  public final TextView avtCpPpacaTvCode4;

  @NonNull
  public final TextView avtCpPpacaTvCode5;

  @NonNull
  public final TextView avtCpPpacaTvCode6;

  @NonNull
  public final TextView avtCpPpacaTvPhoneNumber;

  @NonNull
  public final TextView avtCpPpacaTvTimer;

  /**
   * The constructor is private, so an instance exists only after every lookup in bind has
   * succeeded.
   */
  private AvtcbLyProfilePhoneAuthCodeActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpPpacaButtonConfirm, @NonNull TextView avtCpPpacaButtonResend, @NonNull EditText avtCpPpacaEtInputCode, @NonNull HeaderSmallView avtCpPpacaHeader, @NonNull FrameLayout avtCpPpacaLyCodeContainer, @NonNull TextView avtCpPpacaTvCode1, @NonNull TextView avtCpPpacaTvCode2, @NonNull TextView avtCpPpacaTvCode3, @NonNull TextView avtCpPpacaTvCode4, @NonNull TextView avtCpPpacaTvCode5, @NonNull TextView avtCpPpacaTvCode6, @NonNull TextView avtCpPpacaTvPhoneNumber, @NonNull TextView avtCpPpacaTvTimer) {
    this.rootView = rootView;
    this.avtCpPpacaButtonConfirm = avtCpPpacaButtonConfirm;
    this.avtCpPpacaButtonResend = avtCpPpacaButtonResend;
    this.avtCpPpacaEtInputCode = avtCpPpacaEtInputCode;
    this.avtCpPpacaHeader = avtCpPpacaHeader;
    this.avtCpPpacaLyCodeContainer = avtCpPpacaLyCodeContainer;
    this.avtCpPpacaTvCode1 = avtCpPpacaTvCode1;
    this.avtCpPpacaTvCode2 = avtCpPpacaTvCode2;
    this.avtCpPpacaTvCode3 = avtCpPpacaTvCode3;
    this.avtCpPpacaTvCode4 = avtCpPpacaTvCode4;
    this.avtCpPpacaTvCode5 = avtCpPpacaTvCode5;
    this.avtCpPpacaTvCode6 = avtCpPpacaTvCode6;
    this.avtCpPpacaTvPhoneNumber = avtCpPpacaTvPhoneNumber;
    this.avtCpPpacaTvTimer = avtCpPpacaTvTimer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyProfilePhoneAuthCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form passes a null parent and no attachment, so the root comes back
    // detached with no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyProfilePhoneAuthCodeActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent goes to the inflater only to build the root's LayoutParams. Attaching happens
    // separately, so the root is added at most once. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.avtcb_ly_profile_phone_auth_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyProfilePhoneAuthCodeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id in id before searching, so a break leaves id on the missing view
    // for the message below.
    missingId: {
      id = R.id.avt_cp_ppaca_button_confirm;
      TextView avtCpPpacaButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaButtonConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_button_resend;
      TextView avtCpPpacaButtonResend = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaButtonResend == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_et_input_code;
      EditText avtCpPpacaEtInputCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaEtInputCode == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_header;
      HeaderSmallView avtCpPpacaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_ly_code_container;
      FrameLayout avtCpPpacaLyCodeContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaLyCodeContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_tv_code1;
      TextView avtCpPpacaTvCode1 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaTvCode1 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_tv_code2;
      TextView avtCpPpacaTvCode2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaTvCode2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_tv_code3;
      TextView avtCpPpacaTvCode3 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaTvCode3 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_tv_code4;
      TextView avtCpPpacaTvCode4 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaTvCode4 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_tv_code5;
      TextView avtCpPpacaTvCode5 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaTvCode5 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_tv_code6;
      TextView avtCpPpacaTvCode6 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaTvCode6 == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_tv_phone_number;
      TextView avtCpPpacaTvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaTvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaca_tv_timer;
      TextView avtCpPpacaTvTimer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpacaTvTimer == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Most of them share the
      // TextView type, so a reordered list still compiles but puts views in the wrong fields.
      return new AvtcbLyProfilePhoneAuthCodeActivityBinding((FrameLayout) rootView, avtCpPpacaButtonConfirm, avtCpPpacaButtonResend, avtCpPpacaEtInputCode, avtCpPpacaHeader, avtCpPpacaLyCodeContainer, avtCpPpacaTvCode1, avtCpPpacaTvCode2, avtCpPpacaTvCode3, avtCpPpacaTvCode4, avtCpPpacaTvCode5, avtCpPpacaTvCode6, avtCpPpacaTvPhoneNumber, avtCpPpacaTvTimer);
    }
    // getResourceName resolves the integer id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
