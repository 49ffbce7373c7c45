/*
 * Holds typed references to the views of the list_item_live_child_body layout: a home side and an
 * away side, each with a logo, name and score, plus a game state view, an odds view inside its own
 * container, several indicator images and some text labels. Each field is final and is set once in
 * the constructor, so a binding always points at the same views. The static bind and inflate
 * methods pass this layout's id to ViewDataBinding and cast what comes back to this type.
 * Overloads that take no component argument supply DataBindingUtil.getDefaultComponent().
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

public abstract class ListItemLiveChildBodyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final OutlinedTextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

  @NonNull
  public final View centerLine;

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
   * The layout's root ConstraintLayout; the implementation fills it from slot 0 of the mapped
   * views.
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

  public ListItemLiveChildBodyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo, OutlinedTextView awayTeamName, ScoreTextView awayTeamScore,
      View centerLine, OddsStateView childBodyOdds, ImageView gameAlaramLiveItem,
      GameStateView gameState, ImageView homeTeamLogo, OutlinedTextView homeTeamName,
      ScoreTextView homeTeamScore, ImageView itemLivePickIndicator,
      ConstraintLayout listItemLiveChildBodyOddsContainer, ConstraintLayout liveChildItemContainer,
      ImageView llEventIndicatorRvItemLive, ConstraintLayout llScoreContainerLiveItem,
      TextView psLeftData, TextView psRightData, ConstraintLayout rlMiddleLiveItem,
      ImageView tvAdminBrIndicatorRvItemLive, TextView tvGameDateLiveItem, View underLine,
      TextView vs) {
    // The field count tells the base class how many observable fields it may watch; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.centerLine = centerLine;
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

  /**
   * Binds a view of this layout that has already been inflated, using the default binding
   * component.
   */
  public static ListItemLiveChildBodyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated views are added to root. When root is null, the new
   * root's layout params have no parent to be resolved against.
   */
  @NonNull
  public static ListItemLiveChildBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller choose the component; ViewDataBinding.bind returns
   * the general binding type, hence the cast.
   */
  @Deprecated
  public static ListItemLiveChildBodyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ListItemLiveChildBodyBinding)bind(component, view, R.layout.list_item_live_child_body);
  }

  /**
   * Same as the overload above, but uses the given component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static ListItemLiveChildBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ListItemLiveChildBodyBinding)inflateInternal(inflater, R.layout.list_item_live_child_body, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the result stands alone until it is added to
   * a view tree.
   */
  @NonNull
  public static ListItemLiveChildBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemLiveChildBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false for attachToRoot.
    return (ListItemLiveChildBodyBinding)inflateInternal(inflater, R.layout.list_item_live_child_body, null, false, component);
  }
}
