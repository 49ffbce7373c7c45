/*
 * Wraps the recovery-code layout, a FrameLayout root holding lost and next TextViews, a code
 * EditText, a back ImageView and a code TextView, with one field per widget. inflate inflates the
 * layout and passes its root to bind, which looks up the five widgets in order. bind returns only
 * when all five are found and otherwise throws, naming the first id that failed.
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

public final class AvtcbLyAccountRecoveryCodeFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpArcfButtonLost;

  @NonNull
  public final TextView avtCpArcfButtonNext;

  @NonNull
  public final EditText avtCpArcfEtCode;

  @NonNull
  public final ImageView avtCpArcfIvActionBack;

  @NonNull
  public final TextView avtCpArcfTvCode;

  private AvtcbLyAccountRecoveryCodeFragmentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpArcfButtonLost, @NonNull TextView avtCpArcfButtonNext, @NonNull EditText avtCpArcfEtCode, @NonNull ImageView avtCpArcfIvActionBack, @NonNull TextView avtCpArcfTvCode) {
    this.rootView = rootView;
    this.avtCpArcfButtonLost = avtCpArcfButtonLost;
    this.avtCpArcfButtonNext = avtCpArcfButtonNext;
    this.avtCpArcfEtCode = avtCpArcfEtCode;
    this.avtCpArcfIvActionBack = avtCpArcfIvActionBack;
    this.avtCpArcfTvCode = avtCpArcfTvCode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAccountRecoveryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAccountRecoveryCodeFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout params; attaching happens in the next step and
    // only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.avtcb_ly_account_recovery_code_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAccountRecoveryCodeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it still names the widget not found.
    // Example: lost button found, next button absent, so the message reports the next-button id
    // even if later widgets are absent as well.
    missingId: {
      id = R.id.avt_cp_arcf_button_lost;
      TextView avtCpArcfButtonLost = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArcfButtonLost == null) {
        break missingId;
      }

      id = R.id.avt_cp_arcf_button_next;
      TextView avtCpArcfButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArcfButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_arcf_et_code;
      // The EditText type is checked when the result is assigned; a view of another type under
      // this id throws ClassCastException here.
      EditText avtCpArcfEtCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArcfEtCode == null) {
        break missingId;
      }

      id = R.id.avt_cp_arcf_iv_action_back;
      ImageView avtCpArcfIvActionBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArcfIvActionBack == null) {
        break missingId;
      }

      id = R.id.avt_cp_arcf_tv_code;
      TextView avtCpArcfTvCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpArcfTvCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AvtcbLyAccountRecoveryCodeFragmentBinding((FrameLayout) rootView, avtCpArcfButtonLost, avtCpArcfButtonNext, avtCpArcfEtCode, avtCpArcfIvActionBack, avtCpArcfTvCode);
    }
    // Converts the id to its full package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
