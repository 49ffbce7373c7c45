/*
 * Declares typed references to the nineteen views of layout_under_over_row, plus static helpers to
 * inflate that layout or wrap an existing view of it. Overloads without a component argument fill
 * in DataBindingUtil's default component and forward to the overloads that take an Object
 * component. Those overloads pass R.layout.layout_under_over_row to ViewDataBinding, which returns
 * the binding for that layout, and the result is narrowed to this type. The constructor only
 * copies each view into a final @NonNull field, so every view must be present in the layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.OutlinedTextView;
import com.prinorio.custom.view.ScoreTextView;

public abstract class LayoutUnderOverRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final OutlinedTextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

  @NonNull
  public final ConstraintLayout centerInfo;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final TextView gameLeague;

  @NonNull
  public final GameStateView gameState;

  @NonNull
  public final ImageView gameType;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final OutlinedTextView homeTeamName;

  @NonNull
  public final ScoreTextView homeTeamScore;

  /**
   * indexContain and protoListRowLeagueNameContainer are both ConstraintLayout and sit next to
   * each other in the constructor, so their order there must not change.
   */
  @NonNull
  public final ConstraintLayout indexContain;

  @NonNull
  public final ConstraintLayout protoListRowLeagueNameContainer;

  @NonNull
  public final LinearLayout stateParent;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView uoNumber;

  /**
   * The away result is declared before the home result because fields follow alphabetical order.
   * This reverses their slot order in the implementation, where home is 9 and away is 10.
   */
  @NonNull
  public final TextView uoResultAwayListItemUoToto;

  @NonNull
  public final TextView uoResultHomeListItemUoToto;

  @NonNull
  public final TextView uoValueListItemUoToto;

  /**
   * Views are matched by position in field order. Several parameters share a type, such as the six
   * TextViews from tvVs onward, so a misordered call compiles but assigns the wrong views.
   */
  public LayoutUnderOverRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo, OutlinedTextView awayTeamName, ScoreTextView awayTeamScore,
      ConstraintLayout centerInfo, TextView gameDate, TextView gameLeague, GameStateView gameState,
      ImageView gameType, ImageView homeTeamLogo, OutlinedTextView homeTeamName,
      ScoreTextView homeTeamScore, ConstraintLayout indexContain,
      ConstraintLayout protoListRowLeagueNameContainer, LinearLayout stateParent, TextView tvVs,
      TextView uoNumber, TextView uoResultAwayListItemUoToto,
      TextView uoResultHomeListItemUoToto, TextView uoValueListItemUoToto) {
    // _localFieldCount sizes the superclass's table of observed fields. The implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.centerInfo = centerInfo;
    this.gameDate = gameDate;
    this.gameLeague = gameLeague;
    this.gameState = gameState;
    this.gameType = gameType;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.indexContain = indexContain;
    this.protoListRowLeagueNameContainer = protoListRowLeagueNameContainer;
    this.stateParent = stateParent;
    this.tvVs = tvVs;
    this.uoNumber = uoNumber;
    this.uoResultAwayListItemUoToto = uoResultAwayListItemUoToto;
    this.uoResultHomeListItemUoToto = uoResultHomeListItemUoToto;
    this.uoValueListItemUoToto = uoValueListItemUoToto;
  }

  @NonNull
  public static LayoutUnderOverRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUnderOverRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutUnderOverRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument gives the return type. The layout id decides which binding is created.
    return ViewDataBinding.<LayoutUnderOverRowBinding>inflateInternal(inflater, R.layout.layout_under_over_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutUnderOverRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutUnderOverRowBinding>inflateInternal(inflater, R.layout.layout_under_over_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_under_over_row rather than inflating a new one.
   */
  public static LayoutUnderOverRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUnderOverRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view inflated from layout_under_over_row.
    return (LayoutUnderOverRowBinding)bind(component, view, R.layout.layout_under_over_row);
  }
}
