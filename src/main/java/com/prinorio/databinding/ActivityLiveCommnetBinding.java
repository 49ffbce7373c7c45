/*
 * Exposes the ad banner, tab strip and toolbar view of activity_live_commnet, together with a
 * bindable LiveCommentViewModel. Instances are created by inflating that layout or by binding a
 * view already inflated from it. Overloads without a component argument fetch DataBindingUtil's
 * default component and delegate to the overloads that take one. The view model is read through
 * getViewModel here. setViewModel is left abstract so the subclass can pair the store with
 * dirty-flag and rebind work.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;
import com.prinorio.ui.detail.liveComment.LiveCommentViewModel;

public abstract class ActivityLiveCommnetBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final TabLayout tabLiveComment;

  /**
   * Typed as a plain View, so callers get none of the Toolbar methods from this field.
   */
  @NonNull
  public final View toolbar;

  @Bindable
  protected LiveCommentViewModel mViewModel;

  protected ActivityLiveCommnetBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, TabLayout tabLiveComment, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.tabLiveComment = tabLiveComment;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable LiveCommentViewModel viewModel);

  @Nullable
  public LiveCommentViewModel getViewModel() {
    // Returns null until a view model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityLiveCommnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCommnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_live_commnet. attachToRoot decides whether the new tree is added
    // to root or only takes root's layout parameters.
    return ViewDataBinding.<ActivityLiveCommnetBinding>inflateInternal(inflater, R.layout.activity_live_commnet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLiveCommnetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLiveCommnetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent, so the returned root is detached.
    return ViewDataBinding.<ActivityLiveCommnetBinding>inflateInternal(inflater, R.layout.activity_live_commnet, null, false, component);
  }

  public static ActivityLiveCommnetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLiveCommnetBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (ActivityLiveCommnetBinding)bind(component, view, R.layout.activity_live_commnet);
  }
}
