/*
 * Binds the two views of R.layout.avtcb_ly_component_banner_house, an ImageView and a WebView, to
 * public fields on an instance whose root is a FrameLayout. Both inflate overloads inflate the
 * layout and then call bind. bind finds each id below the root and throws a NullPointerException
 * that names the first one it cannot find.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentBannerHouseBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCbhlBackfillBanner;

  @NonNull
  public final WebView avtCpCbhlHouseBanner;

  private AvtcbLyComponentBannerHouseBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCbhlBackfillBanner, @NonNull WebView avtCpCbhlHouseBanner) {
    this.rootView = rootView;
    this.avtCpCbhlBackfillBanner = avtCpCbhlBackfillBanner;
    this.avtCpCbhlHouseBanner = avtCpCbhlHouseBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentBannerHouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentBannerHouseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens separately below, so this
    // call returns the inflated root.
    View root = inflater.inflate(R.layout.avtcb_ly_component_banner_house, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentBannerHouseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_cbhl_backfill_banner;
      ImageView avtCpCbhlBackfillBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbhlBackfillBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbhl_house_banner;
      // The assignment fixes the type, so a view under this id that is not a WebView throws
      // ClassCastException.
      WebView avtCpCbhlHouseBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbhlHouseBanner == null) {
        break missingId;
      }

      return new AvtcbLyComponentBannerHouseBinding((FrameLayout) rootView, avtCpCbhlBackfillBanner, avtCpCbhlHouseBanner);
    }
    // Reached only through a break. For example, when the WebView is missing, id holds
    // R.id.avt_cp_cbhl_house_banner and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
