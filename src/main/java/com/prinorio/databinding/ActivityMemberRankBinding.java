/*
 * Keeps final references to four views of the activity_member_rank layout, among them an
 * AdmobBannerView, a ViewPager and a TabLayout. It also gives static ways to inflate that layout
 * or bind an existing view. The overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones, which call ViewDataBinding.inflateInternal or bind
 * with the layout id. No bindable variable is declared, so this binding only exposes the views.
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

public abstract class ActivityMemberRankBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final ViewPager memberRankViewPager;

  @NonNull
  public final TabLayout memeberRankTabLayout;

  @NonNull
  public final View toolbar;

  /**
   * Stores each view in the field of the same name, in parameter order, after passing the
   * component, root and local field count to ViewDataBinding.
   */
  public ActivityMemberRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, ViewPager memberRankViewPager, TabLayout memeberRankTabLayout,
      View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.memberRankViewPager = memberRankViewPager;
    this.memeberRankTabLayout = memeberRankTabLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMemberRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberRankBinding>inflateInternal(inflater, R.layout.activity_member_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMemberRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent view group and attachToRoot false.
    return ViewDataBinding.<ActivityMemberRankBinding>inflateInternal(inflater, R.layout.activity_member_rank, null, false, component);
  }

  public static ActivityMemberRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding returned by ViewDataBinding.bind to this type for the
    // activity_member_rank layout.
    return (ActivityMemberRankBinding)bind(component, view, R.layout.activity_member_rank);
  }
}
