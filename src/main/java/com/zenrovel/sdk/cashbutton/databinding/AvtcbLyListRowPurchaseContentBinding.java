/*
 * Binds the avtcb_ly_list_row_purchase_content layout: a FrameLayout root that holds an image,
 * four text views and two inner FrameLayouts. Several of its IDs are the same avt_cp_lrpcl_* IDs
 * used by the pick-content row, but bind searches only under the root it is given, so the two rows
 * never pick up each other's views. inflate creates the layout and delegates to bind, which either
 * fills every field or throws.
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

public final class AvtcbLyListRowPurchaseContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpLrpclIvImage;

  @NonNull
  public final TextView avtCpLrpclTvAmount;

  @NonNull
  public final TextView avtCpLrpclTvCategoryName;

  @NonNull
  public final TextView avtCpLrpclTvName;

  @NonNull
  public final TextView avtCpLrpclTvShop;

  @NonNull
  public final FrameLayout avtCpLrpclWrapCategory;

  @NonNull
  public final FrameLayout avtCpLrpclWrapContent;

  /**
   * Private; instances come only from bind, so every field refers to a view found under rootView.
   */
  private AvtcbLyListRowPurchaseContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpLrpclIvImage, @NonNull TextView avtCpLrpclTvAmount, @NonNull TextView avtCpLrpclTvCategoryName, @NonNull TextView avtCpLrpclTvName, @NonNull TextView avtCpLrpclTvShop, @NonNull FrameLayout avtCpLrpclWrapCategory, @NonNull FrameLayout avtCpLrpclWrapContent) {
    this.rootView = rootView;
    this.avtCpLrpclIvImage = avtCpLrpclIvImage;
    this.avtCpLrpclTvAmount = avtCpLrpclTvAmount;
    this.avtCpLrpclTvCategoryName = avtCpLrpclTvCategoryName;
    this.avtCpLrpclTvName = avtCpLrpclTvName;
    this.avtCpLrpclTvShop = avtCpLrpclTvShop;
    this.avtCpLrpclWrapCategory = avtCpLrpclWrapCategory;
    this.avtCpLrpclWrapContent = avtCpLrpclWrapContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowPurchaseContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowPurchaseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root, not parent, is returned and can be bound; parent
    // only supplies layout params.
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_purchase_content, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowPurchaseContentBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on failure it names the first missing view in this
    // order: image, amount, category name, name, shop, category wrapper, content wrapper.
    int id;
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

      id = R.id.avt_cp_lrpcl_tv_category_name;
      TextView avtCpLrpclTvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclTvCategoryName == null) {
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

      id = R.id.avt_cp_lrpcl_wrap_category;
      FrameLayout avtCpLrpclWrapCategory = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclWrapCategory == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrpcl_wrap_content;
      FrameLayout avtCpLrpclWrapContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrpclWrapContent == null) {
        break missingId;
      }

      // Requires the layout root to be a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new AvtcbLyListRowPurchaseContentBinding((FrameLayout) rootView, avtCpLrpclIvImage, avtCpLrpclTvAmount, avtCpLrpclTvCategoryName, avtCpLrpclTvName, avtCpLrpclTvShop, avtCpLrpclWrapCategory, avtCpLrpclWrapContent);
    }
    // Example: if only avt_cp_lrpcl_wrap_category is missing, the five lookups before it succeed,
    // id is left at that ID, and the message ends with id/avt_cp_lrpcl_wrap_category.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
