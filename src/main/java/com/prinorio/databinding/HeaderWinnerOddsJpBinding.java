/*
 * Base binding for header_winner_odds_jp that exposes no views of its own. Its inflate and bind
 * overloads all resolve to the library's inflateInternal or bind with that layout id, using the
 * default binding component when none is given.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class HeaderWinnerOddsJpBinding extends ViewDataBinding {

  /**
   * Only the root and the observed-field count are passed up, since no views of this layout are
   * held by id.
   */
  public HeaderWinnerOddsJpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static HeaderWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderWinnerOddsJpBinding>inflateInternal(inflater, R.layout.header_winner_odds_jp, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderWinnerOddsJpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is returned unattached.
    return ViewDataBinding.<HeaderWinnerOddsJpBinding>inflateInternal(inflater, R.layout.header_winner_odds_jp, null, false, component);
  }

  public static HeaderWinnerOddsJpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderWinnerOddsJpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from header_winner_odds_jp.
    return (HeaderWinnerOddsJpBinding)bind(component, view, R.layout.header_winner_odds_jp);
  }
}
