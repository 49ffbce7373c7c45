/*
 * Binds the dashboard overlay layout, exposing its cash button view, overlay bubble tips and a
 * drop zone with a delete icon and two info texts as typed final fields. inflate builds the tree
 * and passes its root to bind. bind resolves the seven child ids one after another and either
 * hands them with the root to the private constructor or throws naming the first id it could not
 * find. Callers reach the root through getRoot and the children through the public fields.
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

public final class AvtcbLyDashBoardBinding implements ViewBinding {
  /**
   * Same object passed to bind; it must be a RelativeLayout because bind casts it without
   * checking.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView even though
   * both are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout avtCpBaseDropZoneView;

  @NonNull
  public final CashButtonOverlayBubbleTips avtCpBaseOverlayBubbletips;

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

  private AvtcbLyDashBoardBinding(@NonNull RelativeLayout rootView,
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

  /**
   * No parent is given, so layout_ attributes on the root element get no LayoutParams from a
   * container until the caller adds the view.
   */
  @NonNull
  public static AvtcbLyDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the LayoutParams here; adding happens in the next step, and
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.avtcb_ly_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and the first failure ends the search, so one call reports a single
   * missing view even when several are absent.
   */
  @NonNull
  public static AvtcbLyDashBoardBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // The resource id names differ in spelling from the field names, so each field is tied to
      // its view only by the id used in its lookup.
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

      // Only reached when all seven lookups returned non-null, which is what lets the
      // constructor's parameters carry @NonNull.
      return new AvtcbLyDashBoardBinding((RelativeLayout) rootView, avtCpBaseDropZoneView,
          avtCpBaseOverlayBubbletips, avtCpBaseOverlayCashButtonView, avtCpBaseWrapDragZone,
          avtCpIvDropZoneDelete, avtCpTvDropZoneInfo, avtCpTvDropZoneInfoDescription);
    }
    // id still holds the failed lookup; with the first four views found and
    // avt_cp_iv_drop_zone_delete absent, the message ends in id/avt_cp_iv_drop_zone_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
