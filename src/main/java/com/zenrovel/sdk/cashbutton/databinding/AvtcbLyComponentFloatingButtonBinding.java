/*
 * Binds the floating button layout: a RelativeLayout root with seven views bound by ID, namely a
 * drop zone RelativeLayout, a delete ImageView, two info TextViews, a drag zone FrameLayout, a
 * CashButtonView and a CashButtonOverlayBubbleTips. inflate inflates the layout and passes its
 * root to bind, which resolves all seven IDs before constructing the binding. Every public field
 * is therefore non-null after construction, and callers reach the root through getRoot.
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

public final class AvtcbLyComponentFloatingButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is distinct from rootView even though both are RelativeLayouts; it is the view found
   * under avt_cp_base_drop_zone_view.
   */
  @NonNull
  public final RelativeLayout avtCpBaseDropZoneView;

  @NonNull
  public final CashButtonOverlayBubbleTips avtCpBaseOverlayBubbletips;

  /**
   * bind assigns whatever view has the avt_cp_base_overlay_cashButtonView ID to this type, so a
   * view of another class under that ID raises ClassCastException.
   */
  @NonNull
  public final CashButtonView avtCpBaseOverlayCashButtonView;

  @NonNull
  public final FrameLayout avtCpBaseWrapDragZone;

  @NonNull
  public final ImageView avtCpIvDropZoneDelete;

  /**
   * This is looked up separately from avtCpTvDropZoneInfoDescription. Both TextViews are required,
   * so a layout lacking either fails bind.
   */
  @NonNull
  public final TextView avtCpTvDropZoneInfo;

  @NonNull
  public final TextView avtCpTvDropZoneInfoDescription;

  private AvtcbLyComponentFloatingButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout avtCpBaseDropZoneView,
      @NonNull CashButtonOverlayBubbleTips avtCpBaseOverlayBubbletips,
      @NonNull CashButtonView avtCpBaseOverlayCashButtonView,
      @NonNull FrameLayout avtCpBaseWrapDragZone, @NonNull ImageView avtCpIvDropZoneDelete,
      @NonNull TextView avtCpTvDropZoneInfo, @NonNull TextView avtCpTvDropZoneInfoDescription) {
    this.rootView = rootView;
    this.avtCpBaseDropZoneView = avtCpBaseDropZoneView;
    this.avtCpBaseOverlayBubbletips = avtCpBaseOverlayBubbletips;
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
  public static AvtcbLyComponentFloatingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentFloatingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is this layout's root rather than
    // parent. The optional addView then attaches it, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.avtcb_ly_component_floating_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentFloatingButtonBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in field order. id is assigned before each, so its value on leaving
    // the block identifies the one that failed.
    missingId: {
      id = R.id.avt_cp_base_drop_zone_view;
      RelativeLayout avtCpBaseDropZoneView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseDropZoneView == null) {
        break missingId;
      }

      id = R.id.avt_cp_base_overlay_bubbletips;
      CashButtonOverlayBubbleTips avtCpBaseOverlayBubbletips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBaseOverlayBubbletips == null) {
        break missingId;
      }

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

      // This is reached only when all seven lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new AvtcbLyComponentFloatingButtonBinding((RelativeLayout) rootView,
          avtCpBaseDropZoneView, avtCpBaseOverlayBubbletips, avtCpBaseOverlayCashButtonView,
          avtCpBaseWrapDragZone, avtCpIvDropZoneDelete, avtCpTvDropZoneInfo,
          avtCpTvDropZoneInfoDescription);
    }
    // Example: if the first six views exist but avt_cp_tv_drop_zone_info_description does not, id
    // still holds that ID and the exception message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
