/*
 * Exposes the views of layout_friend_receive as public final fields, and creates instances either
 * by inflating that layout or by attaching to a view already inflated from it. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.layout_friend_receive, and both
 * bind overloads end in ViewDataBinding.bind with the same id, so the library picks the matching
 * implementation from the layout id. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent(). The constructor sets each field once, and nothing
 * reassigns them.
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

public abstract class LayoutFriendReceiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView friendManagerImg;

  @NonNull
  public final CheerProfileView friendProfileContain;

  @NonNull
  public final ConstraintLayout friendStateAcceptContainer;

  @NonNull
  public final TextView friendStateAcceptTitle;

  @NonNull
  public final ConstraintLayout friendStateDeclineContainer;

  @NonNull
  public final TextView friendStateDeclineTitle;

  @NonNull
  public final TextView nickName;

  /**
   * Subclasses must pass the views in this order after the three library arguments. Many share a
   * type (three TextViews and two ConstraintLayouts), so a swap would still compile but would wire
   * each field to the wrong view.
   */
  public LayoutFriendReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView friendManagerImg, CheerProfileView friendProfileContain,
      ConstraintLayout friendStateAcceptContainer, TextView friendStateAcceptTitle,
      ConstraintLayout friendStateDeclineContainer, TextView friendStateDeclineTitle,
      TextView nickName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendManagerImg = friendManagerImg;
    this.friendProfileContain = friendProfileContain;
    this.friendStateAcceptContainer = friendStateAcceptContainer;
    this.friendStateAcceptTitle = friendStateAcceptTitle;
    this.friendStateDeclineContainer = friendStateDeclineContainer;
    this.friendStateDeclineTitle = friendStateDeclineTitle;
    this.nickName = nickName;
  }

  @NonNull
  public static LayoutFriendReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with a null parent and attachToRoot false. The root view
    // therefore comes back detached and gets no layout params from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFriendReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutFriendReceiveBinding>inflateInternal(inflater, R.layout.layout_friend_receive, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFriendReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFriendReceiveBinding>inflateInternal(inflater, R.layout.layout_friend_receive, null, false, component);
  }

  public static LayoutFriendReceiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFriendReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFriendReceiveBinding)bind(component, view, R.layout.layout_friend_receive);
  }
}
