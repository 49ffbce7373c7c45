/*
 * Wraps the FrameLayout root of the avtcb_ly_account_verify_phone_number_activity layout so
 * callers can inflate it and reach the root; it binds no child views, so bind only checks the root
 * for null and casts it.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyAccountVerifyPhoneNumberActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AvtcbLyAccountVerifyPhoneNumberActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountVerifyPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountVerifyPhoneNumberActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated unattached, with parent used only for layout params; attaching
    // happens next only when asked, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_account_verify_phone_number_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountVerifyPhoneNumberActivityBinding bind(@NonNull View rootView) {
    // This check throws a NullPointerException naming rootView before the FrameLayout cast is
    // tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AvtcbLyAccountVerifyPhoneNumberActivityBinding((FrameLayout) rootView);
  }
}
