/*
 * Exposes the 33 views of the layout_receipt layout as final typed fields and provides static
 * factories that either inflate the layout or bind a view already inflated from it. Factories
 * without a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones, which pass R.layout.layout_receipt to ViewDataBinding. The abstract class only stores the
 * views its constructor receives, and looking them up is left to a subclass.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutReceiptBinding extends ViewDataBinding {
  /**
   * attr1 to attr5 are TextViews stored in numeric order. Like every view field here, each is
   * final and set once in the constructor.
   */
  @NonNull
  public final TextView attr1;

  @NonNull
  public final TextView attr2;

  @NonNull
  public final TextView attr3;

  @NonNull
  public final TextView attr4;

  @NonNull
  public final TextView attr5;

  /**
   * brokenImg, like the three dotted-line fields, is declared as a plain View, so anything beyond
   * View methods needs a cast by the caller.
   */
  @NonNull
  public final View brokenImg;

  @NonNull
  public final TextView centerLine;

  /**
   * dot1 to dot3 are TextViews, separate from the three dotted-line fields below, which are plain
   * Views.
   */
  @NonNull
  public final TextView dot1;

  @NonNull
  public final TextView dot2;

  @NonNull
  public final TextView dot3;

  @NonNull
  public final ConstraintLayout protoReceiptAttrContainer;

  @NonNull
  public final TextView protoReceiptBattingPriceTitle;

  @NonNull
  public final View protoReceiptDottedLine1;

  @NonNull
  public final View protoReceiptDottedLine2;

  @NonNull
  public final View protoReceiptDottedLine3;

  /**
   * This is the only LinearLayout in this binding; the other containers are ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout protoReceiptInfoContainer;

  /**
   * This is one of two ImageViews, the other being protoReceiptLogo; every other leaf view is a
   * TextView or a plain View.
   */
  @NonNull
  public final ImageView protoReceiptLineLogo;

  @NonNull
  public final ConstraintLayout protoReceiptLineLogoContainer;

  @NonNull
  public final ImageView protoReceiptLogo;

  /**
   * protoReceiptPrice, protoReceiptRate and protoReceiptSuccessPrice each have a separate Unit
   * TextView, so writing a value leaves its unit text alone.
   */
  @NonNull
  public final TextView protoReceiptPrice;

  @NonNull
  public final TextView protoReceiptPriceUnit;

  @NonNull
  public final TextView protoReceiptRate;

  @NonNull
  public final TextView protoReceiptRateTitle;

  @NonNull
  public final TextView protoReceiptRateUnit;

  @NonNull
  public final TextView protoReceiptRound;

  @NonNull
  public final TextView protoReceiptSaveTime;

  @NonNull
  public final TextView protoReceiptSaveTimeTitle;

  @NonNull
  public final TextView protoReceiptSelectGame;

  @NonNull
  public final TextView protoReceiptSuccessPrice;

  @NonNull
  public final TextView protoReceiptSuccessPriceTitle;

  @NonNull
  public final TextView protoReceiptSuccessPriceUnit;

  @NonNull
  public final TextView protoReceiptTitle;

  /**
   * receiptRoot is a ConstraintLayout with its own id, distinct from the view in slot 0 that the
   * subclass keeps privately.
   */
  @NonNull
  public final ConstraintLayout receiptRoot;

  /**
   * Takes the 33 views in alphabetical field order, and a subclass must match it exactly, since a
   * swap between two TextViews would still compile. The first three arguments go to
   * ViewDataBinding.
   */
  public LayoutReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView attr1, TextView attr2, TextView attr3, TextView attr4, TextView attr5, View brokenImg,
      TextView centerLine, TextView dot1, TextView dot2, TextView dot3,
      ConstraintLayout protoReceiptAttrContainer, TextView protoReceiptBattingPriceTitle,
      View protoReceiptDottedLine1, View protoReceiptDottedLine2, View protoReceiptDottedLine3,
      LinearLayout protoReceiptInfoContainer, ImageView protoReceiptLineLogo,
      ConstraintLayout protoReceiptLineLogoContainer, ImageView protoReceiptLogo,
      TextView protoReceiptPrice, TextView protoReceiptPriceUnit, TextView protoReceiptRate,
      TextView protoReceiptRateTitle, TextView protoReceiptRateUnit, TextView protoReceiptRound,
      TextView protoReceiptSaveTime, TextView protoReceiptSaveTimeTitle,
      TextView protoReceiptSelectGame, TextView protoReceiptSuccessPrice,
      TextView protoReceiptSuccessPriceTitle, TextView protoReceiptSuccessPriceUnit,
      TextView protoReceiptTitle, ConstraintLayout receiptRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.attr1 = attr1;
    this.attr2 = attr2;
    this.attr3 = attr3;
    this.attr4 = attr4;
    this.attr5 = attr5;
    this.brokenImg = brokenImg;
    this.centerLine = centerLine;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.protoReceiptAttrContainer = protoReceiptAttrContainer;
    this.protoReceiptBattingPriceTitle = protoReceiptBattingPriceTitle;
    this.protoReceiptDottedLine1 = protoReceiptDottedLine1;
    this.protoReceiptDottedLine2 = protoReceiptDottedLine2;
    this.protoReceiptDottedLine3 = protoReceiptDottedLine3;
    this.protoReceiptInfoContainer = protoReceiptInfoContainer;
    this.protoReceiptLineLogo = protoReceiptLineLogo;
    this.protoReceiptLineLogoContainer = protoReceiptLineLogoContainer;
    this.protoReceiptLogo = protoReceiptLogo;
    this.protoReceiptPrice = protoReceiptPrice;
    this.protoReceiptPriceUnit = protoReceiptPriceUnit;
    this.protoReceiptRate = protoReceiptRate;
    this.protoReceiptRateTitle = protoReceiptRateTitle;
    this.protoReceiptRateUnit = protoReceiptRateUnit;
    this.protoReceiptRound = protoReceiptRound;
    this.protoReceiptSaveTime = protoReceiptSaveTime;
    this.protoReceiptSaveTimeTitle = protoReceiptSaveTimeTitle;
    this.protoReceiptSelectGame = protoReceiptSelectGame;
    this.protoReceiptSuccessPrice = protoReceiptSuccessPrice;
    this.protoReceiptSuccessPriceTitle = protoReceiptSuccessPriceTitle;
    this.protoReceiptSuccessPriceUnit = protoReceiptSuccessPriceUnit;
    this.protoReceiptTitle = protoReceiptTitle;
    this.receiptRoot = receiptRoot;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller must add the
   * returned binding's root view.
   */
  @NonNull
  public static LayoutReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptBinding>inflateInternal(inflater, R.layout.layout_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutReceiptBinding>inflateInternal(inflater, R.layout.layout_receipt, null, false, component);
  }

  /**
   * Wraps an existing view tree inflated from layout_receipt instead of inflating a new one.
   */
  public static LayoutReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from layout_receipt, the layout id handed to
    // ViewDataBinding.bind.
    return (LayoutReceiptBinding)bind(component, view, R.layout.layout_receipt);
  }
}
