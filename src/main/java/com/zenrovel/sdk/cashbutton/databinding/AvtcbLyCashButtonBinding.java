/*
 * Wraps the inflated cash button layout and holds a typed reference to each of its eleven named
 * child views. inflate turns the layout resource into a view tree and passes the root to bind.
 * bind looks up every child by ID in a fixed order and builds the binding only if all of them are
 * found. Callers then reach the views through the public final fields, and getRoot returns the
 * outer FrameLayout for adding to a container.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.CashButtonInspectionBottomView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.MediationBannerView;
import com.zenrovel.sdk.cashbutton.core.widget.popup.BottomSheetPopupView;
import com.zenrovel.sdk.cashbutton.core.widget.popup.PopupADView;
import com.zenrovel.sdk.cashbutton.ui.OverlayCashButtonLayout;
import com.zenrovel.sdk.cashbutton.ui.common.dashboard.DashboardContentsView;

/**
 * Binding for the cash button layout: the dashboard sheet in its coordinator, the overlay button,
 * the popup, inspection and fly-coin views. All children are required.
 */
public final class AvtcbLyCashButtonBinding implements ViewBinding {
  /**
   * Outer view of the layout. bind casts the root to FrameLayout, so the layout's top element must
   * be a FrameLayout or bind throws ClassCastException after all lookups have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as plain View, so callers get only View methods on it. It is the first ID bind checks.
   */
  @NonNull
  public final View avtCpBaseViewBackgroundActionLayer;

  @NonNull
  public final CoordinatorLayout avtCpBaseCoordinator;

  @NonNull
  public final FrameLayout avtCpBaseBottomSheet;

  @NonNull
  public final MediationBannerView avtCpBaseMediationBanner;

  @NonNull
  public final DashboardContentsView avtCpBaseDashboardContents;

  @NonNull
  public final BottomSheetPopupView avtCpBaseBottomSheetPopup;

  @NonNull
  public final PopupADView avtCpBasePopupAdsView;

  @NonNull
  public final CashButtonInspectionBottomView avtCpBaseInspectionView;

  @NonNull
  public final OverlayCashButtonLayout avtCpBaseOverlayCashButton;

  @NonNull
  public final ImageView avtCpBaseIvFlyCoin;

  @NonNull
  public final TextView avtCpBaseTvFlyCoin;

  /**
   * Private, so instances come only from bind, which passes a found view for every argument. Each
   * field is assigned once here and cannot change afterwards.
   */
  private AvtcbLyCashButtonBinding(@NonNull FrameLayout rootView, @NonNull View avtCpBaseViewBackgroundActionLayer, @NonNull CoordinatorLayout avtCpBaseCoordinator, @NonNull FrameLayout avtCpBaseBottomSheet, @NonNull MediationBannerView avtCpBaseMediationBanner, @NonNull DashboardContentsView avtCpBaseDashboardContents, @NonNull BottomSheetPopupView avtCpBaseBottomSheetPopup, @NonNull PopupADView avtCpBasePopupAdsView, @NonNull CashButtonInspectionBottomView avtCpBaseInspectionView, @NonNull OverlayCashButtonLayout avtCpBaseOverlayCashButton, @NonNull ImageView avtCpBaseIvFlyCoin, @NonNull TextView avtCpBaseTvFlyCoin) {
    this.rootView = rootView;
    this.avtCpBaseViewBackgroundActionLayer = avtCpBaseViewBackgroundActionLayer;
    this.avtCpBaseCoordinator = avtCpBaseCoordinator;
    this.avtCpBaseBottomSheet = avtCpBaseBottomSheet;
    this.avtCpBaseMediationBanner = avtCpBaseMediationBanner;
    this.avtCpBaseDashboardContents = avtCpBaseDashboardContents;
    this.avtCpBaseBottomSheetPopup = avtCpBaseBottomSheetPopup;
    this.avtCpBasePopupAdsView = avtCpBasePopupAdsView;
    this.avtCpBaseInspectionView = avtCpBaseInspectionView;
    this.avtCpBaseOverlayCashButton = avtCpBaseOverlayCashButton;
    this.avtCpBaseIvFlyCoin = avtCpBaseIvFlyCoin;
    this.avtCpBaseTvFlyCoin = avtCpBaseTvFlyCoin;
  }

  /**
   * Returns the narrower FrameLayout type instead of View, which the ViewBinding interface allows
   * through a covariant return.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes have no parent to build
   * LayoutParams from, and the caller must attach the root itself.
   */
  @NonNull
  public static AvtcbLyCashButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCashButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true. LayoutInflater.inflate returns the parent
    // when it attaches, but bind needs the layout's own root. parent still supplies the
    // LayoutParams.
    View root = inflater.inflate(R.layout.avtcb_ly_cash_button, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyCashButtonBinding bind(@NonNull View rootView) {
    // Holds the resource ID of the lookup in progress. After a break out of the labeled block, it
    // names the first view that was not found.
    int id;
    // Each lookup either continues or breaks out of this block. Only reaching its end returns a
    // binding, so a partly filled binding is never built.
    missingId: {
      id = R.id.avt_cp_base_view_background_action_layer;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. Its result is assigned to the declared type without a check, so a view of another
      // class under this ID throws ClassCastException here.
      View avtCpBaseViewBackgroundActionLayer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseViewBackgroundActionLayer == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_coordinator;
      CoordinatorLayout avtCpBaseCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseCoordinator == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_bottom_sheet;
      FrameLayout avtCpBaseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseBottomSheet == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_mediation_banner;
      MediationBannerView avtCpBaseMediationBanner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseMediationBanner == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_dashboard_contents;
      DashboardContentsView avtCpBaseDashboardContents = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseDashboardContents == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_bottom_sheet_popup;
      BottomSheetPopupView avtCpBaseBottomSheetPopup = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseBottomSheetPopup == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_popup_ads_view;
      PopupADView avtCpBasePopupAdsView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBasePopupAdsView == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_inspection_view;
      CashButtonInspectionBottomView avtCpBaseInspectionView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseInspectionView == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_overlay_cash_button;
      OverlayCashButtonLayout avtCpBaseOverlayCashButton = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseOverlayCashButton == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_iv_fly_coin;
      ImageView avtCpBaseIvFlyCoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseIvFlyCoin == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_tv_fly_coin;
      TextView avtCpBaseTvFlyCoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseTvFlyCoin == null) {
        break missingId;
      }

      // All eleven lookups succeeded. The cast relies on the layout root being a FrameLayout.
      return new AvtcbLyCashButtonBinding((FrameLayout) rootView, avtCpBaseViewBackgroundActionLayer, avtCpBaseCoordinator, avtCpBaseBottomSheet, avtCpBaseMediationBanner, avtCpBaseDashboardContents, avtCpBaseBottomSheetPopup, avtCpBasePopupAdsView, avtCpBaseInspectionView, avtCpBaseOverlayCashButton, avtCpBaseIvFlyCoin, avtCpBaseTvFlyCoin);
    }
    // Turns the numeric ID into its package:type/entry resource name so the message says which
    // view is absent. For example, a layout lacking the fly-coin text reports a name ending in
    // avt_cp_base_tv_fly_coin.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing ID, so only that one is reported even when several are
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
