/*
 * Gives typed access to the fifteen views of the holder_dividend_statistics layout through public
 * final fields: score, team, date and league text views, three UnderlineTextView dividend fields,
 * a ScoreTextView and two plain View slots. Static inflate overloads create the layout, optionally
 * under a parent, and the bind overloads wrap a view that already exists. The variants without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated variants, which
 * delegate to ViewDataBinding and cast to this type. The concrete subclass supplies every view
 * through the protected constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class HolderDividendStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final TextView awayTeamScore;

  /**
   * This field is declared only as a plain View, as is gameVs, so code that needs text or other
   * widget methods must cast it itself.
   */
  @NonNull
  public final View baseBallHalf;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final com.prinorio.custom.view.UnderlineTextView gameDrawDividend;

  @NonNull
  public final TextView gameHandiScore;

  @NonNull
  public final TextView gameLeague;

  @NonNull
  public final com.prinorio.custom.view.UnderlineTextView gameLoseDividend;

  @NonNull
  public final TextView gameState;

  @NonNull
  public final View gameVs;

  @NonNull
  public final com.prinorio.custom.view.UnderlineTextView gameWinDividend;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final TextView homeTeamScore;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final com.prinorio.custom.view.ScoreTextView underOverScore;

  /**
   * Parameter order must match the argument order in the subclass's super call, where each
   * position is cast from bindings[1] through bindings[15]; swapping two parameters of the same
   * type would compile but wire the wrong views.
   */
  protected HolderDividendStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView awayTeamName, TextView awayTeamScore, View baseBallHalf, TextView gameDate, com.prinorio.custom.view.UnderlineTextView gameDrawDividend, TextView gameHandiScore, TextView gameLeague, com.prinorio.custom.view.UnderlineTextView gameLoseDividend, TextView gameState, View gameVs, com.prinorio.custom.view.UnderlineTextView gameWinDividend, TextView homeTeamName, TextView homeTeamScore, TextView tvGameName, com.prinorio.custom.view.ScoreTextView underOverScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.baseBallHalf = baseBallHalf;
    this.gameDate = gameDate;
    this.gameDrawDividend = gameDrawDividend;
    this.gameHandiScore = gameHandiScore;
    this.gameLeague = gameLeague;
    this.gameLoseDividend = gameLoseDividend;
    this.gameState = gameState;
    this.gameVs = gameVs;
    this.gameWinDividend = gameWinDividend;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.tvGameName = tvGameName;
    this.underOverScore = underOverScore;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static HolderDividendStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderDividendStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderDividendStatisticsBinding>inflateInternal(inflater, R.layout.holder_dividend_statistics, root, attachToRoot, component);
  }

  /**
   * This inflates with no parent and no attachment, so the caller must add the binding's root view
   * to a container.
   */
  @NonNull
  public static HolderDividendStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderDividendStatisticsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderDividendStatisticsBinding>inflateInternal(inflater, R.layout.holder_dividend_statistics, null, false, component);
  }

  /**
   * This works on a view already inflated from holder_dividend_statistics, because the cast at the
   * end expects that layout.
   */
  public static HolderDividendStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderDividendStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderDividendStatisticsBinding)bind(component, view, R.layout.holder_dividend_statistics);
  }
}
