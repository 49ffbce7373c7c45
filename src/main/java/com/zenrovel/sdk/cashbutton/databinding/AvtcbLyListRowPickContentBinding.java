/*
 * Wraps the avtcb_ly_list_row_pick_content layout as a holder for its nine child views under a
 * FrameLayout root. A caller gets an instance in one of two ways: inflate builds the layout and
 * then hands its root to bind, or bind is called directly on a view tree the caller already has.
 * bind finds every child by ID before building the holder, so in any returned instance all public
 * fields are non-null and can be used without further lookups.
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

public final class AvtcbLyListRowPickContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpLrpclIvImage;

  @NonNull
  public final TextView avtCpLrpclTvAmount;

  @NonNull
  public final TextView avtCpLrpclTvEntryCount;

  @NonNull
  public final TextView avtCpLrpclTvName;

  @NonNull
  public final TextView avtCpLrpclTvShop;

  @NonNull
  public final TextView avtCpLrpclTvWinner;

  @NonNull
  public final TextView avtCpLrpclTvWinnerDatetime;

  @NonNull
  public final TextView avtCpLrpclTvWinnerSeparator;

  @NonNull
  public final FrameLayout avtCpLrpclWrapContent;

  /**
   * Private, so instances come only from bind, and each argument has already been checked as
   * found.
   */
  private AvtcbLyListRowPickContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpLrpclIvImage, @NonNull TextView avtCpLrpclTvAmount, @NonNull TextView avtCpLrpclTvEntryCount, @NonNull TextView avtCpLrpclTvName, @NonNull TextView avtCpLrpclTvShop, @NonNull TextView avtCpLrpclTvWinner, @NonNull TextView avtCpLrpclTvWinnerDatetime, @NonNull TextView avtCpLrpclTvWinnerSeparator, @NonNull FrameLayout avtCpLrpclWrapContent) {
    this.rootView = rootView;
    this.avtCpLrpclIvImage = avtCpLrpclIvImage;
    this.avtCpLrpclTvAmount = avtCpLrpclTvAmount;
    this.avtCpLrpclTvEntryCount = avtCpLrpclTvEntryCount;
    this.avtCpLrpclTvName = avtCpLrpclTvName;
    this.avtCpLrpclTvShop = avtCpLrpclTvShop;
    this.avtCpLrpclTvWinner = avtCpLrpclTvWinner;
    this.avtCpLrpclTvWinnerDatetime = avtCpLrpclTvWinnerDatetime;
    this.avtCpLrpclTvWinnerSeparator = avtCpLrpclTvWinnerSeparator;
    this.avtCpLrpclWrapContent = avtCpLrpclWrapContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowPickContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and is not attached, so the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowPickContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attachToParent is true, so the inflater returns the layout's own root
    // rather than parent; parent only supplies layout params here, and the view is attached by
    // hand below.
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_pick_content, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, so in that case parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowPickContentBinding bind(@NonNull View rootView) {
    // Set before each lookup; after a break it still holds the ID of the view that was not found,
    // which the error below reports.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the constructor; views
    // later in the order are never searched.
    missingId: {
      id = R.id.avt_cp_lrpcl_iv_image;
      ImageView avtCpLrpclIvImage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclIvImage == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrpcl_tv_amount;
      TextView avtCpLrpclTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclTvAmount == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrpcl_tv_entry_count;
      TextView avtCpLrpclTvEntryCount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclTvEntryCount == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrpcl_tv_name;
      TextView avtCpLrpclTvName = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclTvName == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrpcl_tv_shop;
      TextView avtCpLrpclTvShop = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclTvShop == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrpcl_tv_winner;
      TextView avtCpLrpclTvWinner = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclTvWinner == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrpcl_tv_winner_datetime;
      TextView avtCpLrpclTvWinnerDatetime = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclTvWinnerDatetime == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrpcl_tv_winner_separator;
      TextView avtCpLrpclTvWinnerSeparator = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclTvWinnerSeparator == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrpcl_wrap_content;
      FrameLayout avtCpLrpclWrapContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclWrapContent == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a FrameLayout; any other root type
      // throws ClassCastException here.
      return new AvtcbLyListRowPickContentBinding((FrameLayout) rootView, avtCpLrpclIvImage, avtCpLrpclTvAmount, avtCpLrpclTvEntryCount, avtCpLrpclTvName, avtCpLrpclTvShop, avtCpLrpclTvWinner, avtCpLrpclTvWinnerDatetime, avtCpLrpclTvWinnerSeparator, avtCpLrpclWrapContent);
    }
    // Example: if avt_cp_lrpcl_tv_amount is the first absent view, id still holds that ID, and
    // getResourceName yields a package:id/avt_cp_lrpcl_tv_amount name, so the message names that
    // exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
