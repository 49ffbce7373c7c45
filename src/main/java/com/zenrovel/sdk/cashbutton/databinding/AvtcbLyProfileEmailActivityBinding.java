/*
 * Binds the avtcb_ly_profile_email_activity layout to a confirm button, an email field, a header
 * and a plain view, all beneath a RelativeLayout root. Both inflate overloads end in bind, which
 * looks up the four ids in order. It returns a binding only when every one is present and
 * otherwise throws, naming the first that is absent.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyProfileEmailActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpPeaButtonConfirm;

  @NonNull
  public final EditText avtCpPeaEtEmail;

  @NonNull
  public final HeaderSmallView avtCpPeaHeader;

  /**
   * Declared as View, so this id accepts any view class; the binding gives no typed access beyond
   * View.
   */
  @NonNull
  public final View avtCpPeaLineVerify;

  private AvtcbLyProfileEmailActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpPeaButtonConfirm, @NonNull EditText avtCpPeaEtEmail,
      @NonNull HeaderSmallView avtCpPeaHeader, @NonNull View avtCpPeaLineVerify) {
    this.rootView = rootView;
    this.avtCpPeaButtonConfirm = avtCpPeaButtonConfirm;
    this.avtCpPeaEtEmail = avtCpPeaEtEmail;
    this.avtCpPeaHeader = avtCpPeaHeader;
    this.avtCpPeaLineVerify = avtCpPeaLineVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyProfileEmailActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyProfileEmailActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here. The view is attached afterwards, and
    // only if attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_profile_email_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyProfileEmailActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup so the error path can report it. The button is checked
    // first, so a layout missing both the button and the header reports the button.
    missingId: {
      id = R.id.avt_cp_pea_button_confirm;
      Button avtCpPeaButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPeaButtonConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cp_pea_et_email;
      EditText avtCpPeaEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPeaEtEmail == null) {
        break missingId;
      }

      id = R.id.avt_cp_pea_header;
      HeaderSmallView avtCpPeaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPeaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_pea_line_verify;
      View avtCpPeaLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPeaLineVerify == null) {
        break missingId;
      }

      return new AvtcbLyProfileEmailActivityBinding((RelativeLayout) rootView, avtCpPeaButtonConfirm,
          avtCpPeaEtEmail, avtCpPeaHeader, avtCpPeaLineVerify);
    }
    // The message is built from the resource name, not the raw int, so a failure reads as a named
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
