/*
 * Binds the phone-number input fragment layout. inflate builds it, and bind finds four required
 * children below the FrameLayout root (the next button, the phone EditText, the close image and a
 * plain View line) and stores them in final fields. A missing child stops binding with a
 * NullPointerException naming its id.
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

public final class AvtcbLyAccountVerifyPhoneNumberInputFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAvpnifButtonNext;

  @NonNull
  public final EditText avtCpAvpnifEtPhoneNumber;

  @NonNull
  public final ImageView avtCpAvpnifIvActionClose;

  /**
   * This field is typed only as View, so callers must cast it before using any widget-specific
   * methods.
   */
  @NonNull
  public final View avtCpAvpnifLineVerify;

  private AvtcbLyAccountVerifyPhoneNumberInputFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAvpnifButtonNext, @NonNull EditText avtCpAvpnifEtPhoneNumber, @NonNull ImageView avtCpAvpnifIvActionClose, @NonNull View avtCpAvpnifLineVerify) {
    this.rootView = rootView;
    this.avtCpAvpnifButtonNext = avtCpAvpnifButtonNext;
    this.avtCpAvpnifEtPhoneNumber = avtCpAvpnifEtPhoneNumber;
    this.avtCpAvpnifIvActionClose = avtCpAvpnifIvActionClose;
    this.avtCpAvpnifLineVerify = avtCpAvpnifLineVerify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountVerifyPhoneNumberInputFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountVerifyPhoneNumberInputFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts; with
    // attachToParent true the parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.avtcb_ly_account_verify_phone_number_input_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountVerifyPhoneNumberInputFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is set before each one, so a break leaves id naming the
    // first view not found; for example, if only the button was found, id holds
    // avt_cp_avpnif_et_phone_number.
    missingId: {
      id = R.id.avt_cp_avpnif_button_next;
      TextView avtCpAvpnifButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpnifButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpnif_et_phone_number;
      EditText avtCpAvpnifEtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpnifEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpnif_iv_action_close;
      ImageView avtCpAvpnifIvActionClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpnifIvActionClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_avpnif_line_verify;
      View avtCpAvpnifLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAvpnifLineVerify == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed, so every view passed in is non-null.
      return new AvtcbLyAccountVerifyPhoneNumberInputFragmentBinding((FrameLayout) rootView, avtCpAvpnifButtonNext, avtCpAvpnifEtPhoneNumber, avtCpAvpnifIvActionClose, avtCpAvpnifLineVerify);
    }
    // getResourceName renders the int id as a <package>:id/<name> string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
