/*
 * Exposes the five views of layout_friend_send as public final fields, and creates instances by
 * inflating that layout or by attaching to a view already inflated from it. All inflate overloads
 * reach ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind, with
 * R.layout.layout_friend_send. Overloads without a component supply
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;

public abstract class LayoutFriendSendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendManagerImg;

  @NonNull
  public final CheerProfileView friendProfileContain;

  @NonNull
  public final ConstraintLayout friendStateContainer;

  @NonNull
  public final TextView friendStateTitle;

  @NonNull
  public final TextView nickName;

  /**
   * Subclasses must keep this order. friendStateTitle and nickName are both TextViews, so swapping
   * them would compile and still put each field on the other view.
   */
  public LayoutFriendSendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendManagerImg, CheerProfileView friendProfileContain,
      ConstraintLayout friendStateContainer, TextView friendStateTitle, TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendManagerImg = friendManagerImg;
    this.friendProfileContain = friendProfileContain;
    this.friendStateContainer = friendStateContainer;
    this.friendStateTitle = friendStateTitle;
    this.nickName = nickName;
  }

  @NonNull
  public static LayoutFriendSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFriendSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent so inflation can use its layout params. With attachToRoot true
    // the view is also added to that parent, and the binding is returned either way.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFriendSendBinding>inflateInternal(inflater, R.layout.layout_friend_send, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFriendSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFriendSendBinding>inflateInternal(inflater, R.layout.layout_friend_send, null, false, component);
  }

  public static LayoutFriendSendBinding bind(@NonNull View view) {
    // Uses the default component, as the no-component inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFriendSendBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFriendSendBinding)bind(component, view, R.layout.layout_friend_send);
  }
}
