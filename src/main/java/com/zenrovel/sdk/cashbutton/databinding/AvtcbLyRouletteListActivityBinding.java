/*
 * Turns the avtcb_ly_roulette_list_activity layout into one object holding typed references to its
 * LinearLayout root and seven child views. inflate loads the layout and calls bind. bind finds
 * each child by ID in order and returns a binding only when all seven exist. Otherwise it throws
 * with the resource name of the first ID it did not find.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;
import com.zenrovel.sdk.cashbutton.core.widget.TicketAcquireButtonView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyRouletteListActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot() with its concrete LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearBannerView avtCpFmfLinearBannerView;

  /**
   * Two fields share the type TicketAcquireButtonView but are bound to different IDs, so swapping
   * them would compile and still wire the wrong button.
   */
  @NonNull
  public final TicketAcquireButtonView avtCpRlaButtonCashTicketAcquire;

  @NonNull
  public final TicketAcquireButtonView avtCpRlaButtonCashTicketRvAcquire;

  @NonNull
  public final HeaderBaseView avtCpRlaHeader;

  @NonNull
  public final RecyclerView avtCpRlaRcvWinnerList;

  @NonNull
  public final TextView avtCpRlaTvCashTicketQuantity;

  @NonNull
  public final ComplexListView avtCpRlaWrapList;

  /**
   * Private, so instances come only from bind after every lookup has returned a non-null view.
   */
  private AvtcbLyRouletteListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearBannerView avtCpFmfLinearBannerView,
      @NonNull TicketAcquireButtonView avtCpRlaButtonCashTicketAcquire,
      @NonNull TicketAcquireButtonView avtCpRlaButtonCashTicketRvAcquire,
      @NonNull HeaderBaseView avtCpRlaHeader, @NonNull RecyclerView avtCpRlaRcvWinnerList,
      @NonNull TextView avtCpRlaTvCashTicketQuantity, @NonNull ComplexListView avtCpRlaWrapList) {
    this.rootView = rootView;
    this.avtCpFmfLinearBannerView = avtCpFmfLinearBannerView;
    this.avtCpRlaButtonCashTicketAcquire = avtCpRlaButtonCashTicketAcquire;
    this.avtCpRlaButtonCashTicketRvAcquire = avtCpRlaButtonCashTicketRvAcquire;
    this.avtCpRlaHeader = avtCpRlaHeader;
    this.avtCpRlaRcvWinnerList = avtCpRlaRcvWinnerList;
    this.avtCpRlaTvCashTicketQuantity = avtCpRlaTvCashTicketQuantity;
    this.avtCpRlaWrapList = avtCpRlaWrapList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyRouletteListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyRouletteListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's LayoutParams. false keeps the
    // return value as the inflated root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.avtcb_ly_roulette_list_activity, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyRouletteListActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are missing. If both the banner
      // and the header are absent, the first break happens here, and the banner ID is the one
      // named.
      id = R.id.avt_cp_fmf_linearBannerView;
      LinearBannerView avtCpFmfLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFmfLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avt_cp_rla_button_cash_ticket_acquire;
      TicketAcquireButtonView avtCpRlaButtonCashTicketAcquire = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRlaButtonCashTicketAcquire == null) {
        break missingId;
      }

      id = R.id.avt_cp_rla_button_cash_ticket_rv_acquire;
      TicketAcquireButtonView avtCpRlaButtonCashTicketRvAcquire = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRlaButtonCashTicketRvAcquire == null) {
        break missingId;
      }

      id = R.id.avt_cp_rla_header;
      HeaderBaseView avtCpRlaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRlaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_rla_rcv_winner_list;
      RecyclerView avtCpRlaRcvWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRlaRcvWinnerList == null) {
        break missingId;
      }

      id = R.id.avt_cp_rla_tv_cash_ticket_quantity;
      TextView avtCpRlaTvCashTicketQuantity = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRlaTvCashTicketQuantity == null) {
        break missingId;
      }

      id = R.id.avt_cp_rla_wrap_list;
      ComplexListView avtCpRlaWrapList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRlaWrapList == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout, or this cast throws ClassCastException.
      return new AvtcbLyRouletteListActivityBinding((LinearLayout) rootView,
          avtCpFmfLinearBannerView, avtCpRlaButtonCashTicketAcquire, avtCpRlaButtonCashTicketRvAcquire,
          avtCpRlaHeader, avtCpRlaRcvWinnerList, avtCpRlaTvCashTicketQuantity, avtCpRlaWrapList);
    }
    // id holds the last ID assigned, which is the one whose lookup returned null, because each
    // break follows its own assignment directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
