/*
 * Binds the avtcb_ly_pick_view_activity layout, a FrameLayout root with 19 required children: a
 * LinearBannerView, a HeaderSmallView, two Buttons, one RecyclerView, three ImageViews, four
 * FrameLayouts and eight TextViews. The binding is built either through one of the two inflate
 * overloads or through bind on an existing root, and both paths end in bind. bind resolves each
 * child in turn, and a single missing id aborts the whole binding. After that no partial object
 * exists, so every public field of a returned binding is non-null. The fields are final, so a
 * binding stays tied to the views that were found when it was created.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

public final class AvtcbLyPickViewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Its id is looked up first in bind. If it is absent, the error names this id even when other
   * children are also missing.
   */
  @NonNull
  public final LinearBannerView avtCpFmfLinearBannerView;

  /**
   * Held as a TextView, so only TextView members can be reached through this field. Because bind
   * assigns it through a TextView variable, any view that extends TextView found at this id will
   * bind.
   */
  @NonNull
  public final TextView avtCpPvaButtonInventory;

  /**
   * Both this field and the retry button are required Buttons. Removing either one from the layout
   * makes bind throw.
   */
  @NonNull
  public final Button avtCpPvaButtonPick;

  @NonNull
  public final Button avtCpPvaButtonRetry;

  @NonNull
  public final HeaderSmallView avtCpPvaHeader;

  @NonNull
  public final ImageView avtCpPvaIvConfetti;

  @NonNull
  public final ImageView avtCpPvaIvReady;

  @NonNull
  public final ImageView avtCpPvaIvUnit;

  /**
   * This FrameLayout and the three after it are separate child containers. Each must be found
   * under its own id, and each is declared as a FrameLayout.
   */
  @NonNull
  public final FrameLayout avtCpPvaLyBoom;

  @NonNull
  public final FrameLayout avtCpPvaLyItem;

  @NonNull
  public final FrameLayout avtCpPvaLyReady;

  @NonNull
  public final FrameLayout avtCpPvaLyWin;

  /**
   * A bare RecyclerView. Nothing in this class sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView avtCpPvaRcvLottery;

  @NonNull
  public final TextView avtCpPvaTvAmount;

  @NonNull
  public final TextView avtCpPvaTvBrandName;

  @NonNull
  public final TextView avtCpPvaTvReadyDescription;

  @NonNull
  public final TextView avtCpPvaTvTitle;

  @NonNull
  public final TextView avtCpPvaTvWinDescription;

  @NonNull
  public final TextView avtCpPvaTvWinResultText;

  /**
   * The constructor is private, so instances come only from bind, which passes it 19 views after
   * checking that each is non-null. The arguments are assigned in the same order bind passes them.
   */
  private AvtcbLyPickViewActivityBinding(@NonNull FrameLayout rootView, @NonNull LinearBannerView avtCpFmfLinearBannerView, @NonNull TextView avtCpPvaButtonInventory, @NonNull Button avtCpPvaButtonPick, @NonNull Button avtCpPvaButtonRetry, @NonNull HeaderSmallView avtCpPvaHeader, @NonNull ImageView avtCpPvaIvConfetti, @NonNull ImageView avtCpPvaIvReady, @NonNull ImageView avtCpPvaIvUnit, @NonNull FrameLayout avtCpPvaLyBoom, @NonNull FrameLayout avtCpPvaLyItem, @NonNull FrameLayout avtCpPvaLyReady, @NonNull FrameLayout avtCpPvaLyWin, @NonNull RecyclerView avtCpPvaRcvLottery, @NonNull TextView avtCpPvaTvAmount, @NonNull TextView avtCpPvaTvBrandName, @NonNull TextView avtCpPvaTvReadyDescription, @NonNull TextView avtCpPvaTvTitle, @NonNull TextView avtCpPvaTvWinDescription, @NonNull TextView avtCpPvaTvWinResultText) {
    this.rootView = rootView;
    this.avtCpFmfLinearBannerView = avtCpFmfLinearBannerView;
    this.avtCpPvaButtonInventory = avtCpPvaButtonInventory;
    this.avtCpPvaButtonPick = avtCpPvaButtonPick;
    this.avtCpPvaButtonRetry = avtCpPvaButtonRetry;
    this.avtCpPvaHeader = avtCpPvaHeader;
    this.avtCpPvaIvConfetti = avtCpPvaIvConfetti;
    this.avtCpPvaIvReady = avtCpPvaIvReady;
    this.avtCpPvaIvUnit = avtCpPvaIvUnit;
    this.avtCpPvaLyBoom = avtCpPvaLyBoom;
    this.avtCpPvaLyItem = avtCpPvaLyItem;
    this.avtCpPvaLyReady = avtCpPvaLyReady;
    this.avtCpPvaLyWin = avtCpPvaLyWin;
    this.avtCpPvaRcvLottery = avtCpPvaRcvLottery;
    this.avtCpPvaTvAmount = avtCpPvaTvAmount;
    this.avtCpPvaTvBrandName = avtCpPvaTvBrandName;
    this.avtCpPvaTvReadyDescription = avtCpPvaTvReadyDescription;
    this.avtCpPvaTvTitle = avtCpPvaTvTitle;
    this.avtCpPvaTvWinDescription = avtCpPvaTvWinDescription;
    this.avtCpPvaTvWinResultText = avtCpPvaTvWinResultText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyPickViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and does not attach, so the caller gets back a detached root and must add it
    // to a hierarchy or set it as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyPickViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the parent only provides layout
    // parameters. If attachToParent is true, the explicit addView below attaches the view.
    View root = inflater.inflate(R.layout.avtcb_ly_pick_view_activity, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException before any child
    // is looked up.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyPickViewActivityBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared exit: a break skips construction and goes to the error
    // path, while id keeps the value that failed.
    missingId: {
      id = R.id.avt_cp_fmf_linear_banner_view;
      LinearBannerView avtCpFmfLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFmfLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_button_inventory;
      TextView avtCpPvaButtonInventory = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaButtonInventory == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_button_pick;
      Button avtCpPvaButtonPick = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaButtonPick == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_button_retry;
      Button avtCpPvaButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaButtonRetry == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_header;
      HeaderSmallView avtCpPvaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaHeader == null) {
        break missingId;
      }

      // Each of the three ImageView lookups runs only after every earlier lookup has succeeded.
      // If, say, the confetti image is missing, the ids for the ready and unit images are never
      // checked.
      id = R.id.avt_cp_pva_iv_confetti;
      ImageView avtCpPvaIvConfetti = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaIvConfetti == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_iv_ready;
      ImageView avtCpPvaIvReady = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaIvReady == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_iv_unit;
      ImageView avtCpPvaIvUnit = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaIvUnit == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_ly_boom;
      FrameLayout avtCpPvaLyBoom = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaLyBoom == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_ly_item;
      FrameLayout avtCpPvaLyItem = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaLyItem == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_ly_ready;
      FrameLayout avtCpPvaLyReady = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaLyReady == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_ly_win;
      FrameLayout avtCpPvaLyWin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaLyWin == null) {
        break missingId;
      }

      // The lookup result is assigned to a RecyclerView, so a view of another class at this id
      // causes a ClassCastException here instead of a null check failure.
      id = R.id.avt_cp_pva_rcv_lottery;
      RecyclerView avtCpPvaRcvLottery = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaRcvLottery == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_tv_amount;
      TextView avtCpPvaTvAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaTvAmount == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_tv_brand_name;
      TextView avtCpPvaTvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaTvBrandName == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_tv_ready_description;
      TextView avtCpPvaTvReadyDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaTvReadyDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_tv_title;
      TextView avtCpPvaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaTvTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_pva_tv_win_description;
      TextView avtCpPvaTvWinDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaTvWinDescription == null) {
        break missingId;
      }

      // This is the last of the 19 checks. A failure here means the other 18 were found, and the
      // message still names only this id.
      id = R.id.avt_cp_pva_tv_win_result_text;
      TextView avtCpPvaTvWinResultText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPvaTvWinResultText == null) {
        break missingId;
      }

      // The root cast comes after all the lookups, so a root that is not a FrameLayout fails with
      // ClassCastException only after every child was found.
      return new AvtcbLyPickViewActivityBinding((FrameLayout) rootView, avtCpFmfLinearBannerView, avtCpPvaButtonInventory, avtCpPvaButtonPick, avtCpPvaButtonRetry, avtCpPvaHeader, avtCpPvaIvConfetti, avtCpPvaIvReady, avtCpPvaIvUnit, avtCpPvaLyBoom, avtCpPvaLyItem, avtCpPvaLyReady, avtCpPvaLyWin, avtCpPvaRcvLottery, avtCpPvaTvAmount, avtCpPvaTvBrandName, avtCpPvaTvReadyDescription, avtCpPvaTvTitle, avtCpPvaTvWinDescription, avtCpPvaTvWinResultText);
    }
    // The numeric id is converted to its resource name for the message. An id that cannot be
    // resolved makes getResourceName throw Resources.NotFoundException, so that exception is
    // thrown instead of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
