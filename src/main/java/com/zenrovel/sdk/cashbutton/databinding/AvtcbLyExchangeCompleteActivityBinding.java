/*
 * Holds the root RelativeLayout of the avtcb_ly_exchange_complete_activity layout together with
 * five views found inside it, so callers reach them as fields instead of searching by id. inflate
 * builds the view tree and passes it to bind, and bind can also be called directly on a tree
 * inflated elsewhere. bind looks the five views up in a fixed order and throws on the first that
 * is absent, so any instance that exists has all five.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.FlexImageView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyExchangeCompleteActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpEcaButtonMove;

  @NonNull
  public final HeaderBaseView avtCpEcaHeader;

  @NonNull
  public final FlexImageView avtCpEcaIvExchangeIcon;

  @NonNull
  public final LinearBannerView avtCpEcaLinearBannerView;

  @NonNull
  public final LinearLayout avtCpEcaLyCompleteContainer;

  /**
   * Only bind calls this. The arguments are taken as already checked non-null.
   */
  private AvtcbLyExchangeCompleteActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpEcaButtonMove, @NonNull HeaderBaseView avtCpEcaHeader,
      @NonNull FlexImageView avtCpEcaIvExchangeIcon,
      @NonNull LinearBannerView avtCpEcaLinearBannerView,
      @NonNull LinearLayout avtCpEcaLyCompleteContainer) {
    this.rootView = rootView;
    this.avtCpEcaButtonMove = avtCpEcaButtonMove;
    this.avtCpEcaHeader = avtCpEcaHeader;
    this.avtCpEcaIvExchangeIcon = avtCpEcaIvExchangeIcon;
    this.avtCpEcaLinearBannerView = avtCpEcaLinearBannerView;
    this.avtCpEcaLyCompleteContainer = avtCpEcaLyCompleteContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyExchangeCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyExchangeCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. Attachment, when requested, is a separate addView, so
    // the view handed to bind is always the inflated layout and not the parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_exchange_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyExchangeCompleteActivityBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call to the throw below, with id
    // naming the view it was looking for.
    missingId: {
      id = R.id.avt_cp_eca_button_move;
      Button avtCpEcaButtonMove = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaButtonMove == null) {
        break missingId;
      }

      id = R.id.avt_cp_eca_header;
      HeaderBaseView avtCpEcaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_eca_iv_exchange_icon;
      FlexImageView avtCpEcaIvExchangeIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaIvExchangeIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_eca_linearBannerView;
      LinearBannerView avtCpEcaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avt_cp_eca_ly_complete_container;
      LinearLayout avtCpEcaLyCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaLyCompleteContainer == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if bind is given a view that is not a
      // RelativeLayout, even after every child was found.
      return new AvtcbLyExchangeCompleteActivityBinding((RelativeLayout) rootView,
          avtCpEcaButtonMove, avtCpEcaHeader, avtCpEcaIvExchangeIcon, avtCpEcaLinearBannerView,
          avtCpEcaLyCompleteContainer);
    }
    // Converts the last attempted id into its resource name. If avt_cp_eca_header is absent, the
    // message ends with id/avt_cp_eca_header, and the three views after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
