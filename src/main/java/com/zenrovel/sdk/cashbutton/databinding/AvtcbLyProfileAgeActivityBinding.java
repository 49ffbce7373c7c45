/*
 * Binds the avtcb_ly_profile_age_activity layout to five typed view fields under a RelativeLayout
 * root. inflate feeds bind, which checks each id in order and builds the binding only when all are
 * present. Otherwise it throws, naming the first missing id.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyProfileAgeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpPaaButtonNext;

  @NonNull
  public final EditText avtCpPaaEtAge;

  @NonNull
  public final HeaderSmallView avtCpPaaHeader;

  /**
   * Typed as plain View, so any view class in the layout satisfies this id; bind checks only that
   * it is present.
   */
  @NonNull
  public final View avtCpPaaLineVerify;

  @NonNull
  public final TextView avtCpPaaTvAgeRange;

  private AvtcbLyProfileAgeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpPaaButtonNext, @NonNull EditText avtCpPaaEtAge,
      @NonNull HeaderSmallView avtCpPaaHeader, @NonNull View avtCpPaaLineVerify,
      @NonNull TextView avtCpPaaTvAgeRange) {
    this.rootView = rootView;
    this.avtCpPaaButtonNext = avtCpPaaButtonNext;
    this.avtCpPaaEtAge = avtCpPaaEtAge;
    this.avtCpPaaHeader = avtCpPaaHeader;
    this.avtCpPaaLineVerify = avtCpPaaLineVerify;
    this.avtCpPaaTvAgeRange = avtCpPaaTvAgeRange;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyProfileAgeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyProfileAgeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so bind receives the layout root. parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_profile_age_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyProfileAgeActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is button, edit text, header, line, range text. If two ids are absent, only the
    // earlier one in this order appears in the exception.
    missingId: {
      id = R.id.avt_cp_paa_button_next;
      Button avtCpPaaButtonNext = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaaButtonNext == null) {
        break missingId;
      }

      id = R.id.avt_cp_paa_et_age;
      EditText avtCpPaaEtAge = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaaEtAge == null) {
        break missingId;
      }

      id = R.id.avt_cp_paa_header;
      HeaderSmallView avtCpPaaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_paa_line_verify;
      View avtCpPaaLineVerify = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaaLineVerify == null) {
        break missingId;
      }

      id = R.id.avt_cp_paa_tv_age_range;
      TextView avtCpPaaTvAgeRange = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPaaTvAgeRange == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout. Any other root type fails
      // with ClassCastException even when every child was found.
      return new AvtcbLyProfileAgeActivityBinding((RelativeLayout) rootView, avtCpPaaButtonNext,
          avtCpPaaEtAge, avtCpPaaHeader, avtCpPaaLineVerify, avtCpPaaTvAgeRange);
    }
    // id still holds the failing lookup's value because the break leaves it unchanged;
    // getResourceName converts it to a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
