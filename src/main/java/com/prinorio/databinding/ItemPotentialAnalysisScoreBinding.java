/*
 * Exposes the views of the item_potential_analysis_score layout as public final fields. The
 * inflate overloads create that layout, and the bind overloads wrap an existing view. Both resolve
 * the concrete subclass through ViewDataBinding and the layout id, and the one-argument forms
 * supply DataBindingUtil's default component.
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
 * Abstract: obtain instances through inflate or bind. mContainerParentScore is the layout's root
 * view, so it is also what getRoot returns.
 */
public abstract class ItemPotentialAnalysisScoreBinding extends ViewDataBinding {
  @NonNull
  public final Guideline itemPotentialAnalysisScoreGuideline;

  @NonNull
  public final ConstraintLayout mContainerParentScore;

  @NonNull
  public final ConstraintLayout mContainerScore;

  @NonNull
  public final ImageView mImgScore;

  @NonNull
  public final TextView mTvScoreDate;

  @NonNull
  public final TextView mTvScoreHome;

  @NonNull
  public final TextView mTvScoreHomeScore;

  @NonNull
  public final TextView mTvScoreLeague;

  @NonNull
  public final TextView mTvScoreVisit;

  @NonNull
  public final TextView mTvScoreVisitScore;

  @NonNull
  public final TextView textView8;

  /**
   * The view arguments are positional and must arrive in the order the subclass casts them;
   * mismatched TextViews would compile and bind the wrong text.
   */
  public ItemPotentialAnalysisScoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline itemPotentialAnalysisScoreGuideline,
      ConstraintLayout mContainerParentScore, ConstraintLayout mContainerScore, ImageView mImgScore,
      TextView mTvScoreDate, TextView mTvScoreHome, TextView mTvScoreHomeScore,
      TextView mTvScoreLeague, TextView mTvScoreVisit, TextView mTvScoreVisitScore,
      TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPotentialAnalysisScoreGuideline = itemPotentialAnalysisScoreGuideline;
    this.mContainerParentScore = mContainerParentScore;
    this.mContainerScore = mContainerScore;
    this.mImgScore = mImgScore;
    this.mTvScoreDate = mTvScoreDate;
    this.mTvScoreHome = mTvScoreHome;
    this.mTvScoreHomeScore = mTvScoreHomeScore;
    this.mTvScoreLeague = mTvScoreLeague;
    this.mTvScoreVisit = mTvScoreVisit;
    this.mTvScoreVisitScore = mTvScoreVisitScore;
    this.textView8 = textView8;
  }

  /**
   * With attachToRoot false, a non-null root only supplies layout params, and the caller adds the
   * view itself.
   */
  @NonNull
  public static ItemPotentialAnalysisScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPotentialAnalysisScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this layout id and binds it with the component, which may be null.
    return ViewDataBinding.<ItemPotentialAnalysisScoreBinding>inflateInternal(inflater, R.layout.item_potential_analysis_score, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPotentialAnalysisScoreBinding>inflateInternal(inflater, R.layout.item_potential_analysis_score, null, false, component);
  }

  /**
   * The view must come from this layout, or the lookup by layout id will not yield this type.
   */
  public static ItemPotentialAnalysisScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisScoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the layout id resolving to a subclass of this binding.
    return (ItemPotentialAnalysisScoreBinding)bind(component, view, R.layout.item_potential_analysis_score);
  }
}
