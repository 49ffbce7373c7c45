/*
 * Gives final, non-null access to the two views of skeleton_analysis_bettingline_toto_header, both
 * typed as plain View, plus inflate and bind factories for that layout. Factories without a
 * component argument fetch the default component and forward to the component-taking overloads,
 * which pass the fixed layout id to the base class.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class SkeletonAnalysisBettinglineTotoHeaderBinding extends ViewDataBinding {

  /**
   * It is typed as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View skeletonRateRoundTitle;

  @NonNull
  public final View skeletonRateSportsImg;

  /**
   * The round title comes before the sports image in this parameter list, the reverse of their
   * slot numbers in the subclass.
   */
  public SkeletonAnalysisBettinglineTotoHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skeletonRateRoundTitle, View skeletonRateSportsImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonRateRoundTitle = skeletonRateRoundTitle;
    this.skeletonRateSportsImg = skeletonRateSportsImg;
  }

  @NonNull
  public static SkeletonAnalysisBettinglineTotoHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonAnalysisBettinglineTotoHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonAnalysisBettinglineTotoHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<SkeletonAnalysisBettinglineTotoHeaderBinding>inflateInternal(inflater, R.layout.skeleton_analysis_bettingline_toto_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkeletonAnalysisBettinglineTotoHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached root view, which the caller must add to a hierarchy.
    return ViewDataBinding.<SkeletonAnalysisBettinglineTotoHeaderBinding>inflateInternal(inflater, R.layout.skeleton_analysis_bettingline_toto_header, null, false, component);
  }

  public static SkeletonAnalysisBettinglineTotoHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonAnalysisBettinglineTotoHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This casts the base helper's generic result to this type.
    return (SkeletonAnalysisBettinglineTotoHeaderBinding)bind(component, view, R.layout.skeleton_analysis_bettingline_toto_header);
  }
}
