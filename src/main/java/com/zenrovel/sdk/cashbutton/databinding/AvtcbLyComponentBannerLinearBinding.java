/*
 * Binds R.layout.avtcb_ly_component_banner_linear to an instance that exposes a FrameLayout and a
 * HouseBannerView found below a FrameLayout root. Inflating always goes through bind. bind looks
 * up both ids in order and either returns a fully populated instance or throws a
 * NullPointerException that names the missing id.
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
import com.zenrovel.sdk.cashbutton.core.widget.adboard.HouseBannerView;

public final class AvtcbLyComponentBannerLinearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avtCpCbllLinearBannerFrame;

  @NonNull
  public final HouseBannerView avtCpCbrlHouseBanner;

  private AvtcbLyComponentBannerLinearBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCpCbllLinearBannerFrame, @NonNull HouseBannerView avtCpCbrlHouseBanner) {
    this.rootView = rootView;
    this.avtCpCbllLinearBannerFrame = avtCpCbllLinearBannerFrame;
    this.avtCpCbrlHouseBanner = avtCpCbrlHouseBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentBannerLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentBannerLinearBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed to the inflater, the inflated root stays the return value while parent
    // still supplies its layout params. A true flag with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.avtcb_ly_component_banner_linear, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentBannerLinearBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_cbll_linear_banner_frame;
      FrameLayout avtCpCbllLinearBannerFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbllLinearBannerFrame == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbrl_house_banner;
      // The assignment fixes the HouseBannerView type, so a view of another class under this id
      // fails with ClassCastException. The reward CPC binding also binds this id, and each lookup
      // searches only below the root passed to its own bind.
      HouseBannerView avtCpCbrlHouseBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbrlHouseBanner == null) {
        break missingId;
      }

      return new AvtcbLyComponentBannerLinearBinding((FrameLayout) rootView, avtCpCbllLinearBannerFrame, avtCpCbrlHouseBanner);
    }
    // If only the house banner is missing, id is R.id.avt_cp_cbrl_house_banner here, because the
    // frame lookup succeeded first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
