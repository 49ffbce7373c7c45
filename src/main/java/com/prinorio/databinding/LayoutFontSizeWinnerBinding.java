/*
 * Holds typed references to the views of layout_font_size_winner in 13 public final fields, each
 * set once by the constructor. Instances come from two places: the inflate overloads, which
 * inflate the layout, and bind, which wraps a view already inflated from it. The shorter overloads
 * add DataBindingUtil's default component and defer to the full ones. The full overloads pass
 * R.layout.layout_font_size_winner to the ViewDataBinding base.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.ScoreTextView;

public abstract class LayoutFontSizeWinnerBinding extends ViewDataBinding {
  /**
   * The team names here are plain TextViews, while both scores use ScoreTextView.
   */
  @NonNull
  public final TextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

  @NonNull
  public final ConstraintLayout dataRoot;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final TextView gameState;

  @NonNull
  public final TextView homeTeamName;

  @NonNull
  public final ScoreTextView homeTeamScore;

  @NonNull
  public final TextView jwNo;

  @NonNull
  public final TextView jwRate;

  @NonNull
  public final TextView jwTitle;

  @NonNull
  public final TextView leagueName;

  @NonNull
  public final ConstraintLayout scoreRoot;

  @NonNull
  public final TextView tvVs;

  /**
   * Views are matched to fields by position, so any reordering of these parameters must be
   * mirrored in the casts made by the concrete subclass.
   */
  public LayoutFontSizeWinnerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayTeamName, ScoreTextView awayTeamScore, ConstraintLayout dataRoot,
      TextView gameDate, TextView gameState, TextView homeTeamName, ScoreTextView homeTeamScore,
      TextView jwNo, TextView jwRate, TextView jwTitle, TextView leagueName,
      ConstraintLayout scoreRoot, TextView tvVs) {
    // The base class records the component, root and observed-field count before the fields below
    // are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.dataRoot = dataRoot;
    this.gameDate = gameDate;
    this.gameState = gameState;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.jwNo = jwNo;
    this.jwRate = jwRate;
    this.jwTitle = jwTitle;
    this.leagueName = leagueName;
    this.scoreRoot = scoreRoot;
    this.tvVs = tvVs;
  }

  /**
   * This supplies the default component, so callers need not hold one.
   */
  @NonNull
  public static LayoutFontSizeWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFontSizeWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the full inflate path. inflateInternal inflates R.layout.layout_font_size_winner, and
   * the optional parent supplies layout params and receives the view when attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static LayoutFontSizeWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFontSizeWinnerBinding>inflateInternal(inflater, R.layout.layout_font_size_winner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFontSizeWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach here, so the caller must add the returned root to a
    // hierarchy.
    return ViewDataBinding.<LayoutFontSizeWinnerBinding>inflateInternal(inflater, R.layout.layout_font_size_winner, null, false, component);
  }

  /**
   * This wraps an existing view and inflates nothing.
   */
  public static LayoutFontSizeWinnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFontSizeWinnerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_font_size_winner.
    return (LayoutFontSizeWinnerBinding)bind(component, view, R.layout.layout_font_size_winner);
  }
}
