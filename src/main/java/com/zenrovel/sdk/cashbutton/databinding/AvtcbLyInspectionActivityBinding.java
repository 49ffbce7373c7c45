/*
 * Wraps one inflated layout and its five required children, two buttons, an image view and two
 * text views, in fields typed to match. Inflation passes the new root to bind, which resolves the
 * children by id in order and throws on the first one absent, so a returned binding never holds a
 * null view.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyInspectionActivityBinding implements ViewBinding {
  /**
   * The root as passed to bind, cast to RelativeLayout; getRoot returns this same instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpIaButtonClose;

  @NonNull
  public final Button avtCpIaButtonLink;

  @NonNull
  public final ImageView avtCpIaIvLogo;

  @NonNull
  public final TextView avtCpIaTvMessage;

  @NonNull
  public final TextView avtCpIaTvPeriod;

  private AvtcbLyInspectionActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpIaButtonClose, @NonNull Button avtCpIaButtonLink,
      @NonNull ImageView avtCpIaIvLogo, @NonNull TextView avtCpIaTvMessage,
      @NonNull TextView avtCpIaTvPeriod) {
    this.rootView = rootView;
    this.avtCpIaButtonClose = avtCpIaButtonClose;
    this.avtCpIaButtonLink = avtCpIaButtonLink;
    this.avtCpIaIvLogo = avtCpIaIvLogo;
    this.avtCpIaTvMessage = avtCpIaTvMessage;
    this.avtCpIaTvPeriod = avtCpIaTvPeriod;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyInspectionActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyInspectionActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this call return the inflated root, not the parent, so
    // bind searches the right tree.
    View root = inflater.inflate(R.layout.avtcb_ly_inspection_activity, parent, false);
    // A true flag must come with a non-null parent, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyInspectionActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The close button is checked first; if only the period text is missing, the block is left
      // after four successful lookups with id at R.id.avt_cp_ia_tv_period.
      id = R.id.avt_cp_ia_button_close;
      Button avtCpIaButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIaButtonClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_ia_button_link;
      Button avtCpIaButtonLink = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIaButtonLink == null) {
        break missingId;
      }

      id = R.id.avt_cp_ia_iv_logo;
      ImageView avtCpIaIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIaIvLogo == null) {
        break missingId;
      }

      id = R.id.avt_cp_ia_tv_message;
      TextView avtCpIaTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIaTvMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_ia_tv_period;
      TextView avtCpIaTvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIaTvPeriod == null) {
        break missingId;
      }

      return new AvtcbLyInspectionActivityBinding((RelativeLayout) rootView, avtCpIaButtonClose,
          avtCpIaButtonLink, avtCpIaIvLogo, avtCpIaTvMessage, avtCpIaTvPeriod);
    }
    // getResourceName expands the id to its package:type/entry form for the message, for example
    // one ending in id/avt_cp_ia_tv_period.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
