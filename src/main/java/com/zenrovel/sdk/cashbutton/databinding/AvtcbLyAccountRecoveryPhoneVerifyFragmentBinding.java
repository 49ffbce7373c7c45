/*
 * Wraps the recovery phone-verify layout, a FrameLayout root holding a next TextView, a
 * phone-number EditText, a back ImageView and a plain View line, one field per widget. inflate
 * inflates the layout and passes the root to bind, which looks up the four widgets in order and
 * either returns a fully set instance or throws naming the first id not found.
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

public final class AvtcbLyAccountRecoveryPhoneVerifyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpArpvfButtonNext;

  @NonNull
  public final EditText avtCpArpvfEtPhoneNumber;

  @NonNull
  public final ImageView avtCpArpvfIvActionBack;

  /**
   * Bound as a plain View, so any view type under this id is accepted.
   */
  @NonNull
  public final View avtCpArpvfLineVerify;

  private AvtcbLyAccountRecoveryPhoneVerifyFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpArpvfButtonNext, @NonNull EditText avtCpArpvfEtPhoneNumber, @NonNull ImageView avtCpArpvfIvActionBack, @NonNull View avtCpArpvfLineVerify) {
    this.rootView = rootView;
    this.avtCpArpvfButtonNext = avtCpArpvfButtonNext;
    this.avtCpArpvfEtPhoneNumber = avtCpArpvfEtPhoneNumber;
    this.avtCpArpvfIvActionBack = avtCpArpvfIvActionBack;
    this.avtCpArpvfLineVerify = avtCpArpvfLineVerify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountRecoveryPhoneVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountRecoveryPhoneVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is attached to parent in the next step
    // when requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.avtcb_ly_account_recovery_phone_verify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountRecoveryPhoneVerifyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out of this labeled block leaves id on the failed
    // widget. Example: with the next button and EditText found but the back ImageView absent, the
    // message names the back-button id.
    missingId: {
      id = R.id.avt_cp_arpvf_button_next;
      TextView avtCpArpvfButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvfButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvf_et_phone_number;
      EditText avtCpArpvfEtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvfEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvf_iv_action_back;
      ImageView avtCpArpvfIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvfIvActionBack == null) {
        break missingId;
      }

      id = R.id.avt_cp_arpvf_line_verify;
      View avtCpArpvfLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArpvfLineVerify == null) {
        break missingId;
      }

      // All four lookups succeeded; the root still has to be a FrameLayout for this cast.
      return new AvtcbLyAccountRecoveryPhoneVerifyFragmentBinding((FrameLayout) rootView, avtCpArpvfButtonNext, avtCpArpvfEtPhoneNumber, avtCpArpvfIvActionBack, avtCpArpvfLineVerify);
    }
    // Turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
