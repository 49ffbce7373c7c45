/*
 * Holds typed references to every view of the item_potential_analysis_head_mid layout plus one
 * bindable ItemPotentialAnalysisTotalScore, so callers reach views as fields instead of looking
 * them up by id and hand data over through setItem. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that single layout id, and the
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent first. The
 * view fields come in parallel sets marked by Top, Mid and Bot or by no suffix, Mid and Bot.
 * setItem has no body here, so a concrete subclass decides how the model reaches the views, while
 * getItem only reads the stored field.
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
import com.prinorio.model.potential.ItemPotentialAnalysisTotalScore;

/**
 * Abstract because setItem has no body; the static inflate and bind methods return an instance of
 * whatever concrete subclass the data binding library maps to this layout id.
 */
public abstract class ItemPotentialAnalysisHeadMidBinding extends ViewDataBinding {
  /**
   * The three sub-title TextViews are named Bottom, Mid and Top; like every view field here each
   * is final and assigned once in the constructor, so it keeps pointing at the same inflated view
   * for the life of this binding.
   */
  @NonNull
  public final TextView itemPotentialAnalysisHeadMidBottomSubTitle;

  @NonNull
  public final TextView itemPotentialAnalysisHeadMidMidSubTitle;

  @NonNull
  public final TextView itemPotentialAnalysisHeadMidTopSubTitle;

  /**
   * Three ConstraintLayout containers, one each for the Bot, Mid and Top sets.
   */
  @NonNull
  public final ConstraintLayout mContainerBot;

  @NonNull
  public final ConstraintLayout mContainerMid;

  @NonNull
  public final ConstraintLayout mContainerTop;

  /**
   * Six Guidelines in L and R pairs; every name contains Top, and the Bot and Mid forms add that
   * suffix, so match fields by suffix rather than by the Top in the name.
   */
  @NonNull
  public final Guideline mGlTopL;

  @NonNull
  public final Guideline mGlTopLBot;

  @NonNull
  public final Guideline mGlTopLMid;

  @NonNull
  public final Guideline mGlTopR;

  @NonNull
  public final Guideline mGlTopRBot;

  @NonNull
  public final Guideline mGlTopRMid;

  /**
   * ImageViews ending in Max: Home and Visit each have a Runs and a Score image in unsuffixed, Bot
   * and Mid forms, twelve in all, with the Visit six further down starting at mVisitRunsMax.
   */
  @NonNull
  public final ImageView mHomeRunsMax;

  @NonNull
  public final ImageView mHomeRunsMaxBot;

  @NonNull
  public final ImageView mHomeRunsMaxMid;

  @NonNull
  public final ImageView mHomeScoreMax;

  @NonNull
  public final ImageView mHomeScoreMaxBot;

  @NonNull
  public final ImageView mHomeScoreMaxMid;

  /**
   * Twelve TextViews numbered 1 to 4, each number present in unsuffixed, Bot and Mid forms.
   */
  @NonNull
  public final TextView mPerGame1;

  @NonNull
  public final TextView mPerGame1Bot;

  @NonNull
  public final TextView mPerGame1Mid;

  @NonNull
  public final TextView mPerGame2;

  @NonNull
  public final TextView mPerGame2Bot;

  @NonNull
  public final TextView mPerGame2Mid;

  @NonNull
  public final TextView mPerGame3;

  @NonNull
  public final TextView mPerGame3Bot;

  @NonNull
  public final TextView mPerGame3Mid;

  @NonNull
  public final TextView mPerGame4;

  @NonNull
  public final TextView mPerGame4Bot;

  @NonNull
  public final TextView mPerGame4Mid;

  /**
   * For each of HomeRuns, HomeScore, VisitRuns and VisitScore the Bot set has a value TextView and
   * a matching Total TextView, eight fields in all; the Mid and Top blocks below repeat the same
   * eight names.
   */
  @NonNull
  public final TextView mTvBotHomeRuns;

  @NonNull
  public final TextView mTvBotHomeRunsTotal;

  @NonNull
  public final TextView mTvBotHomeScore;

  @NonNull
  public final TextView mTvBotHomeScoreTotal;

  @NonNull
  public final TextView mTvBotVisitRuns;

  @NonNull
  public final TextView mTvBotVisitRunsTotal;

  @NonNull
  public final TextView mTvBotVisitScore;

  @NonNull
  public final TextView mTvBotVisitScoreTotal;

  @NonNull
  public final TextView mTvMidHomeRuns;

  @NonNull
  public final TextView mTvMidHomeRunsTotal;

  @NonNull
  public final TextView mTvMidHomeScore;

  @NonNull
  public final TextView mTvMidHomeScoreTotal;

  @NonNull
  public final TextView mTvMidVisitRuns;

  @NonNull
  public final TextView mTvMidVisitRunsTotal;

  @NonNull
  public final TextView mTvMidVisitScore;

  @NonNull
  public final TextView mTvMidVisitScoreTotal;

  /**
   * One title TextView for each of the Bot, Mid and Top sets.
   */
  @NonNull
  public final TextView mTvTitleBot;

  @NonNull
  public final TextView mTvTitleMid;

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

  /**
   * Plain View fields pair a base view with a Bar view for each runs or score value; the Bot set
   * has eight and no line view, while Mid and Top each add one Line view, mViewMidLine and
   * mViewTopLine.
   */
  @NonNull
  public final View mViewBotHomeRuns;

  @NonNull
  public final View mViewBotHomeRunsBar;

  @NonNull
  public final View mViewBotHomeScore;

  @NonNull
  public final View mViewBotHomeScoreBar;

  @NonNull
  public final View mViewBotVisitRuns;

  @NonNull
  public final View mViewBotVisitRunsBar;

  @NonNull
  public final View mViewBotVisitScore;

  @NonNull
  public final View mViewBotVisitScoreBar;

  @NonNull
  public final View mViewMidHomeRuns;

  @NonNull
  public final View mViewMidHomeRunsBar;

  @NonNull
  public final View mViewMidHomeScore;

  @NonNull
  public final View mViewMidHomeScoreBar;

  @NonNull
  public final View mViewMidLine;

  @NonNull
  public final View mViewMidVisitRuns;

  @NonNull
  public final View mViewMidVisitRunsBar;

  @NonNull
  public final View mViewMidVisitScore;

  @NonNull
  public final View mViewMidVisitScoreBar;

  @NonNull
  public final View mViewTopHomeRuns;

  @NonNull
  public final View mViewTopHomeRunsBar;

  @NonNull
  public final View mViewTopHomeScore;

  @NonNull
  public final View mViewTopHomeScoreBar;

  @NonNull
  public final View mViewTopLine;

  @NonNull
  public final View mViewTopVisitRuns;

  @NonNull
  public final View mViewTopVisitRunsBar;

  @NonNull
  public final View mViewTopVisitScore;

  @NonNull
  public final View mViewTopVisitScoreBar;

  /**
   * Visit counterparts of the Home Max images above, in the same unsuffixed, Bot and Mid forms.
   */
  @NonNull
  public final ImageView mVisitRunsMax;

  @NonNull
  public final ImageView mVisitRunsMaxBot;

  @NonNull
  public final ImageView mVisitRunsMaxMid;

  @NonNull
  public final ImageView mVisitScoreMax;

  @NonNull
  public final ImageView mVisitScoreMaxBot;

  @NonNull
  public final ImageView mVisitScoreMaxMid;

  @Bindable
  protected ItemPotentialAnalysisTotalScore mItem;

  /**
   * Takes the binding component, the layout root, the count of observed local fields and then
   * every view in field declaration order; many parameters share a type, so a swapped argument
   * would still compile yet point a field at the wrong view.
   */
  public ItemPotentialAnalysisHeadMidBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemPotentialAnalysisHeadMidBottomSubTitle,
      TextView itemPotentialAnalysisHeadMidMidSubTitle,
      TextView itemPotentialAnalysisHeadMidTopSubTitle, ConstraintLayout mContainerBot,
      ConstraintLayout mContainerMid, ConstraintLayout mContainerTop, Guideline mGlTopL,
      Guideline mGlTopLBot, Guideline mGlTopLMid, Guideline mGlTopR, Guideline mGlTopRBot,
      Guideline mGlTopRMid, ImageView mHomeRunsMax, ImageView mHomeRunsMaxBot,
      ImageView mHomeRunsMaxMid, ImageView mHomeScoreMax, ImageView mHomeScoreMaxBot,
      ImageView mHomeScoreMaxMid, TextView mPerGame1, TextView mPerGame1Bot, TextView mPerGame1Mid,
      TextView mPerGame2, TextView mPerGame2Bot, TextView mPerGame2Mid, TextView mPerGame3,
      TextView mPerGame3Bot, TextView mPerGame3Mid, TextView mPerGame4, TextView mPerGame4Bot,
      TextView mPerGame4Mid, TextView mTvBotHomeRuns, TextView mTvBotHomeRunsTotal,
      TextView mTvBotHomeScore, TextView mTvBotHomeScoreTotal, TextView mTvBotVisitRuns,
      TextView mTvBotVisitRunsTotal, TextView mTvBotVisitScore, TextView mTvBotVisitScoreTotal,
      TextView mTvMidHomeRuns, TextView mTvMidHomeRunsTotal, TextView mTvMidHomeScore,
      TextView mTvMidHomeScoreTotal, TextView mTvMidVisitRuns, TextView mTvMidVisitRunsTotal,
      TextView mTvMidVisitScore, TextView mTvMidVisitScoreTotal, TextView mTvTitleBot,
      TextView mTvTitleMid, TextView mTvTitleTop, TextView mTvTopHomeRuns,
      TextView mTvTopHomeRunsTotal, TextView mTvTopHomeScore, TextView mTvTopHomeScoreTotal,
      TextView mTvTopVisitRuns, TextView mTvTopVisitRunsTotal, TextView mTvTopVisitScore,
      TextView mTvTopVisitScoreTotal, View mViewBotHomeRuns, View mViewBotHomeRunsBar,
      View mViewBotHomeScore, View mViewBotHomeScoreBar, View mViewBotVisitRuns,
      View mViewBotVisitRunsBar, View mViewBotVisitScore, View mViewBotVisitScoreBar,
      View mViewMidHomeRuns, View mViewMidHomeRunsBar, View mViewMidHomeScore,
      View mViewMidHomeScoreBar, View mViewMidLine, View mViewMidVisitRuns,
      View mViewMidVisitRunsBar, View mViewMidVisitScore, View mViewMidVisitScoreBar,
      View mViewTopHomeRuns, View mViewTopHomeRunsBar, View mViewTopHomeScore,
      View mViewTopHomeScoreBar, View mViewTopLine, View mViewTopVisitRuns,
      View mViewTopVisitRunsBar, View mViewTopVisitScore, View mViewTopVisitScoreBar,
      ImageView mVisitRunsMax, ImageView mVisitRunsMaxBot, ImageView mVisitRunsMaxMid,
      ImageView mVisitScoreMax, ImageView mVisitScoreMaxBot, ImageView mVisitScoreMaxMid) {
    // The base class is set up first with the root view, the component and room for
    // _localFieldCount observed fields, before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemPotentialAnalysisHeadMidBottomSubTitle = itemPotentialAnalysisHeadMidBottomSubTitle;
    this.itemPotentialAnalysisHeadMidMidSubTitle = itemPotentialAnalysisHeadMidMidSubTitle;
    this.itemPotentialAnalysisHeadMidTopSubTitle = itemPotentialAnalysisHeadMidTopSubTitle;
    this.mContainerBot = mContainerBot;
    this.mContainerMid = mContainerMid;
    this.mContainerTop = mContainerTop;
    this.mGlTopL = mGlTopL;
    this.mGlTopLBot = mGlTopLBot;
    this.mGlTopLMid = mGlTopLMid;
    this.mGlTopR = mGlTopR;
    this.mGlTopRBot = mGlTopRBot;
    this.mGlTopRMid = mGlTopRMid;
    this.mHomeRunsMax = mHomeRunsMax;
    this.mHomeRunsMaxBot = mHomeRunsMaxBot;
    this.mHomeRunsMaxMid = mHomeRunsMaxMid;
    this.mHomeScoreMax = mHomeScoreMax;
    this.mHomeScoreMaxBot = mHomeScoreMaxBot;
    this.mHomeScoreMaxMid = mHomeScoreMaxMid;
    this.mPerGame1 = mPerGame1;
    this.mPerGame1Bot = mPerGame1Bot;
    this.mPerGame1Mid = mPerGame1Mid;
    this.mPerGame2 = mPerGame2;
    this.mPerGame2Bot = mPerGame2Bot;
    this.mPerGame2Mid = mPerGame2Mid;
    this.mPerGame3 = mPerGame3;
    this.mPerGame3Bot = mPerGame3Bot;
    this.mPerGame3Mid = mPerGame3Mid;
    this.mPerGame4 = mPerGame4;
    this.mPerGame4Bot = mPerGame4Bot;
    this.mPerGame4Mid = mPerGame4Mid;
    this.mTvBotHomeRuns = mTvBotHomeRuns;
    this.mTvBotHomeRunsTotal = mTvBotHomeRunsTotal;
    this.mTvBotHomeScore = mTvBotHomeScore;
    this.mTvBotHomeScoreTotal = mTvBotHomeScoreTotal;
    this.mTvBotVisitRuns = mTvBotVisitRuns;
    this.mTvBotVisitRunsTotal = mTvBotVisitRunsTotal;
    this.mTvBotVisitScore = mTvBotVisitScore;
    this.mTvBotVisitScoreTotal = mTvBotVisitScoreTotal;
    this.mTvMidHomeRuns = mTvMidHomeRuns;
    this.mTvMidHomeRunsTotal = mTvMidHomeRunsTotal;
    this.mTvMidHomeScore = mTvMidHomeScore;
    this.mTvMidHomeScoreTotal = mTvMidHomeScoreTotal;
    this.mTvMidVisitRuns = mTvMidVisitRuns;
    this.mTvMidVisitRunsTotal = mTvMidVisitRunsTotal;
    this.mTvMidVisitScore = mTvMidVisitScore;
    this.mTvMidVisitScoreTotal = mTvMidVisitScoreTotal;
    this.mTvTitleBot = mTvTitleBot;
    this.mTvTitleMid = mTvTitleMid;
    this.mTvTitleTop = mTvTitleTop;
    this.mTvTopHomeRuns = mTvTopHomeRuns;
    this.mTvTopHomeRunsTotal = mTvTopHomeRunsTotal;
    this.mTvTopHomeScore = mTvTopHomeScore;
    this.mTvTopHomeScoreTotal = mTvTopHomeScoreTotal;
    this.mTvTopVisitRuns = mTvTopVisitRuns;
    this.mTvTopVisitRunsTotal = mTvTopVisitRunsTotal;
    this.mTvTopVisitScore = mTvTopVisitScore;
    this.mTvTopVisitScoreTotal = mTvTopVisitScoreTotal;
    this.mViewBotHomeRuns = mViewBotHomeRuns;
    this.mViewBotHomeRunsBar = mViewBotHomeRunsBar;
    this.mViewBotHomeScore = mViewBotHomeScore;
    this.mViewBotHomeScoreBar = mViewBotHomeScoreBar;
    this.mViewBotVisitRuns = mViewBotVisitRuns;
    this.mViewBotVisitRunsBar = mViewBotVisitRunsBar;
    this.mViewBotVisitScore = mViewBotVisitScore;
    this.mViewBotVisitScoreBar = mViewBotVisitScoreBar;
    this.mViewMidHomeRuns = mViewMidHomeRuns;
    this.mViewMidHomeRunsBar = mViewMidHomeRunsBar;
    this.mViewMidHomeScore = mViewMidHomeScore;
    this.mViewMidHomeScoreBar = mViewMidHomeScoreBar;
    this.mViewMidLine = mViewMidLine;
    this.mViewMidVisitRuns = mViewMidVisitRuns;
    this.mViewMidVisitRunsBar = mViewMidVisitRunsBar;
    this.mViewMidVisitScore = mViewMidVisitScore;
    this.mViewMidVisitScoreBar = mViewMidVisitScoreBar;
    this.mViewTopHomeRuns = mViewTopHomeRuns;
    this.mViewTopHomeRunsBar = mViewTopHomeRunsBar;
    this.mViewTopHomeScore = mViewTopHomeScore;
    this.mViewTopHomeScoreBar = mViewTopHomeScoreBar;
    this.mViewTopLine = mViewTopLine;
    this.mViewTopVisitRuns = mViewTopVisitRuns;
    this.mViewTopVisitRunsBar = mViewTopVisitRunsBar;
    this.mViewTopVisitScore = mViewTopVisitScore;
    this.mViewTopVisitScoreBar = mViewTopVisitScoreBar;
    this.mVisitRunsMax = mVisitRunsMax;
    this.mVisitRunsMaxBot = mVisitRunsMaxBot;
    this.mVisitRunsMaxMid = mVisitRunsMaxMid;
    this.mVisitScoreMax = mVisitScoreMax;
    this.mVisitScoreMaxBot = mVisitScoreMaxBot;
    this.mVisitScoreMaxMid = mVisitScoreMaxMid;
  }

  /**
   * Only the signature lives here; the concrete subclass supplies how item is stored and applied,
   * and the Nullable annotation lets callers pass null to clear the model.
   */
  public abstract void setItem(@Nullable ItemPotentialAnalysisTotalScore item);

  /**
   * Returns the stored model reference itself, or null when none has been stored.
   */
  @Nullable
  public ItemPotentialAnalysisTotalScore getItem() {
    return mItem;
  }

  /**
   * Builds the view with no parent and without attaching it, using the default component; with a
   * null root, LayoutInflater does not turn the root element's layout_ attributes into
   * LayoutParams, so whoever adds the view must supply them.
   */
  @NonNull
  public static ItemPotentialAnalysisHeadMidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent as root with attachToRoot false lets LayoutInflater build LayoutParams that
   * fit that parent while leaving the adding of the view to the caller; with true the view is
   * added to root straight away.
   */
  @NonNull
  public static ItemPotentialAnalysisHeadMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The single place that inflates R.layout.item_potential_analysis_head_mid with a parent; the
   * non-deprecated overloads reach it after calling DataBindingUtil.getDefaultComponent, which
   * returns null when no default component has been set.
   */
  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisHeadMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument only fixes the static return type; the object built is the
    // binding class the library maps to this layout id.
    return ViewDataBinding.<ItemPotentialAnalysisHeadMidBinding>inflateInternal(inflater, R.layout.item_potential_analysis_head_mid, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null root and attachToRoot false, so the resulting view
   * is never added to a parent here.
   */
  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisHeadMidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPotentialAnalysisHeadMidBinding>inflateInternal(inflater, R.layout.item_potential_analysis_head_mid, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout, for example one inflated without
   * data binding, using the default component.
   */
  public static ItemPotentialAnalysisHeadMidBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisHeadMidBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind passes the component, view and layout id on to DataBindingUtil, which
    // builds the binding class mapped to that id over the existing views; the cast holds because
    // that mapped class is a subclass of this one.
    return (ItemPotentialAnalysisHeadMidBinding)bind(component, view, R.layout.item_potential_analysis_head_mid);
  }
}
