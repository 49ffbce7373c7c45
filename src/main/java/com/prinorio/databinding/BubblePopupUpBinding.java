/*
 * Holds typed references to the three views of the bubble_popup_up layout: the message text, a
 * close control and the root ConstraintLayout. Instances come from the inflate overloads or from
 * bind on an existing root. The component-less forms pass DataBindingUtil's default component to
 * the deprecated ones.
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

public abstract class BubblePopupUpBinding extends ViewDataBinding {
  @NonNull
  public final TextView bubbleText;

  /**
   * Declared as plain View, so the close control can be any view type; callers need a cast for
   * anything beyond View methods.
   */
  @NonNull
  public final View closeBubbleBtn;

  @NonNull
  public final ConstraintLayout popupRoot;

  /**
   * Stores the three views in final fields that never change afterwards.
   */
  public BubblePopupUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bubbleText, View closeBubbleBtn, ConstraintLayout popupRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bubbleText = bubbleText;
    this.closeBubbleBtn = closeBubbleBtn;
    this.popupRoot = popupRoot;
  }

  @NonNull
  public static BubblePopupUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BubblePopupUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BubblePopupUpBinding>inflateInternal(inflater, R.layout.bubble_popup_up, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the caller attaches the returned root itself.
   */
  @NonNull
  public static BubblePopupUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BubblePopupUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BubblePopupUpBinding>inflateInternal(inflater, R.layout.bubble_popup_up, null, false, component);
  }

  /**
   * Wraps an already inflated root of bubble_popup_up rather than inflating a new tree.
   */
  public static BubblePopupUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BubblePopupUpBinding bind(@NonNull View view, @Nullable Object component) {
    return (BubblePopupUpBinding)bind(component, view, R.layout.bubble_popup_up);
  }
}
