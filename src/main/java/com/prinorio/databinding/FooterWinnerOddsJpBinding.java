/*
 * Typed binding for footer_winner_odds_jp, exposing nine TextViews and two ConstraintLayouts as
 * public fields. The concrete subclass finds these views in the inflated tree and passes them to
 * this constructor in alphabetical order by field name, and the final fields keep them for the
 * binding's lifetime. The static helpers fill in DataBindingUtil's default component where none is
 * given and pass R.layout.footer_winner_odds_jp to ViewDataBinding to inflate or bind.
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

public abstract class FooterWinnerOddsJpBinding extends ViewDataBinding {
  @NonNull
  public final TextView conveniencePayment;

  /**
   * A container rather than a text view; it and startRoot are the two ConstraintLayout fields.
   */
  @NonNull
  public final ConstraintLayout endRoot;

  @NonNull
  public final TextView lotteryPayment;

  @NonNull
  public final TextView onlinePayment;

  @NonNull
  public final TextView prizeCnt;

  @NonNull
  public final TextView prizeMoney;

  @NonNull
  public final TextView reDate;

  @NonNull
  public final TextView reEndDate;

  @NonNull
  public final TextView resultsDate;

  @NonNull
  public final TextView sDate;

  @NonNull
  public final ConstraintLayout startRoot;

  /**
   * Eleven views arrive in the same order the subclass reads bindings[1] to bindings[11]; swapping
   * two arguments of the same type would compile but wire the wrong view.
   */
  protected FooterWinnerOddsJpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView conveniencePayment, ConstraintLayout endRoot, TextView lotteryPayment, TextView onlinePayment, TextView prizeCnt, TextView prizeMoney, TextView reDate, TextView reEndDate, TextView resultsDate, TextView sDate, ConstraintLayout startRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conveniencePayment = conveniencePayment;
    this.endRoot = endRoot;
    this.lotteryPayment = lotteryPayment;
    this.onlinePayment = onlinePayment;
    this.prizeCnt = prizeCnt;
    this.prizeMoney = prizeMoney;
    this.reDate = reDate;
    this.reEndDate = reEndDate;
    this.resultsDate = resultsDate;
    this.sDate = sDate;
    this.startRoot = startRoot;
  }

  @NonNull
  public static FooterWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the inflated tree to that parent during
    // inflation.
    return ViewDataBinding.<FooterWinnerOddsJpBinding>inflateInternal(inflater, R.layout.footer_winner_odds_jp, root, attachToRoot, component);
  }

  @NonNull
  public static FooterWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FooterWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent, so the caller attaches the root.
    return ViewDataBinding.<FooterWinnerOddsJpBinding>inflateInternal(inflater, R.layout.footer_winner_odds_jp, null, false, component);
  }

  public static FooterWinnerOddsJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FooterWinnerOddsJpBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree already inflated from this layout and returns its typed binding.
    return (FooterWinnerOddsJpBinding)bind(component, view, R.layout.footer_winner_odds_jp);
  }
}
