/*
 * Inflates avtcb_ly_component_popup_age_verify_input, or binds a copy that already exists, and
 * exposes a TextView, an ImageView, an EditText and a material TextInputLayout as fields. Every
 * creation path passes through bind, which resolves the ids in order and only then builds the
 * binding.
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
import com.google.android.material.textfield.TextInputLayout;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentPopupAgeVerifyInputBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * avtCpAlcpaviBtConfirm is typed as TextView, not Button, so the layout may use any TextView
   * subclass, Button included, under that id.
   */
  @NonNull
  public final TextView avtCpAlcpaviBtConfirm;

  @NonNull
  public final ImageView avtCpAlcpaviIvClose;

  /**
   * The EditText and its TextInputLayout come from two separate ids and are stored separately. The
   * binding does not link them, so the entered text is read through avtCpAlcpaviTiBirthdate.
   */
  @NonNull
  public final EditText avtCpAlcpaviTiBirthdate;

  @NonNull
  public final TextInputLayout avtCpAlcpaviTilyBirthdate;

  private AvtcbLyComponentPopupAgeVerifyInputBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAlcpaviBtConfirm, @NonNull ImageView avtCpAlcpaviIvClose, @NonNull EditText avtCpAlcpaviTiBirthdate, @NonNull TextInputLayout avtCpAlcpaviTilyBirthdate) {
    this.rootView = rootView;
    this.avtCpAlcpaviBtConfirm = avtCpAlcpaviBtConfirm;
    this.avtCpAlcpaviIvClose = avtCpAlcpaviIvClose;
    this.avtCpAlcpaviTiBirthdate = avtCpAlcpaviTiBirthdate;
    this.avtCpAlcpaviTilyBirthdate = avtCpAlcpaviTilyBirthdate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentPopupAgeVerifyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentPopupAgeVerifyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_popup_age_verify_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPopupAgeVerifyInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_alcpavi_bt_confirm;
      TextView avtCpAlcpaviBtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcpaviBtConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcpavi_iv_close;
      ImageView avtCpAlcpaviIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcpaviIvClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcpavi_ti_birthdate;
      // findChildViewById is generic, so the EditText type comes only from this declaration. A
      // TextInputEditText under this id also fits, since it extends EditText.
      EditText avtCpAlcpaviTiBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcpaviTiBirthdate == null) {
        break missingId;
      }

      id = R.id.avt_cp_alcpavi_tily_birthdate;
      TextInputLayout avtCpAlcpaviTilyBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAlcpaviTilyBirthdate == null) {
        break missingId;
      }

      // By this line all four lookups have returned non-null, which is what allows the
      // constructor's parameters to be marked @NonNull.
      return new AvtcbLyComponentPopupAgeVerifyInputBinding((FrameLayout) rootView, avtCpAlcpaviBtConfirm, avtCpAlcpaviIvClose, avtCpAlcpaviTiBirthdate, avtCpAlcpaviTilyBirthdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if only avt_cp_alcpavi_tily_birthdate is absent, the first three lookups pass,
    // id holds that last id, and this throw names it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
