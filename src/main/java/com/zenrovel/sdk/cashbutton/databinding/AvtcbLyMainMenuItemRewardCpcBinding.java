/*
 * Binds the avtcb_ly_main_menu_item_reward_cpc layout, whose FrameLayout root holds a single
 * RewardCpcBannerView. inflate creates the layout and calls bind, which returns a holder only when
 * that banner view is found.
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
import com.zenrovel.sdk.cashbutton.core.widget.adboard.RewardCpcBannerView;

public final class AvtcbLyMainMenuItemRewardCpcBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RewardCpcBannerView avtCpCbmlReardCpcBanner;

  private AvtcbLyMainMenuItemRewardCpcBinding(@NonNull FrameLayout rootView, @NonNull RewardCpcBannerView avtCpCbmlReardCpcBanner) {
    this.rootView = rootView;
    this.avtCpCbmlReardCpcBanner = avtCpCbmlReardCpcBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyMainMenuItemRewardCpcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyMainMenuItemRewardCpcBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_main_menu_item_reward_cpc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyMainMenuItemRewardCpcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_cbml_reard_cpc_banner;
      // The assignment to RewardCpcBannerView throws ClassCastException if the view with this ID
      // is of another class.
      RewardCpcBannerView avtCpCbmlReardCpcBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbmlReardCpcBanner == null) {
        break missingId;
      }

      return new AvtcbLyMainMenuItemRewardCpcBinding((FrameLayout) rootView, avtCpCbmlReardCpcBanner);
    }
    // The banner is the only lookup, so any failure reports avt_cp_cbml_reard_cpc_banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
