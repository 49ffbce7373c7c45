/*
 * Exposes the four TextViews of the header_global_odds_jp layout and the static ways to inflate
 * that layout or bind an existing view. Every inflate and bind overload ends in the library's
 * inflateInternal or bind with R.layout.header_global_odds_jp, using the default binding component
 * when none is given.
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

public abstract class HeaderGlobalOddsJpBinding extends ViewDataBinding {

    @NonNull
  public final TextView betName;
    @NonNull
  public final TextView homeDrawRate;
    @NonNull
  public final TextView homeLoseRate;
    @NonNull
  public final TextView homeWinRate;

  /**
   * The subclass passes the views it found in this parameter order. Each field is assigned once
   * and never changes.
   */
  public HeaderGlobalOddsJpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView betName, TextView homeDrawRate, TextView homeLoseRate, TextView homeWinRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.betName = betName;
    this.homeDrawRate = homeDrawRate;
    this.homeLoseRate = homeLoseRate;
    this.homeWinRate = homeWinRate;
  }

  @NonNull
  public static HeaderGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderGlobalOddsJpBinding>inflateInternal(inflater, R.layout.header_global_odds_jp, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderGlobalOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view is created without being attached to any
    // parent.
    return ViewDataBinding.<HeaderGlobalOddsJpBinding>inflateInternal(inflater, R.layout.header_global_odds_jp, null, false, component);
  }

  public static HeaderGlobalOddsJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderGlobalOddsJpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_global_odds_jp.
    return (HeaderGlobalOddsJpBinding)bind(component, view, R.layout.header_global_odds_jp);
  }
}
