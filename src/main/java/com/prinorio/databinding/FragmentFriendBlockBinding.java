/*
 * Holds the views of the fragment_friend_block layout, an empty-state TextView and a RecyclerView,
 * as final public fields set once by the protected constructor. The inflate overloads that take no
 * component fetch DataBindingUtil's default component and pass it to the overloads that do. Those
 * overloads inflate the layout and build the binding in one step. bind instead wraps a view tree
 * that has already been inflated.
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

public abstract class FragmentFriendBlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final RecyclerView friendBlockRecyclerView;

  /**
   * The local field count goes straight to ViewDataBinding, and each view is stored in a final
   * field, so these references stay fixed for the life of the binding.
   */
  protected FragmentFriendBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, RecyclerView friendBlockRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.friendBlockRecyclerView = friendBlockRecyclerView;
  }

  @NonNull
  public static FragmentFriendBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The root parent only supplies layout parameters unless attachToRoot is true, in which case
    // the inflated tree is also added to it.
    return ViewDataBinding.<FragmentFriendBlockBinding>inflateInternal(inflater, R.layout.fragment_friend_block, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendBlockBinding>inflateInternal(inflater, R.layout.fragment_friend_block, null, false, component);
  }

  public static FragmentFriendBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFriendBlockBinding)bind(component, view, R.layout.fragment_friend_block);
  }
}
