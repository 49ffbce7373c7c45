/*
 * Binds the overlay cash button layout to public final fields: a RelativeLayout root with seven
 * required children, two of them the package's own CashButtonView and CashButtonOverlayBubbleTips.
 * Inflation constructs those custom views too, so their constructors run inside either inflate
 * overload before bind looks anything up. bind resolves the seven IDs in a fixed order. It either
 * returns a holder with every field set or throws for the first one missing.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.CashButtonView;
import com.zenrovel.sdk.cashbutton.core.widget.tooltip.CashButtonOverlayBubbleTips;

public final class AvtcbLyComponentOverlayCashButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout distinct from the root; both the root cast and this lookup expect
   * RelativeLayout, so changing either element type in the layout needs a matching change here.
   */
  @NonNull
  public final RelativeLayout avtCpBaseDropZoneView;

  /**
   * Typed as the custom class, so the layout must declare this class or a subclass under its ID,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CashButtonOverlayBubbleTips avtCpBaseOverlayBubbleTip;

  /**
   * Same rule as the bubble tip: the view under this ID must be a CashButtonView.
   */
  @NonNull
  public final CashButtonView avtCpBaseOverlayCashButtonView;

  @NonNull
  public final FrameLayout avtCpBaseWrapDragZone;

  @NonNull
  public final ImageView avtCpIvDropZoneDelete;

  @NonNull
  public final TextView avtCpTvDropZoneInfo;

  @NonNull
  public final TextView avtCpTvDropZoneInfoDescription;

  private AvtcbLyComponentOverlayCashButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avtCpBaseDropZoneView,
      @NonNull CashButtonOverlayBubbleTips avtCpBaseOverlayBubbleTip,
      @NonNull CashButtonView avtCpBaseOverlayCashButtonView, @NonNull FrameLayout avtCpBaseWrapDragZone,
      @NonNull ImageView avtCpIvDropZoneDelete, @NonNull TextView avtCpTvDropZoneInfo,
      @NonNull TextView avtCpTvDropZoneInfoDescription) {
    this.rootView = rootView;
    this.avtCpBaseDropZoneView = avtCpBaseDropZoneView;
    this.avtCpBaseOverlayBubbleTip = avtCpBaseOverlayBubbleTip;
    this.avtCpBaseOverlayCashButtonView = avtCpBaseOverlayCashButtonView;
    this.avtCpBaseWrapDragZone = avtCpBaseWrapDragZone;
    this.avtCpIvDropZoneDelete = avtCpIvDropZoneDelete;
    this.avtCpTvDropZoneInfo = avtCpTvDropZoneInfo;
    this.avtCpTvDropZoneInfoDescription = avtCpTvDropZoneInfoDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentOverlayCashButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a root with no parent; the caller decides where it is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentOverlayCashButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts to
    // RelativeLayout, not the parent.
    View root = inflater.inflate(R.layout.avtcb_ly_component_overlay_cash_button, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentOverlayCashButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avt_cp_base_drop_zone_view;
      RelativeLayout avtCpBaseDropZoneView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseDropZoneView == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_overlay_bubble_tip;
      // Searches descendants of rootView only; the result is cast to CashButtonOverlayBubbleTips
      // on assignment, before the null check.
      CashButtonOverlayBubbleTips avtCpBaseOverlayBubbleTip = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseOverlayBubbleTip == null) {
        break missingId;
      }

      // This ID mixes camel case into an otherwise underscored scheme and must be referenced
      // exactly as written.
      id = R.id.avt_cp_base_overlay_cashButtonView;
      CashButtonView avtCpBaseOverlayCashButtonView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseOverlayCashButtonView == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_wrap_drag_zone;
      FrameLayout avtCpBaseWrapDragZone = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseWrapDragZone == null) {
        break missingId;
      }

      id = R.id.avt_cp_iv_drop_zone_delete;
      ImageView avtCpIvDropZoneDelete = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvDropZoneDelete == null) {
        break missingId;
      }

      id = R.id.avt_cp_tv_drop_zone_info;
      TextView avtCpTvDropZoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTvDropZoneInfo == null) {
        break missingId;
      }

      id = R.id.avt_cp_tv_drop_zone_info_description;
      TextView avtCpTvDropZoneInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTvDropZoneInfoDescription == null) {
        break missingId;
      }

      // Argument order must match the constructor; the two TextViews are adjacent, so swapping
      // them would compile and bind the info text to the description field.
      return new AvtcbLyComponentOverlayCashButtonBinding((RelativeLayout) rootView,
          avtCpBaseDropZoneView, avtCpBaseOverlayBubbleTip,
          avtCpBaseOverlayCashButtonView, avtCpBaseWrapDragZone,
          avtCpIvDropZoneDelete, avtCpTvDropZoneInfo, avtCpTvDropZoneInfoDescription);
    }
    // Example: with the bubble tip missing, the drop zone view is found, id is then set to
    // R.id.avt_cp_base_overlay_bubble_tip, and the break skips the other five lookups, so only
    // that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
