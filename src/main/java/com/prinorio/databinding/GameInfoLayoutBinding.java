/*
 * Exposes typed references to the stadium, tv and player sections of game_info_layout, and the
 * static calls that create or attach such a binding. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.game_info_layout. Each passes either
 * DataBindingUtil's default component or the one given. The library's concrete subclass finds the
 * views and supplies them through the constructor.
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

/**
 * The thirteen final fields are set once in the constructor and stay tied to one inflated view
 * tree.
 */
public abstract class GameInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView awayPlayerInfo;

  @NonNull
  public final TextView homePlayerInfo;

  @NonNull
  public final LinearLayout koreaPlayer;

  @NonNull
  public final ConstraintLayout playerRoot;

  @NonNull
  public final ImageView stadium;

  @NonNull
  public final TextView stadiumInfo;

  @NonNull
  public final ConstraintLayout stadiumRoot;

  @NonNull
  public final ImageView taegukgi;

  @NonNull
  public final ImageView tv;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ConstraintLayout tvRoot;

  @NonNull
  public final View underlineOne;

  @NonNull
  public final View underlineTwo;

  /**
   * Arguments must arrive in field-declaration order, which is alphabetical rather than the order
   * of the views in the layout.
   */
  public GameInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awayPlayerInfo, TextView homePlayerInfo, LinearLayout koreaPlayer,
      ConstraintLayout playerRoot, ImageView stadium, TextView stadiumInfo,
      ConstraintLayout stadiumRoot, ImageView taegukgi, ImageView tv, TextView tvInfo,
      ConstraintLayout tvRoot, View underlineOne, View underlineTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayPlayerInfo = awayPlayerInfo;
    this.homePlayerInfo = homePlayerInfo;
    this.koreaPlayer = koreaPlayer;
    this.playerRoot = playerRoot;
    this.stadium = stadium;
    this.stadiumInfo = stadiumInfo;
    this.stadiumRoot = stadiumRoot;
    this.taegukgi = taegukgi;
    this.tv = tv;
    this.tvInfo = tvInfo;
    this.tvRoot = tvRoot;
    this.underlineOne = underlineOne;
    this.underlineTwo = underlineTwo;
  }

  @NonNull
  public static GameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The tree is inflated without a parent and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the new tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation path ends here or in the overload below, and both are fixed to
    // R.layout.game_info_layout.
    return ViewDataBinding.<GameInfoLayoutBinding>inflateInternal(inflater, R.layout.game_info_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GameInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameInfoLayoutBinding>inflateInternal(inflater, R.layout.game_info_layout, null, false, component);
  }

  public static GameInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a game_info_layout tree for the cast to this type to hold.
    return (GameInfoLayoutBinding)bind(component, view, R.layout.game_info_layout);
  }
}
