/*
 * Holds typed handles to the selector text and the previous and next buttons of the round selector
 * layout, plus static helpers that inflate or bind it. Calls without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_round_selector_view. All three fields are final and set once.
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

public abstract class LayoutRoundSelectorViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameSelector;

  @NonNull
  public final View nextGameBtn;

  @NonNull
  public final View prevGameBtn;

  /**
   * The parameter order is gameSelector, nextGameBtn, prevGameBtn, and callers must pass the views
   * in that order. _localFieldCount goes unchanged to ViewDataBinding.
   */
  protected LayoutRoundSelectorViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView gameSelector, View nextGameBtn, View prevGameBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameSelector = gameSelector;
    this.nextGameBtn = nextGameBtn;
    this.prevGameBtn = prevGameBtn;
  }

  @NonNull
  public static LayoutRoundSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoundSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the selector is added to root. When it is false, root only
    // provides layout params.
    return ViewDataBinding.<LayoutRoundSelectorViewBinding>inflateInternal(inflater, R.layout.layout_round_selector_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoundSelectorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoundSelectorViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned view is unattached and has no parent-derived layout
    // params.
    return ViewDataBinding.<LayoutRoundSelectorViewBinding>inflateInternal(inflater, R.layout.layout_round_selector_view, null, false, component);
  }

  public static LayoutRoundSelectorViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoundSelectorViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_round_selector_view.
    return (LayoutRoundSelectorViewBinding)bind(component, view, R.layout.layout_round_selector_view);
  }
}
