/*
 * Gives typed access to the twenty-five views of layout_proto_winner_row, including the
 * OutlinedTextView, ScoreTextView and OddsStateView types, and offers static ways to inflate that
 * layout or wrap an existing tree of it. The constructor stores each view once in a final field;
 * field names are mostly camel-case forms of the layout ids, such as indexContain for
 * index_contain. Overloads without a component add DataBindingUtil's default and forward. The
 * component-taking ones pass R.layout.layout_proto_winner_row to ViewDataBinding, which creates
 * the binding.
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
import com.prinorio.custom.view.OddsStateView;
import com.prinorio.custom.view.OutlinedTextView;
import com.prinorio.custom.view.ScoreTextView;

@SuppressWarnings("unused")
public abstract class LayoutProtoWinnerRowBinding extends ViewDataBinding {
  /**
   * awayDot1 and awayDot2, like homeDot1 and homeDot2, are typed as plain View, so only View
   * methods are available on them without a cast.
   */
  @NonNull
  public final View awayDot1;

  @NonNull
  public final View awayDot2;

  @NonNull
  public final ImageView awayTeamLogo;

  @NonNull
  public final OutlinedTextView awayTeamName;

  @NonNull
  public final ScoreTextView awayTeamScore;

  @NonNull
  public final TextView baseBallHalf;

  @NonNull
  public final ConstraintLayout centerInfo;

  @NonNull
  public final ConstraintLayout contentsContain;

  @NonNull
  public final ImageView dividendText;

  @NonNull
  public final TextView gameHandiScore;

  @NonNull
  public final View homeDot1;

  @NonNull
  public final View homeDot2;

  @NonNull
  public final ImageView homeTeamLogo;

  @NonNull
  public final OutlinedTextView homeTeamName;

  @NonNull
  public final ScoreTextView homeTeamScore;

  @NonNull
  public final ConstraintLayout indexContain;

  @NonNull
  public final ImageView ivSingleBet;

  @NonNull
  public final ConstraintLayout layoutVs;

  @NonNull
  public final TextView protoFavoritesDeleteBtn;

  @NonNull
  public final OddsStateView protoListLowOdds;

  @NonNull
  public final ConstraintLayout protoView;

  /**
   * rootView is the layout's root itself, the same view getRoot() returns, rather than a child
   * found by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final ScoreTextView underOverScore;

  @NonNull
  public final TextView uoNumber;

  /**
   * Arguments come in alphabetical order of field name. With many ConstraintLayout, TextView,
   * ImageView and View parameters side by side, a mistaken order compiles but wires fields to the
   * wrong views.
   */
  public LayoutProtoWinnerRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View awayDot1, View awayDot2, ImageView awayTeamLogo, OutlinedTextView awayTeamName,
      ScoreTextView awayTeamScore, TextView baseBallHalf, ConstraintLayout centerInfo,
      ConstraintLayout contentsContain, ImageView dividendText, TextView gameHandiScore,
      View homeDot1, View homeDot2, ImageView homeTeamLogo, OutlinedTextView homeTeamName,
      ScoreTextView homeTeamScore, ConstraintLayout indexContain, ImageView ivSingleBet,
      ConstraintLayout layoutVs, TextView protoFavoritesDeleteBtn,
      OddsStateView protoListLowOdds, ConstraintLayout protoView, ConstraintLayout rootView,
      TextView tvVs, ScoreTextView underOverScore, TextView uoNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayDot1 = awayDot1;
    this.awayDot2 = awayDot2;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
    this.baseBallHalf = baseBallHalf;
    this.centerInfo = centerInfo;
    this.contentsContain = contentsContain;
    this.dividendText = dividendText;
    this.gameHandiScore = gameHandiScore;
    this.homeDot1 = homeDot1;
    this.homeDot2 = homeDot2;
    this.homeTeamLogo = homeTeamLogo;
    this.homeTeamName = homeTeamName;
    this.homeTeamScore = homeTeamScore;
    this.indexContain = indexContain;
    this.ivSingleBet = ivSingleBet;
    this.layoutVs = layoutVs;
    this.protoFavoritesDeleteBtn = protoFavoritesDeleteBtn;
    this.protoListLowOdds = protoListLowOdds;
    this.protoView = protoView;
    this.rootView = rootView;
    this.tvVs = tvVs;
    this.underOverScore = underOverScore;
    this.uoNumber = uoNumber;
  }

  @NonNull
  public static LayoutProtoWinnerRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the Object-component overload, so the row is inflated with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProtoWinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the container as root with attachToRoot false lets the row's layout params be
    // resolved against that parent without adding the row to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProtoWinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_proto_winner_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProtoWinnerRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the row's root gets no LayoutParams from a container until the caller
    // attaches it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_proto_winner_row, null, false, component);
  }

  public static LayoutProtoWinnerRowBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from layout_proto_winner_row instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProtoWinnerRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutProtoWinnerRowBinding)bind(component, view, R.layout.layout_proto_winner_row);
  }
}
