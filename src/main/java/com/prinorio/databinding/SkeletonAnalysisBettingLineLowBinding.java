/*
 * Exposes the nine views of the skeleton_analysis_betting_line_low layout as final fields and
 * provides inflate and bind factories for that layout. Each default-component variant forwards to
 * the overload that takes an explicit component. Four of the views are typed only as View, three
 * as TextView and two as ConstraintLayout, so only those types' methods are available without a
 * cast.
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

public abstract class SkeletonAnalysisBettingLineLowBinding extends ViewDataBinding {

  @NonNull
  public final View skeletonBubble;

  @NonNull
  public final TextView skeletonHandi;

  /**
   * This container is the layout's root view; the subclass fills it from slot 0 of its bindings
   * array.
   */
  @NonNull
  public final ConstraintLayout skeletonLowContainer;

  @NonNull
  public final TextView skeletonNormal;

  @NonNull
  public final View skeletonRateComment;

  @NonNull
  public final View skeletonRateNickName;

  /**
   * It is typed as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View skeletonRateProfileContainer;

  @NonNull
  public final ConstraintLayout skeletonRateType;

  @NonNull
  public final TextView skeletonUnderOver;

  /**
   * The arguments after _localFieldCount are in field-name order. Consecutive View or TextView
   * parameters would accept each other's arguments without a compile error, so the order must be
   * kept exactly.
   */
  public SkeletonAnalysisBettingLineLowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View skeletonBubble, TextView skeletonHandi,
      ConstraintLayout skeletonLowContainer, TextView skeletonNormal, View skeletonRateComment,
      View skeletonRateNickName, View skeletonRateProfileContainer,
      ConstraintLayout skeletonRateType, TextView skeletonUnderOver) {
    super(_bindingComponent, _root, _localFieldCount);
    this.skeletonBubble = skeletonBubble;
    this.skeletonHandi = skeletonHandi;
    this.skeletonLowContainer = skeletonLowContainer;
    this.skeletonNormal = skeletonNormal;
    this.skeletonRateComment = skeletonRateComment;
    this.skeletonRateNickName = skeletonRateNickName;
    this.skeletonRateProfileContainer = skeletonRateProfileContainer;
    this.skeletonRateType = skeletonRateType;
    this.skeletonUnderOver = skeletonUnderOver;
  }

  @NonNull
  public static SkeletonAnalysisBettingLineLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the default-component variant; root supplies layout parameters, and attachToRoot
    // decides whether the new view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SkeletonAnalysisBettingLineLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SkeletonAnalysisBettingLineLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SkeletonAnalysisBettingLineLowBinding>inflateInternal(inflater, R.layout.skeleton_analysis_betting_line_low, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SkeletonAnalysisBettingLineLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // It passes a null parent and false, so the returned root is detached and the caller must add
    // it.
    return ViewDataBinding.<SkeletonAnalysisBettingLineLowBinding>inflateInternal(inflater, R.layout.skeleton_analysis_betting_line_low, null, false, component);
  }

  public static SkeletonAnalysisBettingLineLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SkeletonAnalysisBettingLineLowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This delegates to the base ViewDataBinding helper and casts its generic result to this type.
    return (SkeletonAnalysisBettingLineLowBinding)bind(component, view, R.layout.skeleton_analysis_betting_line_low);
  }
}
