/*
 * Holds direct references to the calculate_row views, one public final field per view with an id,
 * and offers static factories that create or attach a binding for that layout. Each inflate or
 * bind overload without a component passes the default component from DataBindingUtil to its
 * deprecated counterpart. That counterpart calls the shared inflate or bind helper with
 * R.layout.calculate_row and casts the result to this type. Subclasses supply the views through
 * the constructor in a fixed order.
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
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.BatButtonView;
import com.prinorio.custom.view.ScoreTextView;

public abstract class CalculateRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

  @NonNull
  public final TextView baseBallHalf;

  @NonNull
  public final LinearLayout batBtnContainer;

  @NonNull
  public final BatButtonView batDrawBtn;

  @NonNull
  public final BatButtonView batEvenBtn;

  @NonNull
  public final BatButtonView batLoseBtn;

  @NonNull
  public final BatButtonView batOddBtn;

  @NonNull
  public final BatButtonView batOverBtn;

  @NonNull
  public final BatButtonView batUnderBtn;

  @NonNull
  public final BatButtonView batWinBtn;

  @NonNull
  public final ConstraintLayout calculateNumberContainer;

  @NonNull
  public final LinearLayout centerInfo;

  @NonNull
  public final ImageView dividendText;

  @NonNull
  public final TextView gameHandiScore;

  @NonNull
  public final TextView gameNumber;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ScoreTextView homeTeamScore;

  @NonNull
  public final ImageView ivSingleBet;

  @NonNull
  public final LinearLayout layoutVs;

  @NonNull
  public final ConstraintLayout scoreParent;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final ScoreTextView underOverScore;

  /**
   * Views arrive by position, so a subclass must pass them in exactly this order. Swapping two
   * views of the same type, such as batWinBtn and batLoseBtn, compiles but wires each field to the
   * other button. _localFieldCount goes to ViewDataBinding as the number of observed fields.
   */
  public CalculateRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayTeamName, ScoreTextView awayTeamScore, TextView baseBallHalf,
      LinearLayout batBtnContainer, BatButtonView batDrawBtn, BatButtonView batEvenBtn,
      BatButtonView batLoseBtn, BatButtonView batOddBtn, BatButtonView batOverBtn,
      BatButtonView batUnderBtn, BatButtonView batWinBtn, ConstraintLayout calculateNumberContainer,
      LinearLayout centerInfo, ImageView dividendText, TextView gameHandiScore, TextView gameNumber,
      TextView homeTeamName, ScoreTextView homeTeamScore, ImageView ivSingleBet,
      LinearLayout layoutVs, ConstraintLayout scoreParent, TextView tvVs,
      ScoreTextView underOverScore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.baseBallHalf = baseBallHalf;
    this.batBtnContainer = batBtnContainer;
    this.batDrawBtn = batDrawBtn;
    this.batEvenBtn = batEvenBtn;
    this.batLoseBtn = batLoseBtn;
    this.batOddBtn = batOddBtn;
    this.batOverBtn = batOverBtn;
    this.batUnderBtn = batUnderBtn;
    this.batWinBtn = batWinBtn;
    this.calculateNumberContainer = calculateNumberContainer;
    this.centerInfo = centerInfo;
    this.dividendText = dividendText;
    this.gameHandiScore = gameHandiScore;
    this.gameNumber = gameNumber;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.ivSingleBet = ivSingleBet;
    this.layoutVs = layoutVs;
    this.scoreParent = scoreParent;
    this.tvVs = tvVs;
    this.underOverScore = underOverScore;
  }

  @NonNull
  public static CalculateRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, and the inflated row gets no parent and is not
    // attached to one.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CalculateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the new row; with true, the
    // row is also added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CalculateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CalculateRowBinding>inflateInternal(inflater, R.layout.calculate_row, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CalculateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return ViewDataBinding.<CalculateRowBinding>inflateInternal(inflater, R.layout.calculate_row, null, false, component);
  }

  public static CalculateRowBinding bind(@NonNull View view) {
    // Binds a view that already holds the calculate_row layout instead of inflating a new one.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalculateRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view having been built from calculate_row.
    return (CalculateRowBinding)bind(component, view, R.layout.calculate_row);
  }
}
