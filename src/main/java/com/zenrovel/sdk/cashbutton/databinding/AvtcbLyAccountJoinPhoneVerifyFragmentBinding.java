/*
 * Wraps the phone-verify join layout, a FrameLayout root holding a next TextView, a phone-number
 * EditText, a back ImageView and a plain View line, so each widget is a field. Callers either
 * inflate, which inflates the layout and hands the root to bind, or call bind on a root they
 * already hold. bind looks up every widget and throws if any is absent, so a returned instance has
 * every field set.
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

public final class AvtcbLyAccountJoinPhoneVerifyFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAjpvfButtonNext;

  @NonNull
  public final EditText avtCpAjpvfEtPhoneNumber;

  @NonNull
  public final ImageView avtCpAjpvfIvActionBack;

  @NonNull
  public final View avtCpAjpvfLineVerify;

  private AvtcbLyAccountJoinPhoneVerifyFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAjpvfButtonNext, @NonNull EditText avtCpAjpvfEtPhoneNumber, @NonNull ImageView avtCpAjpvfIvActionBack, @NonNull View avtCpAjpvfLineVerify) {
    this.rootView = rootView;
    this.avtCpAjpvfButtonNext = avtCpAjpvfButtonNext;
    this.avtCpAjpvfEtPhoneNumber = avtCpAjpvfEtPhoneNumber;
    this.avtCpAjpvfIvActionBack = avtCpAjpvfIvActionBack;
    this.avtCpAjpvfLineVerify = avtCpAjpvfLineVerify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountJoinPhoneVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountJoinPhoneVerifyFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater take layout params from parent
    // without adding the view yet; if attachToParent is true the root is added below, so parent
    // must then be non-null.
    View root = inflater.inflate(R.layout.avtcb_ly_account_join_phone_verify_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountJoinPhoneVerifyFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error path. id always holds the
    // last id tried, so the exception names the first widget not found: with the button present
    // but the EditText absent, it reports the phone-number id.
    missingId: {
      id = R.id.avt_cp_ajpvf_button_next;
      TextView avtCpAjpvfButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvfButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvf_et_phone_number;
      EditText avtCpAjpvfEtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvfEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvf_iv_action_back;
      ImageView avtCpAjpvfIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvfIvActionBack == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajpvf_line_verify;
      View avtCpAjpvfLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjpvfLineVerify == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new AvtcbLyAccountJoinPhoneVerifyFragmentBinding((FrameLayout) rootView, avtCpAjpvfButtonNext, avtCpAjpvfEtPhoneNumber, avtCpAjpvfIvActionBack, avtCpAjpvfLineVerify);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
