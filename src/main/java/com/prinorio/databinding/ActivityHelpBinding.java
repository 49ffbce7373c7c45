/*
 * Holds typed references to the views of the activity_help layout, namely the banner, tab layout,
 * view pager and toolbar, and binds no data variables. Its inflate and bind factories route
 * through deprecated overloads to ViewDataBinding with the activity_help layout id. When the
 * caller passes no component, DataBindingUtil's default component is used.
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
import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityHelpBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final TabLayout helpTabLayout;

  @NonNull
  public final ViewPager helpViewPager;

  /**
   * Typed as a plain View, so toolbar-specific calls need a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * The generated subclass passes views taken from its mapped slots and a local field count for
   * ViewDataBinding.
   */
  public ActivityHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, TabLayout helpTabLayout, ViewPager helpViewPager,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.helpTabLayout = helpTabLayout;
    this.helpViewPager = helpViewPager;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHelpBinding>inflateInternal(inflater, R.layout.activity_help, null, false, component);
  }

  /**
   * Wraps an existing view inflated from activity_help. The cast in the two-argument form relies
   * on the layout id producing this binding type.
   */
  public static ActivityHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHelpBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHelpBinding)bind(component, view, R.layout.activity_help);
  }
}
