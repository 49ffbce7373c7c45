/*
 * Exposes final, typed references to the views of jp_rate_layout, including plain TextViews,
 * LinearLayout and ConstraintLayout containers, StrikeTextView cells and one OddsStateView. It
 * also offers static factories that inflate that layout or bind an existing view to it. It
 * declares no bindable model, so callers write into the views directly through these fields. Every
 * factory ends in ViewDataBinding with R.layout.jp_rate_layout, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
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
import com.prinorio.custom.view.OddsStateView;
import com.prinorio.custom.view.StrikeTextView;

public abstract class JpRateLayoutBinding extends ViewDataBinding {
  /**
   * HomeRowRoot starts with a capital letter, unlike its sibling awayRowRoot, and references must
   * use that exact spelling.
   */
  @NonNull
  public final LinearLayout HomeRowRoot;

  /**
   * aTRow, hTRow and bmRow each run from 1 to 4, while tbRow runs only from 1 to 3, so code
   * walking these rows must not assume a shared length.
   */
  @NonNull
  public final StrikeTextView aTRow1;

  @NonNull
  public final StrikeTextView aTRow2;

  @NonNull
  public final StrikeTextView aTRow3;

  @NonNull
  public final StrikeTextView aTRow4;

  @NonNull
  public final LinearLayout awayRowRoot;

  @NonNull
  public final TextView awayTeamRow;

  @NonNull
  public final ConstraintLayout bigMegaRoot;

  @NonNull
  public final StrikeTextView bmRow1;

  @NonNull
  public final StrikeTextView bmRow2;

  @NonNull
  public final StrikeTextView bmRow3;

  @NonNull
  public final StrikeTextView bmRow4;

  @NonNull
  public final StrikeTextView hTRow1;

  @NonNull
  public final StrikeTextView hTRow2;

  @NonNull
  public final StrikeTextView hTRow3;

  @NonNull
  public final StrikeTextView hTRow4;

  @NonNull
  public final TextView homeTeamRow;

  /**
   * The only OddsStateView in the layout; its behaviour lives in that custom class.
   */
  @NonNull
  public final OddsStateView japanLiveOdds;

  /**
   * JpRateLayoutBindingImpl fills this from bindings[0], which makes it the root of the inflated
   * layout.
   */
  @NonNull
  public final ConstraintLayout jpOddsRoot;

  @NonNull
  public final TextView jwNo;

  @NonNull
  public final TextView jwRate;

  @NonNull
  public final TextView jwTitle;

  @NonNull
  public final TextView lotteryInfoTxt;

  @NonNull
  public final StrikeTextView tbRow1;

  @NonNull
  public final StrikeTextView tbRow2;

  @NonNull
  public final StrikeTextView tbRow3;

  @NonNull
  public final ConstraintLayout totoBigRoot;

  @NonNull
  public final ConstraintLayout totoGoalRoot;

  @NonNull
  public final LinearLayout winnerJWRoot;

  @NonNull
  public final ConstraintLayout winnerRateRoot;

  /**
   * The parameters follow the ASCII order of the field names, which is why HomeRowRoot, with its
   * capital H, comes first. JpRateLayoutBindingImpl passes its casts in this same order, so adding
   * a view means changing both lists together.
   */
  public JpRateLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout HomeRowRoot, StrikeTextView aTRow1, StrikeTextView aTRow2,
      StrikeTextView aTRow3, StrikeTextView aTRow4, LinearLayout awayRowRoot,
      TextView awayTeamRow, ConstraintLayout bigMegaRoot, StrikeTextView bmRow1,
      StrikeTextView bmRow2, StrikeTextView bmRow3, StrikeTextView bmRow4, StrikeTextView hTRow1,
      StrikeTextView hTRow2, StrikeTextView hTRow3, StrikeTextView hTRow4, TextView homeTeamRow,
      OddsStateView japanLiveOdds, ConstraintLayout jpOddsRoot, TextView jwNo, TextView jwRate,
      TextView jwTitle, TextView lotteryInfoTxt, StrikeTextView tbRow1, StrikeTextView tbRow2,
      StrikeTextView tbRow3, ConstraintLayout totoBigRoot, ConstraintLayout totoGoalRoot,
      LinearLayout winnerJWRoot, ConstraintLayout winnerRateRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.HomeRowRoot = HomeRowRoot;
    this.aTRow1 = aTRow1;
    this.aTRow2 = aTRow2;
    this.aTRow3 = aTRow3;
    this.aTRow4 = aTRow4;
    this.awayRowRoot = awayRowRoot;
    this.awayTeamRow = awayTeamRow;
    this.bigMegaRoot = bigMegaRoot;
    this.bmRow1 = bmRow1;
    this.bmRow2 = bmRow2;
    this.bmRow3 = bmRow3;
    this.bmRow4 = bmRow4;
    this.hTRow1 = hTRow1;
    this.hTRow2 = hTRow2;
    this.hTRow3 = hTRow3;
    this.hTRow4 = hTRow4;
    this.homeTeamRow = homeTeamRow;
    this.japanLiveOdds = japanLiveOdds;
    this.jpOddsRoot = jpOddsRoot;
    this.jwNo = jwNo;
    this.jwRate = jwRate;
    this.jwTitle = jwTitle;
    this.lotteryInfoTxt = lotteryInfoTxt;
    this.tbRow1 = tbRow1;
    this.tbRow2 = tbRow2;
    this.tbRow3 = tbRow3;
    this.totoBigRoot = totoBigRoot;
    this.totoGoalRoot = totoGoalRoot;
    this.winnerJWRoot = winnerJWRoot;
    this.winnerRateRoot = winnerRateRoot;
  }

  /**
   * Uses the default component. With attachToRoot true, the result is added to root; with false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static JpRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates jp_rate_layout and returns the binding that belongs to that layout.
   */
  @Deprecated
  @NonNull
  public static JpRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JpRateLayoutBinding>inflateInternal(inflater, R.layout.jp_rate_layout, root, attachToRoot, component);
  }

  /**
   * Builds a detached hierarchy through the two-argument form, which passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static JpRateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the four-argument form, but with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static JpRateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JpRateLayoutBinding>inflateInternal(inflater, R.layout.jp_rate_layout, null, false, component);
  }

  /**
   * Attaches to a view already inflated from jp_rate_layout, using the default component.
   */
  public static JpRateLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for jp_rate_layout to this type.
   */
  @Deprecated
  public static JpRateLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (JpRateLayoutBinding)bind(component, view, R.layout.jp_rate_layout);
  }
}
