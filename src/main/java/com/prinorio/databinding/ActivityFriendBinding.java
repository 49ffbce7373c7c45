/*
 * Gives typed access to the activity_friend layout's ad banner, fragment container and toolbar.
 * The binding is built either by inflating the layout or by attaching to a tree already inflated
 * from it. Each entry point routes the layout id to a ViewDataBinding helper and casts the
 * returned binding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ActivityFriendBinding extends ViewDataBinding {
  /**
   * Held as its custom view type, so the view with this id in the layout has to be an
   * AdmobBannerView or the cast fails.
   */
  @NonNull
  public final com.prinorio.ad.admob.AdmobBannerView adMobBanner;

  @NonNull
  public final FrameLayout friendActivityFragmentContainer;

  /**
   * Typed as a plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View toolbar;

  public ActivityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinorio.ad.admob.AdmobBannerView adMobBanner, FrameLayout friendActivityFragmentContainer,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.friendActivityFragmentContainer = friendActivityFragmentContainer;
    this.toolbar = toolbar;
  }

  public static ActivityFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id passed here picks which binding the helper looks up for the view.
   */
  @Deprecated
  public static ActivityFriendBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFriendBinding)bind(component, view, R.layout.activity_friend);
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityFriendBinding)inflateInternal(inflater, R.layout.activity_friend, root, attachToRoot, component);
  }

  /**
   * The returned root is detached, so the caller must add it to a parent itself.
   */
  @NonNull
  @Deprecated
  public static ActivityFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityFriendBinding)inflateInternal(inflater, R.layout.activity_friend, null, false, component);
  }
}
