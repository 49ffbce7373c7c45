/*
 * Holds typed references to the views of the item_potential_analysis_inner_bottom layout: two
 * constraint containers, ten text views and four bar views. It declares no bindable variable and
 * no setter, so this class never writes to the views and any content has to be set on the fields
 * directly. Instances come from the inflate or bind factories, which pass the layout id and a
 * binding component to ViewDataBinding and cast the returned binding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemPotentialAnalysisInnerBottomBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mContainerBottom;

  @NonNull
  public final ConstraintLayout mContainerParentBottom;

  @NonNull
  public final TextView mTvBarTitleC;

  @NonNull
  public final TextView mTvBarTitleS;

  @NonNull
  public final TextView mTvBottomHomeRPer;

  @NonNull
  public final TextView mTvBottomHomeRScore;

  @NonNull
  public final TextView mTvBottomHomeSPer;

  @NonNull
  public final TextView mTvBottomHomeSScore;

  @NonNull
  public final TextView mTvBottomVisitRPer;

  @NonNull
  public final TextView mTvBottomVisitRScore;

  @NonNull
  public final TextView mTvBottomVisitSPer;

  @NonNull
  public final TextView mTvBottomVisitSScore;

  @NonNull
  public final View mViewBottomHomeRBar;

  @NonNull
  public final View mViewBottomHomeSBar;

  @NonNull
  public final View mViewBottomVisitRBar;

  @NonNull
  public final View mViewBottomVisitSBar;

  /**
   * Fields are assigned in parameter order. mContainerBottom and mContainerParentBottom share a
   * type, as do the ten text views and four bars, so a swapped argument would still compile but
   * reference the wrong view.
   */
  public ItemPotentialAnalysisInnerBottomBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mContainerBottom,
      ConstraintLayout mContainerParentBottom, TextView mTvBarTitleC, TextView mTvBarTitleS,
      TextView mTvBottomHomeRPer, TextView mTvBottomHomeRScore, TextView mTvBottomHomeSPer,
      TextView mTvBottomHomeSScore, TextView mTvBottomVisitRPer, TextView mTvBottomVisitRScore,
      TextView mTvBottomVisitSPer, TextView mTvBottomVisitSScore, View mViewBottomHomeRBar,
      View mViewBottomHomeSBar, View mViewBottomVisitRBar, View mViewBottomVisitSBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainerBottom = mContainerBottom;
    this.mContainerParentBottom = mContainerParentBottom;
    this.mTvBarTitleC = mTvBarTitleC;
    this.mTvBarTitleS = mTvBarTitleS;
    this.mTvBottomHomeRPer = mTvBottomHomeRPer;
    this.mTvBottomHomeRScore = mTvBottomHomeRScore;
    this.mTvBottomHomeSPer = mTvBottomHomeSPer;
    this.mTvBottomHomeSScore = mTvBottomHomeSScore;
    this.mTvBottomVisitRPer = mTvBottomVisitRPer;
    this.mTvBottomVisitRScore = mTvBottomVisitRScore;
    this.mTvBottomVisitSPer = mTvBottomVisitSPer;
    this.mTvBottomVisitSScore = mTvBottomVisitSScore;
    this.mViewBottomHomeRBar = mViewBottomHomeRBar;
    this.mViewBottomHomeSBar = mViewBottomHomeSBar;
    this.mViewBottomVisitRBar = mViewBottomVisitRBar;
    this.mViewBottomVisitSBar = mViewBottomVisitSBar;
  }

  /**
   * Uses DataBindingUtil's default component. attachToRoot decides whether the new view is added
   * to root or root only provides layout parameters.
   */
  @NonNull
  public static ItemPotentialAnalysisInnerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach, leaving placement of the returned root to the
   * caller.
   */
  @NonNull
  public static ItemPotentialAnalysisInnerBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisInnerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the inflated root gets no layout parameters from
    // a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_inner_bottom, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisInnerBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_inner_bottom, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  public static ItemPotentialAnalysisInnerBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisInnerBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the base bind select the binding registered for this layout before the
    // result is cast to this type.
    return (ItemPotentialAnalysisInnerBottomBinding)bind(component, view, R.layout.item_potential_analysis_inner_bottom);
  }
}
