/*
 * Declares typed references to the fifteen views of layout_toto_row, plus the static entry points
 * that inflate or wrap that layout. Each inflate and bind overload without a component argument
 * forwards DataBindingUtil's default component to the overload that takes an Object component.
 * Those overloads hand the resource id R.layout.layout_toto_row to ViewDataBinding, which produces
 * the binding for that layout. The constructor only stores the views it receives, and every field
 * is final and @NonNull, so the caller must supply all fifteen.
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

public abstract class LayoutTotoRowBinding extends ViewDataBinding {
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

  @NonNull
  public final ConstraintLayout protoListRowLeagueNameContainer;

  @NonNull
  public final OddsStateView totoListLowOdds;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final TextView uoNumber;

  /**
   * Views after _localFieldCount are matched by position in the same order as the fields. Swapping
   * two parameters of one type, such as the two ImageView logos or the two ScoreTextView scores,
   * would compile but assign the wrong view.
   */
  public LayoutTotoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView awayTeamLogo, OutlinedTextView awayTeamName, ScoreTextView awayTeamScore,
      ConstraintLayout centerInfo, TextView gameDate, TextView gameLeague, GameStateView gameState,
      ImageView gameType, ImageView homeTeamLogo, OutlinedTextView homeTeamName,
      ScoreTextView homeTeamScore, ConstraintLayout protoListRowLeagueNameContainer,
      OddsStateView totoListLowOdds, TextView tvVs, TextView uoNumber) {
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
    this.protoListRowLeagueNameContainer = protoListRowLeagueNameContainer;
    this.totoListLowOdds = totoListLowOdds;
    this.tvVs = tvVs;
    this.uoNumber = uoNumber;
  }

  @NonNull
  public static LayoutTotoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTotoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutTotoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The generic type argument fixes the return type. The layout id selects which binding
    // ViewDataBinding creates.
    return ViewDataBinding.<LayoutTotoRowBinding>inflateInternal(inflater, R.layout.layout_toto_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutTotoRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false, so the returned
    // tree is not attached anywhere.
    return ViewDataBinding.<LayoutTotoRowBinding>inflateInternal(inflater, R.layout.layout_toto_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_toto_row instead of inflating a new one.
   */
  public static LayoutTotoRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotoRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only fits when the view was inflated from layout_toto_row, the layout id passed
    // here.
    return (LayoutTotoRowBinding)bind(component, view, R.layout.layout_toto_row);
  }
}
