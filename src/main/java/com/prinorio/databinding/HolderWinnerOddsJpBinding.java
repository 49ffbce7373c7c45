/*
 * Exposes the views of holder_winner_odds_jp as public final fields: three TextViews, rate, rateNo
 * and rateTitle, and the ConstraintLayout rateRoot. A subclass provides them by position through
 * the protected constructor. Callers create instances through inflate or bind, where each overload
 * without a component forwards with DataBindingUtil.getDefaultComponent() to the overload that
 * names the layout id.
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

public abstract class HolderWinnerOddsJpBinding extends ViewDataBinding {
  @NonNull
  public final TextView rate;

  @NonNull
  public final TextView rateNo;

  @NonNull
  public final ConstraintLayout rateRoot;

  @NonNull
  public final TextView rateTitle;

  /**
   * rateRoot is the only ConstraintLayout, so its position is fixed by type, but the three
   * TextView arguments could be swapped by mistake and still compile.
   */
  protected HolderWinnerOddsJpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView rate, TextView rateNo, ConstraintLayout rateRoot, TextView rateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rate = rate;
    this.rateNo = rateNo;
    this.rateRoot = rateRoot;
    this.rateTitle = rateTitle;
  }

  @NonNull
  public static HolderWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached, and root only supplies layout
    // parameters.
    return ViewDataBinding.<HolderWinnerOddsJpBinding>inflateInternal(inflater, R.layout.holder_winner_odds_jp, root, attachToRoot, component);
  }

  @NonNull
  public static HolderWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent, the tree is built on its own.
    return ViewDataBinding.<HolderWinnerOddsJpBinding>inflateInternal(inflater, R.layout.holder_winner_odds_jp, null, false, component);
  }

  public static HolderWinnerOddsJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderWinnerOddsJpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from holder_winner_odds_jp.
    return (HolderWinnerOddsJpBinding)bind(component, view, R.layout.holder_winner_odds_jp);
  }
}
