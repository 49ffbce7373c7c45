/*
 * Holds the ten child views of R.layout.bzv_fragment_feed_daily_reward_detail_page under a
 * FrameLayout root: a BuzzBannerView, four ImageViews, two TextViews and three LinearLayouts. Both
 * inflate overloads end in bind. bind searches rootView's descendants for each id in turn and
 * throws NullPointerException at the first one that is absent, so a holder exists only when all
 * ten were found. The holder only stores references; it adds no listeners and changes no view
 * state.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzbanner.BuzzBannerView;

public final class BzvFragmentFeedDailyRewardDetailPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as BuzzBannerView, so the view under this id must be that class or a subclass, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final BuzzBannerView buzzBannerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView noticeBackButton;

  @NonNull
  public final ImageView noticeButton;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final LinearLayout noticeList;

  @NonNull
  public final LinearLayout stampListLayout;

  @NonNull
  public final ImageView tooltipButton;

  @NonNull
  public final TextView tooltipMessage;

  /**
   * Ten parameters in the same order as bind's lookups. With four ImageViews and three
   * LinearLayouts, swapping two arguments of the same type would compile unnoticed, so keep this
   * order matched with the call in bind.
   */
  private BzvFragmentFeedDailyRewardDetailPageBinding(@NonNull FrameLayout rootView, @NonNull BuzzBannerView buzzBannerView, @NonNull ImageView closeButton, @NonNull TextView description, @NonNull ImageView noticeBackButton, @NonNull ImageView noticeButton, @NonNull LinearLayout noticeLayout, @NonNull LinearLayout noticeList, @NonNull LinearLayout stampListLayout, @NonNull ImageView tooltipButton, @NonNull TextView tooltipMessage) {
    this.rootView = rootView;
    this.buzzBannerView = buzzBannerView;
    this.closeButton = closeButton;
    this.description = description;
    this.noticeBackButton = noticeBackButton;
    this.noticeButton = noticeButton;
    this.noticeLayout = noticeLayout;
    this.noticeList = noticeList;
    this.stampListLayout = stampListLayout;
    this.tooltipButton = tooltipButton;
    this.tooltipMessage = tooltipMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's FrameLayout root and not parent. Any
    // attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_detail_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardDetailPageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow constructor order, from buzzBannerView to tooltipMessage. If stampListLayout
    // is the first absent view, seven lookups have succeeded, id equals R.id.stampListLayout at
    // the break, and tooltipButton and tooltipMessage are not searched.
    missingId: {
      id = R.id.buzzBannerView;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a bare View
      // fails on this first id.
      BuzzBannerView buzzBannerView = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.noticeBackButton;
      ImageView noticeBackButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeBackButton == null) {
        break missingId;
      }

      id = R.id.noticeButton;
      ImageView noticeButton = ViewBindings.findChildViewById(rootView, id);
      if (noticeButton == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
        break missingId;
      }

      id = R.id.noticeList;
      LinearLayout noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
        break missingId;
      }

      id = R.id.stampListLayout;
      LinearLayout stampListLayout = ViewBindings.findChildViewById(rootView, id);
      if (stampListLayout == null) {
        break missingId;
      }

      id = R.id.tooltipButton;
      ImageView tooltipButton = ViewBindings.findChildViewById(rootView, id);
      if (tooltipButton == null) {
        break missingId;
      }

      id = R.id.tooltipMessage;
      TextView tooltipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tooltipMessage == null) {
        break missingId;
      }

      // The unchecked cast requires the root to be a FrameLayout.
      return new BzvFragmentFeedDailyRewardDetailPageBinding((FrameLayout) rootView, buzzBannerView, closeButton, description, noticeBackButton, noticeButton, noticeLayout, noticeList, stampListLayout, tooltipButton, tooltipMessage);
    }
    // Reports the first missing id by its full resource name; later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
