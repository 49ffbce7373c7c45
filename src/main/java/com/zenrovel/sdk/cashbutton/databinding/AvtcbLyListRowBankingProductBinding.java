/*
 * Maps a banking-product list row, an icon, two texts and a RelativeLayout content wrapper under a
 * FrameLayout root, to typed fields. inflate builds the tree and bind resolves all four children,
 * throwing on the first one absent. The exchange-product row binding looks up the same four IDs
 * from its own layout.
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

public final class AvtcbLyListRowBankingProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpLrbplIvIcon;

  @NonNull
  public final TextView avtCpLrbplTvCash;

  @NonNull
  public final TextView avtCpLrbplTvWon;

  /**
   * Typed as RelativeLayout; a view of another type with this ID fails the lookup's cast in bind.
   */
  @NonNull
  public final RelativeLayout avtCpLrbplWrapContent;

  private AvtcbLyListRowBankingProductBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpLrbplIvIcon, @NonNull TextView avtCpLrbplTvCash, @NonNull TextView avtCpLrbplTvWon, @NonNull RelativeLayout avtCpLrbplWrapContent) {
    this.rootView = rootView;
    this.avtCpLrbplIvIcon = avtCpLrbplIvIcon;
    this.avtCpLrbplTvCash = avtCpLrbplTvCash;
    this.avtCpLrbplTvWon = avtCpLrbplTvWon;
    this.avtCpLrbplWrapContent = avtCpLrbplWrapContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowBankingProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowBankingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_banking_product, parent, false);
    if (attachToParent) {
      // Manual attach after unattached inflation; parent must be non-null when attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowBankingProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icon, cash, won, wrap content; id tracks the current one, so a break reports
      // the first missing child in that order.
      id = R.id.avt_cp_lrbpl_iv_icon;
      ImageView avtCpLrbplIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrbplIvIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrbpl_tv_cash;
      TextView avtCpLrbplTvCash = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrbplTvCash == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrbpl_tv_won;
      TextView avtCpLrbplTvWon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrbplTvWon == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrbpl_wrap_content;
      RelativeLayout avtCpLrbplWrapContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrbplWrapContent == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if the layout root has another type.
      return new AvtcbLyListRowBankingProductBinding((FrameLayout) rootView, avtCpLrbplIvIcon, avtCpLrbplTvCash, avtCpLrbplTvWon, avtCpLrbplWrapContent);
    }
    // Only reached via break, with id naming the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
