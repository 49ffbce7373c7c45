/*
 * Binds the cash-box acquire screen. inflate builds the FrameLayout-rooted layout, and bind
 * resolves fourteen required children: a TextView button, five ImageViews, a LinearBannerView,
 * three FrameLayouts, a ProgressBar and three TextViews. It then passes them to the private
 * constructor, and the first id not found ends binding with a NullPointerException naming it. Here
 * the lookup order differs from the field order, which changes which id is reported when several
 * are absent.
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

/**
 * Mirrors AvtcbLyAttendanceBoxAcquireActivityBinding with two extra fields,
 * avtCpCbaaIvWelecomMessage and avtCpCbaaTvCashBoxTipsDescript2, and has avtCpCbaaBtOpenApp where
 * that class has its close TextView.
 */
public final class AvtcbLyCashBoxAcquireActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCbaaBtOpenApp;

  @NonNull
  public final ImageView avtCpCbaaIvCashBox;

  @NonNull
  public final ImageView avtCpCbaaIvPageClose;

  @NonNull
  public final ImageView avtCpCbaaIvPopupAdsClose;

  @NonNull
  public final ImageView avtCpCbaaIvPopupAdsClosePosition;

  @NonNull
  public final LinearBannerView avtCpCbaaLinearBannerView;

  @NonNull
  public final ImageView avtCpCbaaIvWelecomMessage;

  /**
   * avtCpCbaaLyCashBoxTipsDescript2 is a FrameLayout and avtCpCbaaTvCashBoxTipsDescript2 is a
   * TextView; they have distinct ids, so each is found and checked on its own.
   */
  @NonNull
  public final FrameLayout avtCpCbaaLyCashBoxTipsDescript2;

  @NonNull
  public final FrameLayout avtCpCbaaLyPopupAdsContainer;

  @NonNull
  public final FrameLayout avtCpCbaaLyPopupAdsContent;

  @NonNull
  public final ProgressBar avtCpCbaaProgressCashBoxReady;

  @NonNull
  public final TextView avtCpCbaaTvCashBoxTipsDescript;

  @NonNull
  public final TextView avtCpCbaaTvCashBoxTipsDescript2;

  @NonNull
  public final TextView avtCpCbaaTvCashBoxTipsTitle;

  /**
   * Parameters follow field order, not the lookup order in bind, so bind passes the close-position
   * view before the banner even though it finds them the other way round.
   */
  private AvtcbLyCashBoxAcquireActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCbaaBtOpenApp, @NonNull ImageView avtCpCbaaIvCashBox, @NonNull ImageView avtCpCbaaIvPageClose, @NonNull ImageView avtCpCbaaIvPopupAdsClose, @NonNull ImageView avtCpCbaaIvPopupAdsClosePosition, @NonNull LinearBannerView avtCpCbaaLinearBannerView, @NonNull ImageView avtCpCbaaIvWelecomMessage, @NonNull FrameLayout avtCpCbaaLyCashBoxTipsDescript2, @NonNull FrameLayout avtCpCbaaLyPopupAdsContainer, @NonNull FrameLayout avtCpCbaaLyPopupAdsContent, @NonNull ProgressBar avtCpCbaaProgressCashBoxReady, @NonNull TextView avtCpCbaaTvCashBoxTipsDescript, @NonNull TextView avtCpCbaaTvCashBoxTipsDescript2, @NonNull TextView avtCpCbaaTvCashBoxTipsTitle) {
    this.rootView = rootView;
    this.avtCpCbaaBtOpenApp = avtCpCbaaBtOpenApp;
    this.avtCpCbaaIvCashBox = avtCpCbaaIvCashBox;
    this.avtCpCbaaIvPageClose = avtCpCbaaIvPageClose;
    this.avtCpCbaaIvPopupAdsClose = avtCpCbaaIvPopupAdsClose;
    this.avtCpCbaaIvPopupAdsClosePosition = avtCpCbaaIvPopupAdsClosePosition;
    this.avtCpCbaaLinearBannerView = avtCpCbaaLinearBannerView;
    this.avtCpCbaaIvWelecomMessage = avtCpCbaaIvWelecomMessage;
    this.avtCpCbaaLyCashBoxTipsDescript2 = avtCpCbaaLyCashBoxTipsDescript2;
    this.avtCpCbaaLyPopupAdsContainer = avtCpCbaaLyPopupAdsContainer;
    this.avtCpCbaaLyPopupAdsContent = avtCpCbaaLyPopupAdsContent;
    this.avtCpCbaaProgressCashBoxReady = avtCpCbaaProgressCashBoxReady;
    this.avtCpCbaaTvCashBoxTipsDescript = avtCpCbaaTvCashBoxTipsDescript;
    this.avtCpCbaaTvCashBoxTipsDescript2 = avtCpCbaaTvCashBoxTipsDescript2;
    this.avtCpCbaaTvCashBoxTipsTitle = avtCpCbaaTvCashBoxTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyCashBoxAcquireActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCashBoxAcquireActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; a true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_cash_box_acquire_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyCashBoxAcquireActivityBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so when a lookup returns null the break leaves id on
    // that view's id and later lookups are skipped.
    missingId: {
      id = R.id.avt_cp_cbaa_bt_open_app;
      TextView avtCpCbaaBtOpenApp = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaBtOpenApp == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_iv_cash_box;
      ImageView avtCpCbaaIvCashBox = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaIvCashBox == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_iv_page_close;
      ImageView avtCpCbaaIvPageClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaIvPageClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_iv_popup_ads_close;
      ImageView avtCpCbaaIvPopupAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaIvPopupAdsClose == null) {
        break missingId;
      }

      // The banner is searched before avt_cp_cbaa_iv_popup_ads_close_position, one step earlier
      // than its field position; if both are absent, the error names the banner's id, not the
      // close-position id.
      id = R.id.avt_cp_cbaa_linear_banner_view;
      LinearBannerView avtCpCbaaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaLinearBannerView == null) {
        break missingId;
      }

      // Example: with the banner present and this view absent, five lookups pass and the message
      // names avt_cp_cbaa_iv_popup_ads_close_position.
      id = R.id.avt_cp_cbaa_iv_popup_ads_close_position;
      ImageView avtCpCbaaIvPopupAdsClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaIvPopupAdsClosePosition == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_iv_welecom_message;
      ImageView avtCpCbaaIvWelecomMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaIvWelecomMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_ly_cash_box_tips_descript2;
      FrameLayout avtCpCbaaLyCashBoxTipsDescript2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaLyCashBoxTipsDescript2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_ly_popup_ads_container;
      FrameLayout avtCpCbaaLyPopupAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaLyPopupAdsContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_ly_popup_ads_content;
      FrameLayout avtCpCbaaLyPopupAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaLyPopupAdsContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_progress_cash_box_ready;
      ProgressBar avtCpCbaaProgressCashBoxReady = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaProgressCashBoxReady == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_tv_cash_box_tips_descript;
      TextView avtCpCbaaTvCashBoxTipsDescript = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaTvCashBoxTipsDescript == null) {
        break missingId;
      }

      // Found separately from avt_cp_cbaa_ly_cash_box_tips_descript2 above; both must exist for
      // binding to succeed.
      id = R.id.avt_cp_cbaa_tv_cash_box_tips_descript2;
      TextView avtCpCbaaTvCashBoxTipsDescript2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaTvCashBoxTipsDescript2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbaa_tv_cash_box_tips_title;
      TextView avtCpCbaaTvCashBoxTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbaaTvCashBoxTipsTitle == null) {
        break missingId;
      }

      // Arguments are put back into field order here; the FrameLayout cast throws
      // ClassCastException for any other root type.
      return new AvtcbLyCashBoxAcquireActivityBinding((FrameLayout) rootView, avtCpCbaaBtOpenApp, avtCpCbaaIvCashBox, avtCpCbaaIvPageClose, avtCpCbaaIvPopupAdsClose, avtCpCbaaIvPopupAdsClosePosition, avtCpCbaaLinearBannerView, avtCpCbaaIvWelecomMessage, avtCpCbaaLyCashBoxTipsDescript2, avtCpCbaaLyPopupAdsContainer, avtCpCbaaLyPopupAdsContent, avtCpCbaaProgressCashBoxReady, avtCpCbaaTvCashBoxTipsDescript, avtCpCbaaTvCashBoxTipsDescript2, avtCpCbaaTvCashBoxTipsTitle);
    }
    // getResourceName converts the numeric id to <package>:id/<name>; for example, when only the
    // last lookup fails, the message reads Missing required view with ID:
    // <package>:id/avt_cp_cbaa_tv_cash_box_tips_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
