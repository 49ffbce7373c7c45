/*
 * Holds typed references to the views of the layout_big_jp layout; it declares no bindable
 * variables. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.layout_big_jp, and the bind overloads in ViewDataBinding.bind with the same id.
 * Overloads without a component use DataBindingUtil.getDefaultComponent(). Several fields use the
 * app's ScoreTextView, StrikeTextView and GameStateView types, so the layout must contain those
 * classes at the matching ids for the subclass casts to succeed.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.StrikeTextView;

public abstract class LayoutBigJpBinding extends ViewDataBinding {
  /**
   * Each field is set once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

  @NonNull
  public final StrikeTextView bigDraw;

  @NonNull
  public final StrikeTextView bigEtc;

  @NonNull
  public final StrikeTextView bigLose;

  @NonNull
  public final TextView bigNo;

  @NonNull
  public final StrikeTextView bigWin;

  @NonNull
  public final ConstraintLayout dataRoot;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final GameStateView gameState;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ScoreTextView homeTeamScore;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final LinearLayout rateRoot;

  @NonNull
  public final ConstraintLayout scoreRoot;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final View underLine;

  /**
   * Views arrive in alphabetical order by field name. Many share a type, for example the four
   * StrikeTextView fields, so swapping two of them still compiles but binds the wrong view.
   */
  public LayoutBigJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayTeamName, ScoreTextView awayTeamScore, StrikeTextView bigDraw,
      StrikeTextView bigEtc, StrikeTextView bigLose, TextView bigNo, StrikeTextView bigWin,
      ConstraintLayout dataRoot, TextView gameDate, GameStateView gameState, TextView homeTeamName,
      ScoreTextView homeTeamScore, TextView leagueName, LinearLayout rateRoot,
      ConstraintLayout scoreRoot, TextView tvVs, View underLine) {
    // The superclass is initialized before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.bigDraw = bigDraw;
    this.bigEtc = bigEtc;
    this.bigLose = bigLose;
    this.bigNo = bigNo;
    this.bigWin = bigWin;
    this.dataRoot = dataRoot;
    this.gameDate = gameDate;
    this.gameState = gameState;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.leagueName = leagueName;
    this.rateRoot = rateRoot;
    this.scoreRoot = scoreRoot;
    this.tvVs = tvVs;
    this.underLine = underLine;
  }

  /**
   * Inflates without a parent, delegating with the default component.
   */
  @NonNull
  public static LayoutBigJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * parent supplies layout params, and also receives the root when attachToParent is true.
   */
  @NonNull
  public static LayoutBigJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared by the parented overloads; inflateInternal inflates R.layout.layout_big_jp and returns
   * its binding.
   */
  @Deprecated
  @NonNull
  public static LayoutBigJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<LayoutBigJpBinding>inflateInternal(inflater, R.layout.layout_big_jp, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form, with parent null and attachToParent false.
   */
  @Deprecated
  @NonNull
  public static LayoutBigJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutBigJpBinding>inflateInternal(inflater, R.layout.layout_big_jp, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_big_jp instead of creating new views.
   */
  public static LayoutBigJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBigJpBinding bind(@NonNull View view, @Nullable Object component) {
    // The (component, view, layout id) order selects ViewDataBinding's static bind; the result is
    // cast to this type.
    return (LayoutBigJpBinding)bind(component, view, R.layout.layout_big_jp);
  }
}
