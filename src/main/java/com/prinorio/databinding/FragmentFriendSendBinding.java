/*
 * Binding for the fragment_friend_send layout: it holds the layout's ConstraintLayout and
 * RecyclerView in final fields and offers static inflate and bind factories. Each factory passes
 * this layout's resource id to ViewDataBinding.inflateInternal or bind. The overloads without a
 * component first fetch DataBindingUtil.getDefaultComponent(). A concrete subclass such as
 * FragmentFriendSendBindingImpl looks up the two views and passes them to the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentFriendSendBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final RecyclerView friendSendRecyclerView;

  /**
   * Stores the two views exactly as they are given. _localFieldCount goes to ViewDataBinding as
   * the number of observable fields the subclass tracks, and FragmentFriendSendBindingImpl passes
   * 0.
   */
  public FragmentFriendSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView, RecyclerView friendSendRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.friendSendRecyclerView = friendSendRecyclerView;
  }

  @NonNull
  public static FragmentFriendSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so it gives the same result as the four-argument form called
    // with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false, root only supplies
    // layout params, as with LayoutInflater.
    return ViewDataBinding.<FragmentFriendSendBinding>inflateInternal(inflater, R.layout.fragment_friend_send, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view gets no container layout params until it is attached
    // somewhere.
    return ViewDataBinding.<FragmentFriendSendBinding>inflateInternal(inflater, R.layout.fragment_friend_send, null, false, component);
  }

  public static FragmentFriendSendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendSendBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated rather than inflating a new one. The layout id selects
    // the binding for this layout, and the result is cast to this type.
    return (FragmentFriendSendBinding)bind(component, view, R.layout.fragment_friend_send);
  }
}
