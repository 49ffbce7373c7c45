/*
 * Exposes the nativeAdView container and the underLine view of layout_native_adview_root as final
 * fields, and provides bind and inflate entry points for that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent. Each one ends in the library's bind or in
 * inflateInternal with R.layout.layout_native_adview_root. LayoutNativeAdviewRootBindingImpl
 * resolves the two views and passes them to the constructor.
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

public abstract class LayoutNativeAdviewRootBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final View underLine;

  /**
   * Argument order matches the subclass's casts: nativeAdView comes from slot 1 and underLine from
   * slot 2.
   */
  public LayoutNativeAdviewRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout nativeAdView, View underLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
    this.underLine = underLine;
  }

  public static LayoutNativeAdviewRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutNativeAdviewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeAdviewRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from layout_native_adview_root.
    return (LayoutNativeAdviewRootBinding)bind(component, view, R.layout.layout_native_adview_root);
  }

  @Deprecated
  @NonNull
  public static LayoutNativeAdviewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNativeAdviewRootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_native_adview_root, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNativeAdviewRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNativeAdviewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach flag, so the tree comes back detached.
    return (LayoutNativeAdviewRootBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_native_adview_root, null, false, component);
  }
}
