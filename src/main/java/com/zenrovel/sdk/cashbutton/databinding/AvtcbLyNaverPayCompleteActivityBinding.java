/*
 * Holds typed references to the four required children of a RelativeLayout-rooted layout: a
 * button, a HeaderSmallView, a LinearBannerView and a LinearLayout container. inflate creates the
 * tree from the layout resource and passes it to bind. bind looks up each child by id in a fixed
 * order and builds the instance only when all four are found; otherwise it throws with the name of
 * the first absent id.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyNaverPayCompleteActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button avtCpNpcaButtonMove;

  @NonNull
  public final HeaderSmallView avtCpNpcaHeader;

  @NonNull
  public final LinearBannerView avtCpNpcaLinearBannerView;

  @NonNull
  public final LinearLayout avtCpNpcaLyCompleteContainer;

  private AvtcbLyNaverPayCompleteActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpNpcaButtonMove, @NonNull HeaderSmallView avtCpNpcaHeader,
      @NonNull LinearBannerView avtCpNpcaLinearBannerView,
      @NonNull LinearLayout avtCpNpcaLyCompleteContainer) {
    this.rootView = rootView;
    this.avtCpNpcaButtonMove = avtCpNpcaButtonMove;
    this.avtCpNpcaHeader = avtCpNpcaHeader;
    this.avtCpNpcaLinearBannerView = avtCpNpcaLinearBannerView;
    this.avtCpNpcaLyCompleteContainer = avtCpNpcaLyCompleteContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyNaverPayCompleteActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyNaverPayCompleteActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left to the addView call below, so the returned root is the layout's own
    // root even when it is attached. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_naver_pay_complete_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyNaverPayCompleteActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The order of the checks decides which id is reported: if both the header and the banner are
    // missing, the header check breaks first and only its id reaches the exception.
    missingId: {
      id = R.id.avtCpNpcaButtonMove;
      Button avtCpNpcaButtonMove = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaButtonMove == null) {
        break missingId;
      }

      id = R.id.avtCpNpcaHeader;
      HeaderSmallView avtCpNpcaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaHeader == null) {
        break missingId;
      }

      id = R.id.avtCpNpcaLinearBannerView;
      LinearBannerView avtCpNpcaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avtCpNpcaLyCompleteContainer;
      LinearLayout avtCpNpcaLyCompleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpcaLyCompleteContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other type throws
      // ClassCastException here.
      return new AvtcbLyNaverPayCompleteActivityBinding((RelativeLayout) rootView,
          avtCpNpcaButtonMove, avtCpNpcaHeader, avtCpNpcaLinearBannerView,
          avtCpNpcaLyCompleteContainer);
    }
    // Reached only through a break, so id always names a child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
