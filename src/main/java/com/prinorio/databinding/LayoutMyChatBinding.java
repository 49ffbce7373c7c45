/*
 * Typed holder for the chat layout that exposes the comment and date TextViews. The subclass
 * constructor supplies both views already found in the layout, and every inflate or bind overload
 * reduces to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_my_chat,
 * using DataBindingUtil's default component when none is given.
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

public abstract class LayoutMyChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView myChatComment;

  @NonNull
  public final TextView myChatDate;

  /**
   * Views arrive as arguments rather than being looked up, so the final fields are set once before
   * any caller can use the binding.
   */
  protected LayoutMyChatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView myChatComment, TextView myChatDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.myChatComment = myChatComment;
    this.myChatDate = myChatDate;
  }

  @NonNull
  public static LayoutMyChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMyChatBinding>inflateInternal(inflater, R.layout.layout_my_chat, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMyChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMyChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Without a parent and with attachToRoot false, the returned root is detached and gets no
    // layout params from a parent.
    return ViewDataBinding.<LayoutMyChatBinding>inflateInternal(inflater, R.layout.layout_my_chat, null, false, component);
  }

  public static LayoutMyChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMyChatBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMyChatBinding)bind(component, view, R.layout.layout_my_chat);
  }
}
