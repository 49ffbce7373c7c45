/*
 * Binds avt_cm_dashboard_item_row: a FrameLayout root holding two ImageViews and a TextView, all
 * required. Every instance comes through bind, called directly or from either inflate. The
 * one-argument inflate, the form BaseCustomDialog looks up by reflection, passes a null parent and
 * no attaching, so it never touches a parent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtCmDashboardItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCmDashBoardIvIcon;

  @NonNull
  public final ImageView avtCmMmItemIvAmount;

  @NonNull
  public final TextView avtCmMmItemTvTitle;

  /**
   * Private, so every instance comes from bind after all three views were found.
   */
  private AvtCmDashboardItemRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCmDashBoardIvIcon, @NonNull ImageView avtCmMmItemIvAmount, @NonNull TextView avtCmMmItemTvTitle) {
    this.rootView = rootView;
    this.avtCmDashBoardIvIcon = avtCmDashBoardIvIcon;
    this.avtCmMmItemIvAmount = avtCmMmItemIvAmount;
    this.avtCmMmItemTvTitle = avtCmMmItemTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmDashboardItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmDashboardItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, when given, supplies layout params during inflation, while attaching is left to
    // the next step.
    View root = inflater.inflate(R.layout.avt_cm_dashboard_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmDashboardItemRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null; if only the title is missing, id
    // holds avt_cm_mm_item_tv_title's ID at the break.
    missingId: {
      id = R.id.avt_cm_dash_board_iv_icon;
      ImageView avtCmDashBoardIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCmDashBoardIvIcon == null) {
        break missingId;
      }

      id = R.id.avt_cm_mm_item_iv_amount;
      ImageView avtCmMmItemIvAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMmItemIvAmount == null) {
        break missingId;
      }

      id = R.id.avt_cm_mm_item_tv_title;
      TextView avtCmMmItemTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCmMmItemTvTitle == null) {
        break missingId;
      }

      return new AvtCmDashboardItemRowBinding((FrameLayout) rootView, avtCmDashBoardIvIcon, avtCmMmItemIvAmount, avtCmMmItemTvTitle);
    }
    // Reached only by a break; getResourceName turns the int ID into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
