/*
 * Exposes four TextViews of the holder_global_odds_jp layout as public final fields: betName,
 * homeDrawRate, homeLoseRate and homeWinRate. A subclass supplies them in that order through the
 * protected constructor, and callers get instances through the static inflate and bind methods.
 * Overloads without a component argument substitute DataBindingUtil.getDefaultComponent() and
 * forward, so each path ends in a call that names R.layout.holder_global_odds_jp.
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

public abstract class HolderGlobalOddsJpBinding extends ViewDataBinding {
  @NonNull
  public final TextView betName;

  @NonNull
  public final TextView homeDrawRate;

  @NonNull
  public final TextView homeLoseRate;

  @NonNull
  public final TextView homeWinRate;

  /**
   * The arguments are positional and all of one type, so a subclass that swapped two of them would
   * still compile but would wire the wrong view to a field.
   */
  protected HolderGlobalOddsJpBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView betName, TextView homeDrawRate, TextView homeLoseRate, TextView homeWinRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betName = betName;
    this.homeDrawRate = homeDrawRate;
    this.homeLoseRate = homeLoseRate;
    this.homeWinRate = homeWinRate;
  }

  @NonNull
  public static HolderGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the tree is returned unattached, and root only contributes layout
    // parameters.
    return ViewDataBinding.<HolderGlobalOddsJpBinding>inflateInternal(inflater, R.layout.holder_global_odds_jp, root, attachToRoot, component);
  }

  @NonNull
  public static HolderGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the returned root has no layout parameters from a parent until it is
    // added to one.
    return ViewDataBinding.<HolderGlobalOddsJpBinding>inflateInternal(inflater, R.layout.holder_global_odds_jp, null, false, component);
  }

  public static HolderGlobalOddsJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderGlobalOddsJpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to have been inflated from holder_global_odds_jp.
    return (HolderGlobalOddsJpBinding)bind(component, view, R.layout.holder_global_odds_jp);
  }
}
