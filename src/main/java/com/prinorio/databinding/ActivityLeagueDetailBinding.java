/*
 * Holds typed references to the views of the activity_league_detail layout: the banner, a
 * WebViewPager, its tab layout and a toolbar. It binds no data variables. Static factories either
 * inflate the layout or wrap an already inflated view. The overloads without a component forward
 * to deprecated ones that add DataBindingUtil's default component and call ViewDataBinding with
 * the fixed layout id.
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

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.custom.viewpager.WebViewPager;

public abstract class ActivityLeagueDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  /**
   * Declared as WebViewPager, so its own methods are available without a cast.
   */
  @NonNull
  public final WebViewPager pagerLeagueDetail;

  @NonNull
  public final TabLayout tabLeagueDetail;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Called by the generated subclass with views cast from its mapped slots; the local field count
   * is handed straight to ViewDataBinding.
   */
  public ActivityLeagueDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, WebViewPager pagerLeagueDetail, TabLayout tabLeagueDetail,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.pagerLeagueDetail = pagerLeagueDetail;
    this.tabLeagueDetail = tabLeagueDetail;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent and does not attach, so the caller must add the returned root to a window or
   * container.
   */
  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the two-argument overload, both using
    // activity_league_detail.
    return ViewDataBinding.<ActivityLeagueDetailBinding>inflateInternal(inflater, R.layout.activity_league_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLeagueDetailBinding>inflateInternal(inflater, R.layout.activity_league_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_league_detail rather than creating new views.
   */
  public static ActivityLeagueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeagueDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id producing this binding type.
    return (ActivityLeagueDetailBinding)bind(component, view, R.layout.activity_league_detail);
  }
}
