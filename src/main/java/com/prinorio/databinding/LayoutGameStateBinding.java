/*
 * Gives typed access to the five views of layout_game_state: one TextView and four plain Views,
 * two named for home and two for away. The static inflate methods create a view tree and bind it,
 * while bind wraps an existing tree. Both go through ViewDataBinding, which builds the concrete
 * subclass with the views it found by id.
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

public abstract class LayoutGameStateBinding extends ViewDataBinding {

  @NonNull

  public final View awayDot1;
  @NonNull

  public final View awayDot2;
  @NonNull

  public final TextView gameState;
  @NonNull

  public final View homeDot1;
  @NonNull

  public final View homeDot2;
  /**
   * Parameters are in alphabetical order (awayDot1, awayDot2, gameState, homeDot1, homeDot2), and
   * a subclass must pass the found views in this order. The dot fields are typed as View, so they
   * offer only base View methods.
   */
  public LayoutGameStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View awayDot1, View awayDot2, TextView gameState, View homeDot1, View homeDot2
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayDot1 = awayDot1;
    this.awayDot2 = awayDot2;
    this.gameState = gameState;
    this.homeDot1 = homeDot1;
    this.homeDot2 = homeDot2;
  }

  @NonNull
  public static LayoutGameStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each call inflates a fresh tree from R.layout.layout_game_state. With attachToRoot false,
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutGameStateBinding>inflateInternal(inflater, R.layout.layout_game_state, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGameStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGameStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutGameStateBinding>inflateInternal(inflater, R.layout.layout_game_state, null, false, component);
  }

  public static LayoutGameStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGameStateBinding bind(@NonNull View view, @Nullable Object component) {
    // Nothing is inflated here; the view passed in must be the root of a tree built from
    // layout_game_state.
    return (LayoutGameStateBinding)bind(component, view, R.layout.layout_game_state);
  }
}
