/*
 * Inflates avtcb_ly_component_poppop_box_in_cashpop, or binds a copy that already exists, and
 * exposes its FrameLayout root, a TextView and an ImageView as fields. inflate hands the new view
 * to bind, which checks both ids before constructing the binding.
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

public final class AvtcbLyComponentPoppopBoxInCashpopBinding implements ViewBinding {
  /**
   * Stored with the narrower FrameLayout type so that getRoot can return FrameLayout, a covariant
   * override of ViewBinding's View return type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCpbticlPopPopBoxQuantity;

  @NonNull
  public final ImageView avtCpCpbticlPoppopBoxIcon;

  private AvtcbLyComponentPoppopBoxInCashpopBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCpbticlPopPopBoxQuantity, @NonNull ImageView avtCpCpbticlPoppopBoxIcon) {
    this.rootView = rootView;
    this.avtCpCpbticlPopPopBoxQuantity = avtCpCpbticlPopPopBoxQuantity;
    this.avtCpCpbticlPoppopBoxIcon = avtCpCpbticlPoppopBoxIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentPoppopBoxInCashpopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentPoppopBoxInCashpopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_poppop_box_in_cashpop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPoppopBoxInCashpopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The quantity TextView is checked first, so if both children are absent the exception names
      // avt_cp_cpbticl_pop_pop_box_quantity, not the icon.
      id = R.id.avt_cp_cpbticl_pop_pop_box_quantity;
      TextView avtCpCpbticlPopPopBoxQuantity = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbticlPopPopBoxQuantity == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpbticl_poppop_box_icon;
      ImageView avtCpCpbticlPoppopBoxIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpbticlPoppopBoxIcon == null) {
        break missingId;
      }

      return new AvtcbLyComponentPoppopBoxInCashpopBinding((FrameLayout) rootView, avtCpCpbticlPopPopBoxQuantity, avtCpCpbticlPoppopBoxIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is built with concat on the resource name returned just above. The
    // NullPointerException propagates out of bind and out of both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
