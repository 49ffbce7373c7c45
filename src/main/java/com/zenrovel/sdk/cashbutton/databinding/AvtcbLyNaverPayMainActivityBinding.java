/*
 * Binds a RelativeLayout-rooted screen with a HeaderSmallView, a LinearBannerView, a
 * ComplexListView, a FrameLayout container and two text views. inflate builds the tree from its
 * layout resource and passes the root to bind. bind finds each of the six children by id, stops
 * and throws at the first one that is absent, and otherwise returns a binding whose public fields
 * are all non-null.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class AvtcbLyNaverPayMainActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpNpmaHeader;

  @NonNull
  public final TextView avtCpNpmaIvInspectText;

  @NonNull
  public final LinearBannerView avtCpNpmaLinearBannerView;

  @NonNull
  public final FrameLayout avtCpNpmaLyInspectPopupContainer;

  @NonNull
  public final ComplexListView avtCpNpmaProductItemList;

  @NonNull
  public final TextView avtCpNpmaTvInspectClose;

  private AvtcbLyNaverPayMainActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderSmallView avtCpNpmaHeader, @NonNull TextView avtCpNpmaIvInspectText,
      @NonNull LinearBannerView avtCpNpmaLinearBannerView,
      @NonNull FrameLayout avtCpNpmaLyInspectPopupContainer,
      @NonNull ComplexListView avtCpNpmaProductItemList, @NonNull TextView avtCpNpmaTvInspectClose) {
    // The constructor only stores references. All lookups and null checks happen in bind, which is
    // its only caller.
    this.rootView = rootView;
    this.avtCpNpmaHeader = avtCpNpmaHeader;
    this.avtCpNpmaIvInspectText = avtCpNpmaIvInspectText;
    this.avtCpNpmaLinearBannerView = avtCpNpmaLinearBannerView;
    this.avtCpNpmaLyInspectPopupContainer = avtCpNpmaLyInspectPopupContainer;
    this.avtCpNpmaProductItemList = avtCpNpmaProductItemList;
    this.avtCpNpmaTvInspectClose = avtCpNpmaTvInspectClose;
  }

  /**
   * Returns the root view passed to bind, typed as RelativeLayout rather than the View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyNaverPayMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyNaverPayMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, supplies layout params for the root, but attaching waits for the addView
    // call below. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.avtcb_ly_naver_pay_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyNaverPayMainActivityBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // Checks run in declaration order, header first and close text last; if all six ids were
    // absent, only the header's id would be reported.
    missingId: {
      id = R.id.avtCpNpmaHeader;
      HeaderSmallView avtCpNpmaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpmaHeader == null) {
        break missingId;
      }

      id = R.id.avtCpNpmaIvInspectText;
      TextView avtCpNpmaIvInspectText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpmaIvInspectText == null) {
        break missingId;
      }

      id = R.id.avtCpNpmaLinearBannerView;
      LinearBannerView avtCpNpmaLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpmaLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avtCpNpmaLyInspectPopupContainer;
      FrameLayout avtCpNpmaLyInspectPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpmaLyInspectPopupContainer == null) {
        break missingId;
      }

      id = R.id.avtCpNpmaProductItemList;
      ComplexListView avtCpNpmaProductItemList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpmaProductItemList == null) {
        break missingId;
      }

      id = R.id.avtCpNpmaTvInspectClose;
      TextView avtCpNpmaTvInspectClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpmaTvInspectClose == null) {
        break missingId;
      }

      // All six lookups succeeded at this point. The root cast assumes a RelativeLayout root and
      // throws ClassCastException otherwise.
      return new AvtcbLyNaverPayMainActivityBinding((RelativeLayout) rootView, avtCpNpmaHeader,
          avtCpNpmaIvInspectText, avtCpNpmaLinearBannerView, avtCpNpmaLyInspectPopupContainer,
          avtCpNpmaProductItemList, avtCpNpmaTvInspectClose);
    }
    // Reached only via a break. getResourceName converts the failing int id into a package:id/name
    // string, for example one ending in :id/avtCpNpmaTvInspectClose when the close text view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
