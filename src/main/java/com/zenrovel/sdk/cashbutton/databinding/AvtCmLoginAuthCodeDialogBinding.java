/*
 * Gives typed access to the confirm TextView, an EditText, a Material TextInputLayout and a help
 * TextView inside the avt_cm_login_auth_code_dialog layout under its FrameLayout root. Both
 * inflate overloads funnel into bind, which resolves the four ids in order and constructs the
 * binding only when all of them are present. The fields are final and assigned once, so a binding
 * keeps referring to the same view objects for as long as it is held.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputLayout;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtCmLoginAuthCodeDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView, so code sees only the TextView API whatever subclass the layout places
   * under this id.
   */
  @NonNull
  public final TextView avtCmLacdBtConfirm;

  @NonNull
  public final EditText avtCmLacdTiCode;

  /**
   * The TextInputLayout and the EditText are separate fields, each resolved by its own id, so code
   * must use the matching field for each.
   */
  @NonNull
  public final TextInputLayout avtCmLacdTilyCode;

  @NonNull
  public final TextView avtCmLacdTvHelp;

  /**
   * Private, so construction goes only through bind, after every argument has been checked for
   * null.
   */
  private AvtCmLoginAuthCodeDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCmLacdBtConfirm, @NonNull EditText avtCmLacdTiCode, @NonNull TextInputLayout avtCmLacdTilyCode, @NonNull TextView avtCmLacdTvHelp) {
    this.rootView = rootView;
    this.avtCmLacdBtConfirm = avtCmLacdBtConfirm;
    this.avtCmLacdTiCode = avtCmLacdTiCode;
    this.avtCmLacdTilyCode = avtCmLacdTilyCode;
    this.avtCmLacdTvHelp = avtCmLacdTvHelp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmLoginAuthCodeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmLoginAuthCodeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching, if requested, is done by addView below, so
    // bind always gets the layout root.
    View root = inflater.inflate(R.layout.avt_cm_login_auth_code_dialog, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmLoginAuthCodeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past the constructor call to the error code, with id set to the id that
    // just failed.
    missingId: {
      id = R.id.avt_cm_lacd_bt_confirm;
      TextView avtCmLacdBtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCmLacdBtConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cm_lacd_ti_code;
      // The generic lookup result is cast to EditText on assignment, so a view of another type
      // under this id throws ClassCastException.
      EditText avtCmLacdTiCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCmLacdTiCode == null) {
        break missingId;
      }

      id = R.id.avt_cm_lacd_tily_code;
      // This assignment casts to TextInputLayout, so the layout must use that Material widget or a
      // subclass for this id.
      TextInputLayout avtCmLacdTilyCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCmLacdTilyCode == null) {
        break missingId;
      }

      id = R.id.avt_cm_lacd_tv_help;
      TextView avtCmLacdTvHelp = ViewBindings.findChildViewById(rootView, id);
      if (avtCmLacdTvHelp == null) {
        break missingId;
      }

      return new AvtCmLoginAuthCodeDialogBinding((FrameLayout) rootView, avtCmLacdBtConfirm, avtCmLacdTiCode, avtCmLacdTilyCode, avtCmLacdTvHelp);
    }
    // For example, if avt_cm_lacd_ti_code is missing, the confirm lookup succeeds, id becomes the
    // ti_code id, and the message names it; tily_code and tv_help are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
