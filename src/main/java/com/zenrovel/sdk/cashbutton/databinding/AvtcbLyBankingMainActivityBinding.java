/*
 * Binds the banking main screen: bind collects a ComplexListView, a HeaderSmallView, two TextViews
 * and a FrameLayout below the FrameLayout root into final fields, and throws with the id's
 * resource name at the first one it cannot find.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyBankingMainActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ComplexListView is this SDK's widget; the binding only references it and sets no adapter or
   * data.
   */
  @NonNull
  public final ComplexListView avtCpBmaBankingItemList;

  @NonNull
  public final HeaderSmallView avtCpBmaHeader;

  @NonNull
  public final TextView avtCpBmaIvInspectText;

  /**
   * This container and the two inspect TextViews are looked up by their own ids; bind does not
   * check that the text views sit inside the container.
   */
  @NonNull
  public final FrameLayout avtCpBmaLyInspectPopupContainer;

  @NonNull
  public final TextView avtCpBmaTvInspectClose;

  /**
   * Private; reached only from bind after all five lookups succeed, so each field is non-null.
   */
  private AvtcbLyBankingMainActivityBinding(@NonNull FrameLayout rootView, @NonNull ComplexListView avtCpBmaBankingItemList, @NonNull HeaderSmallView avtCpBmaHeader, @NonNull TextView avtCpBmaIvInspectText, @NonNull FrameLayout avtCpBmaLyInspectPopupContainer, @NonNull TextView avtCpBmaTvInspectClose) {
    this.rootView = rootView;
    this.avtCpBmaBankingItemList = avtCpBmaBankingItemList;
    this.avtCpBmaHeader = avtCpBmaHeader;
    this.avtCpBmaIvInspectText = avtCpBmaIvInspectText;
    this.avtCpBmaLyInspectPopupContainer = avtCpBmaLyInspectPopupContainer;
    this.avtCpBmaTvInspectClose = avtCpBmaTvInspectClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyBankingMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyBankingMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout root; addView then needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_banking_main_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyBankingMainActivityBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up first and the close text last; if, say, only the header is missing, id
    // holds avt_cp_bma_header when the block breaks.
    missingId: {
      id = R.id.avt_cp_bma_banking_item_list;
      ComplexListView avtCpBmaBankingItemList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBmaBankingItemList == null) {
        break missingId;
      }

      id = R.id.avt_cp_bma_header;
      HeaderSmallView avtCpBmaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBmaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_bma_iv_inspect_text;
      TextView avtCpBmaIvInspectText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBmaIvInspectText == null) {
        break missingId;
      }

      id = R.id.avt_cp_bma_ly_inspect_popup_container;
      FrameLayout avtCpBmaLyInspectPopupContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBmaLyInspectPopupContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_bma_tv_inspect_close;
      TextView avtCpBmaTvInspectClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpBmaTvInspectClose == null) {
        break missingId;
      }

      return new AvtcbLyBankingMainActivityBinding((FrameLayout) rootView, avtCpBmaBankingItemList, avtCpBmaHeader, avtCpBmaIvInspectText, avtCpBmaLyInspectPopupContainer, avtCpBmaTvInspectClose);
    }
    // getResourceName gives the <package>:id/<name> form of the failing id for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
