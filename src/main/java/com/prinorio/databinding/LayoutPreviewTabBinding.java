/*
 * Typed holder for the preview tab layout, exposing four child views, mTvBettingLine, mTvPick,
 * mTvSiteInfo and mTvToto, all declared as plain View. The subclass constructor supplies them, and
 * every inflate or bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_preview_tab, taking DataBindingUtil's default component when none is
 * passed.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutPreviewTabBinding extends ViewDataBinding {
  /**
   * Declared as View rather than a widget type, so code that needs widget-specific methods must
   * cast.
   */
  @NonNull
  public final View mTvBettingLine;

  @NonNull
  public final View mTvPick;

  @NonNull
  public final View mTvSiteInfo;

  @NonNull
  public final View mTvToto;

  /**
   * The four views are taken in a fixed order, so a subclass passing them in another order would
   * store each under the wrong name.
   */
  protected LayoutPreviewTabBinding(Object _bindingComponent, View _root, int _localFieldCount, View mTvBettingLine, View mTvPick, View mTvSiteInfo, View mTvToto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvBettingLine = mTvBettingLine;
    this.mTvPick = mTvPick;
    this.mTvSiteInfo = mTvSiteInfo;
    this.mTvToto = mTvToto;
  }

  @NonNull
  public static LayoutPreviewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreviewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPreviewTabBinding>inflateInternal(inflater, R.layout.layout_preview_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreviewTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached result: no parent is given and attachToRoot is false.
    return ViewDataBinding.<LayoutPreviewTabBinding>inflateInternal(inflater, R.layout.layout_preview_tab, null, false, component);
  }

  public static LayoutPreviewTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreviewTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPreviewTabBinding)bind(component, view, R.layout.layout_preview_tab);
  }
}
