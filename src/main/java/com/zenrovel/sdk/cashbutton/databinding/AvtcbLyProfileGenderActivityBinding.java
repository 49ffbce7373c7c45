/*
 * Binds the avtcb_ly_profile_gender_activity layout, whose root must be a LinearLayout, unlike the
 * FrameLayout roots used by the other bindings here. The layout holds a HeaderSmallView and two
 * Buttons, and all three are required. Both inflate overloads end in bind, which finds each child
 * by id and throws a NullPointerException naming the first missing one.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyProfileGenderActivityBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns a LinearLayout and bind casts the root to that
   * class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpPgaHeader;

  @NonNull
  public final Button avtCpPgaButtonMale;

  @NonNull
  public final Button avtCpPgaButtonFemale;

  private AvtcbLyProfileGenderActivityBinding(@NonNull LinearLayout rootView, @NonNull HeaderSmallView avtCpPgaHeader, @NonNull Button avtCpPgaButtonMale, @NonNull Button avtCpPgaButtonFemale) {
    this.rootView = rootView;
    this.avtCpPgaHeader = avtCpPgaHeader;
    this.avtCpPgaButtonMale = avtCpPgaButtonMale;
    this.avtCpPgaButtonFemale = avtCpPgaButtonFemale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type lets callers use LinearLayout methods on the root without casting.
    return rootView;
  }

  @NonNull
  public static AvtcbLyProfileGenderActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyProfileGenderActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so a non-null parent only shapes the layout parameters. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.avtcb_ly_profile_gender_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyProfileGenderActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is checked first, then the male and female buttons. When several are missing,
      // only the first one in this order is reported.
      id = R.id.avt_cp_pga_header;
      HeaderSmallView avtCpPgaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPgaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_pga_button_male;
      Button avtCpPgaButtonMale = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPgaButtonMale == null) {
        break missingId;
      }

      id = R.id.avt_cp_pga_button_female;
      Button avtCpPgaButtonFemale = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPgaButtonFemale == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the root passed to bind is not a
      // LinearLayout.
      return new AvtcbLyProfileGenderActivityBinding((LinearLayout) rootView, avtCpPgaHeader, avtCpPgaButtonMale, avtCpPgaButtonFemale);
    }
    // id still holds the id whose lookup failed, and getResourceName turns it into a readable name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
