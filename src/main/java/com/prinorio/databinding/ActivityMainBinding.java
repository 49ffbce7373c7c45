/*
 * Exposes the views of activity_main: the ad banner, bottom navigation, the FrameLayout named
 * navHostFragment, and two plain View fields. It also carries a bindable MainViewModel. Instances
 * are created by inflating activity_main or by binding a view already inflated from it. Calls
 * without a component fetch DataBindingUtil's default component and delegate to the overloads that
 * take one. getViewModel reads the stored model, while storing it is left to the abstract
 * setViewModel in a subclass.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.ui.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final BottomNavigationView mainNavigationView;

  @NonNull
  public final FrameLayout navHostFragment;

  @NonNull
  public final View renewNavGap;

  @NonNull
  public final View stopBackground;

  @Bindable
  protected MainViewModel mViewModel;

  /**
   * Protected, so only a subclass can create it. The five views arrive already resolved, in the
   * order of the fields above.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, BottomNavigationView mainNavigationView, FrameLayout navHostFragment, View renewNavGap, View stopBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.mainNavigationView = mainNavigationView;
    this.navHostFragment = navHostFragment;
    this.renewNavGap = renewNavGap;
    this.stopBackground = stopBackground;
  }

  /**
   * Abstract so the implementation can combine storing the model with dirty-flag and rebind
   * handling.
   */
  public abstract void setViewModel(@Nullable MainViewModel viewModel);

  @Nullable
  public MainViewModel getViewModel() {
    // Returns null until a view model is set.
    return mViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes root's layout
    // parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Null parent and no attach, so the returned root view is detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_main and casts the result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
