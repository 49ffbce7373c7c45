/*
 * Declares the typed handle for the free recharge layout. Each final field holds one view from
 * that layout and is handed in once through the constructor, while mViewModel holds the bound view
 * model behind an abstract setter that a concrete subclass supplies. The static inflate and bind
 * methods are the entry points. The non-deprecated ones fill in DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_free_recharge and cast the result to this type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ui.etc.freeRecharge.FreeRechargeViewModel;

public abstract class FragmentFreeRechargeBinding extends ViewDataBinding {
  /**
   * View fields are final and assigned only in the constructor, so each one keeps referring to the
   * same view object for the life of this binding.
   */
  @NonNull
  public final TextView availableBallTextView;

  @NonNull
  public final TextView availablePointTextView;

  @NonNull
  public final TextView currentPoint;

  @NonNull
  public final ConstraintLayout exchangeLayout;

  @NonNull
  public final LinearLayout havePointLayout;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final ImageView ivHavePoint;

  @NonNull
  public final LinearLayout layoutEmptyMsg;

  @NonNull
  public final ConstraintLayout layoutUpper;

  @NonNull
  public final ConstraintLayout missionButton;

  @NonNull
  public final TextView myFreeballTextView;

  @NonNull
  public final RecyclerView pointHistoryRecyclerView;

  @NonNull
  public final ImageView pointInfo;

  @NonNull
  public final ConstraintLayout pointTextLayout;

  @NonNull
  public final ConstraintLayout recyclerViewLayout;

  @NonNull
  public final TextView tvAllHistory;

  @NonNull
  public final TextView tvAvailablePoint;

  @NonNull
  public final TextView tvHavePoint1;

  @NonNull
  public final TextView tvHavePoint2;

  @NonNull
  public final TextView tvPointTerms1;

  @NonNull
  public final TextView tvPointTerms2;

  @NonNull
  public final View underLine;

  @NonNull
  public final ConstraintLayout videoButton;

  @Bindable
  protected FreeRechargeViewModel mViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable fields the
   * binding can track; the view arguments are stored by position, so a subclass must pass them in
   * exactly this parameter order.
   */
  public FragmentFreeRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableBallTextView, TextView availablePointTextView, TextView currentPoint,
      ConstraintLayout exchangeLayout, LinearLayout havePointLayout, TextView historyTitle,
      ProgressBar indicator, ImageView ivHavePoint, LinearLayout layoutEmptyMsg,
      ConstraintLayout layoutUpper, ConstraintLayout missionButton, TextView myFreeballTextView,
      RecyclerView pointHistoryRecyclerView, ImageView pointInfo,
      ConstraintLayout pointTextLayout, ConstraintLayout recyclerViewLayout, TextView tvAllHistory,
      TextView tvAvailablePoint, TextView tvHavePoint1, TextView tvHavePoint2,
      TextView tvPointTerms1, TextView tvPointTerms2, View underLine, ConstraintLayout videoButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableBallTextView = availableBallTextView;
    this.availablePointTextView = availablePointTextView;
    this.currentPoint = currentPoint;
    this.exchangeLayout = exchangeLayout;
    this.havePointLayout = havePointLayout;
    this.historyTitle = historyTitle;
    this.indicator = indicator;
    this.ivHavePoint = ivHavePoint;
    this.layoutEmptyMsg = layoutEmptyMsg;
    this.layoutUpper = layoutUpper;
    this.missionButton = missionButton;
    this.myFreeballTextView = myFreeballTextView;
    this.pointHistoryRecyclerView = pointHistoryRecyclerView;
    this.pointInfo = pointInfo;
    this.pointTextLayout = pointTextLayout;
    this.recyclerViewLayout = recyclerViewLayout;
    this.tvAllHistory = tvAllHistory;
    this.tvAvailablePoint = tvAvailablePoint;
    this.tvHavePoint1 = tvHavePoint1;
    this.tvHavePoint2 = tvHavePoint2;
    this.tvPointTerms1 = tvPointTerms1;
    this.tvPointTerms2 = tvPointTerms2;
    this.underLine = underLine;
    this.videoButton = videoButton;
  }

  /**
   * Abstract so the concrete binding can both store the model and mark its bindings dirty; writing
   * mViewModel directly would skip that refresh.
   */
  public abstract void setViewModel(@Nullable FreeRechargeViewModel viewModel);

  /**
   * Returns whatever was last passed to setViewModel, or null before the first call.
   */
  @Nullable
  public FreeRechargeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Shortcut that supplies DataBindingUtil's default component; the resulting view tree has no
   * parent.
   */
  @NonNull
  public static FragmentFreeRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false inflates a detached hierarchy, so the caller must add
    // the returned root view itself.
    return ViewDataBinding.<FragmentFreeRechargeBinding>inflateInternal(inflater, R.layout.fragment_free_recharge, null, false, component);
  }

  @NonNull
  public static FragmentFreeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component as above; root and attachToRoot are passed through, so with a
    // non-null root and true the tree is added to root, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeRechargeBinding>inflateInternal(inflater, R.layout.fragment_free_recharge, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static FragmentFreeRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_free_recharge, the layout id given to bind.
    return (FragmentFreeRechargeBinding)bind(component, view, R.layout.fragment_free_recharge);
  }
}
