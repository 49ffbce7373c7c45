/*
 * Declares the typed binding for activity_analysis_detail. It exposes the AdmobBannerView, the
 * RecyclerView, the skeleton LinearLayout and the Toolbar as final fields filled once by the
 * constructor. The inflate and bind overloads without a component pass DataBindingUtil's default
 * and forward to the deprecated ones. Those call ViewDataBinding.inflateInternal or bind with this
 * layout id and return the concrete subclass. Callers use the fields instead of looking views up.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityAnalysisDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final RecyclerView analysisDetailRecyclerView;

  @NonNull
  public final LinearLayout skeletonViewContainer;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass must supply views in this order; every parameter here has a distinct type, so a
   * misordered call does not compile.
   */
  protected ActivityAnalysisDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, RecyclerView analysisDetailRecyclerView, LinearLayout skeletonViewContainer, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.analysisDetailRecyclerView = analysisDetailRecyclerView;
    this.skeletonViewContainer = skeletonViewContainer;
    this.toolbar = toolbar;
  }

  /**
   * With attachToRoot true the root is added to the parent; with false the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalysisDetailBinding>inflateInternal(inflater, R.layout.activity_analysis_detail, root, attachToRoot, component);
  }

  /**
   * No parent is given, so layout parameters on the XML root are not resolved until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static ActivityAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnalysisDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityAnalysisDetailBinding>inflateInternal(inflater, R.layout.activity_analysis_detail, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_analysis_detail layout.
   */
  public static ActivityAnalysisDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnalysisDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAnalysisDetailBinding)bind(component, view, R.layout.activity_analysis_detail);
  }
}
