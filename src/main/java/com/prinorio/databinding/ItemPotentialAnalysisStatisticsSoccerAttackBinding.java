/*
 * Holds typed references to the views of the layout
 * item_potential_analysis_statistics_soccer_attack, and offers static ways to inflate that layout
 * or attach to an existing view of it. The views form five sections: ball possession, score,
 * shooting, free kick and corner kick. Each section has a ConstraintLayout container, a title, a
 * home and an away pair of background View and bar View, and two Guideline widgets. Each inflate
 * or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this
 * layout id, and the result is cast to this type. A subclass's constructor passes every view into
 * the constructor here, which stores them in final fields.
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
 * Abstract because ViewDataBinding leaves the binding lifecycle methods to a subclass. The fields
 * are public and final so callers read views directly, and none of them changes after
 * construction.
 */
public abstract class ItemPotentialAnalysisStatisticsSoccerAttackBinding extends ViewDataBinding {
  /**
   * The four away*Avg text views pair with the four home*Avg ones. Ball possession uses its own
   * pair, homeBallPossessionAvg and awayBallPossessionAvg, instead.
   */
  @NonNull
  public final TextView awayAvgCornerKick;

  @NonNull
  public final TextView awayAvgFreeKick;

  @NonNull
  public final TextView awayAvgScore;

  @NonNull
  public final TextView awayAvgShooting;

  @NonNull
  public final TextView awayBallPossessionAvg;

  /**
   * Each GraphBar has a matching GraphBg of the same side and section. Both are plain View
   * objects, and nothing in this binding sizes, positions or colors them.
   */
  @NonNull
  public final View awayBallPossessionGraphBar;

  @NonNull
  public final View awayBallPossessionGraphBg;

  /**
   * The *AvgFormula text views and *AvgMax image views exist only for the score, shooting, free
   * kick and corner kick sections; ball possession has neither.
   */
  @NonNull
  public final TextView awayCornerKickAvgFormula;

  @NonNull
  public final ImageView awayCornerKickAvgMax;

  @NonNull
  public final View awayCornerKickGraphBar;

  @NonNull
  public final View awayCornerKickGraphBg;

  @NonNull
  public final TextView awayFreeKickAvgFormula;

  @NonNull
  public final ImageView awayFreeKickAvgMax;

  @NonNull
  public final View awayFreeKickGraphBar;

  @NonNull
  public final View awayFreeKickGraphBg;

  @NonNull
  public final TextView awayScoreAvgFormula;

  @NonNull
  public final ImageView awayScoreAvgMax;

  @NonNull
  public final View awayScoreGraphBar;

  @NonNull
  public final View awayScoreGraphBg;

  @NonNull
  public final TextView awayShootingAvgFormula;

  @NonNull
  public final ImageView awayShootingAvgMax;

  @NonNull
  public final View awayShootingGraphBar;

  @NonNull
  public final View awayShootingGraphBg;

  /**
   * In the ball possession section, ballPossessionAvgLTitle and ballPossessionAvgRTitle stand
   * where the other four sections have their mPerGameL and mPerGameR text views.
   */
  @NonNull
  public final TextView ballPossessionAvgLTitle;

  @NonNull
  public final TextView ballPossessionAvgRTitle;

  /**
   * The five containers are the section roots. The outer root ConstraintLayout is not a field here
   * and is held only by the subclass, or reached through getRoot().
   */
  @NonNull
  public final ConstraintLayout ballPossessionContainer;

  @NonNull
  public final TextView ballPossessionTitle;

  @NonNull
  public final ConstraintLayout cornerKickContainer;

  @NonNull
  public final TextView cornerKickTitle;

  @NonNull
  public final ConstraintLayout freeKickContainer;

  @NonNull
  public final TextView freeKickTitle;

  /**
   * Guidelines draw nothing themselves. Each of the five sections has exactly one gl and one gr
   * Guideline field, so adding a section means adding both.
   */
  @NonNull
  public final Guideline glBallPossession;

  @NonNull
  public final Guideline glCornerKick;

  @NonNull
  public final Guideline glFreeKick;

  @NonNull
  public final Guideline glScore;

  @NonNull
  public final Guideline glShooting;

  @NonNull
  public final Guideline grBallPossession;

  @NonNull
  public final Guideline grCornerKick;

  @NonNull
  public final Guideline grFreeKick;

  @NonNull
  public final Guideline grScore;

  @NonNull
  public final Guideline grShooting;

  /**
   * The home* fields mirror the away* fields one to one: same section, same widget type, same
   * suffix.
   */
  @NonNull
  public final TextView homeAvgCornerKick;

  @NonNull
  public final TextView homeAvgFreeKick;

  @NonNull
  public final TextView homeAvgScore;

  @NonNull
  public final TextView homeAvgShooting;

  @NonNull
  public final TextView homeBallPossessionAvg;

  @NonNull
  public final View homeBallPossessionGraphBar;

  @NonNull
  public final View homeBallPossessionGraphBg;

  @NonNull
  public final TextView homeCornerKickAvgFormula;

  @NonNull
  public final ImageView homeCornerKickAvgMax;

  @NonNull
  public final View homeCornerKickGraphBar;

  @NonNull
  public final View homeCornerKickGraphBg;

  @NonNull
  public final TextView homeFreeKickAvgFormula;

  @NonNull
  public final ImageView homeFreeKickAvgMax;

  @NonNull
  public final View homeFreeKickGraphBar;

  @NonNull
  public final View homeFreeKickGraphBg;

  @NonNull
  public final TextView homeScoreAvgFormula;

  @NonNull
  public final ImageView homeScoreAvgMax;

  @NonNull
  public final View homeScoreGraphBar;

  @NonNull
  public final View homeScoreGraphBg;

  @NonNull
  public final TextView homeShootingAvgFormula;

  @NonNull
  public final ImageView homeShootingAvgMax;

  @NonNull
  public final View homeShootingGraphBar;

  @NonNull
  public final View homeShootingGraphBg;

  /**
   * The mPerGame labels come in L and R variants, four of each, one per non-possession section.
   */
  @NonNull
  public final TextView mPerGameLCornerKick;

  @NonNull
  public final TextView mPerGameLFreeKick;

  @NonNull
  public final TextView mPerGameLScore;

  @NonNull
  public final TextView mPerGameLShooting;

  @NonNull
  public final TextView mPerGameRCornerKick;

  @NonNull
  public final TextView mPerGameRFreeKick;

  @NonNull
  public final TextView mPerGameRScore;

  @NonNull
  public final TextView mPerGameRShooting;

  @NonNull
  public final ConstraintLayout scoreContainer;

  @NonNull
  public final TextView scoreTitle;

  @NonNull
  public final ConstraintLayout shootingContainer;

  @NonNull
  public final TextView shootingTitle;

  public ItemPotentialAnalysisStatisticsSoccerAttackBinding(Object _bindingComponent,
      View _root, int _localFieldCount, TextView awayAvgCornerKick, TextView awayAvgFreeKick,
      TextView awayAvgScore, TextView awayAvgShooting, TextView awayBallPossessionAvg,
      View awayBallPossessionGraphBar, View awayBallPossessionGraphBg,
      TextView awayCornerKickAvgFormula, ImageView awayCornerKickAvgMax,
      View awayCornerKickGraphBar, View awayCornerKickGraphBg, TextView awayFreeKickAvgFormula,
      ImageView awayFreeKickAvgMax, View awayFreeKickGraphBar, View awayFreeKickGraphBg,
      TextView awayScoreAvgFormula, ImageView awayScoreAvgMax, View awayScoreGraphBar,
      View awayScoreGraphBg, TextView awayShootingAvgFormula, ImageView awayShootingAvgMax,
      View awayShootingGraphBar, View awayShootingGraphBg, TextView ballPossessionAvgLTitle,
      TextView ballPossessionAvgRTitle, ConstraintLayout ballPossessionContainer,
      TextView ballPossessionTitle, ConstraintLayout cornerKickContainer,
      TextView cornerKickTitle, ConstraintLayout freeKickContainer, TextView freeKickTitle,
      Guideline glBallPossession, Guideline glCornerKick, Guideline glFreeKick, Guideline glScore,
      Guideline glShooting, Guideline grBallPossession, Guideline grCornerKick,
      Guideline grFreeKick, Guideline grScore, Guideline grShooting, TextView homeAvgCornerKick,
      TextView homeAvgFreeKick, TextView homeAvgScore, TextView homeAvgShooting,
      TextView homeBallPossessionAvg, View homeBallPossessionGraphBar,
      View homeBallPossessionGraphBg, TextView homeCornerKickAvgFormula,
      ImageView homeCornerKickAvgMax, View homeCornerKickGraphBar, View homeCornerKickGraphBg,
      TextView homeFreeKickAvgFormula, ImageView homeFreeKickAvgMax, View homeFreeKickGraphBar,
      View homeFreeKickGraphBg, TextView homeScoreAvgFormula, ImageView homeScoreAvgMax,
      View homeScoreGraphBar, View homeScoreGraphBg, TextView homeShootingAvgFormula,
      ImageView homeShootingAvgMax, View homeShootingGraphBar, View homeShootingGraphBg,
      TextView mPerGameLCornerKick, TextView mPerGameLFreeKick, TextView mPerGameLScore,
      TextView mPerGameLShooting, TextView mPerGameRCornerKick, TextView mPerGameRFreeKick,
      TextView mPerGameRScore, TextView mPerGameRShooting, ConstraintLayout scoreContainer,
      TextView scoreTitle, ConstraintLayout shootingContainer, TextView shootingTitle) {
    // Hands the base class the component, the root view and the observable field count; Java
    // requires this call before the fields below are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayAvgCornerKick = awayAvgCornerKick;
    this.awayAvgFreeKick = awayAvgFreeKick;
    this.awayAvgScore = awayAvgScore;
    this.awayAvgShooting = awayAvgShooting;
    this.awayBallPossessionAvg = awayBallPossessionAvg;
    this.awayBallPossessionGraphBar = awayBallPossessionGraphBar;
    this.awayBallPossessionGraphBg = awayBallPossessionGraphBg;
    this.awayCornerKickAvgFormula = awayCornerKickAvgFormula;
    this.awayCornerKickAvgMax = awayCornerKickAvgMax;
    this.awayCornerKickGraphBar = awayCornerKickGraphBar;
    this.awayCornerKickGraphBg = awayCornerKickGraphBg;
    this.awayFreeKickAvgFormula = awayFreeKickAvgFormula;
    this.awayFreeKickAvgMax = awayFreeKickAvgMax;
    this.awayFreeKickGraphBar = awayFreeKickGraphBar;
    this.awayFreeKickGraphBg = awayFreeKickGraphBg;
    this.awayScoreAvgFormula = awayScoreAvgFormula;
    this.awayScoreAvgMax = awayScoreAvgMax;
    this.awayScoreGraphBar = awayScoreGraphBar;
    this.awayScoreGraphBg = awayScoreGraphBg;
    this.awayShootingAvgFormula = awayShootingAvgFormula;
    this.awayShootingAvgMax = awayShootingAvgMax;
    this.awayShootingGraphBar = awayShootingGraphBar;
    this.awayShootingGraphBg = awayShootingGraphBg;
    this.ballPossessionAvgLTitle = ballPossessionAvgLTitle;
    this.ballPossessionAvgRTitle = ballPossessionAvgRTitle;
    this.ballPossessionContainer = ballPossessionContainer;
    this.ballPossessionTitle = ballPossessionTitle;
    this.cornerKickContainer = cornerKickContainer;
    this.cornerKickTitle = cornerKickTitle;
    this.freeKickContainer = freeKickContainer;
    this.freeKickTitle = freeKickTitle;
    this.glBallPossession = glBallPossession;
    this.glCornerKick = glCornerKick;
    this.glFreeKick = glFreeKick;
    this.glScore = glScore;
    this.glShooting = glShooting;
    this.grBallPossession = grBallPossession;
    this.grCornerKick = grCornerKick;
    this.grFreeKick = grFreeKick;
    this.grScore = grScore;
    this.grShooting = grShooting;
    this.homeAvgCornerKick = homeAvgCornerKick;
    this.homeAvgFreeKick = homeAvgFreeKick;
    this.homeAvgScore = homeAvgScore;
    this.homeAvgShooting = homeAvgShooting;
    this.homeBallPossessionAvg = homeBallPossessionAvg;
    this.homeBallPossessionGraphBar = homeBallPossessionGraphBar;
    this.homeBallPossessionGraphBg = homeBallPossessionGraphBg;
    this.homeCornerKickAvgFormula = homeCornerKickAvgFormula;
    this.homeCornerKickAvgMax = homeCornerKickAvgMax;
    this.homeCornerKickGraphBar = homeCornerKickGraphBar;
    this.homeCornerKickGraphBg = homeCornerKickGraphBg;
    this.homeFreeKickAvgFormula = homeFreeKickAvgFormula;
    this.homeFreeKickAvgMax = homeFreeKickAvgMax;
    this.homeFreeKickGraphBar = homeFreeKickGraphBar;
    this.homeFreeKickGraphBg = homeFreeKickGraphBg;
    this.homeScoreAvgFormula = homeScoreAvgFormula;
    this.homeScoreAvgMax = homeScoreAvgMax;
    this.homeScoreGraphBar = homeScoreGraphBar;
    this.homeScoreGraphBg = homeScoreGraphBg;
    this.homeShootingAvgFormula = homeShootingAvgFormula;
    this.homeShootingAvgMax = homeShootingAvgMax;
    this.homeShootingGraphBar = homeShootingGraphBar;
    this.homeShootingGraphBg = homeShootingGraphBg;
    this.mPerGameLCornerKick = mPerGameLCornerKick;
    this.mPerGameLFreeKick = mPerGameLFreeKick;
    this.mPerGameLScore = mPerGameLScore;
    this.mPerGameLShooting = mPerGameLShooting;
    this.mPerGameRCornerKick = mPerGameRCornerKick;
    this.mPerGameRFreeKick = mPerGameRFreeKick;
    this.mPerGameRScore = mPerGameRScore;
    this.mPerGameRShooting = mPerGameRShooting;
    this.scoreContainer = scoreContainer;
    this.scoreTitle = scoreTitle;
    this.shootingContainer = shootingContainer;
    this.shootingTitle = shootingTitle;
  }

  /**
   * Uses whatever component was set with DataBindingUtil.setDefaultComponent, which may be null
   * when none was set.
   */
  public static ItemPotentialAnalysisStatisticsSoccerAttackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated layout is added to root. With false, root only supplies
   * layout params, and the caller adds getRoot() itself.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsSoccerAttackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller pass its own component. The view should be the root of this layout, since the
   * layout id passed to ViewDataBinding.bind decides which binding is built and the cast assumes
   * this type.
   */
  @Deprecated
  public static ItemPotentialAnalysisStatisticsSoccerAttackBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemPotentialAnalysisStatisticsSoccerAttackBinding)ViewDataBinding.bind(component, view, R.layout.item_potential_analysis_statistics_soccer_attack);
  }

  /**
   * The four-argument form that every inflate(inflater, root, attachToRoot) call ends in; the
   * component decides how binding adapters are looked up.
   */
  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsSoccerAttackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemPotentialAnalysisStatisticsSoccerAttackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_statistics_soccer_attack, root, attachToRoot, component);
  }

  /**
   * Shortest form; it delegates to the two-argument overload below with the default component.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsSoccerAttackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPotentialAnalysisStatisticsSoccerAttackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated tree detached and without parent
    // layout params until the caller adds getRoot() to a parent.
    return (ItemPotentialAnalysisStatisticsSoccerAttackBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_potential_analysis_statistics_soccer_attack, null, false, component);
  }
}
