/*
 * Binds the seven views of R.layout.avtcb_ly_component_banner_midiation to public fields, among
 * them a progress bar, a NativeBannerView, a RewardCpcBannerView, and a CardView holding a
 * TextView. The inflate overloads create the tree and hand it to bind. bind looks up each id below
 * the root in field order and builds the instance only after all seven are found. Because the
 * constructor is private, callers can rely on every field being non-null, and a missing id ends in
 * a NullPointerException that carries its resource name.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.NativeBannerView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.RewardCpcBannerView;

public final class AvtcbLyComponentBannerMidiationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avtCpCbmlLyCpcBanner;

  @NonNull
  public final ProgressBar avtCpCbmlMidiationBannerProgressbar;

  @NonNull
  public final NativeBannerView avtCpCbmlNativeBanner;

  @NonNull
  public final RewardCpcBannerView avtCpCbmlReardCpcBanner;

  @NonNull
  public final CardView avtCpCbrlLyGuideMesage;

  @NonNull
  public final FrameLayout avtCpCbrlLyNativeBanner;

  @NonNull
  public final TextView avtCpCbrlTvGuideMessage;

  /**
   * Only assigns. bind ensures every argument is non-null before calling it, so no check is
   * repeated here.
   */
  private AvtcbLyComponentBannerMidiationBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCpCbmlLyCpcBanner, @NonNull ProgressBar avtCpCbmlMidiationBannerProgressbar, @NonNull NativeBannerView avtCpCbmlNativeBanner, @NonNull RewardCpcBannerView avtCpCbmlReardCpcBanner, @NonNull CardView avtCpCbrlLyGuideMesage, @NonNull FrameLayout avtCpCbrlLyNativeBanner, @NonNull TextView avtCpCbrlTvGuideMessage) {
    this.rootView = rootView;
    this.avtCpCbmlLyCpcBanner = avtCpCbmlLyCpcBanner;
    this.avtCpCbmlMidiationBannerProgressbar = avtCpCbmlMidiationBannerProgressbar;
    this.avtCpCbmlNativeBanner = avtCpCbmlNativeBanner;
    this.avtCpCbmlReardCpcBanner = avtCpCbmlReardCpcBanner;
    this.avtCpCbrlLyGuideMesage = avtCpCbrlLyGuideMesage;
    this.avtCpCbrlLyNativeBanner = avtCpCbrlLyNativeBanner;
    this.avtCpCbrlTvGuideMessage = avtCpCbrlTvGuideMessage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentBannerMidiationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment, which leaves placing
    // the returned root to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentBannerMidiationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so inflate returns the layout root rather than parent,
    // and parent only supplies layout params.
    View root = inflater.inflate(R.layout.avtcb_ly_component_banner_midiation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentBannerMidiationBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup. After a miss, it is the only record of which view was absent.
    int id;
    missingId: {
      id = R.id.avt_cp_cbml_ly_cpc_banner;
      FrameLayout avtCpCbmlLyCpcBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbmlLyCpcBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbml_midiation_banner_progressbar;
      ProgressBar avtCpCbmlMidiationBannerProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbmlMidiationBannerProgressbar == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbml_native_banner;
      // The assignment's cast enforces the custom view type. If the layout puts another class
      // under this id, bind throws ClassCastException instead of reporting a missing id.
      NativeBannerView avtCpCbmlNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbmlNativeBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbml_reard_cpc_banner;
      RewardCpcBannerView avtCpCbmlReardCpcBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbmlReardCpcBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbrl_ly_guide_mesage;
      CardView avtCpCbrlLyGuideMesage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbrlLyGuideMesage == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbrl_ly_native_banner;
      FrameLayout avtCpCbrlLyNativeBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbrlLyNativeBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbrl_tv_guide_message;
      TextView avtCpCbrlTvGuideMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbrlTvGuideMessage == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout.
      return new AvtcbLyComponentBannerMidiationBinding((FrameLayout) rootView, avtCpCbmlLyCpcBanner, avtCpCbmlMidiationBannerProgressbar, avtCpCbmlNativeBanner, avtCpCbmlReardCpcBanner, avtCpCbrlLyGuideMesage, avtCpCbrlLyNativeBanner, avtCpCbrlTvGuideMessage);
    }
    // If both the progress bar and the guide message are missing, only the progress bar's id is
    // reported, because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
