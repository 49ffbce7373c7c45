/*
 * Exposes the seven views of the layout_bat_button_view layout, including a StrikeTextView and the
 * inner ConstraintLayout batRoot, as public final fields. Static factories either inflate the
 * layout or attach to an existing view tree. The overloads without a component argument supply
 * DataBindingUtil's default component and delegate to the deprecated overloads, and those call
 * ViewDataBinding's inflateInternal or bind with this layout's id.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.StrikeTextView;

public abstract class LayoutBatButtonViewBinding extends ViewDataBinding {
  /**
   * batBtnChangeImg, batBtnCover and batBtnHit are typed only as View, so callers get no
   * widget-specific methods on them without a cast.
   */
  @NonNull
  public final View batBtnChangeImg;

  @NonNull
  public final View batBtnCover;

  @NonNull
  public final View batBtnHit;

  @NonNull
  public final StrikeTextView batBtnRate;

  @NonNull
  public final TextView batBtnTitle;

  /**
   * batRoot is a ConstraintLayout inside the tree, not the tree's root view, which mapBindings
   * keeps in slot 0 of the subclass.
   */
  @NonNull
  public final ConstraintLayout batRoot;

  @NonNull
  public final ImageView offLockImg;

  /**
   * Parameters follow alphabetical field order. Each argument is stored unchanged in the field of
   * the same name.
   */
  public LayoutBatButtonViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View batBtnChangeImg, View batBtnCover, View batBtnHit, StrikeTextView batBtnRate,
      TextView batBtnTitle, ConstraintLayout batRoot, ImageView offLockImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.batBtnChangeImg = batBtnChangeImg;
    this.batBtnCover = batBtnCover;
    this.batBtnHit = batBtnHit;
    this.batBtnRate = batBtnRate;
    this.batBtnTitle = batBtnTitle;
    this.batRoot = batRoot;
    this.offLockImg = offLockImg;
  }

  @NonNull
  public static LayoutBatButtonViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBatButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBatButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutBatButtonViewBinding>inflateInternal(inflater, R.layout.layout_bat_button_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutBatButtonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutBatButtonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating with no parent returns a detached tree whose root layout params are not yet
    // applied.
    return ViewDataBinding.<LayoutBatButtonViewBinding>inflateInternal(inflater, R.layout.layout_bat_button_view, null, false, component);
  }

  @Deprecated
  @NonNull
  public static LayoutBatButtonViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is passed through and the result is cast by layout id, so view should be the
    // root of an inflated layout_bat_button_view tree.
    return (LayoutBatButtonViewBinding)bind(component, view, R.layout.layout_bat_button_view);
  }
}
