/*
 * Binds the small header layout: a LinearLayout root with a back-arrow ImageView, a balance icon
 * ImageView, a TickerView, a title TextView and a plain View. inflate inflates the layout and
 * hands its root to bind. bind checks the five IDs in order and builds the binding only when all
 * are present; otherwise it throws a NullPointerException with the resource name of the first
 * missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ticker.TickerView;

public final class AvtcbLyComponentHeaderSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avtCpChslIvArrowBack;

  @NonNull
  public final ImageView avtCpChslIvHeaderBalanceIcon;

  /**
   * If a view of another class sits under avt_cp_chsl_tv_header_balance, bind throws
   * ClassCastException when assigning it to this type.
   */
  @NonNull
  public final TickerView avtCpChslTvHeaderBalance;

  @NonNull
  public final TextView avtCpChslTvHeaderTitle;

  /**
   * This is declared as View, so bind accepts any view class with this ID.
   */
  @NonNull
  public final View avtCpChslVwHeaderBalanceDot;

  private AvtcbLyComponentHeaderSmallBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avtCpChslIvArrowBack, @NonNull ImageView avtCpChslIvHeaderBalanceIcon,
      @NonNull TickerView avtCpChslTvHeaderBalance, @NonNull TextView avtCpChslTvHeaderTitle,
      @NonNull View avtCpChslVwHeaderBalanceDot) {
    this.rootView = rootView;
    this.avtCpChslIvArrowBack = avtCpChslIvArrowBack;
    this.avtCpChslIvHeaderBalanceIcon = avtCpChslIvHeaderBalanceIcon;
    this.avtCpChslTvHeaderBalance = avtCpChslTvHeaderBalance;
    this.avtCpChslTvHeaderTitle = avtCpChslTvHeaderTitle;
    this.avtCpChslVwHeaderBalanceDot = avtCpChslVwHeaderBalanceDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentHeaderSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentHeaderSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. The view is attached by addView below when
    // attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.avtcb_ly_component_header_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentHeaderSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each of the five lookups, so whichever check breaks out leaves its
    // own ID for the error message.
    missingId: {
      id = R.id.avt_cp_chsl_iv_arrow_back;
      ImageView avtCpChslIvArrowBack = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChslIvArrowBack == null) {
        break missingId;
      }

      id = R.id.avt_cp_chsl_iv_header_balance_icon;
      ImageView avtCpChslIvHeaderBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChslIvHeaderBalanceIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_chsl_tv_header_balance;
      TickerView avtCpChslTvHeaderBalance = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChslTvHeaderBalance == null) {
        break missingId;
      }

      id = R.id.avt_cp_chsl_tv_header_title;
      TextView avtCpChslTvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChslTvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_chsl_vw_header_balance_dot;
      View avtCpChslVwHeaderBalanceDot = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChslVwHeaderBalanceDot == null) {
        break missingId;
      }

      // This is reached only after all five views were found. It throws ClassCastException if
      // rootView is not a LinearLayout.
      return new AvtcbLyComponentHeaderSmallBinding((LinearLayout) rootView, avtCpChslIvArrowBack,
          avtCpChslIvHeaderBalanceIcon, avtCpChslTvHeaderBalance, avtCpChslTvHeaderTitle,
          avtCpChslVwHeaderBalanceDot);
    }
    // For example, with the back arrow present but avt_cp_chsl_iv_header_balance_icon absent, the
    // second check breaks and the message names the balance icon ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
