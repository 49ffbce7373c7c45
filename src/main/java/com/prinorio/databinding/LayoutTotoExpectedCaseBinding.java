/*
 * Gives typed, non-null access to the nineteen identified views of
 * R.layout.layout_toto_expected_case and provides the static entry points that create or attach
 * such a binding. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload. That overload calls
 * ViewDataBinding.inflateInternal with the layout id, and bind works the same way through the base
 * class bind. The constructor only stores the views it is given, so the subclass that builds the
 * argument list decides which view lands in which field.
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
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.TotoBatButtonView;

public abstract class LayoutTotoExpectedCaseBinding extends ViewDataBinding {
  /**
   * The view fields are final and set only in the constructor, so each points to the same view for
   * the whole life of the binding.
   */
  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

  @NonNull
  public final TotoBatButtonView drawBtn;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final LinearLayout gameInfoContainer;

  @NonNull
  public final ConstraintLayout gameInfoPlate;

  @NonNull
  public final TextView gameNo;

  @NonNull
  public final ConstraintLayout gameNoPlate;

  @NonNull
  public final GameStateView gameState;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ScoreTextView homeTeamScore;

  @NonNull
  public final ConstraintLayout leagueContainer;

  @NonNull
  public final TextView leagueText;

  @NonNull
  public final TotoBatButtonView loseBtn;

  @NonNull
  public final ConstraintLayout scoreInfoContainer;

  @NonNull
  public final ConstraintLayout selectCountContainer;

  @NonNull
  public final TextView selectCountText;

  @NonNull
  public final TextView vsText;

  @NonNull
  public final TotoBatButtonView winBtn;

  /**
   * Arguments are stored by position, and their order is alphabetical by field name rather than
   * layout order. A caller must therefore match this list exactly, since several neighbouring
   * parameters share a type and a swap would not fail to compile. _localFieldCount goes to the
   * base class; the subclass in this document passes 0.
   */
  public LayoutTotoExpectedCaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayTeamName, ScoreTextView awayTeamScore, TotoBatButtonView drawBtn,
      TextView gameDate, LinearLayout gameInfoContainer, ConstraintLayout gameInfoPlate,
      TextView gameNo, ConstraintLayout gameNoPlate, GameStateView gameState,
      TextView homeTeamName, ScoreTextView homeTeamScore, ConstraintLayout leagueContainer,
      TextView leagueText, TotoBatButtonView loseBtn, ConstraintLayout scoreInfoContainer,
      ConstraintLayout selectCountContainer, TextView selectCountText, TextView vsText,
      TotoBatButtonView winBtn) {
    // The base constructor must run first; it records the component, the root and the number of
    // observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.drawBtn = drawBtn;
    this.gameDate = gameDate;
    this.gameInfoContainer = gameInfoContainer;
    this.gameInfoPlate = gameInfoPlate;
    this.gameNo = gameNo;
    this.gameNoPlate = gameNoPlate;
    this.gameState = gameState;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.leagueContainer = leagueContainer;
    this.leagueText = leagueText;
    this.loseBtn = loseBtn;
    this.scoreInfoContainer = scoreInfoContainer;
    this.selectCountContainer = selectCountContainer;
    this.selectCountText = selectCountText;
    this.vsText = vsText;
    this.winBtn = winBtn;
  }

  @NonNull
  public static LayoutTotoExpectedCaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false) with the default component: the tree gets no parent
    // and is not attached anywhere.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTotoExpectedCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Under LayoutInflater's rules, attachToRoot true adds the new tree to root, while false uses
    // root only to create layout params. A null root ignores attachToRoot.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTotoExpectedCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding for that layout, typed by the
    // explicit type argument.
    return ViewDataBinding.<LayoutTotoExpectedCaseBinding>inflateInternal(inflater, R.layout.layout_toto_expected_case, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTotoExpectedCaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached.
    return ViewDataBinding.<LayoutTotoExpectedCaseBinding>inflateInternal(inflater, R.layout.layout_toto_expected_case, null, false, component);
  }

  public static LayoutTotoExpectedCaseBinding bind(@NonNull View view) {
    // The view is expected to be the root of an already inflated
    // R.layout.layout_toto_expected_case tree.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTotoExpectedCaseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base bind returning the binding that belongs to this layout id.
    return (LayoutTotoExpectedCaseBinding)bind(component, view, R.layout.layout_toto_expected_case);
  }
}
