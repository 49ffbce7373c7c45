/*
 * Binds the views of the avtcb_ly_inventory_view_activity layout, whose root is a RelativeLayout,
 * to typed final fields. Callers either inflate the layout through one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up nineteen child views by id in a fixed order and builds the object only when every
 * lookup succeeds. If any view is missing, it throws and names the first missing id. The
 * references never change after construction, so a caller can hold the binding for as long as it
 * holds the root view.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyInventoryViewActivityBinding implements ViewBinding {
  /**
   * This is the view handed to bind, and getRoot returns it; its descendants are the views held in
   * the public fields below.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is assigned once in the private constructor and is non-null, because bind
   * builds the object only after every lookup has returned a view.
   */
  @NonNull
  public final Button avtCpIvaButtonBarcodeBigClose;

  @NonNull
  public final Button avtCpIvaButtonConfirm;

  @NonNull
  public final HeaderSmallView avtCpIvaHeader;

  @NonNull
  public final ImageView avtCpIvaIvBarcodeBigOpen;

  @NonNull
  public final ImageView avtCpIvaIvBarcodeOpen;

  @NonNull
  public final ImageView avtCpIvaIvImage;

  @NonNull
  public final RelativeLayout avtCpIvaLyBarcode;

  @NonNull
  public final RelativeLayout avtCpIvaLyBigBarcode;

  @NonNull
  public final RelativeLayout avtCpIvaLyBigBarcodeContent;

  @NonNull
  public final RelativeLayout avtCpIvaLyDetail;

  @NonNull
  public final View avtCpIvaLyLine;

  @NonNull
  public final TextView avtCpIvaTvBarcodeCover;

  @NonNull
  public final TextView avtCpIvaTvBarcodePinBigNumber;

  @NonNull
  public final TextView avtCpIvaTvBarcodePinNumber;

  @NonNull
  public final TextView avtCpIvaTvDetailDescription;

  @NonNull
  public final TextView avtCpIvaTvDetailTitle;

  @NonNull
  public final TextView avtCpIvaTvExpireDatetime;

  @NonNull
  public final TextView avtCpIvaTvItemShop;

  @NonNull
  public final TextView avtCpIvaTvTitle;

  /**
   * This constructor is private, so bind is the only way to get an instance, and bind checks every
   * argument for null before calling it.
   */
  private AvtcbLyInventoryViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull Button avtCpIvaButtonBarcodeBigClose, @NonNull Button avtCpIvaButtonConfirm,
      @NonNull HeaderSmallView avtCpIvaHeader, @NonNull ImageView avtCpIvaIvBarcodeBigOpen,
      @NonNull ImageView avtCpIvaIvBarcodeOpen, @NonNull ImageView avtCpIvaIvImage,
      @NonNull RelativeLayout avtCpIvaLyBarcode, @NonNull RelativeLayout avtCpIvaLyBigBarcode,
      @NonNull RelativeLayout avtCpIvaLyBigBarcodeContent, @NonNull RelativeLayout avtCpIvaLyDetail,
      @NonNull View avtCpIvaLyLine, @NonNull TextView avtCpIvaTvBarcodeCover,
      @NonNull TextView avtCpIvaTvBarcodePinBigNumber, @NonNull TextView avtCpIvaTvBarcodePinNumber,
      @NonNull TextView avtCpIvaTvDetailDescription, @NonNull TextView avtCpIvaTvDetailTitle,
      @NonNull TextView avtCpIvaTvExpireDatetime, @NonNull TextView avtCpIvaTvItemShop,
      @NonNull TextView avtCpIvaTvTitle) {
    this.rootView = rootView;
    this.avtCpIvaButtonBarcodeBigClose = avtCpIvaButtonBarcodeBigClose;
    this.avtCpIvaButtonConfirm = avtCpIvaButtonConfirm;
    this.avtCpIvaHeader = avtCpIvaHeader;
    this.avtCpIvaIvBarcodeBigOpen = avtCpIvaIvBarcodeBigOpen;
    this.avtCpIvaIvBarcodeOpen = avtCpIvaIvBarcodeOpen;
    this.avtCpIvaIvImage = avtCpIvaIvImage;
    this.avtCpIvaLyBarcode = avtCpIvaLyBarcode;
    this.avtCpIvaLyBigBarcode = avtCpIvaLyBigBarcode;
    this.avtCpIvaLyBigBarcodeContent = avtCpIvaLyBigBarcodeContent;
    this.avtCpIvaLyDetail = avtCpIvaLyDetail;
    this.avtCpIvaLyLine = avtCpIvaLyLine;
    this.avtCpIvaTvBarcodeCover = avtCpIvaTvBarcodeCover;
    this.avtCpIvaTvBarcodePinBigNumber = avtCpIvaTvBarcodePinBigNumber;
    this.avtCpIvaTvBarcodePinNumber = avtCpIvaTvBarcodePinNumber;
    this.avtCpIvaTvDetailDescription = avtCpIvaTvDetailDescription;
    this.avtCpIvaTvDetailTitle = avtCpIvaTvDetailTitle;
    this.avtCpIvaTvExpireDatetime = avtCpIvaTvExpireDatetime;
    this.avtCpIvaTvItemShop = avtCpIvaTvItemShop;
    this.avtCpIvaTvTitle = avtCpIvaTvTitle;
  }

  /**
   * This returns the same object that was passed to bind, with the narrower RelativeLayout type,
   * so no cast is needed on the caller's side.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyInventoryViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed here, so the root's layout params from the XML are not resolved against
    // any container, and the view is left unattached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyInventoryViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false makes LayoutInflater return the layout's own root rather than
    // parent, which is the view bind needs. A non-null parent is still used to build the root's
    // layout params.
    View root = inflater.inflate(R.layout.avtcb_ly_inventory_view_activity, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly. The binding is still built from root, not from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This works on any view tree whose root matches this layout, including one inflated elsewhere.
   * The lookups search below rootView, so ids must belong to descendants of rootView.
   */
  @NonNull
  public static AvtcbLyInventoryViewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its id.
    int id;
    missingId: {
      // The order of these checks only changes which id the error reports. If several views are
      // missing, the first one checked wins, so the avt_cp_iva_button_barcode_big_close lookup is
      // reported ahead of all the others.
      id = R.id.avt_cp_iva_button_barcode_big_close;
      Button avtCpIvaButtonBarcodeBigClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaButtonBarcodeBigClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_button_confirm;
      Button avtCpIvaButtonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaButtonConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_header;
      HeaderSmallView avtCpIvaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_iv_barcode_big_open;
      ImageView avtCpIvaIvBarcodeBigOpen = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaIvBarcodeBigOpen == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_iv_barcode_open;
      ImageView avtCpIvaIvBarcodeOpen = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaIvBarcodeOpen == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_iv_image;
      ImageView avtCpIvaIvImage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaIvImage == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_ly_barcode;
      RelativeLayout avtCpIvaLyBarcode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaLyBarcode == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_ly_big_barcode;
      RelativeLayout avtCpIvaLyBigBarcode = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaLyBigBarcode == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_ly_big_barcode_content;
      RelativeLayout avtCpIvaLyBigBarcodeContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaLyBigBarcodeContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_ly_detail;
      RelativeLayout avtCpIvaLyDetail = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaLyDetail == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_ly_line;
      View avtCpIvaLyLine = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaLyLine == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_tv_barcode_cover;
      TextView avtCpIvaTvBarcodeCover = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaTvBarcodeCover == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_tv_barcode_pin_big_number;
      TextView avtCpIvaTvBarcodePinBigNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaTvBarcodePinBigNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_tv_barcode_pin_number;
      TextView avtCpIvaTvBarcodePinNumber = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaTvBarcodePinNumber == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_tv_detail_description;
      TextView avtCpIvaTvDetailDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaTvDetailDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_tv_detail_title;
      TextView avtCpIvaTvDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaTvDetailTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_tv_expire_datetime;
      TextView avtCpIvaTvExpireDatetime = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaTvExpireDatetime == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_tv_item_shop;
      TextView avtCpIvaTvItemShop = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaTvItemShop == null) {
        break missingId;
      }

      id = R.id.avt_cp_iva_tv_title;
      TextView avtCpIvaTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpIvaTvTitle == null) {
        break missingId;
      }

      // This line is reached only when all nineteen lookups succeeded. The cast still requires
      // rootView to be a RelativeLayout and throws ClassCastException otherwise.
      return new AvtcbLyInventoryViewActivityBinding((RelativeLayout) rootView,
          avtCpIvaButtonBarcodeBigClose, avtCpIvaButtonConfirm, avtCpIvaHeader,
          avtCpIvaIvBarcodeBigOpen, avtCpIvaIvBarcodeOpen, avtCpIvaIvImage, avtCpIvaLyBarcode,
          avtCpIvaLyBigBarcode, avtCpIvaLyBigBarcodeContent, avtCpIvaLyDetail, avtCpIvaLyLine,
          avtCpIvaTvBarcodeCover, avtCpIvaTvBarcodePinBigNumber, avtCpIvaTvBarcodePinNumber,
          avtCpIvaTvDetailDescription, avtCpIvaTvDetailTitle, avtCpIvaTvExpireDatetime,
          avtCpIvaTvItemShop, avtCpIvaTvTitle);
    }
    // id still holds the last id that was tried, which is the one that failed. getResourceName
    // turns it into package:type/entry form; for example, a missing title gives
    // "<package>:id/avt_cp_iva_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view throws instead of returning null, which keeps the @NonNull contract on bind
    // and on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
