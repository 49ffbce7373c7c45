/*
 * Binds the avtcb_ly_account_join_email_fragment layout: a FrameLayout root with a next TextView,
 * an EditText, a back ImageView and a plain View. The inflate overloads feed bind, and bind
 * returns a binding only after all four lookups succeed, so callers can use the fields without
 * null checks. A missing view causes a NullPointerException whose message names the first id that
 * was not found.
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

public final class AvtcbLyAccountJoinEmailFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAjefButtonNext;

  @NonNull
  public final EditText avtCpAjefEtEmail;

  @NonNull
  public final ImageView avtCpAjefIvActionBack;

  /**
   * Held as View, so the layout may use any view type for this id without the cast in bind
   * failing.
   */
  @NonNull
  public final View avtCpAjefLineVerify;

  private AvtcbLyAccountJoinEmailFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAjefButtonNext, @NonNull EditText avtCpAjefEtEmail, @NonNull ImageView avtCpAjefIvActionBack, @NonNull View avtCpAjefLineVerify) {
    this.rootView = rootView;
    this.avtCpAjefButtonNext = avtCpAjefButtonNext;
    this.avtCpAjefEtEmail = avtCpAjefEtEmail;
    this.avtCpAjefIvActionBack = avtCpAjefIvActionBack;
    this.avtCpAjefLineVerify = avtCpAjefLineVerify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountJoinEmailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountJoinEmailFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false here, and adding the view only through the explicit addView, keeps the view from
    // being attached twice.
    View root = inflater.inflate(R.layout.avtcb_ly_account_join_email_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountJoinEmailFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when several views are absent; it does
    // not affect the successful result.
    missingId: {
      id = R.id.avt_cp_ajef_button_next;
      TextView avtCpAjefButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjefButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajef_et_email;
      EditText avtCpAjefEtEmail = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjefEtEmail == null) {
        break missingId;
      }

      id = R.id.avt_cp_ajef_iv_action_back;
      ImageView avtCpAjefIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjefIvActionBack == null) {
        break missingId;
      }

      // This is the last check, so reaching the constructor means all four views were found.
      id = R.id.avt_cp_ajef_line_verify;
      View avtCpAjefLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAjefLineVerify == null) {
        break missingId;
      }

      return new AvtcbLyAccountJoinEmailFragmentBinding((FrameLayout) rootView, avtCpAjefButtonNext, avtCpAjefEtEmail, avtCpAjefIvActionBack, avtCpAjefLineVerify);
    }
    // The failure is raised as an unchecked exception, so callers of bind or inflate get no
    // compile-time warning and must ensure the layout matches.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
