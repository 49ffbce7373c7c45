/*
 * Binds the layout_match_analysis_free layout and holds final references to its match analysis
 * views. These include the iv and tv pairs for the full and half sections, plus rateHeader views
 * for the home name, away name, date, vs label and sport image. It also declares three string
 * properties: away name, date and home name. Their values live in protected fields read by plain
 * getters, while the setters are abstract. Instances come from the static inflate and bind
 * factories, which route to ViewDataBinding with this layout's resource id and the default
 * component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract: view fields and property storage are fixed here, but setAwayName, setDate, setHomeName
 * and the ViewDataBinding hooks must come from a subclass.
 */
public abstract class LayoutMatchAnalysisFreeBinding extends ViewDataBinding {
  /**
   * View fields are assigned once in the constructor and never reassigned; NonNull means each view
   * is expected in the layout's tree.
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

  @NonNull
  public final ConstraintLayout matchAnalysisBubble;

  @NonNull
  public final TextView matchAnalysisBubbleBallCount;

  @NonNull
  public final TextView matchAnalysisBubbleContent;

  @NonNull
  public final ConstraintLayout matchAnalysisContainer;

  /**
   * matchAnalysisCover is typed as plain View; this binding declares no matchAnalysisGapLine
   * field, so code written against LayoutMatchAnalysisContentBinding cannot read one from here.
   */
  @NonNull
  public final View matchAnalysisCover;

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

  /**
   * rateHeaderGameInfoConstraint is a ConstraintLayout and rateHeaderSportImg an ImageView; the
   * other rateHeader fields are TextViews.
   */
  @NonNull
  public final TextView rateHeaderAwayName;

  @NonNull
  public final TextView rateHeaderDate;

  @NonNull
  public final ConstraintLayout rateHeaderGameInfoConstraint;

  @NonNull
  public final TextView rateHeaderHomeName;

  @NonNull
  public final ImageView rateHeaderSportImg;

  @NonNull
  public final TextView rateHeaderVs;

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

  @Bindable
  protected String mAwayName;

  /**
   * Same contract as mAwayName: protected so a subclass setter can write it, null by default and
   * returned as is by getDate.
   */
  @Bindable
  protected String mDate;

  /**
   * Counterpart of mAwayName, read back by getHomeName.
   */
  @Bindable
  protected String mHomeName;

  /**
   * Parameters follow the field names alphabetically, so the rateHeader views fall between
   * matchAnalysisType and tvHalfHandi. Neighbouring parameters share a type, so a caller that
   * reorders them still compiles but stores the wrong view.
   */
  public LayoutMatchAnalysisFreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivHalfHandi, ImageView ivHalfNormal,
      ImageView ivHalfUnderOver, ImageView ivHandi, ImageView ivNormal, ImageView ivOneFive,
      ImageView ivUnderOver, TextView matchAnalysisBadge1, TextView matchAnalysisBadge2,
      ConstraintLayout matchAnalysisBubble, TextView matchAnalysisBubbleBallCount,
      TextView matchAnalysisBubbleContent, ConstraintLayout matchAnalysisContainer,
      View matchAnalysisCover, ConstraintLayout matchAnalysisGradeContainer,
      TextView matchAnalysisGradeContentOne, TextView matchAnalysisGradeContentThree,
      TextView matchAnalysisGradeContentTwo, TextView matchAnalysisGradeEmptyMsg,
      ConstraintLayout matchAnalysisHalfType, TextView matchAnalysisHitRank,
      TextView matchAnalysisMainSports, TextView matchAnalysisName,
      ConstraintLayout matchAnalysisNormalType, ImageView matchAnalysisProfile,
      TextView matchAnalysisSalesRnk, ConstraintLayout matchAnalysisType,
      TextView rateHeaderAwayName, TextView rateHeaderDate,
      ConstraintLayout rateHeaderGameInfoConstraint, TextView rateHeaderHomeName,
      ImageView rateHeaderSportImg, TextView rateHeaderVs, TextView tvHalfHandi,
      TextView tvHalfNormal, TextView tvHalfUnderOver, TextView tvHandi, TextView tvNormal,
      TextView tvOneFive, TextView tvUnderOver) {
    // The string properties are not constructor parameters; they keep their null defaults until a
    // setter runs.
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
    // The header views are stored like the rest; nothing in this class copies mAwayName, mDate or
    // mHomeName into them.
    this.rateHeaderAwayName = rateHeaderAwayName;
    this.rateHeaderDate = rateHeaderDate;
    this.rateHeaderGameInfoConstraint = rateHeaderGameInfoConstraint;
    this.rateHeaderHomeName = rateHeaderHomeName;
    this.rateHeaderSportImg = rateHeaderSportImg;
    this.rateHeaderVs = rateHeaderVs;
    this.tvHalfHandi = tvHalfHandi;
    this.tvHalfNormal = tvHalfNormal;
    this.tvHalfUnderOver = tvHalfUnderOver;
    this.tvHandi = tvHandi;
    this.tvNormal = tvNormal;
    this.tvOneFive = tvOneFive;
    this.tvUnderOver = tvUnderOver;
  }

  /**
   * Abstract; the subclass body is where mAwayName gets its value, and null is an allowed
   * argument.
   */
  public abstract void setAwayName(@Nullable String awayName);

  /**
   * Returns the last stored value without touching any view, so it is null before any setter call.
   */
  @Nullable
  public String getAwayName() {
    return mAwayName;
  }

  /**
   * Abstract like setAwayName; getDate returns whatever the subclass stores in mDate.
   */
  public abstract void setDate(@Nullable String date);

  @Nullable
  public String getDate() {
    return mDate;
  }

  /**
   * Abstract; getHomeName returns whatever the subclass keeps in mHomeName.
   */
  public abstract void setHomeName(@Nullable String homeName);

  @Nullable
  public String getHomeName() {
    return mHomeName;
  }

  /**
   * Uses the default component. When root is given it supplies the layout params, and attachToRoot
   * true also adds the inflated view to root.
   */
  @NonNull
  public static LayoutMatchAnalysisFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMatchAnalysisFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding the library builds for it,
    // typed by the generic argument.
    return ViewDataBinding.<LayoutMatchAnalysisFreeBinding>inflateInternal(inflater, R.layout.layout_match_analysis_free, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatchAnalysisFreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, leaving the caller to attach getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LayoutMatchAnalysisFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<LayoutMatchAnalysisFreeBinding>inflateInternal(inflater, R.layout.layout_match_analysis_free, null, false, component);
  }

  public static LayoutMatchAnalysisFreeBinding bind(@NonNull View view) {
    // The view must be the root of an inflated layout_match_analysis_free tree; the default
    // component is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMatchAnalysisFreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the ViewDataBinding looked up for this layout id to this type.
    return (LayoutMatchAnalysisFreeBinding)bind(component, view, R.layout.layout_match_analysis_free);
  }
}
