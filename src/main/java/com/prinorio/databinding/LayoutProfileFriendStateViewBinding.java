/*
 * Exposes the three views of the friend-state layout as typed public fields and provides the ways
 * to get a binding: inflating R.layout.layout_profile_friend_state_view, or attaching to a view
 * already inflated from it. The inflate and bind overloads without a component get
 * DataBindingUtil's default component and pass it to the deprecated overloads. Those overloads
 * call ViewDataBinding. The concrete subclass fills the fields through the constructor.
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

public abstract class LayoutProfileFriendStateViewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout friendStateContainer;

  @NonNull
  public final ImageView friendStateImage;

  @NonNull
  public final TextView friendStateTitle;

  /**
   * Subclasses pass in the views they found in the tree. The fields are final, so a binding refers
   * to the same three views for its whole life.
   */
  public LayoutProfileFriendStateViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout friendStateContainer, ImageView friendStateImage,
      TextView friendStateTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendStateContainer = friendStateContainer;
    this.friendStateImage = friendStateImage;
    this.friendStateTitle = friendStateTitle;
  }

  @NonNull
  public static LayoutProfileFriendStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root's layout_ attributes are not
    // resolved against any parent. Use the three-argument overload when a parent is known.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileFriendStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileFriendStateViewBinding>inflateInternal(inflater, R.layout.layout_profile_friend_state_view, null, false, component);
  }

  @NonNull
  public static LayoutProfileFriendStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutProfileFriendStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileFriendStateViewBinding>inflateInternal(inflater, R.layout.layout_profile_friend_state_view, root, attachToRoot, component);
  }

  public static LayoutProfileFriendStateViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileFriendStateViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProfileFriendStateViewBinding)bind(component, view, R.layout.layout_profile_friend_state_view);
  }
}
