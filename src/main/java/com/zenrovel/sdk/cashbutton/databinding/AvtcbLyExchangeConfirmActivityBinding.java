/*
 * Binds the avtcb_ly_exchange_confirm_activity layout: a RelativeLayout root plus eight public
 * view fields, one of which, avtCpEcaLyBaseContainer, is the root itself. The inflate overloads
 * build the tree and pass it to bind. bind fills each field in a fixed order and either returns a
 * fully populated binding or throws naming the first absent view. The class keeps no state beyond
 * these final references, so a binding stays tied to the one view tree it was built from.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyExchangeConfirmActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpEcaButtonTransfer;

  @NonNull
  public final HeaderBaseView avtCpEcaHeader;

  @NonNull
  public final ImageView avtCpEcaIvIcon;

  @NonNull
  public final LinearBannerView avtCpEcaLinearBannerView;

  /**
   * Same object as rootView and getRoot(). bind takes it by a cast, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout avtCpEcaLyBaseContainer;

  @NonNull
  public final LinearLayout avtCpEcaLyCompleteContainer;

  /**
   * Declared as AppCompatTextView, so the view with id avt_cp_eca_tv_cash must be that class or a
   * subclass. A plain TextView there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView avtCpEcaTvCash;

  @NonNull
  public final TextView avtCpEcaTvWon;

  /**
   * Private. bind is the single caller and supplies only non-null views.
   */
  private AvtcbLyExchangeConfirmActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpEcaButtonTransfer, @NonNull HeaderBaseView avtCpEcaHeader,
      @NonNull ImageView avtCpEcaIvIcon, @NonNull LinearBannerView avtCpEcaLinearBannerView,
      @NonNull RelativeLayout avtCpEcaLyBaseContainer,
      @NonNull LinearLayout avtCpEcaLyCompleteContainer, @NonNull AppCompatTextView avtCpEcaTvCash,
      @NonNull TextView avtCpEcaTvWon) {
    this.rootView = rootView;
    this.avtCpEcaButtonTransfer = avtCpEcaButtonTransfer;
    this.avtCpEcaHeader = avtCpEcaHeader;
    this.avtCpEcaIvIcon = avtCpEcaIvIcon;
    this.avtCpEcaLinearBannerView = avtCpEcaLinearBannerView;
    this.avtCpEcaLyBaseContainer = avtCpEcaLyBaseContainer;
    this.avtCpEcaLyCompleteContainer = avtCpEcaLyCompleteContainer;
    this.avtCpEcaTvCash = avtCpEcaTvCash;
    this.avtCpEcaTvWon = avtCpEcaTvWon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyExchangeConfirmActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyExchangeConfirmActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root's layout params come from it, but attaching is left to addView
    // below. With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.avtcb_ly_exchange_confirm_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyExchangeConfirmActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so leaving the block through a break reports the right
    // one.
    missingId: {
      id = R.id.avt_cp_eca_button_transfer;
      Button avtCpEcaButtonTransfer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaButtonTransfer == null) {
        break missingId;
      }

      id = R.id.avt_cp_eca_header;
      HeaderBaseView avtCpEcaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_eca_iv_icon;
      ImageView avtCpEcaIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaIvIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_eca_linearBannerView;
      LinearBannerView avtCpEcaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaLinearBannerView == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is cast, and the cast fails if bind is given
      // something other than a RelativeLayout. It sits between the banner check and the
      // complete-container check, so that failure comes before the later views are searched.
      RelativeLayout avtCpEcaLyBaseContainer = (RelativeLayout) rootView;

      id = R.id.avt_cp_eca_ly_complete_container;
      LinearLayout avtCpEcaLyCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaLyCompleteContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_eca_tv_cash;
      AppCompatTextView avtCpEcaTvCash = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaTvCash == null) {
        break missingId;
      }

      id = R.id.avt_cp_eca_tv_won;
      TextView avtCpEcaTvWon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEcaTvWon == null) {
        break missingId;
      }

      return new AvtcbLyExchangeConfirmActivityBinding((RelativeLayout) rootView,
          avtCpEcaButtonTransfer, avtCpEcaHeader, avtCpEcaIvIcon, avtCpEcaLinearBannerView,
          avtCpEcaLyBaseContainer, avtCpEcaLyCompleteContainer, avtCpEcaTvCash, avtCpEcaTvWon);
    }
    // Only reached by a break. For example, with every view present except avt_cp_eca_tv_won, the
    // last lookup fails and the message ends with id/avt_cp_eca_tv_won.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
