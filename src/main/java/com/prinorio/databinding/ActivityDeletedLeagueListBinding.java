/*
 * Gives typed access to the four views of the activity_deleted_league_list layout: the ad banner,
 * the pager, the tab strip and the toolbar. It can build that view tree by inflating the layout or
 * take one that is already inflated. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil's default component and delegates to the overload that takes one. That
 * overload passes R.layout.activity_deleted_league_list to ViewDataBinding. A subclass supplies
 * the looked-up views through the protected constructor.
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

public abstract class ActivityDeletedLeagueListBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final ViewPager pagerDeletedLeagues;

  @NonNull
  public final TabLayout tabDeletedLeagues;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected, so only a subclass can create an instance. The views arrive already resolved, and
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
   */
  protected ActivityDeletedLeagueListBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, ViewPager pagerDeletedLeagues, TabLayout tabDeletedLeagues, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.pagerDeletedLeagues = pagerDeletedLeagues;
    this.tabDeletedLeagues = tabDeletedLeagues;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityDeletedLeagueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // parameters, as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletedLeagueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeletedLeagueListBinding>inflateInternal(inflater, R.layout.activity_deleted_league_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeletedLeagueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeletedLeagueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and
    // carries no parent layout parameters.
    return ViewDataBinding.<ActivityDeletedLeagueListBinding>inflateInternal(inflater, R.layout.activity_deleted_league_list, null, false, component);
  }

  public static ActivityDeletedLeagueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeletedLeagueListBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view already inflated from this layout instead of inflating a new one, then casts
    // the result to this type.
    return (ActivityDeletedLeagueListBinding)bind(component, view, R.layout.activity_deleted_league_list);
  }
}
