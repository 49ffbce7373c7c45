/*
 * Binds the cash more main screen, which has a FrameLayout container and a linear banner under its
 * root. bind finds both by ID, container first, and fails with the name of the first one missing.
 * inflate feeds it the freshly inflated root.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyCashMoreMainActivityBinding implements ViewBinding {
  /**
   * The layout's root. bind casts it to FrameLayout, so a different root type throws
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avtCmMaLyFragmentContainer;

  @NonNull
  public final LinearBannerView avtCmmmLinearBanner;

  private AvtcbLyCashMoreMainActivityBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCmMaLyFragmentContainer, @NonNull LinearBannerView avtCmmmLinearBanner) {
    this.rootView = rootView;
    this.avtCmMaLyFragmentContainer = avtCmMaLyFragmentContainer;
    this.avtCmmmLinearBanner = avtCmmmLinearBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyCashMoreMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment and layout parameters to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCashMoreMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind gets the layout root rather than parent. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_cash_more_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyCashMoreMainActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This ID is spelled in camelCase, unlike the snake_case IDs elsewhere, so the layout must
      // declare it with exactly that spelling.
      id = R.id.avtCmMaLyFragmentContainer;
      FrameLayout avtCmMaLyFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMaLyFragmentContainer == null) {
        break missingId;
      }

      id = R.id.avt_cmmm_linear_banner;
      LinearBannerView avtCmmmLinearBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCmmmLinearBanner == null) {
        break missingId;
      }

      return new AvtcbLyCashMoreMainActivityBinding((FrameLayout) rootView, avtCmMaLyFragmentContainer, avtCmmmLinearBanner);
    }
    // If the container is absent, the banner is never looked up, and the message names only the
    // container ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
