/*
 * Holds typed references to the views of the activity_live layout, namely the banner, a recycler
 * and a toolbar, together with the bound LiveViewModel. Static factories either inflate the layout
 * or wrap an already inflated view. Those without a component argument forward to deprecated
 * overloads that add DataBindingUtil's default component and call ViewDataBinding with the fixed
 * layout id. The variable is named model here, so its accessors are setModel and getModel rather
 * than the view model names used elsewhere.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.ui.detail.live.LiveViewModel;

public abstract class ActivityLiveBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final RecyclerView liveRecycler;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setModel is called; getModel returns it as stored.
   */
  @Bindable
  protected LiveViewModel mModel;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its observed slots from
   * it.
   */
  public ActivityLiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdmobBannerView adMobBanner, RecyclerView liveRecycler, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.liveRecycler = liveRecycler;
    this.toolbar = toolbar;
  }

  /**
   * Left abstract; getModel only reflects what an implementation stores in mModel.
   */
  public abstract void setModel(@Nullable LiveViewModel model);

  @Nullable
  public LiveViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent and without attaching, so the caller places the returned root
   * itself.
   */
  @NonNull
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in one of the two deprecated ones, each using activity_live.
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLiveBinding>inflateInternal(inflater, R.layout.activity_live, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_live rather than creating new views.
   */
  public static ActivityLiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id producing this binding type.
    return (ActivityLiveBinding)bind(component, view, R.layout.activity_live);
  }
}
