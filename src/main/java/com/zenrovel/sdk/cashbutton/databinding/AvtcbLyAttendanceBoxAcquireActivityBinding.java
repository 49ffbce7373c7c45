/*
 * Binds the attendance-box acquire screen. inflate builds the FrameLayout-rooted layout, and bind
 * collects twelve required children into final fields of a new instance: a close TextView, four
 * ImageViews, a LinearBannerView, three FrameLayouts for tips and popup ads, a ProgressBar and two
 * tip TextViews. Binding stops at the first child it cannot find and throws with that id's
 * resource name, so the lookup order decides which id is reported.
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
 * Holds references only and sets nothing on the views, so any text, visibility or listeners must
 * be applied by the caller.
 */
public final class AvtcbLyAttendanceBoxAcquireActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpAbaaBtClose;

  @NonNull
  public final ImageView avtCpAbaaIvAttendanceBox;

  @NonNull
  public final ImageView avtCpAbaaIvPageClose;

  @NonNull
  public final ImageView avtCpAbaaIvPopupAdsClose;

  @NonNull
  public final ImageView avtCpAbaaIvPopupAdsClosePosition;

  /**
   * LinearBannerView is a widget class of this SDK. findChildViewById is generic, so the lookup
   * assigns it without an explicit cast, and a view of another class under that id fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearBannerView avtCpAbaaLinearBannerView;

  /**
   * Despite the descript2 stem, this is a FrameLayout, not a TextView; this screen has no separate
   * descript2 TextView.
   */
  @NonNull
  public final FrameLayout avtCpAbaaLyAttendanceBoxTipsDescript2;

  @NonNull
  public final FrameLayout avtCpAbaaLyPopupAdsContainer;

  @NonNull
  public final FrameLayout avtCpAbaaLyPopupAdsContent;

  @NonNull
  public final ProgressBar avtCpAbaaProgressAttendanceBoxReady;

  @NonNull
  public final TextView avtCpAbaaTvAttendanceBoxTipsDescript;

  @NonNull
  public final TextView avtCpAbaaTvAttendanceBoxTipsTitle;

  /**
   * Private; only bind calls it, after every lookup has passed, so all twelve fields are non-null
   * for the life of the instance.
   */
  private AvtcbLyAttendanceBoxAcquireActivityBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpAbaaBtClose, @NonNull ImageView avtCpAbaaIvAttendanceBox, @NonNull ImageView avtCpAbaaIvPageClose, @NonNull ImageView avtCpAbaaIvPopupAdsClose, @NonNull ImageView avtCpAbaaIvPopupAdsClosePosition, @NonNull LinearBannerView avtCpAbaaLinearBannerView, @NonNull FrameLayout avtCpAbaaLyAttendanceBoxTipsDescript2, @NonNull FrameLayout avtCpAbaaLyPopupAdsContainer, @NonNull FrameLayout avtCpAbaaLyPopupAdsContent, @NonNull ProgressBar avtCpAbaaProgressAttendanceBoxReady, @NonNull TextView avtCpAbaaTvAttendanceBoxTipsDescript, @NonNull TextView avtCpAbaaTvAttendanceBoxTipsTitle) {
    this.rootView = rootView;
    this.avtCpAbaaBtClose = avtCpAbaaBtClose;
    this.avtCpAbaaIvAttendanceBox = avtCpAbaaIvAttendanceBox;
    this.avtCpAbaaIvPageClose = avtCpAbaaIvPageClose;
    this.avtCpAbaaIvPopupAdsClose = avtCpAbaaIvPopupAdsClose;
    this.avtCpAbaaIvPopupAdsClosePosition = avtCpAbaaIvPopupAdsClosePosition;
    this.avtCpAbaaLinearBannerView = avtCpAbaaLinearBannerView;
    this.avtCpAbaaLyAttendanceBoxTipsDescript2 = avtCpAbaaLyAttendanceBoxTipsDescript2;
    this.avtCpAbaaLyPopupAdsContainer = avtCpAbaaLyPopupAdsContainer;
    this.avtCpAbaaLyPopupAdsContent = avtCpAbaaLyPopupAdsContent;
    this.avtCpAbaaProgressAttendanceBoxReady = avtCpAbaaProgressAttendanceBoxReady;
    this.avtCpAbaaTvAttendanceBoxTipsDescript = avtCpAbaaTvAttendanceBoxTipsDescript;
    this.avtCpAbaaTvAttendanceBoxTipsTitle = avtCpAbaaTvAttendanceBoxTipsTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyAttendanceBoxAcquireActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyAttendanceBoxAcquireActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root, not the parent; the
    // manual addView that follows needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_attendance_box_acquire_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyAttendanceBoxAcquireActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before searching, so a break exits with id naming the missing view, and
    // views later in the order are never looked up.
    missingId: {
      id = R.id.avt_cp_abaa_bt_close;
      TextView avtCpAbaaBtClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaBtClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_iv_attendance_box;
      ImageView avtCpAbaaIvAttendanceBox = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaIvAttendanceBox == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_iv_page_close;
      ImageView avtCpAbaaIvPageClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaIvPageClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_iv_popup_ads_close;
      ImageView avtCpAbaaIvPopupAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaIvPopupAdsClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_iv_popup_ads_close_position;
      ImageView avtCpAbaaIvPopupAdsClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaIvPopupAdsClosePosition == null) {
        break missingId;
      }

      // Example: if only the banner view is absent, the five lookups before it succeed, this one
      // breaks, and the error names avt_cp_abaa_linear_banner_view even if later ids are also
      // absent.
      id = R.id.avt_cp_abaa_linear_banner_view;
      LinearBannerView avtCpAbaaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_ly_attendance_box_tips_descript2;
      FrameLayout avtCpAbaaLyAttendanceBoxTipsDescript2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaLyAttendanceBoxTipsDescript2 == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_ly_popup_ads_container;
      FrameLayout avtCpAbaaLyPopupAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaLyPopupAdsContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_ly_popup_ads_content;
      FrameLayout avtCpAbaaLyPopupAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaLyPopupAdsContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_progress_attendance_box_ready;
      ProgressBar avtCpAbaaProgressAttendanceBoxReady = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaProgressAttendanceBoxReady == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_tv_attendance_box_tips_descript;
      TextView avtCpAbaaTvAttendanceBoxTipsDescript = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaTvAttendanceBoxTipsDescript == null) {
        break missingId;
      }

      id = R.id.avt_cp_abaa_tv_attendance_box_tips_title;
      TextView avtCpAbaaTvAttendanceBoxTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpAbaaTvAttendanceBoxTipsTitle == null) {
        break missingId;
      }

      // The FrameLayout cast is the only check on the root's type and throws ClassCastException
      // for any other root.
      return new AvtcbLyAttendanceBoxAcquireActivityBinding((FrameLayout) rootView, avtCpAbaaBtClose, avtCpAbaaIvAttendanceBox, avtCpAbaaIvPageClose, avtCpAbaaIvPopupAdsClose, avtCpAbaaIvPopupAdsClosePosition, avtCpAbaaLinearBannerView, avtCpAbaaLyAttendanceBoxTipsDescript2, avtCpAbaaLyPopupAdsContainer, avtCpAbaaLyPopupAdsContent, avtCpAbaaProgressAttendanceBoxReady, avtCpAbaaTvAttendanceBoxTipsDescript, avtCpAbaaTvAttendanceBoxTipsTitle);
    }
    // getResourceName turns the numeric id into a <package>:id/<name> string so the message shows
    // a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
