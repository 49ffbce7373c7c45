/*
 * Binds the register activity layout, keeping only its FrameLayout root; inflate inflates the
 * layout and passes that root to bind, which looks up no child views.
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

public final class AvtcbLyAccountRegisterActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AvtcbLyAccountRegisterActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountRegisterActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_account_register_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountRegisterActivityBinding bind(@NonNull View rootView) {
    // No child lookups run here, so this check is the only guard: a null root throws with the
    // message "rootView" rather than being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any FrameLayout root binds, whatever it contains; a root of another type throws
    // ClassCastException.
    return new AvtcbLyAccountRegisterActivityBinding((FrameLayout) rootView);
  }
}
