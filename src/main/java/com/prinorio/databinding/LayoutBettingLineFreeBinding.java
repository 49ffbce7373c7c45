/*
 * Holds typed references to the views of the layout_betting_line_free layout, plus one bindable
 * string, round, and supplies the static entry points that create such a holder. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_betting_line_free. Each
 * bind overload ends in ViewDataBinding.bind with the same layout id. Overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent(). The concrete binding returned by the
 * library fills the fields and implements setRound.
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
 * setRound is abstract here. The subclass both stores the value and schedules the rebind that
 * writes it into the views.
 */
public abstract class LayoutBettingLineFreeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, from the argument in the same
   * position. The order of the constructor parameters therefore decides which view lands in which
   * field.
   */
  @NonNull
  public final TextView bettingLineBadge1;

  @NonNull
  public final TextView bettingLineBadge2;

  @NonNull
  public final ConstraintLayout bettingLineBubble;

  @NonNull
  public final TextView bettingLineBubbleBallCount;

  @NonNull
  public final TextView bettingLineBubbleContent;

  @NonNull
  public final ConstraintLayout bettingLineContainer;

  @NonNull
  public final View bettingLineCover;

  @NonNull
  public final ConstraintLayout bettingLineGradeContainer;

  @NonNull
  public final TextView bettingLineGradeContents;

  @NonNull
  public final TextView bettingLineGradeEmptyMsg;

  @NonNull
  public final ImageView bettingLineGradeSports;

  @NonNull
  public final ConstraintLayout bettingLineHighRateContainer;

  @NonNull
  public final TextView bettingLineHighRateRate;

  @NonNull
  public final ImageView bettingLineHighRateStamp;

  @NonNull
  public final TextView bettingLineHighRateTitle;

  @NonNull
  public final TextView bettingLineHitRank;

  @NonNull
  public final ConstraintLayout bettingLineMainContainer;

  @NonNull
  public final TextView bettingLineMainRate;

  @NonNull
  public final ImageView bettingLineMainStamp;

  @NonNull
  public final TextView bettingLineMainTitle;

  @NonNull
  public final TextView bettingLineName;

  @NonNull
  public final ImageView bettingLineProfile;

  @NonNull
  public final TextView bettingLineSalesRnk;

  @NonNull
  public final ConstraintLayout bettingLineSubContainer;

  @NonNull
  public final TextView bettingLineSubRate;

  @NonNull
  public final ImageView bettingLineSubStamp;

  @NonNull
  public final TextView bettingLineSubTitle;

  @NonNull
  public final ConstraintLayout bettingLineType;

  @NonNull
  public final TextView mTvLowTitle;

  @NonNull
  public final ConstraintLayout rateHeaderGameInfoConstraint;

  @NonNull
  public final ImageView rateHeaderSportImg;

  /**
   * Backing value for round. getRound reads it and LayoutBettingLineFreeBindingImpl.setRound
   * writes it; that setter also marks it dirty, so writing the field any other way does not update
   * the views.
   */
  @Bindable
  protected String mRound;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The views follow in alphabetical order of
   * field name, not their order in the layout. Several neighbours share a type, for example
   * bettingLineBadge1 and bettingLineBadge2, so a swapped argument still compiles but binds the
   * wrong view.
   */
  public LayoutBettingLineFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bettingLineBadge1, TextView bettingLineBadge2, ConstraintLayout bettingLineBubble,
      TextView bettingLineBubbleBallCount, TextView bettingLineBubbleContent,
      ConstraintLayout bettingLineContainer, View bettingLineCover,
      ConstraintLayout bettingLineGradeContainer, TextView bettingLineGradeContents,
      TextView bettingLineGradeEmptyMsg, ImageView bettingLineGradeSports,
      ConstraintLayout bettingLineHighRateContainer, TextView bettingLineHighRateRate,
      ImageView bettingLineHighRateStamp, TextView bettingLineHighRateTitle,
      TextView bettingLineHitRank, ConstraintLayout bettingLineMainContainer,
      TextView bettingLineMainRate, ImageView bettingLineMainStamp, TextView bettingLineMainTitle,
      TextView bettingLineName, ImageView bettingLineProfile, TextView bettingLineSalesRnk,
      ConstraintLayout bettingLineSubContainer, TextView bettingLineSubRate,
      ImageView bettingLineSubStamp, TextView bettingLineSubTitle,
      ConstraintLayout bettingLineType, TextView mTvLowTitle,
      ConstraintLayout rateHeaderGameInfoConstraint, ImageView rateHeaderSportImg) {
    // The superclass is initialized first. The assignments after it only copy references and do no
    // view lookups.
    super(_bindingComponent, _root, _localFieldCount);
    this.bettingLineBadge1 = bettingLineBadge1;
    this.bettingLineBadge2 = bettingLineBadge2;
    this.bettingLineBubble = bettingLineBubble;
    this.bettingLineBubbleBallCount = bettingLineBubbleBallCount;
    this.bettingLineBubbleContent = bettingLineBubbleContent;
    this.bettingLineContainer = bettingLineContainer;
    this.bettingLineCover = bettingLineCover;
    this.bettingLineGradeContainer = bettingLineGradeContainer;
    this.bettingLineGradeContents = bettingLineGradeContents;
    this.bettingLineGradeEmptyMsg = bettingLineGradeEmptyMsg;
    this.bettingLineGradeSports = bettingLineGradeSports;
    this.bettingLineHighRateContainer = bettingLineHighRateContainer;
    this.bettingLineHighRateRate = bettingLineHighRateRate;
    this.bettingLineHighRateStamp = bettingLineHighRateStamp;
    this.bettingLineHighRateTitle = bettingLineHighRateTitle;
    this.bettingLineHitRank = bettingLineHitRank;
    this.bettingLineMainContainer = bettingLineMainContainer;
    this.bettingLineMainRate = bettingLineMainRate;
    this.bettingLineMainStamp = bettingLineMainStamp;
    this.bettingLineMainTitle = bettingLineMainTitle;
    this.bettingLineName = bettingLineName;
    this.bettingLineProfile = bettingLineProfile;
    this.bettingLineSalesRnk = bettingLineSalesRnk;
    this.bettingLineSubContainer = bettingLineSubContainer;
    this.bettingLineSubRate = bettingLineSubRate;
    this.bettingLineSubStamp = bettingLineSubStamp;
    this.bettingLineSubTitle = bettingLineSubTitle;
    this.bettingLineType = bettingLineType;
    this.mTvLowTitle = mTvLowTitle;
    this.rateHeaderGameInfoConstraint = rateHeaderGameInfoConstraint;
    this.rateHeaderSportImg = rateHeaderSportImg;
  }

  /**
   * The subclass stores the string in mRound, sets its dirty bit and requests a rebind. The
   * visible text changes only when bindings next run, not at this call.
   */
  public abstract void setRound(@Nullable String round);

  /**
   * Returns the last value given to setRound, or null if it was never called. It reads the field
   * only and never consults the views.
   */
  @Nullable
  public String getRound() {
    return mRound;
  }

  /**
   * Inflates without a parent by delegating to the two-argument overload with the default
   * component.
   */
  @NonNull
  public static LayoutBettingLineFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToParent is true the inflated root is added to parent; when it is false, parent
   * only supplies layout params. The default component is filled in before delegating.
   */
  @NonNull
  public static LayoutBettingLineFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The other inflate paths end here or in the null-parent variant below. inflateInternal inflates
   * R.layout.layout_betting_line_free and returns its binding, typed by the explicit type
   * argument.
   */
  @Deprecated
  @NonNull
  public static LayoutBettingLineFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBettingLineFreeBinding>inflateInternal(inflater, R.layout.layout_betting_line_free, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form, with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static LayoutBettingLineFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBettingLineFreeBinding>inflateInternal(inflater, R.layout.layout_betting_line_free, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating new views.
   */
  public static LayoutBettingLineFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBettingLineFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The argument order (component, view, layout id) selects ViewDataBinding's static bind rather
    // than this class's own overloads. The result is cast to this type.
    return (LayoutBettingLineFreeBinding)bind(component, view, R.layout.layout_betting_line_free);
  }
}
