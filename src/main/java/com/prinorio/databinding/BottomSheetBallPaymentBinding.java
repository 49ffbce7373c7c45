/*
 * Holds typed references to the views of the bottom_sheet_ball_payment layout and offers static
 * factories that either inflate that layout or wrap a view that was already inflated. Both factory
 * families end in ViewDataBinding: inflate goes through inflateInternal with the layout resource
 * id, and bind goes through ViewDataBinding.bind. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent() and defer to the deprecated forms. A concrete subclass
 * locates each view and hands it to the constructor here, which stores it in a final field, so
 * each field is set once and never reassigned.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Does no view lookup of its own; a subclass finds the views and passes them to the constructor,
 * while callers only depend on this type and its public fields.
 */
public abstract class BottomSheetBallPaymentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout ballPaymentAdContainer;

  /**
   * Typed as plain View, so only View methods are available on these lines without a cast.
   */
  @NonNull
  public final View ballPaymentBaseCenterLineOne;

  @NonNull
  public final View ballPaymentBaseCenterLineTwo;

  /**
   * The six billing rows One through Six each expose a container, a title and a button; rows Five
   * and Six add a second title field named AdFreeTitle. Fields are declared in alphabetical order,
   * not row order, so the rows are interleaved here.
   */
  @NonNull
  public final TextView ballPaymentBillingFiveAdFreeTitle;

  @NonNull
  public final TextView ballPaymentBillingFiveBtn;

  @NonNull
  public final ConstraintLayout ballPaymentBillingFiveContainer;

  @NonNull
  public final TextView ballPaymentBillingFiveTitle;

  @NonNull
  public final TextView ballPaymentBillingFourBtn;

  @NonNull
  public final ConstraintLayout ballPaymentBillingFourContainer;

  @NonNull
  public final TextView ballPaymentBillingFourTitle;

  @NonNull
  public final TextView ballPaymentBillingOneBtn;

  @NonNull
  public final ConstraintLayout ballPaymentBillingOneContainer;

  @NonNull
  public final TextView ballPaymentBillingOneTitle;

  @NonNull
  public final TextView ballPaymentBillingSixAdFreeTitle;

  @NonNull
  public final TextView ballPaymentBillingSixBtn;

  @NonNull
  public final ConstraintLayout ballPaymentBillingSixContainer;

  @NonNull
  public final TextView ballPaymentBillingSixTitle;

  @NonNull
  public final TextView ballPaymentBillingThreeBtn;

  @NonNull
  public final ConstraintLayout ballPaymentBillingThreeContainer;

  @NonNull
  public final TextView ballPaymentBillingThreeTitle;

  @NonNull
  public final TextView ballPaymentBillingTwoBtn;

  @NonNull
  public final ConstraintLayout ballPaymentBillingTwoContainer;

  @NonNull
  public final TextView ballPaymentBillingTwoTitle;

  /**
   * The only ImageView in the binding; every other leaf view is a TextView or a plain View.
   */
  @NonNull
  public final ImageView ballPaymentCloseBtn;

  /**
   * The price, the owned count and the insufficient count each come as a value TextView paired
   * with a separate Title TextView.
   */
  @NonNull
  public final TextView ballPaymentContentBallPrice;

  @NonNull
  public final TextView ballPaymentContentBallPriceTitle;

  @NonNull
  public final ConstraintLayout ballPaymentInfoContainer;

  @NonNull
  public final TextView ballPaymentInsufficientBall;

  @NonNull
  public final TextView ballPaymentInsufficientBallTitle;

  @NonNull
  public final ConstraintLayout ballPaymentListContainer;

  @NonNull
  public final TextView ballPaymentMyBallCount;

  @NonNull
  public final TextView ballPaymentMyBallCountTitle;

  @NonNull
  public final TextView ballPaymentText;

  @NonNull
  public final ConstraintLayout ballPaymentTitleContainer;

  /**
   * The coupon group has the same container, title and button shape as a billing row but is kept
   * apart from the six numbered rows.
   */
  @NonNull
  public final TextView ballPaymentPrinorioCouponBtn;

  @NonNull
  public final ConstraintLayout ballPaymentPrinorioCouponContainer;

  @NonNull
  public final TextView ballPaymentPrinorioCouponTitle;

  /**
   * Six base line views typed as plain View and named One to Six like the billing rows;
   * alphabetical order puts Five first.
   */
  @NonNull
  public final View contentsPaymentBaseLineFive;

  @NonNull
  public final View contentsPaymentBaseLineFour;

  @NonNull
  public final View contentsPaymentBaseLineOne;

  @NonNull
  public final View contentsPaymentBaseLineSix;

  @NonNull
  public final View contentsPaymentBaseLineThree;

  @NonNull
  public final View contentsPaymentBaseLineTwo;

  /**
   * Receives every view already found and cast by the subclass. Many parameters share a type, so
   * the argument order must match this parameter list exactly: a swap would still compile but put
   * views in the wrong fields. The concrete subclass passes 0 for _localFieldCount.
   */
  public BottomSheetBallPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout ballPaymentAdContainer, View ballPaymentBaseCenterLineOne,
      View ballPaymentBaseCenterLineTwo, TextView ballPaymentBillingFiveAdFreeTitle,
      TextView ballPaymentBillingFiveBtn, ConstraintLayout ballPaymentBillingFiveContainer,
      TextView ballPaymentBillingFiveTitle, TextView ballPaymentBillingFourBtn,
      ConstraintLayout ballPaymentBillingFourContainer, TextView ballPaymentBillingFourTitle,
      TextView ballPaymentBillingOneBtn, ConstraintLayout ballPaymentBillingOneContainer,
      TextView ballPaymentBillingOneTitle, TextView ballPaymentBillingSixAdFreeTitle,
      TextView ballPaymentBillingSixBtn, ConstraintLayout ballPaymentBillingSixContainer,
      TextView ballPaymentBillingSixTitle, TextView ballPaymentBillingThreeBtn,
      ConstraintLayout ballPaymentBillingThreeContainer, TextView ballPaymentBillingThreeTitle,
      TextView ballPaymentBillingTwoBtn, ConstraintLayout ballPaymentBillingTwoContainer,
      TextView ballPaymentBillingTwoTitle, ImageView ballPaymentCloseBtn,
      TextView ballPaymentContentBallPrice, TextView ballPaymentContentBallPriceTitle,
      ConstraintLayout ballPaymentInfoContainer, TextView ballPaymentInsufficientBall,
      TextView ballPaymentInsufficientBallTitle, ConstraintLayout ballPaymentListContainer,
      TextView ballPaymentMyBallCount, TextView ballPaymentMyBallCountTitle,
      TextView ballPaymentText, ConstraintLayout ballPaymentTitleContainer,
      TextView ballPaymentPrinorioCouponBtn, ConstraintLayout ballPaymentPrinorioCouponContainer,
      TextView ballPaymentPrinorioCouponTitle, View contentsPaymentBaseLineFive,
      View contentsPaymentBaseLineFour, View contentsPaymentBaseLineOne,
      View contentsPaymentBaseLineSix, View contentsPaymentBaseLineThree,
      View contentsPaymentBaseLineTwo) {
    // ViewDataBinding is set up with the component, root and field count before any view field is
    // filled.
    super(_bindingComponent, _root, _localFieldCount);
    this.ballPaymentAdContainer = ballPaymentAdContainer;
    this.ballPaymentBaseCenterLineOne = ballPaymentBaseCenterLineOne;
    this.ballPaymentBaseCenterLineTwo = ballPaymentBaseCenterLineTwo;
    this.ballPaymentBillingFiveAdFreeTitle = ballPaymentBillingFiveAdFreeTitle;
    this.ballPaymentBillingFiveBtn = ballPaymentBillingFiveBtn;
    this.ballPaymentBillingFiveContainer = ballPaymentBillingFiveContainer;
    this.ballPaymentBillingFiveTitle = ballPaymentBillingFiveTitle;
    this.ballPaymentBillingFourBtn = ballPaymentBillingFourBtn;
    this.ballPaymentBillingFourContainer = ballPaymentBillingFourContainer;
    this.ballPaymentBillingFourTitle = ballPaymentBillingFourTitle;
    this.ballPaymentBillingOneBtn = ballPaymentBillingOneBtn;
    this.ballPaymentBillingOneContainer = ballPaymentBillingOneContainer;
    this.ballPaymentBillingOneTitle = ballPaymentBillingOneTitle;
    this.ballPaymentBillingSixAdFreeTitle = ballPaymentBillingSixAdFreeTitle;
    this.ballPaymentBillingSixBtn = ballPaymentBillingSixBtn;
    this.ballPaymentBillingSixContainer = ballPaymentBillingSixContainer;
    this.ballPaymentBillingSixTitle = ballPaymentBillingSixTitle;
    this.ballPaymentBillingThreeBtn = ballPaymentBillingThreeBtn;
    this.ballPaymentBillingThreeContainer = ballPaymentBillingThreeContainer;
    this.ballPaymentBillingThreeTitle = ballPaymentBillingThreeTitle;
    this.ballPaymentBillingTwoBtn = ballPaymentBillingTwoBtn;
    this.ballPaymentBillingTwoContainer = ballPaymentBillingTwoContainer;
    this.ballPaymentBillingTwoTitle = ballPaymentBillingTwoTitle;
    this.ballPaymentCloseBtn = ballPaymentCloseBtn;
    this.ballPaymentContentBallPrice = ballPaymentContentBallPrice;
    this.ballPaymentContentBallPriceTitle = ballPaymentContentBallPriceTitle;
    this.ballPaymentInfoContainer = ballPaymentInfoContainer;
    this.ballPaymentInsufficientBall = ballPaymentInsufficientBall;
    this.ballPaymentInsufficientBallTitle = ballPaymentInsufficientBallTitle;
    this.ballPaymentListContainer = ballPaymentListContainer;
    this.ballPaymentMyBallCount = ballPaymentMyBallCount;
    this.ballPaymentMyBallCountTitle = ballPaymentMyBallCountTitle;
    this.ballPaymentText = ballPaymentText;
    this.ballPaymentTitleContainer = ballPaymentTitleContainer;
    this.ballPaymentPrinorioCouponBtn = ballPaymentPrinorioCouponBtn;
    this.ballPaymentPrinorioCouponContainer = ballPaymentPrinorioCouponContainer;
    this.ballPaymentPrinorioCouponTitle = ballPaymentPrinorioCouponTitle;
    this.contentsPaymentBaseLineFive = contentsPaymentBaseLineFive;
    this.contentsPaymentBaseLineFour = contentsPaymentBaseLineFour;
    this.contentsPaymentBaseLineOne = contentsPaymentBaseLineOne;
    this.contentsPaymentBaseLineSix = contentsPaymentBaseLineSix;
    this.contentsPaymentBaseLineThree = contentsPaymentBaseLineThree;
    this.contentsPaymentBaseLineTwo = contentsPaymentBaseLineTwo;
  }

  /**
   * Uses the default component and no parent, so the inflated root is not attached anywhere and
   * gets no layout parameters from a parent.
   */
  @NonNull
  public static BottomSheetBallPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Per LayoutInflater's usual rules, attachToRoot true adds the inflated view to a non-null root,
   * while false uses root only to supply layout parameters.
   */
  @NonNull
  public static BottomSheetBallPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument form; passes the explicit component to inflateInternal together
   * with this layout's resource id and casts the result to this type.
   */
  @Deprecated
  @NonNull
  public static BottomSheetBallPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetBallPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_ball_payment, root, attachToRoot, component);
  }

  /**
   * Same as the root-taking form with root null and attachToRoot false; the one-argument inflate
   * reaches here.
   */
  @Deprecated
  @NonNull
  public static BottomSheetBallPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (BottomSheetBallPaymentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.bottom_sheet_ball_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one, using the
   * default component.
   */
  public static BottomSheetBallPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Relies on the view having been inflated from R.layout.bottom_sheet_ball_payment; the binding
   * returned by ViewDataBinding.bind is cast to this type.
   */
  @Deprecated
  public static BottomSheetBallPaymentBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomSheetBallPaymentBinding)bind(component, view, R.layout.bottom_sheet_ball_payment);
  }
}
