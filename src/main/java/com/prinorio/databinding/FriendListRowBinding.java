/*
 * Holds typed references to the seven views of the friend_list_row layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. The overloads
 * without a component argument forward to their deprecated twins with the library's default
 * binding component, and those twins call into ViewDataBinding with R.layout.friend_list_row. A
 * subclass fills the final fields once through the protected constructor, so the references stay
 * fixed for the life of the binding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.FriendStateView;

public abstract class FriendListRowBinding extends ViewDataBinding {
  @NonNull
  public final FriendStateView btnFriendState;

  @NonNull
  public final FriendStateView btnFriendStateReject;

  @NonNull
  public final LinearLayout friendListContainer;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView profile;

  @NonNull
  public final FrameLayout profileContain;

  @NonNull
  public final ImageView profileMask;

  /**
   * Subclasses must supply the views in this parameter order, since several share a type and a
   * swap would still compile; _localFieldCount is handed to ViewDataBinding as the number of
   * observed fields the subclass tracks.
   */
  protected FriendListRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FriendStateView btnFriendState, FriendStateView btnFriendStateReject,
      LinearLayout friendListContainer, TextView nickName, ImageView profile,
      FrameLayout profileContain, ImageView profileMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFriendState = btnFriendState;
    this.btnFriendStateReject = btnFriendStateReject;
    this.friendListContainer = friendListContainer;
    this.nickName = nickName;
    this.profile = profile;
    this.profileContain = profileContain;
    this.profileMask = profileMask;
  }

  @NonNull
  public static FriendListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only to build the
    // row's layout params and leaves adding the view to the caller.
    return ViewDataBinding.<FriendListRowBinding>inflateInternal(inflater, R.layout.friend_list_row, root, attachToRoot, component);
  }

  @NonNull
  public static FriendListRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FriendListRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the row's root layout params are not resolved against any container; use
    // the overload taking a parent when they matter.
    return ViewDataBinding.<FriendListRowBinding>inflateInternal(inflater, R.layout.friend_list_row, null, false, component);
  }

  public static FriendListRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendListRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that already holds this layout instead of inflating a new one, casting the
    // generic result to this type.
    return (FriendListRowBinding)bind(component, view, R.layout.friend_list_row);
  }
}
