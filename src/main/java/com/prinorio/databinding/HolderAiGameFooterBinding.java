/*
 * Gives typed access to the two views of holder_ai_game_footer: the root ConstraintLayout and an
 * ImageView. The static inflate and bind overloads pass R.layout.holder_ai_game_footer to
 * ViewDataBinding, which builds the concrete subclass. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class HolderAiGameFooterBinding extends ViewDataBinding {
  /**
   * The layout root; HolderAiGameFooterBindingImpl fills it from slot 0.
   */
  @NonNull
  public final ConstraintLayout aiFooterStroke;

  @NonNull
  public final ImageView aiPickLogo;

  /**
   * Both views are stored in declaration order; _localFieldCount goes straight to ViewDataBinding.
   */
  public HolderAiGameFooterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout aiFooterStroke, ImageView aiPickLogo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiFooterStroke = aiFooterStroke;
    this.aiPickLogo = aiPickLogo;
  }

  @NonNull
  public static HolderAiGameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAiGameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root supplies layout parameters and receives the inflated tree only when attachToRoot is
    // true.
    return ViewDataBinding.<HolderAiGameFooterBinding>inflateInternal(inflater, R.layout.holder_ai_game_footer, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAiGameFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAiGameFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false, so the returned view is detached.
    return ViewDataBinding.<HolderAiGameFooterBinding>inflateInternal(inflater, R.layout.holder_ai_game_footer, null, false, component);
  }

  public static HolderAiGameFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAiGameFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this footer layout; the cast narrows the ViewDataBinding
    // returned by the base bind.
    return (HolderAiGameFooterBinding)bind(component, view, R.layout.holder_ai_game_footer);
  }
}
