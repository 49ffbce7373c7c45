/*
 * Exposes the 29 views of the layout_betting_line_content layout as public final fields so callers
 * can set their text, images and visibility directly. Static factories either inflate the layout
 * or bind an existing tree, and every path ends in ViewDataBinding's inflateInternal or bind with
 * this layout's id. The overloads without a component read DataBindingUtil's default component and
 * forward to the deprecated overloads that accept one.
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

public abstract class LayoutBettingLineContentBinding extends ViewDataBinding {
  /**
   * bettingLineBadge1 and bettingLineBadge2 are separate TextViews. In the layout they sit after
   * the name, hit rank and sales rank views, although here the fields are sorted alphabetically.
   */
  @NonNull
  public final TextView bettingLineBadge1;

  @NonNull
  public final TextView bettingLineBadge2;

  /**
   * bettingLineBubble is a ConstraintLayout whose content and ball count TextViews are exposed as
   * their own fields below. Callers reach those children through those fields rather than through
   * the container.
   */
  @NonNull
  public final ConstraintLayout bettingLineBubble;

  @NonNull
  public final TextView bettingLineBubbleBallCount;

  @NonNull
  public final TextView bettingLineBubbleContent;

  @NonNull
  public final ConstraintLayout bettingLineContainer;

  /**
   * bettingLineCover and bettingLineGapLine are typed only as View, so only the base View methods
   * are available without a cast.
   */
  @NonNull
  public final View bettingLineCover;

  @NonNull
  public final View bettingLineGapLine;

  /**
   * bettingLineGradeContainer groups the sports image and contents text. bettingLineGradeEmptyMsg,
   * which follows the bubble in layout order, is exposed separately.
   */
  @NonNull
  public final ConstraintLayout bettingLineGradeContainer;

  @NonNull
  public final TextView bettingLineGradeContents;

  @NonNull
  public final TextView bettingLineGradeEmptyMsg;

  @NonNull
  public final ImageView bettingLineGradeSports;

  /**
   * The HighRate, Main and Sub groups each have a ConstraintLayout container with title, rate and
   * stamp children. That lets a caller show or hide a whole group through its container field.
   */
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

  /**
   * bettingLineType is the ConstraintLayout that comes before the Main, Sub and HighRate groups in
   * layout order.
   */
  @NonNull
  public final ConstraintLayout bettingLineType;

  /**
   * All 29 views arrive in alphabetical order of field name, which is unrelated to their order in
   * the layout. Any change to the parameter list must be matched in the subclass's super call, or
   * views will be stored in the wrong fields or fail their casts.
   */
  public LayoutBettingLineContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bettingLineBadge1, TextView bettingLineBadge2,
      ConstraintLayout bettingLineBubble, TextView bettingLineBubbleBallCount,
      TextView bettingLineBubbleContent, ConstraintLayout bettingLineContainer, View bettingLineCover,
      View bettingLineGapLine, ConstraintLayout bettingLineGradeContainer,
      TextView bettingLineGradeContents, TextView bettingLineGradeEmptyMsg,
      ImageView bettingLineGradeSports, ConstraintLayout bettingLineHighRateContainer,
      TextView bettingLineHighRateRate, ImageView bettingLineHighRateStamp,
      TextView bettingLineHighRateTitle, TextView bettingLineHitRank,
      ConstraintLayout bettingLineMainContainer, TextView bettingLineMainRate,
      ImageView bettingLineMainStamp, TextView bettingLineMainTitle, TextView bettingLineName,
      ImageView bettingLineProfile, TextView bettingLineSalesRnk,
      ConstraintLayout bettingLineSubContainer, TextView bettingLineSubRate,
      ImageView bettingLineSubStamp, TextView bettingLineSubTitle,
      ConstraintLayout bettingLineType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bettingLineBadge1 = bettingLineBadge1;
    this.bettingLineBadge2 = bettingLineBadge2;
    this.bettingLineBubble = bettingLineBubble;
    this.bettingLineBubbleBallCount = bettingLineBubbleBallCount;
    this.bettingLineBubbleContent = bettingLineBubbleContent;
    this.bettingLineContainer = bettingLineContainer;
    this.bettingLineCover = bettingLineCover;
    this.bettingLineGapLine = bettingLineGapLine;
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
  }

  @NonNull
  public static LayoutBettingLineContentBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, which may be null if none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBettingLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component. attachToRoot decides whether
    // the returned root is already added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBettingLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding, typed here as the abstract
    // class.
    return ViewDataBinding.<LayoutBettingLineContentBinding>inflateInternal(inflater, R.layout.layout_betting_line_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBettingLineContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree by way of the two-argument overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBettingLineContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates without a parent, so root layout params from XML are not
    // applied yet.
    return ViewDataBinding.<LayoutBettingLineContentBinding>inflateInternal(inflater, R.layout.layout_betting_line_content, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBettingLineContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding resolved for this layout id, so view should be the root of an inflated
    // layout_betting_line_content tree.
    return (LayoutBettingLineContentBinding)bind(component, view, R.layout.layout_betting_line_content);
  }
}
