/*
 * Binds the base header layout: a LinearLayout root with two ImageViews, a nested LinearLayout, a
 * TickerView, a TextView title and a plain View. inflate inflates the layout and passes its root
 * to bind. bind resolves six IDs in order and throws a NullPointerException naming the first one
 * absent. The resulting object keeps all seven views, root included, as final fields.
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

public final class AvtcbLyComponentHeaderBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avtCpChblIvHeaderBalanceIcon;

  @NonNull
  public final ImageView avtCpChblIvHeaderClose;

  /**
   * This is a second LinearLayout, separate from rootView, found under avt_cp_chbl_ly_balance.
   */
  @NonNull
  public final LinearLayout avtCpChblLyBalance;

  /**
   * This is held as the module's TickerView. bind assigns the found view to this type, so a view
   * of another class under this ID raises ClassCastException.
   */
  @NonNull
  public final TickerView avtCpChblTvHeaderBalance;

  @NonNull
  public final TextView avtCpChblTvHeaderTitle;

  /**
   * This is typed only as View, so any view class under avt_cp_chbl_vw_header_balance_dot
   * satisfies bind.
   */
  @NonNull
  public final View avtCpChblVwHeaderBalanceDot;

  private AvtcbLyComponentHeaderBaseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView avtCpChblIvHeaderBalanceIcon, @NonNull ImageView avtCpChblIvHeaderClose,
      @NonNull LinearLayout avtCpChblLyBalance, @NonNull TickerView avtCpChblTvHeaderBalance,
      @NonNull TextView avtCpChblTvHeaderTitle, @NonNull View avtCpChblVwHeaderBalanceDot) {
    this.rootView = rootView;
    this.avtCpChblIvHeaderBalanceIcon = avtCpChblIvHeaderBalanceIcon;
    this.avtCpChblIvHeaderClose = avtCpChblIvHeaderClose;
    this.avtCpChblLyBalance = avtCpChblLyBalance;
    this.avtCpChblTvHeaderBalance = avtCpChblTvHeaderBalance;
    this.avtCpChblTvHeaderTitle = avtCpChblTvHeaderTitle;
    this.avtCpChblVwHeaderBalanceDot = avtCpChblVwHeaderBalanceDot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so bind receives its own root. Passing attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_component_header_base, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentHeaderBaseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order: balance icon, close, balance layout, balance, title, dot. id is
    // set before each, so a break leaves the failing ID in id.
    missingId: {
      id = R.id.avt_cp_chbl_iv_header_balance_icon;
      ImageView avtCpChblIvHeaderBalanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChblIvHeaderBalanceIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_chbl_iv_header_close;
      ImageView avtCpChblIvHeaderClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChblIvHeaderClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_chbl_ly_balance;
      LinearLayout avtCpChblLyBalance = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChblLyBalance == null) {
        break missingId;
      }

      id = R.id.avt_cp_chbl_tv_header_balance;
      TickerView avtCpChblTvHeaderBalance = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChblTvHeaderBalance == null) {
        break missingId;
      }

      id = R.id.avt_cp_chbl_tv_header_title;
      TextView avtCpChblTvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChblTvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_chbl_vw_header_balance_dot;
      View avtCpChblVwHeaderBalanceDot = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChblVwHeaderBalanceDot == null) {
        break missingId;
      }

      // All six lookups have succeeded here. The cast to LinearLayout throws ClassCastException if
      // the root has another type.
      return new AvtcbLyComponentHeaderBaseBinding((LinearLayout) rootView,
          avtCpChblIvHeaderBalanceIcon, avtCpChblIvHeaderClose, avtCpChblLyBalance,
          avtCpChblTvHeaderBalance, avtCpChblTvHeaderTitle, avtCpChblVwHeaderBalanceDot);
    }
    // For example, a layout missing only avt_cp_chbl_vw_header_balance_dot passes the first five
    // checks and ends here with id equal to that ID. Its full resource name then ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
