/*
 * Gives callers typed access to the six required child views of one RelativeLayout-rooted layout,
 * including a progress bar and an image view. Inflation builds the tree from the layout resource,
 * optionally adds it to a parent, and passes the root to bind. Bind finds each child by id and
 * returns a binding only when all six are present, otherwise throwing with the name of the first
 * one missing.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;
import com.zenrovel.sdk.cashbutton.core.widget.ScrollWebView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyFeedViewActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as plain View, so bind accepts whatever view type carries this id.
   */
  @NonNull
  public final View avtCpDivider;

  @NonNull
  public final HeaderSmallView avtCpFvaHeader;

  @NonNull
  public final LinearBannerView avtCpFvaLinearBanner;

  @NonNull
  public final ProgressBar avtCpFvaProgressLoader;

  @NonNull
  public final ScrollWebView avtCpFvaWebview;

  @NonNull
  public final ImageView openOutBrowser;

  private AvtcbLyFeedViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull View avtCpDivider, @NonNull HeaderSmallView avtCpFvaHeader,
      @NonNull LinearBannerView avtCpFvaLinearBanner, @NonNull ProgressBar avtCpFvaProgressLoader,
      @NonNull ScrollWebView avtCpFvaWebview, @NonNull ImageView openOutBrowser) {
    this.rootView = rootView;
    this.avtCpDivider = avtCpDivider;
    this.avtCpFvaHeader = avtCpFvaHeader;
    this.avtCpFvaLinearBanner = avtCpFvaLinearBanner;
    this.avtCpFvaProgressLoader = avtCpFvaProgressLoader;
    this.avtCpFvaWebview = avtCpFvaWebview;
    this.openOutBrowser = openOutBrowser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyFeedViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyFeedViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which bind requires,
    // instead of the parent.
    View root = inflater.inflate(R.layout.avtcb_ly_feed_view_activity, parent, false);
    // Attaching is done by hand after inflation and needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyFeedViewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Six checks in field order; a layout lacking only open_out_browser passes the first five
      // and leaves the block with id set to R.id.open_out_browser.
      id = R.id.avt_cp_divider;
      View avtCpDivider = ViewBindings.findChildViewById(rootView, id);
      if (avtCpDivider == null) {
        break missingId;
      }

      id = R.id.avt_cp_fva_header;
      HeaderSmallView avtCpFvaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFvaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_fva_linear_banner;
      LinearBannerView avtCpFvaLinearBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFvaLinearBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_fva_progress_loader;
      ProgressBar avtCpFvaProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFvaProgressLoader == null) {
        break missingId;
      }

      id = R.id.avt_cp_fva_webview;
      ScrollWebView avtCpFvaWebview = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFvaWebview == null) {
        break missingId;
      }

      id = R.id.open_out_browser;
      ImageView openOutBrowser = ViewBindings.findChildViewById(rootView, id);
      if (openOutBrowser == null) {
        break missingId;
      }

      // rootView is cast only here, after every child is found, so a root that is not a
      // RelativeLayout throws ClassCastException at this point.
      return new AvtcbLyFeedViewActivityBinding((RelativeLayout) rootView, avtCpDivider,
          avtCpFvaHeader, avtCpFvaLinearBanner, avtCpFvaProgressLoader, avtCpFvaWebview,
          openOutBrowser);
    }
    // The message uses the full resource name of the saved id, so a missing divider reports a name
    // ending in id/avt_cp_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
