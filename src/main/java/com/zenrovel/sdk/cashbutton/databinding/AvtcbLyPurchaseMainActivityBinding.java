/*
 * Binds the purchase screen's layout, whose root is a RelativeLayout, to typed references for a
 * small header, a linear banner view, a complex list view and a title text view. Inflation through
 * either overload ends in bind, which finds each child by id, stops at the first one that is
 * absent and reports it by resource name. A successful bind returns an object whose references
 * never change, so callers can keep it for the screen's lifetime.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyPurchaseMainActivityBinding implements ViewBinding {
  /**
   * Private root reference; getRoot is its only way out, and every public field is a view found
   * beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpPmaHeader;

  @NonNull
  public final LinearBannerView avtCpPmaLinearBannerView;

  @NonNull
  public final ComplexListView avtCpPmaPurchaseItemList;

  @NonNull
  public final TextView avtCpPmaTitle;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private AvtcbLyPurchaseMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderSmallView avtCpPmaHeader, @NonNull LinearBannerView avtCpPmaLinearBannerView,
      @NonNull ComplexListView avtCpPmaPurchaseItemList, @NonNull TextView avtCpPmaTitle) {
    this.rootView = rootView;
    this.avtCpPmaHeader = avtCpPmaHeader;
    this.avtCpPmaLinearBannerView = avtCpPmaLinearBannerView;
    this.avtCpPmaPurchaseItemList = avtCpPmaPurchaseItemList;
    this.avtCpPmaTitle = avtCpPmaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyPurchaseMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no container, leaving layout params unset and the root
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyPurchaseMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate would return the parent instead of the layout root if attachToRoot were true;
    // passing false and adding the view by hand keeps bind working on the layout root. A true
    // attachToParent therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_purchase_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyPurchaseMainActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    // Checks run header, banner, list, title, and the shared id variable always holds the id of
    // the lookup in progress.
    missingId: {
      id = R.id.avt_cp_pma_header;
      HeaderSmallView avtCpPmaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPmaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_pma_linearBannerView;
      LinearBannerView avtCpPmaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPmaLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avt_cp_pma_purchase_item_list;
      ComplexListView avtCpPmaPurchaseItemList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPmaPurchaseItemList == null) {
        break missingId;
      }

      id = R.id.avt_cp_pma_title;
      TextView avtCpPmaTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPmaTitle == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout and throws ClassCastException
      // otherwise.
      return new AvtcbLyPurchaseMainActivityBinding((RelativeLayout) rootView, avtCpPmaHeader,
          avtCpPmaLinearBannerView, avtCpPmaPurchaseItemList, avtCpPmaTitle);
    }
    // With the list and title both absent, id still holds the list's id, because the list is
    // checked first and the block exits there.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
