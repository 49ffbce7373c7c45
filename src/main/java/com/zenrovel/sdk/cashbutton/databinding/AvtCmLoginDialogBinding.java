/*
 * Gives typed access to two TextViews inside the avt_cm_login_dialog layout, whose root must be a
 * FrameLayout. Both inflate overloads inflate the layout and call bind, which is also usable on a
 * view inflated elsewhere. bind throws on the first missing id, so a returned binding never has a
 * null field.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtCmLoginDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCmLdBtAuthCode;

  @NonNull
  public final TextView avtCmLdBtKakao;

  /**
   * Private; both TextView parameters have the same type, so the order in bind's call must match
   * this signature.
   */
  private AvtCmLoginDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCmLdBtAuthCode, @NonNull TextView avtCmLdBtKakao) {
    this.rootView = rootView;
    this.avtCmLdBtAuthCode = avtCmLdBtAuthCode;
    this.avtCmLdBtKakao = avtCmLdBtKakao;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmLoginDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmLoginDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.avt_cm_login_dialog, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmLoginDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup so that, on a miss, the error path below reports this
      // exact view.
      id = R.id.avt_cm_ld_bt_auth_code;
      TextView avtCmLdBtAuthCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCmLdBtAuthCode == null) {
        break missingId;
      }

      id = R.id.avt_cm_ld_bt_kakao;
      TextView avtCmLdBtKakao = ViewBindings.findChildViewById(rootView, id);
      if (avtCmLdBtKakao == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout with another root type throws
      // ClassCastException.
      return new AvtCmLoginDialogBinding((FrameLayout) rootView, avtCmLdBtAuthCode, avtCmLdBtKakao);
    }
    // Reached only by break. getResourceName turns the failed id into a package:type/entry name;
    // an id unknown to these resources would instead throw from this call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
