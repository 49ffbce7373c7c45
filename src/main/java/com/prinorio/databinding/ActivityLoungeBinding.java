/*
 * Exposes the ad view, tab layout, toolbar and ViewPager of activity_lounge. Instances are created
 * by inflating that layout or by binding a view already inflated from it. Overloads without a
 * component fetch DataBindingUtil's default component and delegate to the overloads that take one.
 * A subclass fills the four fields through the protected constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityLoungeBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Protected, so only a subclass builds it. The views come already resolved, and _localFieldCount
   * is passed to ViewDataBinding unchanged.
   */
  protected ActivityLoungeBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adView, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityLoungeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the tree is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoungeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoungeBinding>inflateInternal(inflater, R.layout.activity_lounge, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoungeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoungeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the returned root is detached.
    return ViewDataBinding.<ActivityLoungeBinding>inflateInternal(inflater, R.layout.activity_lounge, null, false, component);
  }

  public static ActivityLoungeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoungeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view from activity_lounge and casts the result to this type.
    return (ActivityLoungeBinding)bind(component, view, R.layout.activity_lounge);
  }
}
