/*
 * Gives typed access to three views of the activity_base_toolbar_admob_banner layout: a banner, a
 * toolbar and a FragmentContainerView. The static bind and inflate factories resolve this layout
 * through ViewDataBinding, and the overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the located views to the constructor,
 * which stores each one in a final field.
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
import androidx.fragment.app.FragmentContainerView;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityBaseToolbarAdmobBannerBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final Toolbar baseToolbar;

  /**
   * A FragmentContainerView, so fragments can be placed into it by id through a FragmentManager
   * transaction.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Stores each view after super returns; _localFieldCount is passed to ViewDataBinding unchanged
   * and counts the observable fields the binding watches.
   */
  public ActivityBaseToolbarAdmobBannerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdmobBannerView adMobBanner, Toolbar baseToolbar,
      FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.baseToolbar = baseToolbar;
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Wraps an existing view of this layout rather than inflating a new tree.
   */
  public static ActivityBaseToolbarAdmobBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBaseToolbarAdmobBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseToolbarAdmobBannerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the binding registered for activity_base_toolbar_admob_banner being a
    // subclass of this type.
    return (ActivityBaseToolbarAdmobBannerBinding)bind(component, view, R.layout.activity_base_toolbar_admob_banner);
  }

  @Deprecated
  @NonNull
  public static ActivityBaseToolbarAdmobBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root itself.
    return (ActivityBaseToolbarAdmobBannerBinding)inflateInternal(inflater, R.layout.activity_base_toolbar_admob_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseToolbarAdmobBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBaseToolbarAdmobBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the root unattached, to be attached through getRoot(), for
    // example with setContentView.
    return (ActivityBaseToolbarAdmobBannerBinding)inflateInternal(inflater, R.layout.activity_base_toolbar_admob_banner, null, false, component);
  }
}
