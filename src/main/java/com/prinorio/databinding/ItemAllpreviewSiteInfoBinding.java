/*
 * Exposes the five id-bearing views of item_allpreview_site_info (a plain View named cover and
 * four TextViews) as final fields. Its inflate and bind factories route through DataBindingUtil to
 * the concrete subclass. The factories without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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

public abstract class ItemAllpreviewSiteInfoBinding extends ViewDataBinding {
  @NonNull
  public final View cover;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLeague;

  @NonNull
  public final TextView tvTeamName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already cast by the subclass, in the order cover, tvDate, tvLeague,
   * tvTeamName, tvTitle. The local field count is passed on to ViewDataBinding, which sizes its
   * observer list from it.
   */
  protected ItemAllpreviewSiteInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, View cover, TextView tvDate, TextView tvLeague, TextView tvTeamName, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cover = cover;
    this.tvDate = tvDate;
    this.tvLeague = tvLeague;
    this.tvTeamName = tvTeamName;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemAllpreviewSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.item_allpreview_site_info is what leads the framework to this binding
    // class. With attachToRoot true the inflated view is added to root immediately.
    return ViewDataBinding.<ItemAllpreviewSiteInfoBinding>inflateInternal(inflater, R.layout.item_allpreview_site_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllpreviewSiteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewSiteInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemAllpreviewSiteInfoBinding>inflateInternal(inflater, R.layout.item_allpreview_site_info, null, false, component);
  }

  public static ItemAllpreviewSiteInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllpreviewSiteInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the component is passed through unchanged
    // and may be null.
    return (ItemAllpreviewSiteInfoBinding)bind(component, view, R.layout.item_allpreview_site_info);
  }
}
