/*
 * Binds the avtcb_ly_main_container_activity layout, a FrameLayout root holding a
 * BottomTabMenuView and a LinearBannerView from the SDK's widget packages. inflate builds the
 * layout, adds it to a parent if asked, and passes it to bind. bind finds both custom views or
 * throws, naming the first one that is missing.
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
import com.zenrovel.sdk.cashbutton.core.widget.bottomtab.BottomTabMenuView;

public final class AvtcbLyMainContainerActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomTabMenuView avtCpMcaBottomTabMenuView;

  @NonNull
  public final LinearBannerView avtCpMcaLinearBanner;

  private AvtcbLyMainContainerActivityBinding(@NonNull FrameLayout rootView, @NonNull BottomTabMenuView avtCpMcaBottomTabMenuView, @NonNull LinearBannerView avtCpMcaLinearBanner) {
    this.rootView = rootView;
    this.avtCpMcaBottomTabMenuView = avtCpMcaBottomTabMenuView;
    this.avtCpMcaLinearBanner = avtCpMcaLinearBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyMainContainerActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is left detached; the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyMainContainerActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for binding; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_main_container_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyMainContainerActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_mca_bottom_tab_menu_view;
      // The result is assigned to the declared widget type, so a view with this ID but of another
      // class throws ClassCastException here rather than reaching the missing-view error.
      BottomTabMenuView avtCpMcaBottomTabMenuView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMcaBottomTabMenuView == null) {
        break missingId;
      }

      id = R.id.avt_cp_mca_linear_banner;
      LinearBannerView avtCpMcaLinearBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpMcaLinearBanner == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout.
      return new AvtcbLyMainContainerActivityBinding((FrameLayout) rootView, avtCpMcaBottomTabMenuView, avtCpMcaLinearBanner);
    }
    // The bottom tab view is checked first, so if both views are absent the message names
    // avt_cp_mca_bottom_tab_menu_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
