/*
 * Holds typed, final references to every identified view of the layout_match_analysis_content
 * layout, so callers reach them without findViewById. Instances come from the static inflate and
 * bind factories. These pass the layout resource to ViewDataBinding, which builds the concrete
 * binding. That binding's constructor receives the already-located views and stores them here. The
 * non-deprecated factories fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * Object-component overloads, so every path ends in inflateInternal or ViewDataBinding.bind. No
 * variables or observable properties are declared, so the class carries views only.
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
 * Abstract because ViewDataBinding leaves executeBindings, setVariable and the dirty-flag hooks to
 * a subclass; this type fixes only the public view fields every caller sees.
 */
public abstract class LayoutMatchAnalysisContentBinding extends ViewDataBinding {
  /**
   * Each view field is final and NonNull: it is assigned once in the constructor from the tree
   * located at inflate or bind time, and readers rely on that view existing in the layout.
   */
  @NonNull
  public final ImageView ivHalfHandi;

  @NonNull
  public final ImageView ivHalfNormal;

  @NonNull
  public final ImageView ivHalfUnderOver;

  @NonNull
  public final ImageView ivHandi;

  @NonNull
  public final ImageView ivNormal;

  @NonNull
  public final ImageView ivOneFive;

  @NonNull
  public final ImageView ivUnderOver;

  @NonNull
  public final TextView matchAnalysisBadge1;

  @NonNull
  public final TextView matchAnalysisBadge2;

  /**
   * Typed as ConstraintLayout rather than View, so callers get ConstraintLayout methods without a
   * cast.
   */
  @NonNull
  public final ConstraintLayout matchAnalysisBubble;

  @NonNull
  public final TextView matchAnalysisBubbleBallCount;

  @NonNull
  public final TextView matchAnalysisBubbleContent;

  @NonNull
  public final ConstraintLayout matchAnalysisContainer;

  @NonNull
  public final View matchAnalysisCover;

  @NonNull
  public final View matchAnalysisGapLine;

  @NonNull
  public final ConstraintLayout matchAnalysisGradeContainer;

  @NonNull
  public final TextView matchAnalysisGradeContentOne;

  @NonNull
  public final TextView matchAnalysisGradeContentThree;

  @NonNull
  public final TextView matchAnalysisGradeContentTwo;

  @NonNull
  public final TextView matchAnalysisGradeEmptyMsg;

  @NonNull
  public final ConstraintLayout matchAnalysisHalfType;

  @NonNull
  public final TextView matchAnalysisHitRank;

  @NonNull
  public final TextView matchAnalysisMainSports;

  @NonNull
  public final TextView matchAnalysisName;

  @NonNull
  public final ConstraintLayout matchAnalysisNormalType;

  @NonNull
  public final ImageView matchAnalysisProfile;

  @NonNull
  public final TextView matchAnalysisSalesRnk;

  @NonNull
  public final ConstraintLayout matchAnalysisType;

  @NonNull
  public final TextView tvHalfHandi;

  @NonNull
  public final TextView tvHalfNormal;

  @NonNull
  public final TextView tvHalfUnderOver;

  @NonNull
  public final TextView tvHandi;

  @NonNull
  public final TextView tvNormal;

  @NonNull
  public final TextView tvOneFive;

  @NonNull
  public final TextView tvUnderOver;

  /**
   * Takes the binding component, the layout root and the count of observed local fields, then the
   * views in alphabetical order of their field names. A subclass must pass them in exactly this
   * order: neighbouring parameters share a type, so a swap still compiles but stores the wrong
   * view.
   */
  public LayoutMatchAnalysisContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivHalfHandi, ImageView ivHalfNormal, ImageView ivHalfUnderOver, ImageView ivHandi,
      ImageView ivNormal, ImageView ivOneFive, ImageView ivUnderOver, TextView matchAnalysisBadge1,
      TextView matchAnalysisBadge2, ConstraintLayout matchAnalysisBubble,
      TextView matchAnalysisBubbleBallCount, TextView matchAnalysisBubbleContent,
      ConstraintLayout matchAnalysisContainer, View matchAnalysisCover, View matchAnalysisGapLine,
      ConstraintLayout matchAnalysisGradeContainer, TextView matchAnalysisGradeContentOne,
      TextView matchAnalysisGradeContentThree, TextView matchAnalysisGradeContentTwo,
      TextView matchAnalysisGradeEmptyMsg, ConstraintLayout matchAnalysisHalfType,
      TextView matchAnalysisHitRank, TextView matchAnalysisMainSports, TextView matchAnalysisName,
      ConstraintLayout matchAnalysisNormalType, ImageView matchAnalysisProfile,
      TextView matchAnalysisSalesRnk, ConstraintLayout matchAnalysisType, TextView tvHalfHandi,
      TextView tvHalfNormal, TextView tvHalfUnderOver, TextView tvHandi, TextView tvNormal,
      TextView tvOneFive, TextView tvUnderOver) {
    // The superclass keeps the component and root and sizes its local-field observer storage from
    // _localFieldCount before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHalfHandi = ivHalfHandi;
    this.ivHalfNormal = ivHalfNormal;
    this.ivHalfUnderOver = ivHalfUnderOver;
    this.ivHandi = ivHandi;
    this.ivNormal = ivNormal;
    this.ivOneFive = ivOneFive;
    this.ivUnderOver = ivUnderOver;
    this.matchAnalysisBadge1 = matchAnalysisBadge1;
    this.matchAnalysisBadge2 = matchAnalysisBadge2;
    this.matchAnalysisBubble = matchAnalysisBubble;
    this.matchAnalysisBubbleBallCount = matchAnalysisBubbleBallCount;
    this.matchAnalysisBubbleContent = matchAnalysisBubbleContent;
    this.matchAnalysisContainer = matchAnalysisContainer;
    this.matchAnalysisCover = matchAnalysisCover;
    this.matchAnalysisGapLine = matchAnalysisGapLine;
    this.matchAnalysisGradeContainer = matchAnalysisGradeContainer;
    this.matchAnalysisGradeContentOne = matchAnalysisGradeContentOne;
    this.matchAnalysisGradeContentThree = matchAnalysisGradeContentThree;
    this.matchAnalysisGradeContentTwo = matchAnalysisGradeContentTwo;
    this.matchAnalysisGradeEmptyMsg = matchAnalysisGradeEmptyMsg;
    this.matchAnalysisHalfType = matchAnalysisHalfType;
    this.matchAnalysisHitRank = matchAnalysisHitRank;
    this.matchAnalysisMainSports = matchAnalysisMainSports;
    this.matchAnalysisName = matchAnalysisName;
    this.matchAnalysisNormalType = matchAnalysisNormalType;
    this.matchAnalysisProfile = matchAnalysisProfile;
    this.matchAnalysisSalesRnk = matchAnalysisSalesRnk;
    this.matchAnalysisType = matchAnalysisType;
    this.tvHalfHandi = tvHalfHandi;
    this.tvHalfNormal = tvHalfNormal;
    this.tvHalfUnderOver = tvHalfUnderOver;
    this.tvHandi = tvHandi;
    this.tvNormal = tvNormal;
    this.tvOneFive = tvOneFive;
    this.tvUnderOver = tvUnderOver;
  }

  /**
   * With a non-null root, the inflater uses it to build the inflated root's layout params;
   * attachToRoot true also adds the inflated view to root, so the caller must not add it again.
   */
  @NonNull
  public static LayoutMatchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMatchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library creates for it,
    // typed here by the explicit generic argument.
    return ViewDataBinding.<LayoutMatchAnalysisContentBinding>inflateInternal(inflater, R.layout.layout_match_analysis_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout params from the XML are
   * not resolved against a container; the caller adds getRoot() itself.
   */
  @NonNull
  public static LayoutMatchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMatchAnalysisContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root fixed to null and attachToRoot false.
    return ViewDataBinding.<LayoutMatchAnalysisContentBinding>inflateInternal(inflater, R.layout.layout_match_analysis_content, null, false, component);
  }

  /**
   * Wraps an already-inflated view, which must be the root of a layout_match_analysis_content
   * tree; the default component is filled in as in inflate.
   */
  public static LayoutMatchAnalysisContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMatchAnalysisContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding looked up for this layout id to this type.
    return (LayoutMatchAnalysisContentBinding)bind(component, view, R.layout.layout_match_analysis_content);
  }
}
