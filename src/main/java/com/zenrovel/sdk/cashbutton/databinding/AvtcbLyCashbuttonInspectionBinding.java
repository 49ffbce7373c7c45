/*
 * Binds the cashbutton inspection layout, whose root is a CardView rather than a FrameLayout.
 * inflate builds the tree from the layout resource and hands its root to bind. bind finds seven
 * child views by id in a fixed order and returns a binding only if all are present. The first
 * absent id causes a NullPointerException that carries the id's resource name.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

/**
 * Only bind creates instances, so each field refers to a view inside the CardView returned by
 * getRoot.
 */
public final class AvtcbLyCashbuttonInspectionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Typed as TextView; bind's lookup casts to that class, so the layout must use a TextView or a
   * subclass for this id.
   */
  @NonNull
  public final TextView avtCiButtonLink;

  @NonNull
  public final ImageView avtCiIvClose;

  @NonNull
  public final ImageView avtCiIvInspection;

  @NonNull
  public final ImageView avtCiIvLogo;

  @NonNull
  public final LinearLayout avtCiLyInspection;

  @NonNull
  public final TextView avtCiTvMessage;

  @NonNull
  public final TextView avtCiTvPeriod;

  private AvtcbLyCashbuttonInspectionBinding(@NonNull CardView rootView,
      @NonNull TextView avtCiButtonLink, @NonNull ImageView avtCiIvClose,
      @NonNull ImageView avtCiIvInspection, @NonNull ImageView avtCiIvLogo,
      @NonNull LinearLayout avtCiLyInspection, @NonNull TextView avtCiTvMessage,
      @NonNull TextView avtCiTvPeriod) {
    this.rootView = rootView;
    this.avtCiButtonLink = avtCiButtonLink;
    this.avtCiIvClose = avtCiIvClose;
    this.avtCiIvInspection = avtCiIvInspection;
    this.avtCiIvLogo = avtCiIvLogo;
    this.avtCiLyInspection = avtCiLyInspection;
    this.avtCiTvMessage = avtCiTvMessage;
    this.avtCiTvPeriod = avtCiTvPeriod;
  }

  /**
   * Returns the CardView root, so callers get card-specific methods without casting.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout params from the layout are not applied until the caller adds
   * the root somewhere.
   */
  @NonNull
  public static AvtcbLyCashbuttonInspectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCashbuttonInspectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the card itself; attaching, if requested,
    // happens on the next line.
    View root = inflater.inflate(R.layout.avtcb_ly_cashbutton_inspection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a CardView, as the cast at the end assumes. If any of the seven ids is
   * missing, bind ends in the exception below.
   */
  @NonNull
  public static AvtcbLyCashbuttonInspectionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The first missing id in this order is the one reported. For example, if both the logo and
      // period views are absent, id is left at R.id.avt_ci_iv_logo and that name appears in the
      // message.
      id = R.id.avt_ci_button_link;
      TextView avtCiButtonLink = ViewBindings.findChildViewById(rootView, id);
      if (avtCiButtonLink == null) {
        break missingId;
      }

      id = R.id.avt_ci_iv_close;
      ImageView avtCiIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCiIvClose == null) {
        break missingId;
      }

      id = R.id.avt_ci_iv_inspection;
      ImageView avtCiIvInspection = ViewBindings.findChildViewById(rootView, id);
      if (avtCiIvInspection == null) {
        break missingId;
      }

      id = R.id.avt_ci_iv_logo;
      ImageView avtCiIvLogo = ViewBindings.findChildViewById(rootView, id);
      if (avtCiIvLogo == null) {
        break missingId;
      }

      id = R.id.avt_ci_ly_inspection;
      LinearLayout avtCiLyInspection = ViewBindings.findChildViewById(rootView, id);
      if (avtCiLyInspection == null) {
        break missingId;
      }

      id = R.id.avt_ci_tv_message;
      TextView avtCiTvMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCiTvMessage == null) {
        break missingId;
      }

      id = R.id.avt_ci_tv_period;
      TextView avtCiTvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (avtCiTvPeriod == null) {
        break missingId;
      }

      // Reached only after all seven lookups passed.
      return new AvtcbLyCashbuttonInspectionBinding((CardView) rootView, avtCiButtonLink,
          avtCiIvClose, avtCiIvInspection, avtCiIvLogo, avtCiLyInspection, avtCiTvMessage,
          avtCiTvPeriod);
    }
    // The name is resolved only on failure, so a successful bind does no resource name lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
