/*
 * Binds the avtcb_ly_poppop_box_acquire_activity layout, a FrameLayout root with 14 required
 * children: one LinearBannerView, one ProgressBar, five ImageViews, three FrameLayouts and four
 * TextViews. Both inflate overloads inflate the layout detached and then pass the root to bind,
 * attaching it only when asked. bind looks up each id in a fixed order, stops at the first one it
 * cannot find and reports that id in a NullPointerException. Otherwise it returns a binding whose
 * final fields hold all 14 views.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyPoppopBoxAcquireActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a TextView, so any view that extends TextView found at this id will bind, and
   * callers see only TextView members through this field.
   */
  @NonNull
  public final TextView avtCpPbaaBtClose;

  @NonNull
  public final ImageView avtCpPbaaIvPageClose;

  @NonNull
  public final ImageView avtCpPbaaIvPoppopBox;

  @NonNull
  public final ImageView avtCpPbaaIvPopupAdsClose;

  /**
   * This ImageView has its own required id, separate from the popup ads close image above it, and
   * both must be in the layout.
   */
  @NonNull
  public final ImageView avtCpPbaaIvPopupAdsClosePosition;

  @NonNull
  public final ImageView avtCpPbaaIvWelecomMessage;

  @NonNull
  public final LinearBannerView avtCpPbaaLinearBannerView;

  /**
   * The FrameLayout with this id and the TextView two ids later are separate views. Each is looked
   * up and checked on its own.
   */
  @NonNull
  public final FrameLayout avtCpPbaaLyPoppopBoxTipsDescript2;

  @NonNull
  public final FrameLayout avtCpPbaaLyPopupAdsContainer;

  @NonNull
  public final FrameLayout avtCpPbaaLyPopupAdsContent;

  /**
   * A ProgressBar. Its range, progress and visibility are not set here.
   */
  @NonNull
  public final ProgressBar avtCpPbaaProgressPoppopBoxReady;

  @NonNull
  public final TextView avtCpPbaaTvPoppopBoxTipsDescript;

  @NonNull
  public final TextView avtCpPbaaTvPoppopBoxTipsDescript2;

  @NonNull
  public final TextView avtCpPbaaTvPoppopBoxTipsTitle;

  /**
   * The constructor is private, so the only way in is bind, which reaches it only after all 14
   * lookups returned non-null views.
   */
  private AvtcbLyPoppopBoxAcquireActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpPbaaBtClose, @NonNull ImageView avtCpPbaaIvPageClose, @NonNull ImageView avtCpPbaaIvPoppopBox, @NonNull ImageView avtCpPbaaIvPopupAdsClose, @NonNull ImageView avtCpPbaaIvPopupAdsClosePosition, @NonNull ImageView avtCpPbaaIvWelecomMessage, @NonNull LinearBannerView avtCpPbaaLinearBannerView, @NonNull FrameLayout avtCpPbaaLyPoppopBoxTipsDescript2, @NonNull FrameLayout avtCpPbaaLyPopupAdsContainer, @NonNull FrameLayout avtCpPbaaLyPopupAdsContent, @NonNull ProgressBar avtCpPbaaProgressPoppopBoxReady, @NonNull TextView avtCpPbaaTvPoppopBoxTipsDescript, @NonNull TextView avtCpPbaaTvPoppopBoxTipsDescript2, @NonNull TextView avtCpPbaaTvPoppopBoxTipsTitle) {
    this.rootView = rootView;
    this.avtCpPbaaBtClose = avtCpPbaaBtClose;
    this.avtCpPbaaIvPageClose = avtCpPbaaIvPageClose;
    this.avtCpPbaaIvPoppopBox = avtCpPbaaIvPoppopBox;
    this.avtCpPbaaIvPopupAdsClose = avtCpPbaaIvPopupAdsClose;
    this.avtCpPbaaIvPopupAdsClosePosition = avtCpPbaaIvPopupAdsClosePosition;
    this.avtCpPbaaIvWelecomMessage = avtCpPbaaIvWelecomMessage;
    this.avtCpPbaaLinearBannerView = avtCpPbaaLinearBannerView;
    this.avtCpPbaaLyPoppopBoxTipsDescript2 = avtCpPbaaLyPoppopBoxTipsDescript2;
    this.avtCpPbaaLyPopupAdsContainer = avtCpPbaaLyPopupAdsContainer;
    this.avtCpPbaaLyPopupAdsContent = avtCpPbaaLyPopupAdsContent;
    this.avtCpPbaaProgressPoppopBoxReady = avtCpPbaaProgressPoppopBoxReady;
    this.avtCpPbaaTvPoppopBoxTipsDescript = avtCpPbaaTvPoppopBoxTipsDescript;
    this.avtCpPbaaTvPoppopBoxTipsDescript2 = avtCpPbaaTvPoppopBoxTipsDescript2;
    this.avtCpPbaaTvPoppopBoxTipsTitle = avtCpPbaaTvPoppopBoxTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyPoppopBoxAcquireActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root comes back detached and the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyPoppopBoxAcquireActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment out of the inflater's hands, and the block below attaches the
    // view only when requested. If attachToParent is true while parent is null, it throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.avtcb_ly_poppop_box_acquire_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyPoppopBoxAcquireActivityBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks here to one shared error path. Assigning id before each lookup
    // means the message names exactly the first child that was missing.
    missingId: {
      // The close text view is checked first, so the error reports its id whenever it is missing,
      // however many other children are also absent.
      id = R.id.avt_cp_pbaa_bt_close;
      TextView avtCpPbaaBtClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaBtClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_iv_page_close;
      ImageView avtCpPbaaIvPageClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaIvPageClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_iv_poppop_box;
      ImageView avtCpPbaaIvPoppopBox = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaIvPoppopBox == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_iv_popup_ads_close;
      ImageView avtCpPbaaIvPopupAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaIvPopupAdsClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_iv_popup_ads_close_position;
      ImageView avtCpPbaaIvPopupAdsClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaIvPopupAdsClosePosition == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_iv_welecom_message;
      ImageView avtCpPbaaIvWelecomMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaIvWelecomMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_linear_banner_view;
      LinearBannerView avtCpPbaaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaLinearBannerView == null) {
        break missingId;
      }

      // Assigned to a FrameLayout, so a view of another class at this id throws ClassCastException
      // instead of reaching the null check.
      id = R.id.avt_cp_pbaa_ly_poppop_box_tips_descript2;
      FrameLayout avtCpPbaaLyPoppopBoxTipsDescript2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaLyPoppopBoxTipsDescript2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_ly_popup_ads_container;
      FrameLayout avtCpPbaaLyPopupAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaLyPopupAdsContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_ly_popup_ads_content;
      FrameLayout avtCpPbaaLyPopupAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaLyPopupAdsContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_progress_poppop_box_ready;
      ProgressBar avtCpPbaaProgressPoppopBoxReady = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaProgressPoppopBoxReady == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_tv_poppop_box_tips_descript;
      TextView avtCpPbaaTvPoppopBoxTipsDescript = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaTvPoppopBoxTipsDescript == null) {
        break missingId;
      }

      // This TextView lookup uses a different id from the FrameLayout lookup above, and both must
      // succeed.
      id = R.id.avt_cp_pbaa_tv_poppop_box_tips_descript2;
      TextView avtCpPbaaTvPoppopBoxTipsDescript2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaTvPoppopBoxTipsDescript2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_pbaa_tv_poppop_box_tips_title;
      TextView avtCpPbaaTvPoppopBoxTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPbaaTvPoppopBoxTipsTitle == null) {
        break missingId;
      }

      // Reached only when all 14 children were found. The root still has to be a FrameLayout, or
      // the cast throws ClassCastException.
      return new AvtcbLyPoppopBoxAcquireActivityBinding((FrameLayout) rootView, avtCpPbaaBtClose, avtCpPbaaIvPageClose, avtCpPbaaIvPoppopBox, avtCpPbaaIvPopupAdsClose, avtCpPbaaIvPopupAdsClosePosition, avtCpPbaaIvWelecomMessage, avtCpPbaaLinearBannerView, avtCpPbaaLyPoppopBoxTipsDescript2, avtCpPbaaLyPopupAdsContainer, avtCpPbaaLyPopupAdsContent, avtCpPbaaProgressPoppopBoxReady, avtCpPbaaTvPoppopBoxTipsDescript, avtCpPbaaTvPoppopBoxTipsDescript2, avtCpPbaaTvPoppopBoxTipsTitle);
    }
    // Converts the failing numeric id to its resource name. If the id cannot be resolved,
    // getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
