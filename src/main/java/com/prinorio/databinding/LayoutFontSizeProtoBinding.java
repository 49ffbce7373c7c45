/*
 * Declares the typed view holder for the layout_font_size_proto layout, with 30 public final view
 * fields that the constructor sets once and that are never reassigned. Callers get an instance in
 * one of two ways: an inflate overload inflates the layout, or bind wraps a view already inflated
 * from it. Each shorter overload fills in DataBindingUtil's default binding component and defers
 * to a full overload. The full overloads pass R.layout.layout_font_size_proto to the
 * ViewDataBinding base. The concrete subclass finds the views by id and chooses which one lands in
 * which field.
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
import com.prinorio.custom.view.OutlinedTextView;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.StrikeTextView;

public abstract class LayoutFontSizeProtoBinding extends ViewDataBinding {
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
  public final ConstraintLayout centerInfo;

  @NonNull
  public final ConstraintLayout contentsContain;

  /**
   * This is typed as an ImageView, so callers set an image on it, not text.
   */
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
  public final ConstraintLayout layoutVs;

  @NonNull
  public final TextView noNumber;

  @NonNull
  public final StrikeTextView oddsStateDraw;

  @NonNull
  public final ImageView oddsStateDrawArrow;

  @NonNull
  public final ConstraintLayout oddsStateDrawContainer;

  @NonNull
  public final StrikeTextView oddsStateLose;

  @NonNull
  public final ImageView oddsStateLoseArrow;

  @NonNull
  public final ConstraintLayout oddsStateLoseContainer;

  /**
   * This container is a LinearLayout, unlike the ConstraintLayout containers around it, so code
   * that replaces its children's layout params must use LinearLayout.LayoutParams.
   */
  @NonNull
  public final LinearLayout oddsStateParentContainer;

  @NonNull
  public final StrikeTextView oddsStateWin;

  @NonNull
  public final ImageView oddsStateWinArrow;

  @NonNull
  public final ConstraintLayout oddsStateWinContainer;

  @NonNull
  public final ConstraintLayout protoView;

  @NonNull
  public final TextView tvVs;

  @NonNull
  public final ScoreTextView underOverScore;

  /**
   * _localFieldCount is the number of observable fields the base class will watch; the concrete
   * subclass passes 0. The remaining parameters are copied into the fields of the same name.
   */
  public LayoutFontSizeProtoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View awayDot1, View awayDot2, ImageView awayTeamLogo, OutlinedTextView awayTeamName,
      ScoreTextView awayTeamScore, ConstraintLayout centerInfo,
      ConstraintLayout contentsContain, ImageView dividendText, TextView gameHandiScore,
      View homeDot1, View homeDot2, ImageView homeTeamLogo, OutlinedTextView homeTeamName,
      ScoreTextView homeTeamScore, ConstraintLayout indexContain, ConstraintLayout layoutVs,
      TextView noNumber, StrikeTextView oddsStateDraw, ImageView oddsStateDrawArrow,
      ConstraintLayout oddsStateDrawContainer, StrikeTextView oddsStateLose,
      ImageView oddsStateLoseArrow, ConstraintLayout oddsStateLoseContainer,
      LinearLayout oddsStateParentContainer, StrikeTextView oddsStateWin,
      ImageView oddsStateWinArrow, ConstraintLayout oddsStateWinContainer,
      ConstraintLayout protoView, TextView tvVs, ScoreTextView underOverScore) {
    // The base class stores the component and root and sets up its field observers before any view
    // field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.awayDot1 = awayDot1;
    this.awayDot2 = awayDot2;
    this.awayTeamLogo = awayTeamLogo;
    this.awayTeamName = awayTeamName;
    this.awayTeamScore = awayTeamScore;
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
    this.layoutVs = layoutVs;
    this.noNumber = noNumber;
    this.oddsStateDraw = oddsStateDraw;
    this.oddsStateDrawArrow = oddsStateDrawArrow;
    this.oddsStateDrawContainer = oddsStateDrawContainer;
    this.oddsStateLose = oddsStateLose;
    this.oddsStateLoseArrow = oddsStateLoseArrow;
    this.oddsStateLoseContainer = oddsStateLoseContainer;
    this.oddsStateParentContainer = oddsStateParentContainer;
    this.oddsStateWin = oddsStateWin;
    this.oddsStateWinArrow = oddsStateWinArrow;
    this.oddsStateWinContainer = oddsStateWinContainer;
    this.protoView = protoView;
    this.tvVs = tvVs;
    this.underOverScore = underOverScore;
  }

  /**
   * This is the usual entry point. It adds the default component from DataBindingUtil, so callers
   * need not track one themselves.
   */
  @NonNull
  public static LayoutFontSizeProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This inflates with no parent, so the root gets no parent-derived layout params and is not
   * attached. The caller must add it to a view hierarchy.
   */
  @NonNull
  public static LayoutFontSizeProtoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the full inflate path. inflateInternal inflates R.layout.layout_font_size_proto and
   * returns the binding for its root. The parent, when given, supplies layout params and receives
   * the view if attachToRoot is true.
   */
  @Deprecated
  @NonNull
  public static LayoutFontSizeProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFontSizeProtoBinding>inflateInternal(inflater, R.layout.layout_font_size_proto, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutFontSizeProtoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false are passed here, so the returned root stands alone until the caller
    // adds it somewhere.
    return ViewDataBinding.<LayoutFontSizeProtoBinding>inflateInternal(inflater, R.layout.layout_font_size_proto, null, false, component);
  }

  /**
   * This wraps a view that already exists and inflates nothing, so the view must come from this
   * layout.
   */
  public static LayoutFontSizeProtoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFontSizeProtoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id, and the cast assumes the view was
    // inflated from layout_font_size_proto.
    return (LayoutFontSizeProtoBinding)bind(component, view, R.layout.layout_font_size_proto);
  }
}
