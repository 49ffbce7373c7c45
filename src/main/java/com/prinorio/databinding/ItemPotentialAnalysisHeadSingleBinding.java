/*
 * Holds typed references to the views of the item_potential_analysis_head_single layout, plus one
 * bindable ItemPotentialAnalysisSingle that a concrete subclass pushes into those views. Callers
 * get an instance through the static inflate or bind factories. These pass the layout id and a
 * binding component to ViewDataBinding and cast the result to this type. The views reach the
 * fields only through the constructor, in its fixed parameter order. After that, setItem is the
 * single entry point for data and getItem reads back what was stored.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.model.potential.ItemPotentialAnalysisSingle;

public abstract class ItemPotentialAnalysisHeadSingleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mContainerTop;

  @NonNull
  public final Guideline mGlTopL;

  @NonNull
  public final Guideline mGlTopR;

  @NonNull
  public final ImageView mHomeRunsMax;

  @NonNull
  public final ImageView mHomeScoreMax;

  @NonNull
  public final TextView mPerGame1;

  @NonNull
  public final TextView mPerGame2;

  @NonNull
  public final TextView mPerGame3;

  @NonNull
  public final TextView mPerGame4;

  @NonNull
  public final TextView mTvTitleTop;

  @NonNull
  public final TextView mTvTopHomeRuns;

  @NonNull
  public final TextView mTvTopHomeRunsTotal;

  @NonNull
  public final TextView mTvTopHomeScore;

  @NonNull
  public final TextView mTvTopHomeScoreTotal;

  @NonNull
  public final TextView mTvTopVisitRuns;

  @NonNull
  public final TextView mTvTopVisitRunsTotal;

  @NonNull
  public final TextView mTvTopVisitScore;

  @NonNull
  public final TextView mTvTopVisitScoreTotal;

  @NonNull
  public final View mViewTopHomeRuns;

  @NonNull
  public final View mViewTopHomeRunsBar;

  @NonNull
  public final View mViewTopHomeScore;

  @NonNull
  public final View mViewTopHomeScoreBar;

  @NonNull
  public final View mViewTopVisitRuns;

  @NonNull
  public final View mViewTopVisitRunsBar;

  @NonNull
  public final View mViewTopVisitScore;

  @NonNull
  public final View mViewTopVisitScoreBar;

  @NonNull
  public final ImageView mVisitRunsMax;

  @NonNull
  public final ImageView mVisitScoreMax;

  @NonNull
  public final TextView textView3;

  @Bindable
  protected ItemPotentialAnalysisSingle mItem;

  /**
   * Each argument is stored as-is in the field of the same name. A caller that passes views in a
   * different order would wire the wrong widget to a field with no error, since many parameters
   * share the TextView or View type. _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  public ItemPotentialAnalysisHeadSingleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mContainerTop, Guideline mGlTopL, Guideline mGlTopR,
      ImageView mHomeRunsMax, ImageView mHomeScoreMax, TextView mPerGame1, TextView mPerGame2,
      TextView mPerGame3, TextView mPerGame4, TextView mTvTitleTop, TextView mTvTopHomeRuns,
      TextView mTvTopHomeRunsTotal, TextView mTvTopHomeScore, TextView mTvTopHomeScoreTotal,
      TextView mTvTopVisitRuns, TextView mTvTopVisitRunsTotal, TextView mTvTopVisitScore,
      TextView mTvTopVisitScoreTotal, View mViewTopHomeRuns, View mViewTopHomeRunsBar,
      View mViewTopHomeScore, View mViewTopHomeScoreBar, View mViewTopVisitRuns,
      View mViewTopVisitRunsBar, View mViewTopVisitScore, View mViewTopVisitScoreBar,
      ImageView mVisitRunsMax, ImageView mVisitScoreMax, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainerTop = mContainerTop;
    this.mGlTopL = mGlTopL;
    this.mGlTopR = mGlTopR;
    this.mHomeRunsMax = mHomeRunsMax;
    this.mHomeScoreMax = mHomeScoreMax;
    this.mPerGame1 = mPerGame1;
    this.mPerGame2 = mPerGame2;
    this.mPerGame3 = mPerGame3;
    this.mPerGame4 = mPerGame4;
    this.mTvTitleTop = mTvTitleTop;
    this.mTvTopHomeRuns = mTvTopHomeRuns;
    this.mTvTopHomeRunsTotal = mTvTopHomeRunsTotal;
    this.mTvTopHomeScore = mTvTopHomeScore;
    this.mTvTopHomeScoreTotal = mTvTopHomeScoreTotal;
    this.mTvTopVisitRuns = mTvTopVisitRuns;
    this.mTvTopVisitRunsTotal = mTvTopVisitRunsTotal;
    this.mTvTopVisitScore = mTvTopVisitScore;
    this.mTvTopVisitScoreTotal = mTvTopVisitScoreTotal;
    this.mViewTopHomeRuns = mViewTopHomeRuns;
    this.mViewTopHomeRunsBar = mViewTopHomeRunsBar;
    this.mViewTopHomeScore = mViewTopHomeScore;
    this.mViewTopHomeScoreBar = mViewTopHomeScoreBar;
    this.mViewTopVisitRuns = mViewTopVisitRuns;
    this.mViewTopVisitRunsBar = mViewTopVisitRunsBar;
    this.mViewTopVisitScore = mViewTopVisitScore;
    this.mViewTopVisitScoreBar = mViewTopVisitScoreBar;
    this.mVisitRunsMax = mVisitRunsMax;
    this.mVisitScoreMax = mVisitScoreMax;
    this.textView3 = textView3;
  }

  /**
   * This class stores nothing and schedules nothing for the item.
   * ItemPotentialAnalysisHeadSingleBindingImpl stores it in mItem, sets dirty bit 0x1 and requests
   * a rebind.
   */
  public abstract void setItem(@Nullable ItemPotentialAnalysisSingle item);

  @Nullable
  public ItemPotentialAnalysisSingle getItem() {
    // Returns null until an item has been stored, and null again after setItem(null).
    return mItem;
  }

  /**
   * Delegates to the four-argument overload with DataBindingUtil's default component. With
   * attachToRoot true the inflated view is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemPotentialAnalysisHeadSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPotentialAnalysisHeadSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Always inflates with a null parent and attachToRoot false, so the caller has to add the
   * returned root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisHeadSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_head_single, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisHeadSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_head_single, root, attachToRoot, component);
  }

  public static ItemPotentialAnalysisHeadSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisHeadSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passing the layout id lets the base bind look up the binding class registered for that
    // layout. The cast then narrows the result to this type.
    return (ItemPotentialAnalysisHeadSingleBinding)bind(component, view, R.layout.item_potential_analysis_head_single);
  }
}
