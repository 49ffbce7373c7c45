/*
 * Gives typed access to the five views of the site-info content layout: an empty-state text, two
 * filter chips, a list and a skeleton container. It also supplies the factory methods that inflate
 * that layout or bind an existing view to it. A concrete subclass finds the views and passes them
 * to the protected constructor, and callers then read them through the public final fields. The
 * inflate and bind overloads without a component delegate to the ones that take one, using
 * DataBindingUtil's default component, so every path ends in inflateInternal or bind with the same
 * layout resource.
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

import com.google.android.material.chip.Chip;
import com.prinorio.R;

public abstract class FragmentSiteInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView emptyView;

  @NonNull
  public final Chip siteInfoFilterChipLeague;

  @NonNull
  public final Chip siteInfoFilterChipSports;

  @NonNull
  public final RecyclerView siteInfoRecyclerView;

  @NonNull
  public final LinearLayout skeletonViewContainer;

  /**
   * Stores each view a subclass passes in. The parameter order must match the order in which the
   * subclass casts its bindings array, or a field would hold the wrong view.
   */
  protected FragmentSiteInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView emptyView, Chip siteInfoFilterChipLeague, Chip siteInfoFilterChipSports, RecyclerView siteInfoRecyclerView, LinearLayout skeletonViewContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.siteInfoFilterChipLeague = siteInfoFilterChipLeague;
    this.siteInfoFilterChipSports = siteInfoFilterChipSports;
    this.siteInfoRecyclerView = siteInfoRecyclerView;
    this.skeletonViewContainer = skeletonViewContainer;
  }

  @NonNull
  public static FragmentSiteInfoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteInfoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root through so its layout params can be applied to the inflated root view, and adds
    // the view to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentSiteInfoContentBinding>inflateInternal(inflater, R.layout.fragment_site_info_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSiteInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSiteInfoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root gets no layout params from a
    // container and is not attached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentSiteInfoContentBinding>inflateInternal(inflater, R.layout.fragment_site_info_content, null, false, component);
  }

  public static FragmentSiteInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSiteInfoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_site_info_content inflation. A view from
    // another layout would not produce a binding of this type.
    return (FragmentSiteInfoContentBinding)bind(component, view, R.layout.fragment_site_info_content);
  }
}
