/*
 * Gives typed access to the layout R.layout.avtcb_ly_component_cashpop_cashbutton: three
 * ImageViews and two TextViews inside a FrameLayout root. inflate builds the view tree, optionally
 * adds it to a parent and delegates to bind; bind looks up the five children by id and only then
 * constructs the holder through its private constructor. Any missing child ends the lookups early
 * with a NullPointerException naming its resource id.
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

/**
 * Final class with only final fields, so the view references never change after bind returns.
 */
public final class AvtcbLyComponentCashpopCashbuttonBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCcclCashbuttonCoin;

  @NonNull
  public final ImageView avtCpCcclCashbuttonCoverFrame;

  @NonNull
  public final ImageView avtCpCcclCashbuttonHole;

  @NonNull
  public final TextView avtCpCcclCashpopCashButtonFrame;

  @NonNull
  public final TextView avtCpCcclTvCoin;

  /**
   * Receives views that bind has already checked for null; nothing outside this class can call it.
   */
  private AvtcbLyComponentCashpopCashbuttonBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCcclCashbuttonCoin, @NonNull ImageView avtCpCcclCashbuttonCoverFrame, @NonNull ImageView avtCpCcclCashbuttonHole, @NonNull TextView avtCpCcclCashpopCashButtonFrame, @NonNull TextView avtCpCcclTvCoin) {
    this.rootView = rootView;
    this.avtCpCcclCashbuttonCoin = avtCpCcclCashbuttonCoin;
    this.avtCpCcclCashbuttonCoverFrame = avtCpCcclCashbuttonCoverFrame;
    this.avtCpCcclCashbuttonHole = avtCpCcclCashbuttonHole;
    this.avtCpCcclCashpopCashButtonFrame = avtCpCcclCashpopCashButtonFrame;
    this.avtCpCcclTvCoin = avtCpCcclTvCoin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentCashpopCashbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_width and layout_height attributes are not turned into
    // LayoutParams here, so they only take effect once the view is added with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentCashpopCashbuttonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_cashpop_cashbutton, parent, false);
    // Adding after inflating gives the same attachment as inflating into the parent, but leaves
    // root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentCashpopCashbuttonBinding bind(@NonNull View rootView) {
    int id;
    // Order matters only for the error: lookups stop at the first missing view, so with both the
    // coin and hole views absent only the coin id is reported.
    missingId: {
      id = R.id.avt_cp_cccl_cashbutton_coin;
      ImageView avtCpCcclCashbuttonCoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCcclCashbuttonCoin == null) {
        break missingId;
      }

      id = R.id.avt_cp_cccl_cashbutton_cover_frame;
      ImageView avtCpCcclCashbuttonCoverFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCcclCashbuttonCoverFrame == null) {
        break missingId;
      }

      id = R.id.avt_cp_cccl_cashbutton_hole;
      ImageView avtCpCcclCashbuttonHole = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCcclCashbuttonHole == null) {
        break missingId;
      }

      id = R.id.avt_cp_cccl_cashpop_cash_button_frame;
      TextView avtCpCcclCashpopCashButtonFrame = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCcclCashpopCashButtonFrame == null) {
        break missingId;
      }

      id = R.id.avt_cp_cccl_tv_coin;
      TextView avtCpCcclTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCcclTvCoin == null) {
        break missingId;
      }

      return new AvtcbLyComponentCashpopCashbuttonBinding((FrameLayout) rootView, avtCpCcclCashbuttonCoin, avtCpCcclCashbuttonCoverFrame, avtCpCcclCashbuttonHole, avtCpCcclCashpopCashButtonFrame, avtCpCcclTvCoin);
    }
    // getResourceName throws Resources.NotFoundException if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
