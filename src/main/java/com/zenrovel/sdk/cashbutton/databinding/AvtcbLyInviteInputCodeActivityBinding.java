/*
 * Binds the views of the avtcb_ly_invite_input_code_activity layout, whose root is a LinearLayout,
 * to six typed final fields. The inflate overloads inflate the layout and delegate to bind, and
 * bind resolves each child id in turn. The binding is created only when all six views exist; a
 * missing view makes bind throw NullPointerException naming that id.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;

public final class AvtcbLyInviteInputCodeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText avtCpIicaEtInviteCode;

  @NonNull
  public final HeaderBaseView avtCpIicaHeader;

  @NonNull
  public final TextView avtCpIicaHeaderTitle;

  @NonNull
  public final Button avtCpIicaInputCodeConfirm;

  @NonNull
  public final TextView avtCpIicaTvInviteInputCodeCaution;

  @NonNull
  public final TextView avtCpIicaTvInviteSubDescription;

  /**
   * This constructor is only called from bind, after every view has been found, so no field is
   * ever null.
   */
  private AvtcbLyInviteInputCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText avtCpIicaEtInviteCode, @NonNull HeaderBaseView avtCpIicaHeader,
      @NonNull TextView avtCpIicaHeaderTitle, @NonNull Button avtCpIicaInputCodeConfirm,
      @NonNull TextView avtCpIicaTvInviteInputCodeCaution,
      @NonNull TextView avtCpIicaTvInviteSubDescription) {
    this.rootView = rootView;
    this.avtCpIicaEtInviteCode = avtCpIicaEtInviteCode;
    this.avtCpIicaHeader = avtCpIicaHeader;
    this.avtCpIicaHeaderTitle = avtCpIicaHeaderTitle;
    this.avtCpIicaInputCodeConfirm = avtCpIicaInputCodeConfirm;
    this.avtCpIicaTvInviteInputCodeCaution = avtCpIicaTvInviteInputCodeCaution;
    this.avtCpIicaTvInviteSubDescription = avtCpIicaTvInviteSubDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyInviteInputCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and its XML layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyInviteInputCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes inflate return the layout root itself, which bind needs.
    // The parent is used only for layout params.
    View root = inflater.inflate(R.layout.avtcb_ly_invite_input_code_activity, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The view tree must contain all six ids below rootView; the first absent one, in the order
   * checked, is the one reported.
   */
  @NonNull
  public static AvtcbLyInviteInputCodeActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      id = R.id.avt_cp_iica_et_invite_code;
      EditText avtCpIicaEtInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIicaEtInviteCode == null) {
        break missingId;
      }

      id = R.id.avt_cp_iica_header;
      HeaderBaseView avtCpIicaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIicaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_iica_header_title;
      TextView avtCpIicaHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIicaHeaderTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_iica_input_code_confirm;
      Button avtCpIicaInputCodeConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIicaInputCodeConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cp_iica_tv_invite_input_code_caution;
      TextView avtCpIicaTvInviteInputCodeCaution = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIicaTvInviteInputCodeCaution == null) {
        break missingId;
      }

      id = R.id.avt_cp_iica_tv_invite_sub_description;
      TextView avtCpIicaTvInviteSubDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIicaTvInviteSubDescription == null) {
        break missingId;
      }

      // This is reached only when every lookup returned a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new AvtcbLyInviteInputCodeActivityBinding((LinearLayout) rootView,
          avtCpIicaEtInviteCode, avtCpIicaHeader, avtCpIicaHeaderTitle, avtCpIicaInputCodeConfirm,
          avtCpIicaTvInviteInputCodeCaution, avtCpIicaTvInviteSubDescription);
    }
    // id still holds the failed lookup. Its resource name, in package:type/entry form, makes the
    // message identify which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
