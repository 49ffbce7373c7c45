/*
 * Binds the cashbutton dashboard content layout. inflate creates the view tree and passes its root
 * to bind. bind looks up six views by id, several of them this SDK's own widgets, such as the
 * bottom tab menu, the bubble tips and the random reward popup. Lookups run in a fixed order, and
 * the first missing id stops bind with a NullPointerException naming that resource. A successful
 * bind feeds the private constructor, and callers then use the public final fields plus getRoot.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.RandomRewardPopupView;
import com.zenrovel.sdk.cashbutton.core.widget.bottomtab.BottomTabMenuView;
import com.zenrovel.sdk.cashbutton.core.widget.dashboard.DashboardView;
import com.zenrovel.sdk.cashbutton.core.widget.tooltip.DashBoardBottomBubbleTips;

public final class AvtcbLyCashbuttonDashboardContentViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomTabMenuView avtCpBaseBottomTabMenuView;

  @NonNull
  public final DashBoardBottomBubbleTips avtCpBaseDashboardBottomBubbletips;

  @NonNull
  public final LinearBannerView avtCpBaseLinearBanner;

  /**
   * Typed as DashboardView; bind's generic lookup casts the found view to that class, so the
   * layout must use it for this id.
   */
  @NonNull
  public final DashboardView avtCpBaseLyDashboardContainer;

  @NonNull
  public final LinearLayout avtCpLyDashboardContentsView;

  @NonNull
  public final RandomRewardPopupView avtCpRandomRewardView;

  private AvtcbLyCashbuttonDashboardContentViewBinding(@NonNull FrameLayout rootView,
      @NonNull BottomTabMenuView avtCpBaseBottomTabMenuView,
      @NonNull DashBoardBottomBubbleTips avtCpBaseDashboardBottomBubbletips,
      @NonNull LinearBannerView avtCpBaseLinearBanner,
      @NonNull DashboardView avtCpBaseLyDashboardContainer,
      @NonNull LinearLayout avtCpLyDashboardContentsView,
      @NonNull RandomRewardPopupView avtCpRandomRewardView) {
    this.rootView = rootView;
    this.avtCpBaseBottomTabMenuView = avtCpBaseBottomTabMenuView;
    this.avtCpBaseDashboardBottomBubbletips = avtCpBaseDashboardBottomBubbletips;
    this.avtCpBaseLinearBanner = avtCpBaseLinearBanner;
    this.avtCpBaseLyDashboardContainer = avtCpBaseLyDashboardContainer;
    this.avtCpLyDashboardContentsView = avtCpLyDashboardContentsView;
    this.avtCpRandomRewardView = avtCpRandomRewardView;
  }

  /**
   * Returns the FrameLayout root that bind cast, the same object on every call.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyCashbuttonDashboardContentViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation. Attaching happens through addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static AvtcbLyCashbuttonDashboardContentViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root itself rather than parent.
    View root = inflater.inflate(R.layout.avtcb_ly_cashbutton_dashboard_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout containing all six ids. A missing id throws
   * NullPointerException, and a root of another type throws ClassCastException at the cast below.
   */
  @NonNull
  public static AvtcbLyCashbuttonDashboardContentViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are absent. For
      // example, with both the tab menu and the banner missing, only the tab menu id is named.
      id = R.id.avt_cp_base_bottomTabMenuView;
      BottomTabMenuView avtCpBaseBottomTabMenuView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseBottomTabMenuView == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_dashboard_bottom_bubbletips;
      DashBoardBottomBubbleTips avtCpBaseDashboardBottomBubbletips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseDashboardBottomBubbletips == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_linear_banner;
      LinearBannerView avtCpBaseLinearBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseLinearBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_ly_dashboard_container;
      DashboardView avtCpBaseLyDashboardContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseLyDashboardContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_ly_dashboard_contents_view;
      LinearLayout avtCpLyDashboardContentsView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLyDashboardContentsView == null) {
        break missingId;
      }

      id = R.id.avt_cp_random_reward_view;
      RandomRewardPopupView avtCpRandomRewardView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRandomRewardView == null) {
        break missingId;
      }

      // Runs only after every lookup returned non-null.
      return new AvtcbLyCashbuttonDashboardContentViewBinding((FrameLayout) rootView,
          avtCpBaseBottomTabMenuView, avtCpBaseDashboardBottomBubbletips, avtCpBaseLinearBanner,
          avtCpBaseLyDashboardContainer, avtCpLyDashboardContentsView, avtCpRandomRewardView);
    }
    // Reads the failing id left by the last assignment before the break and turns it into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
