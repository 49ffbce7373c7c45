/*
 * Keeps direct references to the 80 views of item_potential_analysis_statistics_soccer_defence, so
 * callers can fill the layout without looking views up. The fields repeat one pattern for five
 * names: Conceded, Fouls, RedCards, ShotsBlocked and YellowCards. Each name has a ConstraintLayout
 * container with a title, two Guidelines gl and gr, and mPerGame TextViews L and R. For both home
 * and away, each name also has an Avg TextView, an AvgFormula TextView, an AvgMax ImageView, and a
 * GraphBar and GraphBg pair of plain Views. The static inflate and bind factories pass the layout
 * id to ViewDataBinding, and the protected constructor takes all 80 views by position.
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

public abstract class ItemPotentialAnalysisStatisticsSoccerDefenceBinding extends ViewDataBinding {
  /**
   * Away Avg TextViews come first, one per name in the order Conceded, Fouls, RedCards,
   * ShotsBlocked, YellowCards. Every other per-name group below uses the same order, because the
   * fields are sorted alphabetically.
   */
  @NonNull
  public final TextView awayAvgConceded;

  @NonNull
  public final TextView awayAvgFouls;

  @NonNull
  public final TextView awayAvgRedCards;

  @NonNull
  public final TextView awayAvgShotsBlocked;

  @NonNull
  public final TextView awayAvgYellowCards;

  /**
   * For each name, the away side has four more views: the AvgFormula TextView, the AvgMax
   * ImageView, and the GraphBar and GraphBg Views. This Conceded block is repeated for Fouls,
   * RedCards, ShotsBlocked and YellowCards.
   */
  @NonNull
  public final TextView awayConcededAvgFormula;

  @NonNull
  public final ImageView awayConcededAvgMax;

  /**
   * GraphBar and GraphBg are typed as plain View. Without a cast, only View methods such as
   * visibility, size and layout parameters are available on them.
   */
  @NonNull
  public final View awayConcededGraphBar;

  @NonNull
  public final View awayConcededGraphBg;

  @NonNull
  public final TextView awayFoulsAvgFormula;

  @NonNull
  public final ImageView awayFoulsAvgMax;

  @NonNull
  public final View awayFoulsGraphBar;

  @NonNull
  public final View awayFoulsGraphBg;

  @NonNull
  public final TextView awayRedCardsAvgFormula;

  @NonNull
  public final ImageView awayRedCardsAvgMax;

  @NonNull
  public final View awayRedCardsGraphBar;

  @NonNull
  public final View awayRedCardsGraphBg;

  @NonNull
  public final TextView awayShotsBlockedAvgFormula;

  @NonNull
  public final ImageView awayShotsBlockedAvgMax;

  @NonNull
  public final View awayShotsBlockedGraphBar;

  @NonNull
  public final View awayShotsBlockedGraphBg;

  @NonNull
  public final TextView awayYellowCardsAvgFormula;

  @NonNull
  public final ImageView awayYellowCardsAvgMax;

  @NonNull
  public final View awayYellowCardsGraphBar;

  @NonNull
  public final View awayYellowCardsGraphBg;

  /**
   * Only Conceded and Fouls have their container and title here. The RedCards, ShotsBlocked and
   * YellowCards pairs come near the end, because the fields follow alphabetical order.
   */
  @NonNull
  public final ConstraintLayout concededContainer;

  @NonNull
  public final TextView concededTitle;

  @NonNull
  public final ConstraintLayout foulsContainer;

  @NonNull
  public final TextView foulsTitle;

  /**
   * There are five gl Guidelines and five gr Guidelines, one of each per name. ConstraintLayout
   * Guidelines can be moved at run time, for example with Guideline.setGuidelinePercent, and views
   * constrained to them follow.
   */
  @NonNull
  public final Guideline glConceded;

  @NonNull
  public final Guideline glFouls;

  @NonNull
  public final Guideline glRedCards;

  @NonNull
  public final Guideline glShotsBlocked;

  @NonNull
  public final Guideline glYellowCards;

  @NonNull
  public final Guideline grConceded;

  @NonNull
  public final Guideline grFouls;

  @NonNull
  public final Guideline grRedCards;

  @NonNull
  public final Guideline grShotsBlocked;

  @NonNull
  public final Guideline grYellowCards;

  /**
   * The home group mirrors the away group field for field: five Avg TextViews, then four views per
   * name in the same name order.
   */
  @NonNull
  public final TextView homeAvgConceded;

  @NonNull
  public final TextView homeAvgFouls;

  @NonNull
  public final TextView homeAvgRedCards;

  @NonNull
  public final TextView homeAvgShotsBlocked;

  @NonNull
  public final TextView homeAvgYellowCards;

  @NonNull
  public final TextView homeConcededAvgFormula;

  @NonNull
  public final ImageView homeConcededAvgMax;

  @NonNull
  public final View homeConcededGraphBar;

  @NonNull
  public final View homeConcededGraphBg;

  @NonNull
  public final TextView homeFoulsAvgFormula;

  @NonNull
  public final ImageView homeFoulsAvgMax;

  @NonNull
  public final View homeFoulsGraphBar;

  @NonNull
  public final View homeFoulsGraphBg;

  @NonNull
  public final TextView homeRedCardsAvgFormula;

  @NonNull
  public final ImageView homeRedCardsAvgMax;

  @NonNull
  public final View homeRedCardsGraphBar;

  @NonNull
  public final View homeRedCardsGraphBg;

  @NonNull
  public final TextView homeShotsBlockedAvgFormula;

  @NonNull
  public final ImageView homeShotsBlockedAvgMax;

  @NonNull
  public final View homeShotsBlockedGraphBar;

  @NonNull
  public final View homeShotsBlockedGraphBg;

  @NonNull
  public final TextView homeYellowCardsAvgFormula;

  @NonNull
  public final ImageView homeYellowCardsAvgMax;

  @NonNull
  public final View homeYellowCardsGraphBar;

  @NonNull
  public final View homeYellowCardsGraphBg;

  /**
   * The mPerGame TextViews come in an L set and an R set of five each. Despite the m prefix, they
   * are public final fields like every other view reference here.
   */
  @NonNull
  public final TextView mPerGameLConceded;

  @NonNull
  public final TextView mPerGameLFouls;

  @NonNull
  public final TextView mPerGameLRedCards;

  @NonNull
  public final TextView mPerGameLShotsBlocked;

  @NonNull
  public final TextView mPerGameLYellowCards;

  @NonNull
  public final TextView mPerGameRConceded;

  @NonNull
  public final TextView mPerGameRFouls;

  @NonNull
  public final TextView mPerGameRRedCards;

  @NonNull
  public final TextView mPerGameRShotsBlocked;

  @NonNull
  public final TextView mPerGameRYellowCards;

  /**
   * These are the container and title pairs for the last three names, which complete the five
   * pairs begun with Conceded and Fouls.
   */
  @NonNull
  public final ConstraintLayout redCardsContainer;

  @NonNull
  public final TextView redCardsTitle;

  @NonNull
  public final ConstraintLayout shotsBlockedContainer;

  @NonNull
  public final TextView shotsBlockedTitle;

  @NonNull
  public final ConstraintLayout yellowCardsContainer;

  @NonNull
  public final TextView yellowCardsTitle;

  /**
   * All 80 views arrive in the declared field order and are matched by position. Many neighbouring
   * arguments share a type (TextView, View or Guideline), so a subclass that shifts one argument
   * still compiles but points fields at the wrong views. The same order must be kept whenever a
   * view is added or removed.
   */
  protected ItemPotentialAnalysisStatisticsSoccerDefenceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView awayAvgConceded, TextView awayAvgFouls, TextView awayAvgRedCards, TextView awayAvgShotsBlocked, TextView awayAvgYellowCards, TextView awayConcededAvgFormula, ImageView awayConcededAvgMax, View awayConcededGraphBar, View awayConcededGraphBg, TextView awayFoulsAvgFormula, ImageView awayFoulsAvgMax, View awayFoulsGraphBar, View awayFoulsGraphBg, TextView awayRedCardsAvgFormula, ImageView awayRedCardsAvgMax, View awayRedCardsGraphBar, View awayRedCardsGraphBg, TextView awayShotsBlockedAvgFormula, ImageView awayShotsBlockedAvgMax, View awayShotsBlockedGraphBar, View awayShotsBlockedGraphBg, TextView awayYellowCardsAvgFormula, ImageView awayYellowCardsAvgMax, View awayYellowCardsGraphBar, View awayYellowCardsGraphBg, ConstraintLayout concededContainer, TextView concededTitle, ConstraintLayout foulsContainer, TextView foulsTitle, Guideline glConceded, Guideline glFouls, Guideline glRedCards, Guideline glShotsBlocked, Guideline glYellowCards, Guideline grConceded, Guideline grFouls, Guideline grRedCards, Guideline grShotsBlocked, Guideline grYellowCards, TextView homeAvgConceded, TextView homeAvgFouls, TextView homeAvgRedCards, TextView homeAvgShotsBlocked, TextView homeAvgYellowCards, TextView homeConcededAvgFormula, ImageView homeConcededAvgMax, View homeConcededGraphBar, View homeConcededGraphBg, TextView homeFoulsAvgFormula, ImageView homeFoulsAvgMax, View homeFoulsGraphBar, View homeFoulsGraphBg, TextView homeRedCardsAvgFormula, ImageView homeRedCardsAvgMax, View homeRedCardsGraphBar, View homeRedCardsGraphBg, TextView homeShotsBlockedAvgFormula, ImageView homeShotsBlockedAvgMax, View homeShotsBlockedGraphBar, View homeShotsBlockedGraphBg, TextView homeYellowCardsAvgFormula, ImageView homeYellowCardsAvgMax, View homeYellowCardsGraphBar, View homeYellowCardsGraphBg, TextView mPerGameLConceded, TextView mPerGameLFouls, TextView mPerGameLRedCards, TextView mPerGameLShotsBlocked, TextView mPerGameLYellowCards, TextView mPerGameRConceded, TextView mPerGameRFouls, TextView mPerGameRRedCards, TextView mPerGameRShotsBlocked, TextView mPerGameRYellowCards, ConstraintLayout redCardsContainer, TextView redCardsTitle, ConstraintLayout shotsBlockedContainer, TextView shotsBlockedTitle, ConstraintLayout yellowCardsContainer, TextView yellowCardsTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayAvgConceded = awayAvgConceded;
    this.awayAvgFouls = awayAvgFouls;
    this.awayAvgRedCards = awayAvgRedCards;
    this.awayAvgShotsBlocked = awayAvgShotsBlocked;
    this.awayAvgYellowCards = awayAvgYellowCards;
    this.awayConcededAvgFormula = awayConcededAvgFormula;
    this.awayConcededAvgMax = awayConcededAvgMax;
    this.awayConcededGraphBar = awayConcededGraphBar;
    this.awayConcededGraphBg = awayConcededGraphBg;
    this.awayFoulsAvgFormula = awayFoulsAvgFormula;
    this.awayFoulsAvgMax = awayFoulsAvgMax;
    this.awayFoulsGraphBar = awayFoulsGraphBar;
    this.awayFoulsGraphBg = awayFoulsGraphBg;
    this.awayRedCardsAvgFormula = awayRedCardsAvgFormula;
    this.awayRedCardsAvgMax = awayRedCardsAvgMax;
    this.awayRedCardsGraphBar = awayRedCardsGraphBar;
    this.awayRedCardsGraphBg = awayRedCardsGraphBg;
    this.awayShotsBlockedAvgFormula = awayShotsBlockedAvgFormula;
    this.awayShotsBlockedAvgMax = awayShotsBlockedAvgMax;
    this.awayShotsBlockedGraphBar = awayShotsBlockedGraphBar;
    this.awayShotsBlockedGraphBg = awayShotsBlockedGraphBg;
    this.awayYellowCardsAvgFormula = awayYellowCardsAvgFormula;
    this.awayYellowCardsAvgMax = awayYellowCardsAvgMax;
    this.awayYellowCardsGraphBar = awayYellowCardsGraphBar;
    this.awayYellowCardsGraphBg = awayYellowCardsGraphBg;
    this.concededContainer = concededContainer;
    this.concededTitle = concededTitle;
    this.foulsContainer = foulsContainer;
    this.foulsTitle = foulsTitle;
    this.glConceded = glConceded;
    this.glFouls = glFouls;
    this.glRedCards = glRedCards;
    this.glShotsBlocked = glShotsBlocked;
    this.glYellowCards = glYellowCards;
    this.grConceded = grConceded;
    this.grFouls = grFouls;
    this.grRedCards = grRedCards;
    this.grShotsBlocked = grShotsBlocked;
    this.grYellowCards = grYellowCards;
    this.homeAvgConceded = homeAvgConceded;
    this.homeAvgFouls = homeAvgFouls;
    this.homeAvgRedCards = homeAvgRedCards;
    this.homeAvgShotsBlocked = homeAvgShotsBlocked;
    this.homeAvgYellowCards = homeAvgYellowCards;
    this.homeConcededAvgFormula = homeConcededAvgFormula;
    this.homeConcededAvgMax = homeConcededAvgMax;
    this.homeConcededGraphBar = homeConcededGraphBar;
    this.homeConcededGraphBg = homeConcededGraphBg;
    this.homeFoulsAvgFormula = homeFoulsAvgFormula;
    this.homeFoulsAvgMax = homeFoulsAvgMax;
    this.homeFoulsGraphBar = homeFoulsGraphBar;
    this.homeFoulsGraphBg = homeFoulsGraphBg;
    this.homeRedCardsAvgFormula = homeRedCardsAvgFormula;
    this.homeRedCardsAvgMax = homeRedCardsAvgMax;
    this.homeRedCardsGraphBar = homeRedCardsGraphBar;
    this.homeRedCardsGraphBg = homeRedCardsGraphBg;
    this.homeShotsBlockedAvgFormula = homeShotsBlockedAvgFormula;
    this.homeShotsBlockedAvgMax = homeShotsBlockedAvgMax;
    this.homeShotsBlockedGraphBar = homeShotsBlockedGraphBar;
    this.homeShotsBlockedGraphBg = homeShotsBlockedGraphBg;
    this.homeYellowCardsAvgFormula = homeYellowCardsAvgFormula;
    this.homeYellowCardsAvgMax = homeYellowCardsAvgMax;
    this.homeYellowCardsGraphBar = homeYellowCardsGraphBar;
    this.homeYellowCardsGraphBg = homeYellowCardsGraphBg;
    this.mPerGameLConceded = mPerGameLConceded;
    this.mPerGameLFouls = mPerGameLFouls;
    this.mPerGameLRedCards = mPerGameLRedCards;
    this.mPerGameLShotsBlocked = mPerGameLShotsBlocked;
    this.mPerGameLYellowCards = mPerGameLYellowCards;
    this.mPerGameRConceded = mPerGameRConceded;
    this.mPerGameRFouls = mPerGameRFouls;
    this.mPerGameRRedCards = mPerGameRRedCards;
    this.mPerGameRShotsBlocked = mPerGameRShotsBlocked;
    this.mPerGameRYellowCards = mPerGameRYellowCards;
    this.redCardsContainer = redCardsContainer;
    this.redCardsTitle = redCardsTitle;
    this.shotsBlockedContainer = shotsBlockedContainer;
    this.shotsBlockedTitle = shotsBlockedTitle;
    this.yellowCardsContainer = yellowCardsContainer;
    this.yellowCardsTitle = yellowCardsTitle;
  }

  /**
   * Uses the default component from DataBindingUtil. When attachToRoot is false, the parent only
   * provides layout parameters, and the caller must add the root itself.
   */
  @NonNull
  public static ItemPotentialAnalysisStatisticsSoccerDefenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisStatisticsSoccerDefenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The inflation itself: inflateInternal inflates
    // R.layout.item_potential_analysis_statistics_soccer_defence and returns the binding typed as
    // this class. The other inflate overloads lead here.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsSoccerDefenceBinding>inflateInternal(inflater, R.layout.item_potential_analysis_statistics_soccer_defence, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPotentialAnalysisStatisticsSoccerDefenceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPotentialAnalysisStatisticsSoccerDefenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false is what makes the single-argument overload parentless.
    return ViewDataBinding.<ItemPotentialAnalysisStatisticsSoccerDefenceBinding>inflateInternal(inflater, R.layout.item_potential_analysis_statistics_soccer_defence, null, false, component);
  }

  /**
   * Binds to a view already inflated from this layout, using the default component, instead of
   * inflating a new one.
   */
  public static ItemPotentialAnalysisStatisticsSoccerDefenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPotentialAnalysisStatisticsSoccerDefenceBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind uses the layout id to pick the binding for the view, and the result is
    // cast to this type.
    return (ItemPotentialAnalysisStatisticsSoccerDefenceBinding)bind(component, view, R.layout.item_potential_analysis_statistics_soccer_defence);
  }
}
