/*
 * Provides typed handles to the layout R.layout.avtcb_ly_component_cashpop_ticker_balance: an
 * ImageView, a FrameLayout, a TextView and a plain View inside a FrameLayout root. The two inflate
 * overloads produce the view tree and pass it to bind, which resolves each child by id in field
 * order and builds the holder only if all four resolve. A child missing from the tree stops
 * binding with a NullPointerException carrying that child's resource name.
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

public final class AvtcbLyComponentCashpopTickerBalanceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCctblCashpopIvToolbarBalanceIcon;

  @NonNull
  public final FrameLayout avtCpCctblCashpopLyToolbarBalance;

  @NonNull
  public final TextView avtCpCctblCashpopTvToolbarBalance;

  /**
   * Plain View type, so bind accepts a view of any class for this id.
   */
  @NonNull
  public final View avtCpCctblCashpopVwBalanceDot;

  private AvtcbLyComponentCashpopTickerBalanceBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCctblCashpopIvToolbarBalanceIcon, @NonNull FrameLayout avtCpCctblCashpopLyToolbarBalance, @NonNull TextView avtCpCctblCashpopTvToolbarBalance, @NonNull View avtCpCctblCashpopVwBalanceDot) {
    this.rootView = rootView;
    this.avtCpCctblCashpopIvToolbarBalanceIcon = avtCpCctblCashpopIvToolbarBalanceIcon;
    this.avtCpCctblCashpopLyToolbarBalance = avtCpCctblCashpopLyToolbarBalance;
    this.avtCpCctblCashpopTvToolbarBalance = avtCpCctblCashpopTvToolbarBalance;
    this.avtCpCctblCashpopVwBalanceDot = avtCpCctblCashpopVwBalanceDot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is kept private and reached only through this ViewBinding method.
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentCashpopTickerBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentCashpopTickerBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached even when parent is given, because attaching is handled
    // separately below.
    View root = inflater.inflate(R.layout.avtcb_ly_component_cashpop_ticker_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentCashpopTickerBalanceBinding bind(@NonNull View rootView) {
    int id;
    // bind works on any view tree with these ids, not only one from inflate; e.g. a tree lacking
    // R.id.avt_cp_cctbl_cashpop_ly_toolbar_balance finds the icon first and then fails on the
    // second lookup.
    missingId: {
      id = R.id.avt_cp_cctbl_cashpop_iv_toolbar_balance_icon;
      ImageView avtCpCctblCashpopIvToolbarBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctblCashpopIvToolbarBalanceIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_cctbl_cashpop_ly_toolbar_balance;
      FrameLayout avtCpCctblCashpopLyToolbarBalance = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctblCashpopLyToolbarBalance == null) {
        break missingId;
      }

      id = R.id.avt_cp_cctbl_cashpop_tv_toolbar_balance;
      TextView avtCpCctblCashpopTvToolbarBalance = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctblCashpopTvToolbarBalance == null) {
        break missingId;
      }

      id = R.id.avt_cp_cctbl_cashpop_vw_balance_dot;
      View avtCpCctblCashpopVwBalanceDot = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCctblCashpopVwBalanceDot == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found, so a missing child is reported
      // before a wrong root type would be.
      return new AvtcbLyComponentCashpopTickerBalanceBinding((FrameLayout) rootView, avtCpCctblCashpopIvToolbarBalanceIcon, avtCpCctblCashpopLyToolbarBalance, avtCpCctblCashpopTvToolbarBalance, avtCpCctblCashpopVwBalanceDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
