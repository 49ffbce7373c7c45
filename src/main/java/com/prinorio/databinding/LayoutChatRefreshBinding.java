/*
 * Gives typed access to the chat-refresh layout. Each static factory either inflates
 * R.layout.layout_chat_refresh or wraps a view that already exists. All of them end in a
 * ViewDataBinding helper that returns the concrete binding through this abstract type. The only
 * exposed view is chattingRefreshBtn, typed as a plain View.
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

public abstract class LayoutChatRefreshBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view that mapBindings placed in this id's slot.
   */
  @NonNull
  public final View chattingRefreshBtn;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * LayoutChatRefreshBindingImpl passes 0.
   */
  protected LayoutChatRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount, View chattingRefreshBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chattingRefreshBtn = chattingRefreshBtn;
  }

  @NonNull
  public static LayoutChatRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, so callers reach the deprecated four-argument form without
    // supplying one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it only when attachToRoot is true,
    // and returns the binding for the new view tree.
    return ViewDataBinding.<LayoutChatRefreshBinding>inflateInternal(inflater, R.layout.layout_chat_refresh, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutChatRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutChatRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the new view is left detached, with no parent layout params
    // applied.
    return ViewDataBinding.<LayoutChatRefreshBinding>inflateInternal(inflater, R.layout.layout_chat_refresh, null, false, component);
  }

  public static LayoutChatRefreshBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutChatRefreshBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_chat_refresh; bind resolves the binding for
    // that layout id.
    return (LayoutChatRefreshBinding)bind(component, view, R.layout.layout_chat_refresh);
  }
}
