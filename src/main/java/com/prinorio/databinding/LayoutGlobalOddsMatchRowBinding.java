/*
 * Declares the typed view handles for one match row of the odds list: team logos, names and
 * scores, odds and game-state views, indicator icons, containers and text fields. Each handle is a
 * final field filled once by the constructor, which subclasses call with the views they find in
 * the inflated tree, in parameter order. The static inflate overloads all end in inflateInternal
 * with R.layout.layout_global_odds_match_row, and the bind overloads attach to a view already
 * inflated from that layout. The overloads without a component argument supply DataBindingUtil's
 * default component.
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
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.OddsStateView;
import com.prinorio.custom.view.OutlinedTextView;
import com.prinorio.custom.view.ScoreTextView;

public abstract class LayoutGlobalOddsMatchRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final OutlinedTextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

  @NonNull
  public final OddsStateView childBodyOdds;

  @NonNull
  public final ImageView gameAlaramLiveItem;

  @NonNull
  public final GameStateView gameState;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final OutlinedTextView homeTeamName;

  @NonNull
  public final ScoreTextView homeTeamScore;

  @NonNull
  public final ImageView itemLivePickIndicator;

  @NonNull
  public final ConstraintLayout listItemLiveChildBodyOddsContainer;

  /**
   * Holds the row's root view; the implementation fills it from slot 0 of its bindings array
   * rather than from an id.
   */
  @NonNull
  public final ConstraintLayout liveChildItemContainer;

  @NonNull
  public final ImageView llEventIndicatorRvItemLive;

  @NonNull
  public final ConstraintLayout llScoreContainerLiveItem;

  @NonNull
  public final TextView psLeftData;

  @NonNull
  public final TextView psRightData;

  @NonNull
  public final ConstraintLayout rlMiddleLiveItem;

  @NonNull
  public final ImageView tvAdminBrIndicatorRvItemLive;

  @NonNull
  public final TextView tvGameDateLiveItem;

  @NonNull
  public final View underLine;

  @NonNull
  public final TextView vs;

  /**
   * Parameter order is fixed by the subclass call: LayoutGlobalOddsMatchRowBindingImpl passes
   * bindings slot 16, the away_team_logo view, first as awayTeamLogo, and slot 0, the root, as
   * liveChildItemContainer. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public LayoutGlobalOddsMatchRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo, OutlinedTextView awayTeamName, ScoreTextView awayTeamScore,
      OddsStateView childBodyOdds, ImageView gameAlaramLiveItem, GameStateView gameState,
      ImageView homeTeamLogo, OutlinedTextView homeTeamName, ScoreTextView homeTeamScore,
      ImageView itemLivePickIndicator, ConstraintLayout listItemLiveChildBodyOddsContainer,
      ConstraintLayout liveChildItemContainer, ImageView llEventIndicatorRvItemLive,
      ConstraintLayout llScoreContainerLiveItem, TextView psLeftData, TextView psRightData,
      ConstraintLayout rlMiddleLiveItem, ImageView tvAdminBrIndicatorRvItemLive,
      TextView tvGameDateLiveItem, View underLine, TextView vs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.childBodyOdds = childBodyOdds;
    this.gameAlaramLiveItem = gameAlaramLiveItem;
    this.gameState = gameState;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.itemLivePickIndicator = itemLivePickIndicator;
    this.listItemLiveChildBodyOddsContainer = listItemLiveChildBodyOddsContainer;
    this.liveChildItemContainer = liveChildItemContainer;
    this.llEventIndicatorRvItemLive = llEventIndicatorRvItemLive;
    this.llScoreContainerLiveItem = llScoreContainerLiveItem;
    this.psLeftData = psLeftData;
    this.psRightData = psRightData;
    this.rlMiddleLiveItem = rlMiddleLiveItem;
    this.tvAdminBrIndicatorRvItemLive = tvAdminBrIndicatorRvItemLive;
    this.tvGameDateLiveItem = tvGameDateLiveItem;
    this.underLine = underLine;
    this.vs = vs;
  }

  @NonNull
  public static LayoutGlobalOddsMatchRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutGlobalOddsMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; with attachToRoot false, root
    // only supplies layout parameters for the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalOddsMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root before the binding is built.
    return ViewDataBinding.<LayoutGlobalOddsMatchRowBinding>inflateInternal(inflater, R.layout.layout_global_odds_match_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutGlobalOddsMatchRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGlobalOddsMatchRowBinding>inflateInternal(inflater, R.layout.layout_global_odds_match_row, null, false, component);
  }

  public static LayoutGlobalOddsMatchRowBinding bind(@NonNull View view) {
    // Builds the binding from a view already inflated from layout_global_odds_match_row; the cast
    // in the two-argument overload relies on that layout id resolving to this binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGlobalOddsMatchRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutGlobalOddsMatchRowBinding)bind(component, view, R.layout.layout_global_odds_match_row);
  }
}
