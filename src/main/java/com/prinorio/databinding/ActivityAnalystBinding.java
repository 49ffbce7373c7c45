/*
 * Holds final references to the 29 id'd views of the activity_analyst layout. These are an app bar
 * and toolbar, a profile block of image, name, rank, badge, sports and history views, a skeleton
 * container, and a preview section with three TextView tabs above a FrameLayout. Instances come
 * from the static bind and inflate factories, which pass R.layout.activity_analyst to
 * ViewDataBinding. The subclass then locates each view and hands all 29 to the constructor in one
 * call. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;

/**
 * Exposes views only; the nested binding for the layout included under skeletonAnalystProfile is
 * held privately by ActivityAnalystBindingImpl, not here.
 */
public abstract class ActivityAnalystBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout analystAppbar;

  @NonNull
  public final TextView analystBadge1;

  @NonNull
  public final TextView analystBadge2;

  @NonNull
  public final TextView analystFeedback;

  @NonNull
  public final TextView analystHitRank;

  @NonNull
  public final TextView analystName;

  /**
   * FrameLayout beneath the preview tab row; this class adds nothing to it.
   */
  @NonNull
  public final FrameLayout analystPreviewInfoContainer;

  @NonNull
  public final TextView analystPreviewMatchAnalysisBtn;

  @NonNull
  public final TextView analystPreviewMatchBettingLineBtn;

  @NonNull
  public final TextView analystPreviewMatchTotoBtn;

  @NonNull
  public final ConstraintLayout analystPreviewTabContainer;

  @NonNull
  public final ConstraintLayout analystPreviewTopContainer;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast; the same holds
   * for matchAnalysisGapLine.
   */
  @NonNull
  public final View analystProfileBaseLine;

  @NonNull
  public final ConstraintLayout analystProfileContainer;

  @NonNull
  public final ConstraintLayout analystProfileDetailContainer;

  @NonNull
  public final ConstraintLayout analystProfileHistory;

  @NonNull
  public final ConstraintLayout analystProfileHistoryCareerContainer;

  @NonNull
  public final ImageView analystProfileHistoryCareerImg;

  @NonNull
  public final TextView analystProfileHistoryCareerText;

  @NonNull
  public final ImageView analystProfileHistoryProtoImg;

  @NonNull
  public final TextView analystProfileHistoryProtoText;

  /**
   * LinearLayout inside the history block; nothing here adds children to it.
   */
  @NonNull
  public final LinearLayout analystProfileHistorySportsContainer;

  @NonNull
  public final ImageView analystProfileImg;

  @NonNull
  public final TextView analystProfileIntroduction;

  @NonNull
  public final TextView analystSalesRnk;

  @NonNull
  public final TextView analystSports;

  @NonNull
  public final View matchAnalysisGapLine;

  /**
   * LinearLayout that contains the included skeleton_analyst_profile layout, so changing its
   * visibility affects the whole included tree.
   */
  @NonNull
  public final LinearLayout skeletonAnalystProfile;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Parameters come in the same order as the field declarations above, which is alphabetical. The
   * subclass must pass views in exactly this order: thirteen of them are TextViews and five are
   * ConstraintLayouts, so a swap between two views of the same type would still compile but wire
   * the wrong view.
   */
  public ActivityAnalystBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout analystAppbar, TextView analystBadge1, TextView analystBadge2,
      TextView analystFeedback, TextView analystHitRank, TextView analystName,
      FrameLayout analystPreviewInfoContainer, TextView analystPreviewMatchAnalysisBtn,
      TextView analystPreviewMatchBettingLineBtn, TextView analystPreviewMatchTotoBtn,
      ConstraintLayout analystPreviewTabContainer, ConstraintLayout analystPreviewTopContainer,
      View analystProfileBaseLine, ConstraintLayout analystProfileContainer,
      ConstraintLayout analystProfileDetailContainer, ConstraintLayout analystProfileHistory,
      ConstraintLayout analystProfileHistoryCareerContainer, ImageView analystProfileHistoryCareerImg,
      TextView analystProfileHistoryCareerText, ImageView analystProfileHistoryProtoImg,
      TextView analystProfileHistoryProtoText, LinearLayout analystProfileHistorySportsContainer,
      ImageView analystProfileImg, TextView analystProfileIntroduction, TextView analystSalesRnk,
      TextView analystSports, View matchAnalysisGapLine, LinearLayout skeletonAnalystProfile,
      Toolbar toolbar) {
    // Fields are assigned only after super returns, so ViewDataBinding's constructor cannot see
    // them.
    super(_bindingComponent, _root, _localFieldCount);
    this.analystAppbar = analystAppbar;
    this.analystBadge1 = analystBadge1;
    this.analystBadge2 = analystBadge2;
    this.analystFeedback = analystFeedback;
    this.analystHitRank = analystHitRank;
    this.analystName = analystName;
    this.analystPreviewInfoContainer = analystPreviewInfoContainer;
    this.analystPreviewMatchAnalysisBtn = analystPreviewMatchAnalysisBtn;
    this.analystPreviewMatchBettingLineBtn = analystPreviewMatchBettingLineBtn;
    this.analystPreviewMatchTotoBtn = analystPreviewMatchTotoBtn;
    this.analystPreviewTabContainer = analystPreviewTabContainer;
    this.analystPreviewTopContainer = analystPreviewTopContainer;
    this.analystProfileBaseLine = analystProfileBaseLine;
    this.analystProfileContainer = analystProfileContainer;
    this.analystProfileDetailContainer = analystProfileDetailContainer;
    this.analystProfileHistory = analystProfileHistory;
    this.analystProfileHistoryCareerContainer = analystProfileHistoryCareerContainer;
    this.analystProfileHistoryCareerImg = analystProfileHistoryCareerImg;
    this.analystProfileHistoryCareerText = analystProfileHistoryCareerText;
    this.analystProfileHistoryProtoImg = analystProfileHistoryProtoImg;
    this.analystProfileHistoryProtoText = analystProfileHistoryProtoText;
    this.analystProfileHistorySportsContainer = analystProfileHistorySportsContainer;
    this.analystProfileImg = analystProfileImg;
    this.analystProfileIntroduction = analystProfileIntroduction;
    this.analystSalesRnk = analystSalesRnk;
    this.analystSports = analystSports;
    this.matchAnalysisGapLine = matchAnalysisGapLine;
    this.skeletonAnalystProfile = skeletonAnalystProfile;
    this.toolbar = toolbar;
  }

  /**
   * Wraps an already inflated activity_analyst view rather than inflating a new tree.
   */
  public static ActivityAnalystBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalystBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding registered for activity_analyst being a subclass of this
    // type.
    return (ActivityAnalystBinding)bind(component, view, R.layout.activity_analyst);
  }

  @Deprecated
  @NonNull
  public static ActivityAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return (ActivityAnalystBinding)inflateInternal(inflater, R.layout.activity_analyst, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnalystBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached root, meant to be attached through getRoot(),
    // for example with setContentView.
    return (ActivityAnalystBinding)inflateInternal(inflater, R.layout.activity_analyst, null, false, component);
  }
}
