/*
 * Binds the interstitial ad layout: a root FrameLayout, exposed both by getRoot and as
 * interstitialFrame, and one child FrameLayout, interstitialContent, found by id. inflate builds
 * the tree from R.layout.ph_interstitial_ad_view and delegates to bind, which throws naming
 * interstitial_content if that child is absent.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.pointhome.R;

public final class PhInterstitialAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout interstitialContent;

  /**
   * Not a separate view: bind fills it with the root, so changes made through interstitialFrame
   * act on getRoot() too.
   */
  @NonNull
  public final FrameLayout interstitialFrame;

  private PhInterstitialAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout interstitialContent, @NonNull FrameLayout interstitialFrame) {
    this.rootView = rootView;
    this.interstitialContent = interstitialContent;
    this.interstitialFrame = interstitialFrame;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhInterstitialAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhInterstitialAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ph_interstitial_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhInterstitialAdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the missing child view.
    int id;
    missingId: {
      id = R.id.interstitial_content;
      FrameLayout interstitialContent = ViewBindings.findChildViewById(rootView, id);
      if (interstitialContent == null) {
        break missingId;
      }

      // Only the child lookup can break out of the block. The root is assigned after it, so a
      // ClassCastException from a non-FrameLayout root comes only once the child has been found.
      FrameLayout interstitialFrame = (FrameLayout) rootView;
      return new PhInterstitialAdViewBinding((FrameLayout) rootView, interstitialContent,
          interstitialFrame);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
