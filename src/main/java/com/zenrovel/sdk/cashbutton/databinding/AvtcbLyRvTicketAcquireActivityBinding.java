/*
 * Connects the ten child views of the avtcb_ly_rv_ticket_acquire_activity layout, which has a
 * FrameLayout root, to typed final fields. inflate builds the layout and passes its root to bind.
 * bind looks up each view by id in field order and calls the private constructor only when all ten
 * are found. The first lookup that returns null stops the sequence and raises a
 * NullPointerException naming that resource, so callers get either a complete binding or an
 * exception.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

/**
 * Each field is final and set once by the private constructor, and only bind calls it, after all
 * lookups succeed, so no field is null.
 */
public final class AvtcbLyRvTicketAcquireActivityBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout; a layout with any other root type fails with a
   * ClassCastException after the lookups.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button avtCpRtaaButtonAcquire;

  @NonNull
  public final ImageView avtCpRtaaIvCashTicket;

  @NonNull
  public final ImageView avtCpRtaaIvPageClose;

  @NonNull
  public final LinearBannerView avtCpRtaaLinearBannerView;

  @NonNull
  public final RelativeLayout avtCpRtaaLyCashTicketAcquire;

  @NonNull
  public final LinearLayout avtCpRtaaLyCashTicketAcquireTips;

  @NonNull
  public final TextView avtCpRtaaTvCashTicketAcquireTips;

  @NonNull
  public final TextView avtCpRtaaTvCashTicketTips;

  /**
   * Typed as ProgressBar; if a view of another class had this id, bind would fail with a
   * ClassCastException when assigning it.
   */
  @NonNull
  public final ProgressBar avtCpRtaaTvLoadingProgress;

  @NonNull
  public final TextView avtCpRtaaTvLoadingWait;

  /**
   * Private; arguments are kept unchanged, in the order bind finds them.
   */
  private AvtcbLyRvTicketAcquireActivityBinding(@NonNull FrameLayout rootView,
      @NonNull Button avtCpRtaaButtonAcquire, @NonNull ImageView avtCpRtaaIvCashTicket,
      @NonNull ImageView avtCpRtaaIvPageClose,
      @NonNull LinearBannerView avtCpRtaaLinearBannerView,
      @NonNull RelativeLayout avtCpRtaaLyCashTicketAcquire,
      @NonNull LinearLayout avtCpRtaaLyCashTicketAcquireTips,
      @NonNull TextView avtCpRtaaTvCashTicketAcquireTips,
      @NonNull TextView avtCpRtaaTvCashTicketTips,
      @NonNull ProgressBar avtCpRtaaTvLoadingProgress, @NonNull TextView avtCpRtaaTvLoadingWait) {
    this.rootView = rootView;
    this.avtCpRtaaButtonAcquire = avtCpRtaaButtonAcquire;
    this.avtCpRtaaIvCashTicket = avtCpRtaaIvCashTicket;
    this.avtCpRtaaIvPageClose = avtCpRtaaIvPageClose;
    this.avtCpRtaaLinearBannerView = avtCpRtaaLinearBannerView;
    this.avtCpRtaaLyCashTicketAcquire = avtCpRtaaLyCashTicketAcquire;
    this.avtCpRtaaLyCashTicketAcquireTips = avtCpRtaaLyCashTicketAcquireTips;
    this.avtCpRtaaTvCashTicketAcquireTips = avtCpRtaaTvCashTicketAcquireTips;
    this.avtCpRtaaTvCashTicketTips = avtCpRtaaTvCashTicketTips;
    this.avtCpRtaaTvLoadingProgress = avtCpRtaaTvLoadingProgress;
    this.avtCpRtaaTvLoadingWait = avtCpRtaaTvLoadingWait;
  }

  /**
   * Same FrameLayout on every call, narrowed from the View type that ViewBinding declares.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent, so the root's layout_ attributes are ignored and the view is returned unattached.
   */
  @NonNull
  public static AvtcbLyRvTicketAcquireActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true and parent is null, addView throws a NullPointerException before
   * bind runs.
   */
  @NonNull
  public static AvtcbLyRvTicketAcquireActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root, not parent, which bind needs as the root it
    // searches and casts.
    View root = inflater.inflate(R.layout.avtcb_ly_rv_ticket_acquire_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any lookup failure here surfaces after addView has already run.
    return bind(root);
  }

  @NonNull
  public static AvtcbLyRvTicketAcquireActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked first, so if the button and later views are all absent, the exception names only
      // the button's id.
      id = R.id.avt_cp_rtaa_button_acquire;
      Button avtCpRtaaButtonAcquire = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaButtonAcquire == null) {
        break missingId;
      }

      id = R.id.avt_cp_rtaa_iv_cash_ticket;
      ImageView avtCpRtaaIvCashTicket = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaIvCashTicket == null) {
        break missingId;
      }

      id = R.id.avt_cp_rtaa_iv_page_close;
      ImageView avtCpRtaaIvPageClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaIvPageClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_rtaa_linearBannerView;
      LinearBannerView avtCpRtaaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avt_cp_rtaa_ly_cash_ticket_acquire;
      RelativeLayout avtCpRtaaLyCashTicketAcquire = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaLyCashTicketAcquire == null) {
        break missingId;
      }

      id = R.id.avt_cp_rtaa_ly_cash_ticket_acquire_tips;
      LinearLayout avtCpRtaaLyCashTicketAcquireTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaLyCashTicketAcquireTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_rtaa_tv_cash_ticket_acquire_tips;
      TextView avtCpRtaaTvCashTicketAcquireTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaTvCashTicketAcquireTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_rtaa_tv_cash_ticket_tips;
      TextView avtCpRtaaTvCashTicketTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaTvCashTicketTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_rtaa_tv_loading_progress;
      ProgressBar avtCpRtaaTvLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaTvLoadingProgress == null) {
        break missingId;
      }

      id = R.id.avt_cp_rtaa_tv_loading_wait;
      TextView avtCpRtaaTvLoadingWait = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRtaaTvLoadingWait == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null views.
      return new AvtcbLyRvTicketAcquireActivityBinding((FrameLayout) rootView,
          avtCpRtaaButtonAcquire, avtCpRtaaIvCashTicket, avtCpRtaaIvPageClose,
          avtCpRtaaLinearBannerView, avtCpRtaaLyCashTicketAcquire, avtCpRtaaLyCashTicketAcquireTips,
          avtCpRtaaTvCashTicketAcquireTips, avtCpRtaaTvCashTicketTips, avtCpRtaaTvLoadingProgress,
          avtCpRtaaTvLoadingWait);
    }
    // id is the id that failed; its full resource name, such as one ending in
    // "id/avt_cp_rtaa_button_acquire", becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
