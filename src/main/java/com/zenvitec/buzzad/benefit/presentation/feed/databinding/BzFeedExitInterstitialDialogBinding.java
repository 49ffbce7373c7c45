/*
 * View binding for the bz_feed_exit_interstitial_dialog layout. inflate builds the view tree from
 * the layout resource and passes its root to bind, which finds every required child by id in a
 * fixed order and keeps typed references in final fields. A missing view stops bind at the first
 * one not found, and its resource name goes into a NullPointerException. The root is a FrameLayout
 * and is also exposed as container, so both refer to the same view.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

public final class BzFeedExitInterstitialDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout adLayout;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final ImageView closeIcon;

  /**
   * Not looked up by id: bind passes the root view here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView ctaTextView;

  @NonNull
  public final FrameLayout ctaViewContainer;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final LinearLayout exitContainer;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView mediaImagePlaceHolder;

  @NonNull
  public final FrameLayout mediaViewContainer;

  /**
   * Typed as NativeAdView, so the layout must hold that class or a subclass under this id; another
   * type fails with ClassCastException when bind assigns the lookup.
   */
  @NonNull
  public final NativeAdView nativeAdView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout sponsoredLayout;

  @NonNull
  public final TextView stayButton;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private BzFeedExitInterstitialDialogBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout adLayout, @NonNull TextView closeButton, @NonNull ImageView closeIcon, @NonNull FrameLayout container, @NonNull TextView ctaTextView, @NonNull FrameLayout ctaViewContainer, @NonNull TextView descriptionTextView, @NonNull LinearLayout errorLayout, @NonNull LinearLayout exitContainer, @NonNull ImageView iconView, @NonNull ImageView mediaImagePlaceHolder, @NonNull FrameLayout mediaViewContainer, @NonNull NativeAdView nativeAdView, @NonNull ProgressBar progressBar, @NonNull LinearLayout sponsoredLayout, @NonNull TextView stayButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.closeButton = closeButton;
    this.closeIcon = closeIcon;
    this.container = container;
    this.ctaTextView = ctaTextView;
    this.ctaViewContainer = ctaViewContainer;
    this.descriptionTextView = descriptionTextView;
    this.errorLayout = errorLayout;
    this.exitContainer = exitContainer;
    this.iconView = iconView;
    this.mediaImagePlaceHolder = mediaImagePlaceHolder;
    this.mediaViewContainer = mediaViewContainer;
    this.nativeAdView = nativeAdView;
    this.progressBar = progressBar;
    this.sponsoredLayout = sponsoredLayout;
    this.stayButton = stayButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFeedExitInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFeedExitInterstitialDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params for the
    // root, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.bz_feed_exit_interstitial_dialog, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFeedExitInterstitialDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the missing view.
    int id;
    // A labeled block: any failed lookup breaks out to the error path below, and only completing
    // every lookup reaches the return.
    missingId: {
      // Ids are checked in this order, so when several are missing the error names the first in
      // the list, here adLayout before closeButton.
      id = R.id.adLayout;
      // Searches the root's descendants for the id and gives null when none matches.
      LinearLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.closeButton;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.closeIcon;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.ctaTextView;
      TextView ctaTextView = ViewBindings.findChildViewById(rootView, id);
      if (ctaTextView == null) {
        break missingId;
      }

      id = R.id.ctaViewContainer;
      FrameLayout ctaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (ctaViewContainer == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.errorLayout;
      LinearLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.exitContainer;
      LinearLayout exitContainer = ViewBindings.findChildViewById(rootView, id);
      if (exitContainer == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.mediaImagePlaceHolder;
      ImageView mediaImagePlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (mediaImagePlaceHolder == null) {
        break missingId;
      }

      id = R.id.mediaViewContainer;
      FrameLayout mediaViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaViewContainer == null) {
        break missingId;
      }

      id = R.id.nativeAdView;
      NativeAdView nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.sponsoredLayout;
      LinearLayout sponsoredLayout = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredLayout == null) {
        break missingId;
      }

      id = R.id.stayButton;
      TextView stayButton = ViewBindings.findChildViewById(rootView, id);
      if (stayButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // Last lookup; once it passes, every field handed to the constructor is non-null, as the
      // NonNull annotations state.
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout twice, once as the root and once as container; a root of
      // another type throws ClassCastException here.
      return new BzFeedExitInterstitialDialogBinding((FrameLayout) rootView, adLayout, closeButton, closeIcon, (FrameLayout) rootView, ctaTextView, ctaViewContainer, descriptionTextView, errorLayout, exitContainer, iconView, mediaImagePlaceHolder, mediaViewContainer, nativeAdView, progressBar, sponsoredLayout, stayButton, titleTextView);
    }
    // getResourceName gives the full package:type/entry form, so the message points at the exact
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException instead of returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
