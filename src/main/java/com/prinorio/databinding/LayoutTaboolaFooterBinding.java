/*
 * Gives callers the single FrameLayout of the footer layout resource. Instances come from
 * inflating that layout or from attaching to a view already inflated from it. Each overload
 * without a component argument fills in DataBindingUtil's default component and forwards to its
 * deprecated sibling. Only those deprecated overloads call the ViewDataBinding helpers with this
 * layout's id.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutTaboolaFooterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Only a subclass calls this, after it has found contentLayout in the inflated tree. The field
   * is final, so the view must be known by then.
   */
  protected LayoutTaboolaFooterBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }

  @NonNull
  public static LayoutTaboolaFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaboolaFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the footer layout and uses root for its layout parameters. It adds
    // the view to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutTaboolaFooterBinding>inflateInternal(inflater, R.layout.layout_taboola_footer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutTaboolaFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTaboolaFooterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the returned root view is detached and has no parent layout
    // parameters, so the caller must add it to a container.
    return ViewDataBinding.<LayoutTaboolaFooterBinding>inflateInternal(inflater, R.layout.layout_taboola_footer, null, false, component);
  }

  public static LayoutTaboolaFooterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTaboolaFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this same layout, because the lookup is keyed
    // by the layout id passed here.
    return (LayoutTaboolaFooterBinding)bind(component, view, R.layout.layout_taboola_footer);
  }
}
