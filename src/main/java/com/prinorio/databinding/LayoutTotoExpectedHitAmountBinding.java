/*
 * Exposes the four identified TextViews of R.layout.layout_toto_expected_hit_amount and the static
 * factories that inflate or bind that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to a deprecated overload. That overload hands
 * the layout id to inflateInternal or the base class bind. The constructor just keeps the views
 * passed in by position.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutTotoExpectedHitAmountBinding extends ViewDataBinding {
  /**
   * Every view field is final and non-null, assigned once by the constructor.
   */
  @NonNull
  public final TextView amountCarriedForward;

  @NonNull
  public final TextView expectedHitAmount;

  @NonNull
  public final TextView searchDate;

  @NonNull
  public final TextView totalSalesAmountAndVote;

  /**
   * The four TextViews are taken in alphabetical field order, so they must be given in that order.
   * _localFieldCount is handed unchanged to the base class.
   */
  public LayoutTotoExpectedHitAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountCarriedForward, TextView expectedHitAmount,
      TextView searchDate, TextView totalSalesAmountAndVote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountCarriedForward = amountCarriedForward;
    this.expectedHitAmount = expectedHitAmount;
    this.searchDate = searchDate;
    this.totalSalesAmountAndVote = totalSalesAmountAndVote;
  }

  @NonNull
  public static LayoutTotoExpectedHitAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToRoot false under the default
    // component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTotoExpectedHitAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root supplies only layout params. With true, the new tree is added
    // to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotoExpectedHitAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_toto_expected_hit_amount and returns its binding as
    // this type.
    return ViewDataBinding.<LayoutTotoExpectedHitAmountBinding>inflateInternal(inflater, R.layout.layout_toto_expected_hit_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTotoExpectedHitAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned view tree has no parent.
    return ViewDataBinding.<LayoutTotoExpectedHitAmountBinding>inflateInternal(inflater, R.layout.layout_toto_expected_hit_amount, null, false, component);
  }

  public static LayoutTotoExpectedHitAmountBinding bind(@NonNull View view) {
    // The view should be the root of an inflated R.layout.layout_toto_expected_hit_amount tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotoExpectedHitAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the base bind resolving this layout id to this binding type.
    return (LayoutTotoExpectedHitAmountBinding)bind(component, view, R.layout.layout_toto_expected_hit_amount);
  }
}
