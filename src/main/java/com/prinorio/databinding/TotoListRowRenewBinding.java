/*
 * Gives typed access to twelve views of the toto_list_row_renew layout. These include logos, names
 * and ScoreTextView scores for home and away, a GameStateView, an OddsStateView, and date, league
 * and uoNumber texts. The subclass finds the views in the inflated row and hands them to the
 * protected constructor, which fixes them in final fields. All inflate overloads reach
 * inflateInternal with this layout id, and both bind overloads cast the base bind result, using
 * DataBindingUtil's default component unless one is given.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.OddsStateView;
import com.prinorio.custom.view.ScoreTextView;

public abstract class TotoListRowRenewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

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
  public final TextView homeTeamName;

  @NonNull
  public final ScoreTextView homeTeamScore;

  @NonNull
  public final OddsStateView totoListLowOdds;

  @NonNull
  public final TextView uoNumber;

  /**
   * Parameters are in alphabetical order by field name, and the subclass passes slots 1 to 12 in
   * that same order. So awayTeamLogo comes from slot 1 and uoNumber from slot 12.
   */
  protected TotoListRowRenewBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView awayTeamLogo, TextView awayTeamName, ScoreTextView awayTeamScore, TextView gameDate, TextView gameLeague, GameStateView gameState, ImageView gameType, ImageView homeTeamLogo, TextView homeTeamName, ScoreTextView homeTeamScore, OddsStateView totoListLowOdds, TextView uoNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.gameDate = gameDate;
    this.gameLeague = gameLeague;
    this.gameState = gameState;
    this.gameType = gameType;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.totoListLowOdds = totoListLowOdds;
    this.uoNumber = uoNumber;
  }

  @NonNull
  public static TotoListRowRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With a parent and attachToRoot false, the row takes that parent's layout params but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotoListRowRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotoListRowRenewBinding>inflateInternal(inflater, R.layout.toto_list_row_renew, root, attachToRoot, component);
  }

  @NonNull
  public static TotoListRowRenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotoListRowRenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses no parent, so the row's root layout attributes are not applied until the row is added
    // somewhere.
    return ViewDataBinding.<TotoListRowRenewBinding>inflateInternal(inflater, R.layout.toto_list_row_renew, null, false, component);
  }

  public static TotoListRowRenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotoListRowRenewBinding bind(@NonNull View view, @Nullable Object component) {
    return (TotoListRowRenewBinding)bind(component, view, R.layout.toto_list_row_renew);
  }
}
