/*
 * Gives typed access to the avtcb_ly_exchange_main_activity layout: its RelativeLayout root plus a
 * ComplexListView, a HeaderSmallView, a LinearBannerView and a TextView found inside it. Both
 * inflate overloads end in bind. bind resolves the four views by id in declaration order and
 * throws on the first missing one, so a returned binding never holds a null field.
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

public final class AvtcbLyExchangeMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ComplexListView avtCpEmaExchangeItemList;

  @NonNull
  public final HeaderSmallView avtCpEmaHeader;

  @NonNull
  public final LinearBannerView avtCpEmaLinearBannerView;

  @NonNull
  public final TextView avtCpEmaTitle;

  /**
   * Callers cannot construct this directly. bind passes in the root cast to RelativeLayout and the
   * four views it found.
   */
  private AvtcbLyExchangeMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ComplexListView avtCpEmaExchangeItemList,
      @NonNull HeaderSmallView avtCpEmaHeader,
      @NonNull LinearBannerView avtCpEmaLinearBannerView, @NonNull TextView avtCpEmaTitle) {
    this.rootView = rootView;
    this.avtCpEmaExchangeItemList = avtCpEmaExchangeItemList;
    this.avtCpEmaHeader = avtCpEmaHeader;
    this.avtCpEmaLinearBannerView = avtCpEmaLinearBannerView;
    this.avtCpEmaTitle = avtCpEmaTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyExchangeMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-based layout params are applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyExchangeMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of inflate and done with addView, so the root passed to bind is this
    // layout's own view. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_exchange_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyExchangeMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id left at the value just searched.
    missingId: {
      id = R.id.avt_cp_ema_exchange_item_list;
      ComplexListView avtCpEmaExchangeItemList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEmaExchangeItemList == null) {
        break missingId;
      }

      id = R.id.avt_cp_ema_header;
      HeaderSmallView avtCpEmaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEmaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_ema_linearBannerView;
      LinearBannerView avtCpEmaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEmaLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avt_cp_ema_title;
      TextView avtCpEmaTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpEmaTitle == null) {
        break missingId;
      }

      return new AvtcbLyExchangeMainActivityBinding((RelativeLayout) rootView,
          avtCpEmaExchangeItemList, avtCpEmaHeader, avtCpEmaLinearBannerView, avtCpEmaTitle);
    }
    // Turns that id into package:id/name form for the message. For example, a layout lacking
    // avt_cp_ema_title passes the first three checks and reports id/avt_cp_ema_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
