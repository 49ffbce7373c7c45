/*
 * Abstract binding for the layout_friend_block layout that exposes a CheerProfileView, a
 * FriendStateView and a nickname TextView as final fields and provides static factories. The
 * overloads without a component fetch the default binding component and delegate to the deprecated
 * ones. Those pass R.layout.layout_friend_block to inflateInternal or bind, and a subclass hands
 * over the three resolved views through the protected constructor.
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
import com.prinorio.custom.view.CheerProfileView;
import com.prinorio.custom.view.FriendStateView;

public abstract class LayoutFriendBlockBinding extends ViewDataBinding {
  @NonNull
  public final CheerProfileView friendProfileContain;

  @NonNull
  public final FriendStateView friendStateContainer;

  @NonNull
  public final TextView nickName;

  /**
   * The three views are stored as given; this layout has no manager image field, unlike
   * layout_friend.
   */
  protected LayoutFriendBlockBinding(Object _bindingComponent, View _root, int _localFieldCount, CheerProfileView friendProfileContain, FriendStateView friendStateContainer, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendProfileContain = friendProfileContain;
    this.friendStateContainer = friendStateContainer;
    this.nickName = nickName;
  }

  @NonNull
  public static LayoutFriendBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<LayoutFriendBlockBinding>inflateInternal(inflater, R.layout.layout_friend_block, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutFriendBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // the returned root.
    return ViewDataBinding.<LayoutFriendBlockBinding>inflateInternal(inflater, R.layout.layout_friend_block, null, false, component);
  }

  public static LayoutFriendBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFriendBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id selects this binding's concrete class.
    return (LayoutFriendBlockBinding)bind(component, view, R.layout.layout_friend_block);
  }
}
