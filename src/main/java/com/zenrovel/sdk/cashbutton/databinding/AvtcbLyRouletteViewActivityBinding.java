/*
 * Connects the views of the avtcb_ly_roulette_view_activity layout to typed fields so callers need
 * no lookups of their own. inflate builds the layout and hands its root to bind. bind looks up
 * each of the eighteen child views by id in a fixed order and passes them all to the private
 * constructor. If any lookup returns null, bind stops at that view and throws a
 * NullPointerException naming its resource, so a binding object exists only when every view was
 * found.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;
import com.zenrovel.sdk.cashbutton.core.widget.adboard.LinearBannerView;

/**
 * All fields are final and set once by the private constructor, and only bind calls it, after
 * every lookup succeeded, so no field of a built instance is ever null.
 */
public final class AvtcbLyRouletteViewActivityBinding implements ViewBinding {
  /**
   * The top view that bind received, cast to RelativeLayout; getRoot returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The lookup result is assigned through generic inference. A view of an unrelated class under
   * this id therefore fails with a ClassCastException at its assignment in bind, rather than being
   * reported like an absent view.
   */
  @NonNull
  public final LinearBannerView avtCpFmfLinearBannerView;

  @NonNull
  public final HeaderBaseView avtCpRvaHeader;

  @NonNull
  public final ImageView avtCpRvaIvRoulette;

  @NonNull
  public final ImageView avtCpRvaIvRouletteBackground;

  @NonNull
  public final ImageView avtCpRvaIvRouletteBackgroundPin;

  @NonNull
  public final ImageView avtCpRvaIvRouletteResultIcon;

  @NonNull
  public final TextView avtCpRvaIvRouletteResultText;

  @NonNull
  public final FrameLayout avtCpRvaLyRouletteContent;

  @NonNull
  public final RelativeLayout avtCpRvaLyRoulettePlay;

  @NonNull
  public final FrameLayout avtCpRvaLyRouletteResultContainer;

  @NonNull
  public final LinearLayout avtCpRvaLyRouletteTicket;

  @NonNull
  public final FrameLayout avtCpRvaLyWinnerDisplay;

  /**
   * The binding only holds this list and sets no adapter or layout manager on it; callers attach
   * those themselves.
   */
  @NonNull
  public final RecyclerView avtCpRvaRcvWinnerList;

  @NonNull
  public final TextView avtCpRvaTvCashTicketCount;

  @NonNull
  public final TextView avtCpRvaTvCashTicketNeedCount;

  @NonNull
  public final AppCompatTextView avtCpRvaTvRoulettePlay;

  @NonNull
  public final TextView avtCpRvaTvRouletteResultClose;

  @NonNull
  public final TextView avtCpRvaTvWinnerListNull;

  /**
   * Private, so bind is the only way to build an instance; arguments are stored unchanged, in the
   * order bind looks them up.
   */
  private AvtcbLyRouletteViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearBannerView avtCpFmfLinearBannerView, @NonNull HeaderBaseView avtCpRvaHeader,
      @NonNull ImageView avtCpRvaIvRoulette, @NonNull ImageView avtCpRvaIvRouletteBackground,
      @NonNull ImageView avtCpRvaIvRouletteBackgroundPin,
      @NonNull ImageView avtCpRvaIvRouletteResultIcon,
      @NonNull TextView avtCpRvaIvRouletteResultText,
      @NonNull FrameLayout avtCpRvaLyRouletteContent,
      @NonNull RelativeLayout avtCpRvaLyRoulettePlay,
      @NonNull FrameLayout avtCpRvaLyRouletteResultContainer,
      @NonNull LinearLayout avtCpRvaLyRouletteTicket, @NonNull FrameLayout avtCpRvaLyWinnerDisplay,
      @NonNull RecyclerView avtCpRvaRcvWinnerList, @NonNull TextView avtCpRvaTvCashTicketCount,
      @NonNull TextView avtCpRvaTvCashTicketNeedCount,
      @NonNull AppCompatTextView avtCpRvaTvRoulettePlay,
      @NonNull TextView avtCpRvaTvRouletteResultClose,
      @NonNull TextView avtCpRvaTvWinnerListNull) {
    this.rootView = rootView;
    this.avtCpFmfLinearBannerView = avtCpFmfLinearBannerView;
    this.avtCpRvaHeader = avtCpRvaHeader;
    this.avtCpRvaIvRoulette = avtCpRvaIvRoulette;
    this.avtCpRvaIvRouletteBackground = avtCpRvaIvRouletteBackground;
    this.avtCpRvaIvRouletteBackgroundPin = avtCpRvaIvRouletteBackgroundPin;
    this.avtCpRvaIvRouletteResultIcon = avtCpRvaIvRouletteResultIcon;
    this.avtCpRvaIvRouletteResultText = avtCpRvaIvRouletteResultText;
    this.avtCpRvaLyRouletteContent = avtCpRvaLyRouletteContent;
    this.avtCpRvaLyRoulettePlay = avtCpRvaLyRoulettePlay;
    this.avtCpRvaLyRouletteResultContainer = avtCpRvaLyRouletteResultContainer;
    this.avtCpRvaLyRouletteTicket = avtCpRvaLyRouletteTicket;
    this.avtCpRvaLyWinnerDisplay = avtCpRvaLyWinnerDisplay;
    this.avtCpRvaRcvWinnerList = avtCpRvaRcvWinnerList;
    this.avtCpRvaTvCashTicketCount = avtCpRvaTvCashTicketCount;
    this.avtCpRvaTvCashTicketNeedCount = avtCpRvaTvCashTicketNeedCount;
    this.avtCpRvaTvRoulettePlay = avtCpRvaTvRoulettePlay;
    this.avtCpRvaTvRouletteResultClose = avtCpRvaTvRouletteResultClose;
    this.avtCpRvaTvWinnerListNull = avtCpRvaTvWinnerListNull;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout and returns the same object on
   * every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater ignores the layout_ attributes of the root in the XML, and the
   * returned view stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static AvtcbLyRouletteViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params for the root even when attachToParent is false; when
   * attachToParent is true, parent must be non-null, because addView is then called on it.
   */
  @NonNull
  public static AvtcbLyRouletteViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned View as the layout root itself. With true, inflate would return
    // parent instead, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.avtcb_ly_roulette_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failed lookup throws while the view is already inside parent.
    return bind(root);
  }

  /**
   * Accepts an existing tree whose root must be a RelativeLayout; any other root type passes every
   * lookup and then fails with a ClassCastException at construction.
   */
  @NonNull
  public static AvtcbLyRouletteViewActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order and the first null leaves the block. For example, if both the
      // banner and the header are absent, the banner's id is the one reported.
      id = R.id.avt_cp_fmf_linearBannerView;
      LinearBannerView avtCpFmfLinearBannerView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFmfLinearBannerView == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_header;
      HeaderBaseView avtCpRvaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_iv_roulette;
      ImageView avtCpRvaIvRoulette = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaIvRoulette == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_iv_roulette_background;
      ImageView avtCpRvaIvRouletteBackground = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaIvRouletteBackground == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_iv_roulette_background_pin;
      ImageView avtCpRvaIvRouletteBackgroundPin = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaIvRouletteBackgroundPin == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_iv_roulette_result_icon;
      ImageView avtCpRvaIvRouletteResultIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaIvRouletteResultIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_iv_roulette_result_text;
      TextView avtCpRvaIvRouletteResultText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaIvRouletteResultText == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_ly_roulette_content;
      FrameLayout avtCpRvaLyRouletteContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaLyRouletteContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_ly_roulette_play;
      RelativeLayout avtCpRvaLyRoulettePlay = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaLyRoulettePlay == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_ly_roulette_result_container;
      FrameLayout avtCpRvaLyRouletteResultContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaLyRouletteResultContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_ly_roulette_ticket;
      LinearLayout avtCpRvaLyRouletteTicket = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaLyRouletteTicket == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_ly_winner_display;
      FrameLayout avtCpRvaLyWinnerDisplay = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaLyWinnerDisplay == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_rcv_winner_list;
      RecyclerView avtCpRvaRcvWinnerList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaRcvWinnerList == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_tv_cash_ticket_count;
      TextView avtCpRvaTvCashTicketCount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaTvCashTicketCount == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_tv_cash_ticket_need_count;
      TextView avtCpRvaTvCashTicketNeedCount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaTvCashTicketNeedCount == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_tv_roulette_play;
      AppCompatTextView avtCpRvaTvRoulettePlay = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaTvRoulettePlay == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_tv_roulette_result_close;
      TextView avtCpRvaTvRouletteResultClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaTvRouletteResultClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_rva_tv_winner_list_null;
      TextView avtCpRvaTvWinnerListNull = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRvaTvWinnerListNull == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null views.
      return new AvtcbLyRouletteViewActivityBinding((RelativeLayout) rootView,
          avtCpFmfLinearBannerView, avtCpRvaHeader, avtCpRvaIvRoulette,
          avtCpRvaIvRouletteBackground, avtCpRvaIvRouletteBackgroundPin,
          avtCpRvaIvRouletteResultIcon, avtCpRvaIvRouletteResultText, avtCpRvaLyRouletteContent,
          avtCpRvaLyRoulettePlay, avtCpRvaLyRouletteResultContainer, avtCpRvaLyRouletteTicket,
          avtCpRvaLyWinnerDisplay, avtCpRvaRcvWinnerList, avtCpRvaTvCashTicketCount,
          avtCpRvaTvCashTicketNeedCount, avtCpRvaTvRoulettePlay, avtCpRvaTvRouletteResultClose,
          avtCpRvaTvWinnerListNull);
    }
    // id still holds the last id tried, which is the one that failed; getResourceName expands it
    // to its full name, such as one ending in "id/avt_cp_rva_header".
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null; an absent view is signalled only by this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
