/*
 * Holds typed references to the rank, date and guideline views of game_etc_info_layout, and offers
 * static inflate and bind calls for that layout. The non-deprecated overloads supply
 * DataBindingUtil's default component and forward to the deprecated ones. Those in turn call
 * ViewDataBinding.inflateInternal or bind with R.layout.game_etc_info_layout.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class GameEtcInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayTeamRank;

  @NonNull
  public final TextView gameDate;

  @NonNull
  public final ConstraintLayout gameDateRoot;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView homeTeamRank;

  /**
   * Parameters follow field-declaration order. The subclass passes in views found in the inflated
   * tree, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  public GameEtcInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayTeamRank, TextView gameDate, ConstraintLayout gameDateRoot, Guideline guideline1,
      Guideline guideline2, TextView homeTeamRank) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayTeamRank = awayTeamRank;
    this.gameDate = gameDate;
    this.gameDateRoot = gameDateRoot;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.homeTeamRank = homeTeamRank;
  }

  @NonNull
  public static GameEtcInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameEtcInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only provides layout parameters for the inflated tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameEtcInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameEtcInfoLayoutBinding>inflateInternal(inflater, R.layout.game_etc_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameEtcInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<GameEtcInfoLayoutBinding>inflateInternal(inflater, R.layout.game_etc_info_layout, null, false, component);
  }

  public static GameEtcInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameEtcInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a game_etc_info_layout tree; the library's result is cast to this
    // type.
    return (GameEtcInfoLayoutBinding)bind(component, view, R.layout.game_etc_info_layout);
  }
}
