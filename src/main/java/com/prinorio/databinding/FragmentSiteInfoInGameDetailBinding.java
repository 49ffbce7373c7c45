/*
 * Gives typed access to the three views of the in-game detail layout: a list, an empty-state text
 * and a skeleton container. It also provides the factories that inflate that layout or bind a view
 * already inflated from it. A subclass resolves the views and passes them to the protected
 * constructor, and the public final fields expose them. The overloads without a component supply
 * DataBindingUtil's default component and forward to the component-taking versions, so all of them
 * use fragment_site_info_in_game_detail.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentSiteInfoInGameDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView analysisInGameDetailRecyclerView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final LinearLayout skeletonViewContainer;

  /**
   * The parameter order must match the order in which the concrete subclass casts its bindings
   * array, or fields would receive the wrong views.
   */
  protected FragmentSiteInfoInGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView analysisInGameDetailRecyclerView, TextView emptyView, LinearLayout skeletonViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisInGameDetailRecyclerView = analysisInGameDetailRecyclerView;
    this.emptyView = emptyView;
    this.skeletonViewContainer = skeletonViewContainer;
  }

  @NonNull
  public static FragmentSiteInfoInGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteInfoInGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_site_info_in_game_detail against root so its layout params apply. The view
    // is attached only when attachToRoot is true.
    return ViewDataBinding.<FragmentSiteInfoInGameDetailBinding>inflateInternal(inflater, R.layout.fragment_site_info_in_game_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteInfoInGameDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteInfoInGameDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the caller must place the returned root in a hierarchy.
    return ViewDataBinding.<FragmentSiteInfoInGameDetailBinding>inflateInternal(inflater, R.layout.fragment_site_info_in_game_detail, null, false, component);
  }

  public static FragmentSiteInfoInGameDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteInfoInGameDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout. A view from another layout would not yield
    // this type.
    return (FragmentSiteInfoInGameDetailBinding)bind(component, view, R.layout.fragment_site_info_in_game_detail);
  }
}
