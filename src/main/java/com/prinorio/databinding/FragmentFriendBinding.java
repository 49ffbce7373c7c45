/*
 * Declares typed handles for the friend layout, a ViewPager2 and a TabLayout, along with static
 * factory methods. The inflate and bind overloads without a component supply DataBindingUtil's
 * default component. They forward to deprecated forms that call ViewDataBinding.inflateInternal or
 * bind with R.layout.fragment_friend.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;

public abstract class FragmentFriendBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 friendPager;

  @NonNull
  public final TabLayout friendTab;

  /**
   * Views arrive already located by the subclass. The fields are final and set only here.
   */
  protected FragmentFriendBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager2 friendPager, TabLayout friendTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendPager = friendPager;
    this.friendTab = friendTab;
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards with the default component, keeping the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFriendBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must attach the returned root view.
    return ViewDataBinding.<FragmentFriendBinding>inflateInternal(inflater, R.layout.fragment_friend, null, false, component);
  }

  public static FragmentFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result is cast to this type. The view is expected to come from
    // fragment_friend.
    return (FragmentFriendBinding)bind(component, view, R.layout.fragment_friend);
  }
}
