/*
 * Exposes the banner, the fragment container and the root ConstraintLayout of activity_gamedetail
 * as final fields. The binding is built by inflating that layout or by attaching to a tree already
 * inflated from it. All entry points pass the layout id to a ViewDataBinding helper and cast the
 * result to this type.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prinorio.R;

public abstract class ActivityGamedetailBinding extends ViewDataBinding {
  @NonNull
  public final com.prinorio.ad.admob.AdmobBannerView adMobBanner;

  @NonNull
  public final FragmentContainerView navHostFragmentContentMain;

  /**
   * Filled from slot 0, the root of the inflated tree, so it is the same view that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootGameDetail;

  /**
   * Takes the three views already resolved, and the fields keep them for the binding's lifetime.
   */
  public ActivityGamedetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.prinorio.ad.admob.AdmobBannerView adMobBanner,
      FragmentContainerView navHostFragmentContentMain, ConstraintLayout rootGameDetail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.navHostFragmentContentMain = navHostFragmentContentMain;
    this.rootGameDetail = rootGameDetail;
  }

  /**
   * Binds an already inflated tree using the default component from DataBindingUtil.
   */
  public static ActivityGamedetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGamedetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityGamedetailBinding)bind(component, view, R.layout.activity_gamedetail);
  }

  @NonNull
  public static ActivityGamedetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is given it provides layout params, and attachToRoot decides whether the new view is
   * also added to it.
   */
  @NonNull
  public static ActivityGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGamedetailBinding)inflateInternal(inflater, R.layout.activity_gamedetail, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent and no layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityGamedetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityGamedetailBinding)inflateInternal(inflater, R.layout.activity_gamedetail, null, false, component);
  }
}
