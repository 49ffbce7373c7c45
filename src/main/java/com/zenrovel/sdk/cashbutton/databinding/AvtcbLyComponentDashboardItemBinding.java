/*
 * Binds the dashboard item layout: a LinearLayout root holding a CircleProgressView, an ImageView
 * and two text views, one of them an AppCompatTextView. inflate builds the tree and passes its
 * root to bind. bind looks up the four views in a fixed order and builds the binding only if all
 * are present. A missing view ends the lookup at once and raises a NullPointerException carrying
 * that view's resource name.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.circleprogress.CircleProgressView;

public final class AvtcbLyComponentDashboardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind assigns the found view to this type, so a view of another class under cpv_item_progress
   * causes a ClassCastException.
   */
  @NonNull
  public final CircleProgressView cpvItemProgress;

  @NonNull
  public final ImageView ivItemImage;

  @NonNull
  public final AppCompatTextView tvItemAmount;

  @NonNull
  public final TextView tvItemTitle;

  private AvtcbLyComponentDashboardItemBinding(@NonNull LinearLayout rootView,
      @NonNull CircleProgressView cpvItemProgress, @NonNull ImageView ivItemImage,
      @NonNull AppCompatTextView tvItemAmount, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.cpvItemProgress = cpvItemProgress;
    this.ivItemImage = ivItemImage;
    this.tvItemAmount = tvItemAmount;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView call below, not by the inflater, so bind always
    // gets the item's own root. parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.avtcb_ly_component_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentDashboardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order progress, image, amount, title, and the first null stops the rest.
    // If two views are missing, only the earlier one is reported.
    missingId: {
      id = R.id.cpv_item_progress;
      CircleProgressView cpvItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (cpvItemProgress == null) {
        break missingId;
      }

      id = R.id.iv_item_image;
      ImageView ivItemImage = ViewBindings.findChildViewById(rootView, id);
      if (ivItemImage == null) {
        break missingId;
      }

      id = R.id.tv_item_amount;
      AppCompatTextView tvItemAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAmount == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      return new AvtcbLyComponentDashboardItemBinding((LinearLayout) rootView, cpvItemProgress,
          ivItemImage, tvItemAmount, tvItemTitle);
    }
    // getResourceName gives the full package:type/entry form of the failing ID, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
