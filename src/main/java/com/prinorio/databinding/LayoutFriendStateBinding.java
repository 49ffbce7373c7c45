/*
 * Exposes the three views of layout_friend_state as public final fields, and creates instances by
 * inflating that layout or by attaching to a view already inflated from it. Every inflate overload
 * reaches ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind,
 * with R.layout.layout_friend_state. DataBindingUtil.getDefaultComponent() is used when no
 * component is given.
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

public abstract class LayoutFriendStateBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout friendStateContainer;

  @NonNull
  public final ImageView friendStateImage;

  @NonNull
  public final TextView friendStateTitle;

  /**
   * Subclasses pass the container, image and title in this order. Each has a distinct type, so a
   * misplaced slot fails at its cast.
   */
  public LayoutFriendStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout friendStateContainer, ImageView friendStateImage, TextView friendStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendStateContainer = friendStateContainer;
    this.friendStateImage = friendStateImage;
    this.friendStateTitle = friendStateTitle;
  }

  @NonNull
  public static LayoutFriendStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFriendStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFriendStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root with attachToRoot true has no parent to attach to, so the view comes back
    // detached, just as it would with false.
    return ViewDataBinding.<LayoutFriendStateBinding>inflateInternal(inflater, R.layout.layout_friend_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFriendStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFriendStateBinding>inflateInternal(inflater, R.layout.layout_friend_state, null, false, component);
  }

  public static LayoutFriendStateBinding bind(@NonNull View view) {
    // Routes through the deprecated overload with the default component, matching the no-component
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFriendStateBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFriendStateBinding)bind(component, view, R.layout.layout_friend_state);
  }
}
