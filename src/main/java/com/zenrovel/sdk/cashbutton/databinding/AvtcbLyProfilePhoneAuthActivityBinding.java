/*
 * Binds the avtcb_ly_profile_phone_auth_activity layout, whose LinearLayout root holds a small
 * header, a phone number EditText and a next Button. inflate creates the tree and passes the root
 * to bind, which resolves each view by id and throws if any is absent. The private constructor
 * runs only after all three lookups succeed, so no field is ever null.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyProfilePhoneAuthActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpPpaaHeader;

  @NonNull
  public final EditText avtCpPpaaEtPhoneNumber;

  @NonNull
  public final Button avtCpPpaaButtonNext;

  private AvtcbLyProfilePhoneAuthActivityBinding(@NonNull LinearLayout rootView, @NonNull HeaderSmallView avtCpPpaaHeader, @NonNull EditText avtCpPpaaEtPhoneNumber, @NonNull Button avtCpPpaaButtonNext) {
    this.rootView = rootView;
    this.avtCpPpaaHeader = avtCpPpaaHeader;
    this.avtCpPpaaEtPhoneNumber = avtCpPpaaEtPhoneNumber;
    this.avtCpPpaaButtonNext = avtCpPpaaButtonNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyProfilePhoneAuthActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyProfilePhoneAuthActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating, so it is added once. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_profile_phone_auth_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyProfilePhoneAuthActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup jumps past the return with id still holding that view's id. The header is
    // checked first, then the phone field, then the button.
    missingId: {
      id = R.id.avt_cp_ppaa_header;
      HeaderSmallView avtCpPpaaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpaaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaa_et_phone_number;
      EditText avtCpPpaaEtPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpaaEtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_ppaa_button_next;
      Button avtCpPpaaButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPpaaButtonNext == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new AvtcbLyProfilePhoneAuthActivityBinding((LinearLayout) rootView, avtCpPpaaHeader, avtCpPpaaEtPhoneNumber, avtCpPpaaButtonNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
