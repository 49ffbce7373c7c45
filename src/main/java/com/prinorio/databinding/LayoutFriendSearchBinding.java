/*
 * Exposes the four views of layout_friend_search as public final fields, and creates instances by
 * inflating that layout or by attaching to a view already inflated from it. Each inflate overload
 * ends in ViewDataBinding.inflateInternal and each bind overload ends in ViewDataBinding.bind,
 * both with R.layout.layout_friend_search. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;
import com.prinorio.custom.view.FriendStateView;

public abstract class LayoutFriendSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendManagerImg;

  @NonNull
  public final CheerProfileView friendProfileContain;

  @NonNull
  public final FriendStateView friendStateContainer;

  @NonNull
  public final TextView nickName;

  /**
   * Subclasses must pass the views in this order. Here friendStateContainer is a FriendStateView
   * rather than a plain ConstraintLayout, so a slot of the wrong type fails at the subclass's
   * cast.
   */
  public LayoutFriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendManagerImg, CheerProfileView friendProfileContain,
      FriendStateView friendStateContainer, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendManagerImg = friendManagerImg;
    this.friendProfileContain = friendProfileContain;
    this.friendStateContainer = friendStateContainer;
    this.nickName = nickName;
  }

  @NonNull
  public static LayoutFriendSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFriendSearchBinding>inflateInternal(inflater, R.layout.layout_friend_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFriendSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<LayoutFriendSearchBinding>inflateInternal(inflater, R.layout.layout_friend_search, null, false, component);
  }

  /**
   * Delegates through the deprecated overload with the default component, the same route the
   * no-component inflate takes.
   */
  public static LayoutFriendSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFriendSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFriendSearchBinding)bind(component, view, R.layout.layout_friend_search);
  }
}
