/*
 * Abstract binding for a purchase-status panel: a title row, then win, draw and lose bars, each
 * with a title and a data TextView, inside a content container. Besides the view fields, it holds
 * two bindable variables, a RateInfo response and a RateInfoViewModel. These are read through
 * getters and written through abstract setters that the concrete subclass implements, so that each
 * write marks the binding dirty and schedules a rebind. The static inflate and bind factories
 * resolve to R.layout.layout_odds_purchase_status through ViewDataBinding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel;
import com.prinorio.ui.globalodd.model.RateInfo;

public abstract class LayoutOddsPurchaseStatusBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout purchaseStatusContentContainer;

  @NonNull
  public final ConstraintLayout purchaseStatusDrawBar;

  @NonNull
  public final TextView purchaseStatusDrawData;

  @NonNull
  public final TextView purchaseStatusDrawTitle;

  @NonNull
  public final LinearLayout purchaseStatusGap;

  @NonNull
  public final ConstraintLayout purchaseStatusLoseBar;

  @NonNull
  public final TextView purchaseStatusLoseData;

  @NonNull
  public final TextView purchaseStatusLoseTitle;

  @NonNull
  public final TextView purchaseStatusTitle;

  @NonNull
  public final ConstraintLayout purchaseStatusTitleContainer;

  @NonNull
  public final ConstraintLayout purchaseStatusWinBar;

  @NonNull
  public final TextView purchaseStatusWinData;

  @NonNull
  public final TextView purchaseStatusWinTitle;

  /**
   * Exposed only so it can be reached by ID; no binding in the concrete class writes to it.
   */
  @NonNull
  public final View view12;

  /**
   * Protected so the subclass can read it in executeBindings; assigning it directly skips the
   * dirty bit and the rebind that setResponse performs.
   */
  @Bindable
  protected RateInfo mResponse;

  /**
   * Same rule as mResponse: assign it through setViewModel so that rateType is re-observed on the
   * next rebind.
   */
  @Bindable
  protected RateInfoViewModel mViewModel;

  /**
   * The parameters come in alphabetical field order, which differs from slot order; the subclass
   * casts each slot to match this sequence.
   */
  public LayoutOddsPurchaseStatusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout purchaseStatusContentContainer, ConstraintLayout purchaseStatusDrawBar,
      TextView purchaseStatusDrawData, TextView purchaseStatusDrawTitle, LinearLayout purchaseStatusGap,
      ConstraintLayout purchaseStatusLoseBar, TextView purchaseStatusLoseData,
      TextView purchaseStatusLoseTitle, TextView purchaseStatusTitle,
      ConstraintLayout purchaseStatusTitleContainer, ConstraintLayout purchaseStatusWinBar,
      TextView purchaseStatusWinData, TextView purchaseStatusWinTitle, View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.purchaseStatusContentContainer = purchaseStatusContentContainer;
    this.purchaseStatusDrawBar = purchaseStatusDrawBar;
    this.purchaseStatusDrawData = purchaseStatusDrawData;
    this.purchaseStatusDrawTitle = purchaseStatusDrawTitle;
    this.purchaseStatusGap = purchaseStatusGap;
    this.purchaseStatusLoseBar = purchaseStatusLoseBar;
    this.purchaseStatusLoseData = purchaseStatusLoseData;
    this.purchaseStatusLoseTitle = purchaseStatusLoseTitle;
    this.purchaseStatusTitle = purchaseStatusTitle;
    this.purchaseStatusTitleContainer = purchaseStatusTitleContainer;
    this.purchaseStatusWinBar = purchaseStatusWinBar;
    this.purchaseStatusWinData = purchaseStatusWinData;
    this.purchaseStatusWinTitle = purchaseStatusWinTitle;
    this.view12 = view12;
  }

  @NonNull
  public static LayoutOddsPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOddsPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view unattached, with no parent to supply layout params.
    return ViewDataBinding.<LayoutOddsPurchaseStatusBinding>inflateInternal(inflater, R.layout.layout_odds_purchase_status, null, false, component);
  }

  @NonNull
  public static LayoutOddsPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root and attachToRoot pass through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutOddsPurchaseStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated panel is added to root.
    return ViewDataBinding.<LayoutOddsPurchaseStatusBinding>inflateInternal(inflater, R.layout.layout_odds_purchase_status, root, attachToRoot, component);
  }

  public static LayoutOddsPurchaseStatusBinding bind(@NonNull View view) {
    // Wraps an existing view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives @Nullable Object component parameter.
   * 
   * @param view The view elements.
   * @param component The binding component (or null).
   * @return The binding.
   */
  @Deprecated
  public static LayoutOddsPurchaseStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class to build; the cast relies on that class extending
    // this one.
    return (LayoutOddsPurchaseStatusBinding)bind(component, view, R.layout.layout_odds_purchase_status);
  }

  @Nullable
  public RateInfo getResponse() {
    // Returns whatever setResponse last stored, or null before the first call.
    return mResponse;
  }

  @Nullable
  public RateInfoViewModel getViewModel() {
    // Returns the last value passed to setViewModel, or null.
    return mViewModel;
  }

  /**
   * Implementations store the value and request a rebind; executeBindings reads the stored field,
   * not this argument.
   */
  public abstract void setResponse(@Nullable RateInfo response);

  /**
   * Implementations store the view model so that the next rebind registers an observer on its
   * rateType.
   */
  public abstract void setViewModel(@Nullable RateInfoViewModel viewModel);
}
