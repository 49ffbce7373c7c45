/*
 * Collects the fifteen child views of R.layout.bzv_activity_feed_daily_reward_interstitial behind
 * one FrameLayout-rooted holder. They include a DefaultCtaView, MediaView, TickerView,
 * NativeAdView and BuzzBannerView, along with TextViews, ImageViews, a LinearLayout and a plain
 * View. inflate produces the tree, and bind resolves every child by id in the same order as the
 * constructor parameters. The holder is built only when all fifteen are present. A single absent
 * child makes bind throw with that child's resource name, so code using these fields needs no null
 * checks.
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
import com.zenvitec.buzzad.benefit.presentation.media.DefaultCtaView;
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;
import com.zenvitec.buzzad.benefit.presentation.media.TickerView;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;
import com.zenvitec.buzzbanner.BuzzBannerView;

public final class BzvActivityFeedDailyRewardInterstitialBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as DefaultCtaView, so the view at R.id.adCtaView must be that class or a subclass; a
   * mismatch fails with ClassCastException inside bind.
   */
  @NonNull
  public final DefaultCtaView adCtaView;

  @NonNull
  public final TextView adDescriptionText;

  @NonNull
  public final ImageView adIconImage;

  @NonNull
  public final MediaView adMediaView;

  @NonNull
  public final TickerView adTickerView;

  @NonNull
  public final TextView adTitleText;

  /**
   * Typed as plain View, so any view class placed under R.id.background satisfies the lookup.
   */
  @NonNull
  public final View background;

  @NonNull
  public final BuzzBannerView buzzBannerView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView comparePriceButton;

  @NonNull
  public final LinearLayout cpsLayout;

  @NonNull
  public final TextView discountPercentageText;

  @NonNull
  public final TextView discountedPriceText;

  /**
   * Located by the same descendant search as the other fields. bind records no parent-child
   * relation among them, so how the views nest in the layout is not reflected in this holder.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final TextView originalPriceText;

  /**
   * Takes sixteen references in the same order as bind's lookups. Several parameters share a type
   * (six TextViews, two ImageViews), so a swap between same-typed arguments would still compile;
   * keep this order matched with the call in bind.
   */
  private BzvActivityFeedDailyRewardInterstitialBinding(@NonNull FrameLayout rootView, @NonNull DefaultCtaView adCtaView, @NonNull TextView adDescriptionText, @NonNull ImageView adIconImage, @NonNull MediaView adMediaView, @NonNull TickerView adTickerView, @NonNull TextView adTitleText, @NonNull View background, @NonNull BuzzBannerView buzzBannerView, @NonNull ImageView closeButton, @NonNull TextView comparePriceButton, @NonNull LinearLayout cpsLayout, @NonNull TextView discountPercentageText, @NonNull TextView discountedPriceText, @NonNull NativeAdView nativeAdView, @NonNull TextView originalPriceText) {
    this.rootView = rootView;
    this.adCtaView = adCtaView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adMediaView = adMediaView;
    this.adTickerView = adTickerView;
    this.adTitleText = adTitleText;
    this.background = background;
    this.buzzBannerView = buzzBannerView;
    this.closeButton = closeButton;
    this.comparePriceButton = comparePriceButton;
    this.cpsLayout = cpsLayout;
    this.discountPercentageText = discountPercentageText;
    this.discountedPriceText = discountedPriceText;
    this.nativeAdView = nativeAdView;
    this.originalPriceText = originalPriceText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzvActivityFeedDailyRewardInterstitialBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone form: no parent LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvActivityFeedDailyRewardInterstitialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own FrameLayout root, which bind casts.
    // With true, parent would come back instead.
    View root = inflater.inflate(R.layout.bzv_activity_feed_daily_reward_interstitial, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvActivityFeedDailyRewardInterstitialBinding bind(@NonNull View rootView) {
    int id;
    // Fifteen lookups in a row share one failure exit, and the first null breaks out with id
    // naming it. For example, if the first eight resolve and closeButton is the first absent one,
    // id is R.id.closeButton and the remaining six lookups never run.
    missingId: {
      id = R.id.adCtaView;
      DefaultCtaView adCtaView = ViewBindings.findChildViewById(rootView, id);
      if (adCtaView == null) {
        break missingId;
      }

      id = R.id.adDescriptionText;
      TextView adDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (adDescriptionText == null) {
        break missingId;
      }

      id = R.id.adIconImage;
      ImageView adIconImage = ViewBindings.findChildViewById(rootView, id);
      if (adIconImage == null) {
        break missingId;
      }

      id = R.id.adMediaView;
      MediaView adMediaView = ViewBindings.findChildViewById(rootView, id);
      if (adMediaView == null) {
        break missingId;
      }

      id = R.id.adTickerView;
      TickerView adTickerView = ViewBindings.findChildViewById(rootView, id);
      if (adTickerView == null) {
        break missingId;
      }

      id = R.id.adTitleText;
      TextView adTitleText = ViewBindings.findChildViewById(rootView, id);
      if (adTitleText == null) {
        break missingId;
      }

      id = R.id.background;
      // Any View type is accepted, so this step fails only when no descendant carries the id.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.buzzBannerView;
      // The declared type decides the cast: a view under this id that is not a BuzzBannerView
      // fails here with ClassCastException rather than the missing-id error.
      BuzzBannerView buzzBannerView = ViewBindings.findChildViewById(rootView, id);
      if (buzzBannerView == null) {
        break missingId;
      }

      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comparePriceButton;
      TextView comparePriceButton = ViewBindings.findChildViewById(rootView, id);
      if (comparePriceButton == null) {
        break missingId;
      }

      id = R.id.cpsLayout;
      LinearLayout cpsLayout = ViewBindings.findChildViewById(rootView, id);
      if (cpsLayout == null) {
        break missingId;
      }

      id = R.id.discountPercentageText;
      TextView discountPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentageText == null) {
        break missingId;
      }

      id = R.id.discountedPriceText;
      TextView discountedPriceText = ViewBindings.findChildViewById(rootView, id);
      if (discountedPriceText == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.originalPriceText;
      TextView originalPriceText = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceText == null) {
        break missingId;
      }

      // The unchecked cast means the layout's root must be a FrameLayout.
      return new BzvActivityFeedDailyRewardInterstitialBinding((FrameLayout) rootView, adCtaView, adDescriptionText, adIconImage, adMediaView, adTickerView, adTitleText, background, buzzBannerView, closeButton, comparePriceButton, cpsLayout, discountPercentageText, discountedPriceText, nativeAdView, originalPriceText);
    }
    // The full resource name, not the raw int, goes into the message, so the missing id can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
