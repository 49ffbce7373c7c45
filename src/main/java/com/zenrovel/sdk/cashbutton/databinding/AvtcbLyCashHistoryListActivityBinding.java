/*
 * Binds the cash history list screen: a close icon, a tab row, three text views, the history list
 * and a linear banner. inflate builds the tree from the layout resource and hands its root to
 * bind. bind resolves each of the seven IDs in order and constructs the binding only when every
 * one is present, otherwise it throws with the first missing name. Screen code then reads the
 * public fields and uses getRoot as its content view.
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
import com.google.android.material.tabs.TabLayout;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyCashHistoryListActivityBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it to FrameLayout, so the layout's top element must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpChlaIvClose;

  /**
   * Uses the Material TabLayout type, so a view of another class under this ID fails the
   * assignment in bind with ClassCastException.
   */
  @NonNull
  public final TabLayout avtCpChlaTabLayout;

  @NonNull
  public final TextView avtCpChlaTvTitle;

  /**
   * Separate TextView from avtCpChlaTvTodayText. bind requires both to exist.
   */
  @NonNull
  public final TextView avtCpChlaTvTodayAmount;

  @NonNull
  public final TextView avtCpChlaTvTodayText;

  @NonNull
  public final ComplexListView avtCpChlaWrapCashHistoryList;

  /**
   * Its ID uses a different prefix from the other children, so the layout must define this exact
   * name. bind looks it up last.
   */
  @NonNull
  public final LinearBannerView avtCpFmfLinearBannerView;

  /**
   * Private, so only bind creates instances, and it does so only after all seven views are found.
   */
  private AvtcbLyCashHistoryListActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpChlaIvClose, @NonNull TabLayout avtCpChlaTabLayout, @NonNull TextView avtCpChlaTvTitle, @NonNull TextView avtCpChlaTvTodayAmount, @NonNull TextView avtCpChlaTvTodayText, @NonNull ComplexListView avtCpChlaWrapCashHistoryList, @NonNull LinearBannerView avtCpFmfLinearBannerView) {
    this.rootView = rootView;
    this.avtCpChlaIvClose = avtCpChlaIvClose;
    this.avtCpChlaTabLayout = avtCpChlaTabLayout;
    this.avtCpChlaTvTitle = avtCpChlaTvTitle;
    this.avtCpChlaTvTodayAmount = avtCpChlaTvTodayAmount;
    this.avtCpChlaTvTodayText = avtCpChlaTvTodayText;
    this.avtCpChlaWrapCashHistoryList = avtCpChlaWrapCashHistoryList;
    this.avtCpFmfLinearBannerView = avtCpFmfLinearBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyCashHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root and supply its layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCashHistoryListActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root for bind. When attaching, it is
    // added by hand on the next lines, and parent must then be non-null.
    View root = inflater.inflate(R.layout.avtcb_ly_cash_history_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyCashHistoryListActivityBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up, so a break leaves it pointing at the missing view.
    int id;
    missingId: {
      id = R.id.avt_cp_chla_iv_close;
      ImageView avtCpChlaIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChlaIvClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_chla_tab_layout;
      TabLayout avtCpChlaTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChlaTabLayout == null) {
        break missingId;
      }

      id = R.id.avt_cp_chla_tv_title;
      TextView avtCpChlaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChlaTvTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_chla_tv_today_amount;
      TextView avtCpChlaTvTodayAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChlaTvTodayAmount == null) {
        break missingId;
      }

      id = R.id.avt_cp_chla_tv_today_text;
      TextView avtCpChlaTvTodayText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChlaTvTodayText == null) {
        break missingId;
      }

      id = R.id.avt_cp_chla_wrap_cash_history_list;
      ComplexListView avtCpChlaWrapCashHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpChlaWrapCashHistoryList == null) {
        break missingId;
      }

      id = R.id.avt_cp_fmf_linear_banner_view;
      LinearBannerView avtCpFmfLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFmfLinearBannerView == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast needs a FrameLayout root.
      return new AvtcbLyCashHistoryListActivityBinding((FrameLayout) rootView, avtCpChlaIvClose, avtCpChlaTabLayout, avtCpChlaTvTitle, avtCpChlaTvTodayAmount, avtCpChlaTvTodayText, avtCpChlaWrapCashHistoryList, avtCpFmfLinearBannerView);
    }
    // Converts the ID to its resource name for the message. For example, a layout without the
    // banner reports a name ending in avt_cp_fmf_linear_banner_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
