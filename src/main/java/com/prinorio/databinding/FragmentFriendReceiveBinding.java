/*
 * Exposes the two views of the fragment_friend_receive layout, an empty-state TextView and a
 * RecyclerView, as final fields filled by the protected constructor. Callers obtain an instance
 * either by inflating the layout through one of the inflate overloads or by wrapping existing
 * views with bind. The overloads without a component pass DataBindingUtil's default component on
 * to the ones that take it. The component-taking overloads do the actual work through
 * inflateInternal or ViewDataBinding.bind.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentFriendReceiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView friendReceiveRecyclerView;

  protected FragmentFriendReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView friendReceiveRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.friendReceiveRecyclerView = friendReceiveRecyclerView;
  }

  @NonNull
  public static FragmentFriendReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Because the default component is fetched on each call, this stays equivalent to calling the
    // four-argument overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendReceiveBinding>inflateInternal(inflater, R.layout.fragment_friend_receive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendReceiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendReceiveBinding>inflateInternal(inflater, R.layout.fragment_friend_receive, null, false, component);
  }

  public static FragmentFriendReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which layout the view tree is bound as; the general
    // result is then cast to this type.
    return (FragmentFriendReceiveBinding)bind(component, view, R.layout.fragment_friend_receive);
  }
}
