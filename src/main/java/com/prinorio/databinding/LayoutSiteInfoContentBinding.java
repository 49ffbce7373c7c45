/*
 * Holds typed handles to the four views of the site info content layout, plus static helpers that
 * inflate it or bind an existing view. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_site_info_content.
 * The four view fields are final and assigned once in the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutSiteInfoContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView siteInfoBallCount;

  @NonNull
  public final View siteInfoContentCover;

  @NonNull
  public final View siteInfoContentGapLine;

  @NonNull
  public final TextView siteInfoTitle;

  /**
   * The views must arrive in this order: ball count, cover, gap line, title. The two TextViews sit
   * at the ends, with plain Views between. _localFieldCount is forwarded to ViewDataBinding.
   */
  protected LayoutSiteInfoContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView siteInfoBallCount, View siteInfoContentCover, View siteInfoContentGapLine, TextView siteInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.siteInfoBallCount = siteInfoBallCount;
    this.siteInfoContentCover = siteInfoContentCover;
    this.siteInfoContentGapLine = siteInfoContentGapLine;
    this.siteInfoTitle = siteInfoTitle;
  }

  @NonNull
  public static LayoutSiteInfoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSiteInfoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the content is added to root. Otherwise root only supplies layout
    // params.
    return ViewDataBinding.<LayoutSiteInfoContentBinding>inflateInternal(inflater, R.layout.layout_site_info_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSiteInfoContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSiteInfoContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and false gives an unattached view with no parent-derived
    // layout params.
    return ViewDataBinding.<LayoutSiteInfoContentBinding>inflateInternal(inflater, R.layout.layout_site_info_content, null, false, component);
  }

  public static LayoutSiteInfoContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSiteInfoContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_site_info_content.
    return (LayoutSiteInfoContentBinding)bind(component, view, R.layout.layout_site_info_content);
  }
}
