/*
 * Binds the cash button widget layout: a background image with a cover frame, two coin images, a
 * hole view, a verify-login view, two more frames and two coin texts. inflate produces the tree,
 * and bind resolves all ten IDs in field order. bind throws with the first missing name, or passes
 * every view to the private constructor, which stores them in public final fields.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyCashbuttonWidgetBinding implements ViewBinding {
  /**
   * Outer view. It must be a FrameLayout because bind casts the root to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCwlCashbuttonBg;

  @NonNull
  public final FrameLayout avtCpCwlCashbuttonBgCoverFrame;

  @NonNull
  public final ImageView avtCpCwlCashbuttonCoin;

  @NonNull
  public final ImageView avtCpCwlCashbuttonCoinOff;

  /**
   * The hole and verify-login views are typed as plain View, so only View methods are available on
   * them without a cast.
   */
  @NonNull
  public final View avtCpCwlCashbuttonHole;

  @NonNull
  public final View avtCpCwlCashbuttonVerifyLogin;

  @NonNull
  public final FrameLayout avtCpCwlLyCashbuttonCoin;

  @NonNull
  public final FrameLayout avtCpCwlLyCashbuttonHole;

  @NonNull
  public final TextView avtCpCwlTvCoin;

  /**
   * Second coin TextView, separate from avtCpCwlTvCoin. bind fails if either is missing.
   */
  @NonNull
  public final TextView avtCpCwlTvCoinInspection;

  /**
   * Private, so a binding exists only after bind has found all ten views.
   */
  private AvtcbLyCashbuttonWidgetBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCwlCashbuttonBg, @NonNull FrameLayout avtCpCwlCashbuttonBgCoverFrame, @NonNull ImageView avtCpCwlCashbuttonCoin, @NonNull ImageView avtCpCwlCashbuttonCoinOff, @NonNull View avtCpCwlCashbuttonHole, @NonNull View avtCpCwlCashbuttonVerifyLogin, @NonNull FrameLayout avtCpCwlLyCashbuttonCoin, @NonNull FrameLayout avtCpCwlLyCashbuttonHole, @NonNull TextView avtCpCwlTvCoin, @NonNull TextView avtCpCwlTvCoinInspection) {
    this.rootView = rootView;
    this.avtCpCwlCashbuttonBg = avtCpCwlCashbuttonBg;
    this.avtCpCwlCashbuttonBgCoverFrame = avtCpCwlCashbuttonBgCoverFrame;
    this.avtCpCwlCashbuttonCoin = avtCpCwlCashbuttonCoin;
    this.avtCpCwlCashbuttonCoinOff = avtCpCwlCashbuttonCoinOff;
    this.avtCpCwlCashbuttonHole = avtCpCwlCashbuttonHole;
    this.avtCpCwlCashbuttonVerifyLogin = avtCpCwlCashbuttonVerifyLogin;
    this.avtCpCwlLyCashbuttonCoin = avtCpCwlLyCashbuttonCoin;
    this.avtCpCwlLyCashbuttonHole = avtCpCwlLyCashbuttonHole;
    this.avtCpCwlTvCoin = avtCpCwlTvCoin;
    this.avtCpCwlTvCoinInspection = avtCpCwlTvCoinInspection;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyCashbuttonWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches the root and provides its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCashbuttonWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root needed by bind. parent still
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.avtcb_ly_cashbutton_widget, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyCashbuttonWidgetBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so a break leaves the missing view's ID in it.
    int id;
    // Leaving this block early skips the return, so the method reaches the throw below.
    missingId: {
      id = R.id.avt_cp_cwl_cashbutton_bg;
      ImageView avtCpCwlCashbuttonBg = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlCashbuttonBg == null) {
        break missingId;
      }

      id = R.id.avt_cp_cwl_cashbutton_bg_cover_frame;
      FrameLayout avtCpCwlCashbuttonBgCoverFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlCashbuttonBgCoverFrame == null) {
        break missingId;
      }

      id = R.id.avt_cp_cwl_cashbutton_coin;
      ImageView avtCpCwlCashbuttonCoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlCashbuttonCoin == null) {
        break missingId;
      }

      id = R.id.avt_cp_cwl_cashbutton_coin_off;
      ImageView avtCpCwlCashbuttonCoinOff = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlCashbuttonCoinOff == null) {
        break missingId;
      }

      id = R.id.avt_cp_cwl_cashbutton_hole;
      // Looked up as plain View, so any view class under this ID is accepted here, whereas the
      // typed lookups throw ClassCastException on a mismatch.
      View avtCpCwlCashbuttonHole = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlCashbuttonHole == null) {
        break missingId;
      }

      id = R.id.avt_cp_cwl_cashbutton_verify_login;
      View avtCpCwlCashbuttonVerifyLogin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlCashbuttonVerifyLogin == null) {
        break missingId;
      }

      id = R.id.avt_cp_cwl_ly_cashbutton_coin;
      FrameLayout avtCpCwlLyCashbuttonCoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlLyCashbuttonCoin == null) {
        break missingId;
      }

      id = R.id.avt_cp_cwl_ly_cashbutton_hole;
      FrameLayout avtCpCwlLyCashbuttonHole = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlLyCashbuttonHole == null) {
        break missingId;
      }

      id = R.id.avt_cp_cwl_tv_coin;
      TextView avtCpCwlTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlTvCoin == null) {
        break missingId;
      }

      id = R.id.avt_cp_cwl_tv_coin_inspection;
      TextView avtCpCwlTvCoinInspection = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCwlTvCoinInspection == null) {
        break missingId;
      }

      // All ten lookups passed. The root cast assumes a FrameLayout.
      return new AvtcbLyCashbuttonWidgetBinding((FrameLayout) rootView, avtCpCwlCashbuttonBg, avtCpCwlCashbuttonBgCoverFrame, avtCpCwlCashbuttonCoin, avtCpCwlCashbuttonCoinOff, avtCpCwlCashbuttonHole, avtCpCwlCashbuttonVerifyLogin, avtCpCwlLyCashbuttonCoin, avtCpCwlLyCashbuttonHole, avtCpCwlTvCoin, avtCpCwlTvCoinInspection);
    }
    // Resolves the ID to its resource name. For example, a layout missing the inspection text
    // reports a name ending in avt_cp_cwl_tv_coin_inspection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
