/*
 * Binds the three views of R.layout.avtcb_ly_component_banner_reward_cpc (a FrameLayout, a
 * HouseBannerView and a TextView) to public fields on an instance rooted at a FrameLayout. The
 * inflate overloads create the tree and pass it to bind. bind finds each id below the root in
 * order and throws a NullPointerException that names the first missing one.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.HouseBannerView;

public final class AvtcbLyComponentBannerRewardCpcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avtCpCbrlFrameRewardBanner;

  @NonNull
  public final HouseBannerView avtCpCbrlHouseBanner;

  @NonNull
  public final TextView avtCpCbrlRewardCpcBannerPoint;

  private AvtcbLyComponentBannerRewardCpcBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCpCbrlFrameRewardBanner, @NonNull HouseBannerView avtCpCbrlHouseBanner, @NonNull TextView avtCpCbrlRewardCpcBannerPoint) {
    this.rootView = rootView;
    this.avtCpCbrlFrameRewardBanner = avtCpCbrlFrameRewardBanner;
    this.avtCpCbrlHouseBanner = avtCpCbrlHouseBanner;
    this.avtCpCbrlRewardCpcBannerPoint = avtCpCbrlRewardCpcBannerPoint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentBannerRewardCpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentBannerRewardCpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the result, while any given parent supplies its layout
    // params. addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_component_banner_reward_cpc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentBannerRewardCpcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_cbrl_frame_reward_banner;
      FrameLayout avtCpCbrlFrameRewardBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbrlFrameRewardBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbrl_house_banner;
      // The linear banner binding also binds this id. Each lookup searches only below the root
      // given to bind, so the two do not interfere. A view under this id that is not a
      // HouseBannerView throws ClassCastException.
      HouseBannerView avtCpCbrlHouseBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbrlHouseBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbrl_reward_cpc_banner_point;
      TextView avtCpCbrlRewardCpcBannerPoint = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbrlRewardCpcBannerPoint == null) {
        break missingId;
      }

      return new AvtcbLyComponentBannerRewardCpcBinding((FrameLayout) rootView, avtCpCbrlFrameRewardBanner, avtCpCbrlHouseBanner, avtCpCbrlRewardCpcBannerPoint);
    }
    // If only the point text is missing, id is R.id.avt_cp_cbrl_reward_cpc_banner_point, the last
    // lookup tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
