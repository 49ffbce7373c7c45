/*
 * Binds the cash-ticket acquire screen layout to typed view references. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up fifteen child views by
 * id in a fixed order and passes them, with the root, to the private constructor. The first lookup
 * that returns null ends the search, and bind throws a NullPointerException naming that id's
 * resource. Callers reach the views through the public final fields, and reach the tree's root
 * through getRoot, which ViewBinding requires.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

/**
 * The constructor is private, so instances come only from bind, and each one holds non-null views
 * found under a single root.
 */
public final class AvtcbLyCashTicketAcquireActivityBinding implements ViewBinding {
  /**
   * Root of the bound tree; it is private and returned by getRoot with its FrameLayout type, which
   * bind assumes when it casts.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button avtCpCtaaButtonAcquire;

  @NonNull
  public final ImageView avtCpCtaaIvCashTicketPiece;

  @NonNull
  public final ImageView avtCpCtaaIvPageClose;

  @NonNull
  public final ImageView avtCpCtaaIvPopupAdsClose;

  /**
   * Declared as a plain View rather than an ImageView, so only View methods are available on it
   * without a cast.
   */
  @NonNull
  public final View avtCpCtaaIvPopupAdsClosePosition;

  /**
   * Custom banner widget from this SDK's adboard package; bind requires it to be present like
   * every other field.
   */
  @NonNull
  public final LinearBannerView avtCpCtaaLinearBannerView;

  @NonNull
  public final RelativeLayout avtCpCtaaLyCashTicketAcquire;

  @NonNull
  public final LinearLayout avtCpCtaaLyLoadingContainer;

  @NonNull
  public final RelativeLayout avtCpCtaaLyPopupAdsContainer;

  @NonNull
  public final FrameLayout avtCpCtaaLyPopupAdsContent;

  @NonNull
  public final TextView avtCpCtaaTvCashTicketAcquireTips;

  @NonNull
  public final TextView avtCpCtaaTvCashTicketTips;

  @NonNull
  public final TextView avtCpCtaaTvLoading;

  @NonNull
  public final TextView avtCpCtaaTvLoadingTips;

  @NonNull
  public final View avtCpCtaaVwPopupAdsContentPosition;

  /**
   * Stores the root and each view without checks; bind is the only caller here and has already
   * rejected nulls.
   */
  private AvtcbLyCashTicketAcquireActivityBinding(@NonNull FrameLayout rootView,
                                                  @NonNull Button avtCpCtaaButtonAcquire,
                                                  @NonNull ImageView avtCpCtaaIvCashTicketPiece,
                                                  @NonNull ImageView avtCpCtaaIvPageClose,
                                                  @NonNull ImageView avtCpCtaaIvPopupAdsClose,
                                                  @NonNull View avtCpCtaaIvPopupAdsClosePosition,
                                                  @NonNull LinearBannerView avtCpCtaaLinearBannerView,
                                                  @NonNull RelativeLayout avtCpCtaaLyCashTicketAcquire,
                                                  @NonNull LinearLayout avtCpCtaaLyLoadingContainer,
                                                  @NonNull RelativeLayout avtCpCtaaLyPopupAdsContainer,
                                                  @NonNull FrameLayout avtCpCtaaLyPopupAdsContent,
                                                  @NonNull TextView avtCpCtaaTvCashTicketAcquireTips,
                                                  @NonNull TextView avtCpCtaaTvCashTicketTips,
                                                  @NonNull TextView avtCpCtaaTvLoading,
                                                  @NonNull TextView avtCpCtaaTvLoadingTips,
                                                  @NonNull View avtCpCtaaVwPopupAdsContentPosition) {
    this.rootView = rootView;
    this.avtCpCtaaButtonAcquire = avtCpCtaaButtonAcquire;
    this.avtCpCtaaIvCashTicketPiece = avtCpCtaaIvCashTicketPiece;
    this.avtCpCtaaIvPageClose = avtCpCtaaIvPageClose;
    this.avtCpCtaaIvPopupAdsClose = avtCpCtaaIvPopupAdsClose;
    this.avtCpCtaaIvPopupAdsClosePosition = avtCpCtaaIvPopupAdsClosePosition;
    this.avtCpCtaaLinearBannerView = avtCpCtaaLinearBannerView;
    this.avtCpCtaaLyCashTicketAcquire = avtCpCtaaLyCashTicketAcquire;
    this.avtCpCtaaLyLoadingContainer = avtCpCtaaLyLoadingContainer;
    this.avtCpCtaaLyPopupAdsContainer = avtCpCtaaLyPopupAdsContainer;
    this.avtCpCtaaLyPopupAdsContent = avtCpCtaaLyPopupAdsContent;
    this.avtCpCtaaTvCashTicketAcquireTips = avtCpCtaaTvCashTicketAcquireTips;
    this.avtCpCtaaTvCashTicketTips = avtCpCtaaTvCashTicketTips;
    this.avtCpCtaaTvLoading = avtCpCtaaTvLoading;
    this.avtCpCtaaTvLoadingTips = avtCpCtaaTvLoadingTips;
    this.avtCpCtaaVwPopupAdsContentPosition = avtCpCtaaVwPopupAdsContentPosition;
  }

  /**
   * Returns the FrameLayout passed to the constructor, narrowing the interface's View return type
   * so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater builds no layout
   * params for the root from the layout's attributes, so the caller must supply them when adding
   * the root somewhere.
   */
  @NonNull
  public static AvtcbLyCashTicketAcquireActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to generate the root's layout params during inflation. Attaching is done
   * here through addView, so the returned binding's root is always the inflated view. With
   * attachToParent true, parent must be non-null, or the addView call throws NullPointerException.
   */
  @NonNull
  public static AvtcbLyCashTicketAcquireActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: passing true would make inflate return parent instead of
    // the new root, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.avtcb_ly_cash_ticket_acquire_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs the id checks on the fresh tree, so a layout lacking any required id fails here, at
    // inflation time.
    return bind(root);
  }

  /**
   * Accepts any view already inflated from a layout with these ids, for example one set as an
   * activity's content. rootView must be a FrameLayout, or the cast before the constructor call
   * throws ClassCastException.
   */
  @NonNull
  public static AvtcbLyCashTicketAcquireActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Labeled block: each null lookup breaks out to the throw below, while full success returns
    // from inside the block. Code after the block therefore runs only on failure.
    missingId: {
      // id is reassigned before every lookup, so on a break it still holds the id that failed.
      id = R.id.avt_cp_ctaa_button_acquire;
      Button avtCpCtaaButtonAcquire = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaButtonAcquire == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_iv_cash_ticket_piece;
      ImageView avtCpCtaaIvCashTicketPiece = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaIvCashTicketPiece == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_iv_page_close;
      ImageView avtCpCtaaIvPageClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaIvPageClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_iv_popup_ads_close;
      ImageView avtCpCtaaIvPopupAdsClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaIvPopupAdsClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_iv_popup_ads_close_position;
      View avtCpCtaaIvPopupAdsClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaIvPopupAdsClosePosition == null) {
        break missingId;
      }

      // The generic findChildViewById takes LinearBannerView from the assignment. A view with this
      // id but of another class fails with ClassCastException, not the missing-view exception.
      id = R.id.avt_cp_ctaa_linearBannerView;
      LinearBannerView avtCpCtaaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_ly_cash_ticket_acquire;
      RelativeLayout avtCpCtaaLyCashTicketAcquire = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaLyCashTicketAcquire == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_ly_loading_container;
      LinearLayout avtCpCtaaLyLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaLyLoadingContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_ly_popup_ads_container;
      RelativeLayout avtCpCtaaLyPopupAdsContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaLyPopupAdsContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_ly_popup_ads_content;
      FrameLayout avtCpCtaaLyPopupAdsContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaLyPopupAdsContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_tv_cash_ticket_acquire_tips;
      TextView avtCpCtaaTvCashTicketAcquireTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaTvCashTicketAcquireTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_tv_cash_ticket_tips;
      TextView avtCpCtaaTvCashTicketTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaTvCashTicketTips == null) {
        break missingId;
      }

      id = R.id.avtCpCtaaTvLoading;
      TextView avtCpCtaaTvLoading = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaTvLoading == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_tv_loading_tips;
      TextView avtCpCtaaTvLoadingTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaTvLoadingTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctaa_vw_popup_ads_content_position;
      View avtCpCtaaVwPopupAdsContentPosition = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtaaVwPopupAdsContentPosition == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. The argument order must match the
      // constructor's parameters, because several share a type and a swap would still compile.
      return new AvtcbLyCashTicketAcquireActivityBinding((FrameLayout) rootView,
          avtCpCtaaButtonAcquire, avtCpCtaaIvCashTicketPiece, avtCpCtaaIvPageClose,
          avtCpCtaaIvPopupAdsClose, avtCpCtaaIvPopupAdsClosePosition, avtCpCtaaLinearBannerView,
          avtCpCtaaLyCashTicketAcquire, avtCpCtaaLyLoadingContainer, avtCpCtaaLyPopupAdsContainer,
          avtCpCtaaLyPopupAdsContent, avtCpCtaaTvCashTicketAcquireTips, avtCpCtaaTvCashTicketTips,
          avtCpCtaaTvLoading, avtCpCtaaTvLoadingTips, avtCpCtaaVwPopupAdsContentPosition);
    }
    // getResourceName gives the full package:type/entry name. For example, if only the
    // loading-tips view is absent, id holds R.id.avt_cp_ctaa_tv_loading_tips and the message ends
    // with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown as a NullPointerException, so handlers catching only other exception
    // types will not intercept a layout mismatch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
