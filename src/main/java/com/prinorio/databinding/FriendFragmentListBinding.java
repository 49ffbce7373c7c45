/*
 * Declares the public view references for the friend_fragment_list layout and the static ways to
 * obtain them. The inflate overloads inflate that layout by id through the data binding library,
 * and bind wraps an existing view from it. A concrete subclass maps the views and passes them to
 * the protected constructor, which stores each one once.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FriendFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendEmptyImg;

  @NonNull
  public final TextView friendEmptyTitle;

  @NonNull
  public final ConstraintLayout friendEmptyView;

  @NonNull
  public final RecyclerView friendListRecycler;

  @NonNull
  public final ProgressBar indicator;

  /**
   * Argument order must follow FriendFragmentListBindingImpl's super call, which passes
   * bindings[4], [5], [3], [1] and [2]; for example, friendEmptyImg comes from slot 4.
   */
  protected FriendFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendEmptyImg, TextView friendEmptyTitle, ConstraintLayout friendEmptyView,
      RecyclerView friendListRecycler, ProgressBar indicator) {
    // _localFieldCount sizes the observer slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.friendEmptyImg = friendEmptyImg;
    this.friendEmptyTitle = friendEmptyTitle;
    this.friendEmptyView = friendEmptyView;
    this.friendListRecycler = friendListRecycler;
    this.indicator = indicator;
  }

  @NonNull
  public static FriendFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<FriendFragmentListBinding>inflateInternal(inflater, R.layout.friend_fragment_list, parent, attachToParent, component);
  }

  @NonNull
  public static FriendFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's XML layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FriendFragmentListBinding>inflateInternal(inflater, R.layout.friend_fragment_list, null, false, component);
  }

  public static FriendFragmentListBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from friend_fragment_list.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this class's subtype for
    // R.layout.friend_fragment_list.
    return (FriendFragmentListBinding)bind(component, view, R.layout.friend_fragment_list);
  }
}
