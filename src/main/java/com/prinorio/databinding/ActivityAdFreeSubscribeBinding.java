/*
 * Declares the typed binding for activity_ad_free_subscribe: a TabLayout, a ViewPager and a
 * toolbar view, held in final fields that the constructor sets once. The static inflate and bind
 * overloads either take a binding component or supply DataBindingUtil's default one. They then
 * call ViewDataBinding helpers with this layout id, which build the concrete subclass and cast it
 * here. Callers read the three fields after inflating rather than searching the view tree.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;

public abstract class ActivityAdFreeSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout adFreeTabLayout;

  @NonNull
  public final ViewPager adFreeViewPager;

  /**
   * Held as a plain View, so toolbar-specific methods need a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  /**
   * Fields are assigned by position, so a subclass must pass the tab layout, pager and toolbar in
   * exactly this order.
   */
  protected ActivityAdFreeSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout adFreeTabLayout, ViewPager adFreeViewPager, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adFreeTabLayout = adFreeTabLayout;
    this.adFreeViewPager = adFreeViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAdFreeSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it differs from the overload above only in taking an explicit component.
   */
  @NonNull
  @Deprecated
  public static ActivityAdFreeSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdFreeSubscribeBinding>inflateInternal(inflater, R.layout.activity_ad_free_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdFreeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAdFreeSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAdFreeSubscribeBinding>inflateInternal(inflater, R.layout.activity_ad_free_subscribe, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the fields then point at that view's children.
   */
  public static ActivityAdFreeSubscribeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAdFreeSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAdFreeSubscribeBinding)bind(component, view, R.layout.activity_ad_free_subscribe);
  }
}
