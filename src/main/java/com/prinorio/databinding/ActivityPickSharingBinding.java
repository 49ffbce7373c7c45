/*
 * Typed binding for the pick sharing screen. It holds the ad root, an AdView banner, the calculate
 * and writing TextViews, a TabLayout with its ViewPager, and a toolbar typed as View. It also
 * keeps a bindable PickListViewModel that only a subclass's setViewModel can assign. The static
 * factories choose a binding component, DataBindingUtil's default unless one is given. They
 * delegate to inflateInternal or bind with R.layout.activity_pick_sharing and cast the result.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;
import com.prinorio.ui.main.freepick.pickshare.PickListViewModel;

public abstract class ActivityPickSharingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout adviewRoot;

  @NonNull
  public final AdView bannerAdView;

  @NonNull
  public final TextView pickSharingCalculateBtn;

  @NonNull
  public final TabLayout pickSharingTabLayout;

  @NonNull
  public final ViewPager pickSharingViewPager;

  @NonNull
  public final TextView pickSharingWritingBtn;

  @NonNull
  public final View toolbar;

  @Bindable
  protected PickListViewModel mViewModel;

  /**
   * The parameters come in field order rather than in array-slot order, and the subclass does the
   * reordering when it casts its bindings array.
   */
  protected ActivityPickSharingBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout adviewRoot, AdView bannerAdView, TextView pickSharingCalculateBtn, TabLayout pickSharingTabLayout, ViewPager pickSharingViewPager, TextView pickSharingWritingBtn, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewRoot = adviewRoot;
    this.bannerAdView = bannerAdView;
    this.pickSharingCalculateBtn = pickSharingCalculateBtn;
    this.pickSharingTabLayout = pickSharingTabLayout;
    this.pickSharingViewPager = pickSharingViewPager;
    this.pickSharingWritingBtn = pickSharingWritingBtn;
    this.toolbar = toolbar;
  }

  /**
   * Implemented by the subclass, which also marks the binding dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PickListViewModel viewModel);

  @Nullable
  public PickListViewModel getViewModel() {
    // Returns whatever setViewModel last stored, which is null before any call.
    return mViewModel;
  }

  @NonNull
  public static ActivityPickSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component and forwards to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivityPickSharingBinding>inflateInternal(inflater, R.layout.activity_pick_sharing, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickSharingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickSharingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and a false attach flag give back a root view the caller must add.
    return ViewDataBinding.<ActivityPickSharingBinding>inflateInternal(inflater, R.layout.activity_pick_sharing, null, false, component);
  }

  public static ActivityPickSharingBinding bind(@NonNull View view) {
    // Binds an existing view through the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickSharingBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding looked up for this layout id to this type.
    return (ActivityPickSharingBinding)bind(component, view, R.layout.activity_pick_sharing);
  }
}
