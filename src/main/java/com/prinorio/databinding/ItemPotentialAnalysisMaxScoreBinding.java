/*
 * Holds the views of the item_potential_analysis_max_score layout as public final fields, so
 * callers reach them without findViewById. The inflate overloads build that layout, and the bind
 * overloads wrap a view that was already inflated from it. Both paths end in ViewDataBinding,
 * which picks the concrete subclass and fills these fields through the constructor. The
 * one-argument forms pass DataBindingUtil's default component, which is the only way they differ
 * from the deprecated forms.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract: instances come only from inflate or bind, which return the subclass that maps the
 * views; each field is set once in the constructor.
 */
public abstract class ItemPotentialAnalysisMaxScoreBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mContainer;

  @NonNull
  public final Guideline mGlTopL;

  @NonNull
  public final Guideline mGlTopR;

  @NonNull
  public final ImageView mHomeRunsMax;

  @NonNull
  public final ImageView mHomeScoreMax;

  @NonNull
  public final TextView mTvHomeRuns;

  @NonNull
  public final TextView mTvHomeScore;

  @NonNull
  public final TextView mTvTitle;

  @NonNull
  public final TextView mTvVisitRuns;

  @NonNull
  public final TextView mTvVisitScore;

  @NonNull
  public final View mViewHomeRuns;

  @NonNull
  public final View mViewHomeRunsBar;

  @NonNull
  public final View mViewHomeScore;

  @NonNull
  public final View mViewHomeScoreBar;

  @NonNull
  public final View mViewVisitRuns;

  @NonNull
  public final View mViewVisitRunsBar;

  @NonNull
  public final View mViewVisitScore;

  @NonNull
  public final View mViewVisitScoreBar;

  @NonNull
  public final ImageView mVisitRunsMax;

  @NonNull
  public final ImageView mVisitScoreMax;

  @NonNull
  public final TextView textView3;

  /**
   * The arguments are positional, so a subclass must pass the views in exactly this order; two
   * TextViews passed in swapped order would still compile and bind the wrong views.
   */
  public ItemPotentialAnalysisMaxScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout mContainer, Guideline mGlTopL, Guideline mGlTopR,
      ImageView mHomeRunsMax, ImageView mHomeScoreMax, TextView mTvHomeRuns, TextView mTvHomeScore,
      TextView mTvTitle, TextView mTvVisitRuns, TextView mTvVisitScore, View mViewHomeRuns,
      View mViewHomeRunsBar, View mViewHomeScore, View mViewHomeScoreBar, View mViewVisitRuns,
      View mViewVisitRunsBar, View mViewVisitScore, View mViewVisitScoreBar, ImageView mVisitRunsMax,
      ImageView mVisitScoreMax, TextView textView3) {
    // Registers the component, the root view and the count of observed local fields with
    // ViewDataBinding before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainer = mContainer;
    this.mGlTopL = mGlTopL;
    this.mGlTopR = mGlTopR;
    this.mHomeRunsMax = mHomeRunsMax;
    this.mHomeScoreMax = mHomeScoreMax;
    this.mTvHomeRuns = mTvHomeRuns;
    this.mTvHomeScore = mTvHomeScore;
    this.mTvTitle = mTvTitle;
    this.mTvVisitRuns = mTvVisitRuns;
    this.mTvVisitScore = mTvVisitScore;
    this.mViewHomeRuns = mViewHomeRuns;
    this.mViewHomeRunsBar = mViewHomeRunsBar;
    this.mViewHomeScore = mViewHomeScore;
    this.mViewHomeScoreBar = mViewHomeScoreBar;
    this.mViewVisitRuns = mViewVisitRuns;
    this.mViewVisitRunsBar = mViewVisitRunsBar;
    this.mViewVisitScore = mViewVisitScore;
    this.mViewVisitScoreBar = mViewVisitScoreBar;
    this.mVisitRunsMax = mVisitRunsMax;
    this.mVisitScoreMax = mVisitScoreMax;
    this.textView3 = textView3;
  }

  /**
   * With a non-null root and attachToRoot false, LayoutInflater uses root only to build layout
   * params for the new view and does not add the view to it.
   */
  @NonNull
  public static ItemPotentialAnalysisMaxScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPotentialAnalysisMaxScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisMaxScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and binds the result with the given component; a
    // null component is accepted.
    return ViewDataBinding.<ItemPotentialAnalysisMaxScoreBinding>inflateInternal(inflater, R.layout.item_potential_analysis_max_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisMaxScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPotentialAnalysisMaxScoreBinding>inflateInternal(inflater, R.layout.item_potential_analysis_max_score, null, false, component);
  }

  /**
   * Call this on a view already inflated from this layout; the result comes back through the cast
   * in the two-argument bind.
   */
  public static ItemPotentialAnalysisMaxScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisMaxScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding from the layout id, so the cast holds only when
    // that id maps to a subclass of this type.
    return (ItemPotentialAnalysisMaxScoreBinding)bind(component, view, R.layout.item_potential_analysis_max_score);
  }
}
