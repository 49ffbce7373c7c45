/*
 * Exposes the nativeAdView container of layout_native_ad_ai as a final field and offers static
 * bind and inflate entry points that return a binding for that layout. Overloads without a
 * component use DataBindingUtil.getDefaultComponent. Each one ends in the library's bind or in
 * inflateInternal, keyed by R.layout.layout_native_ad_ai.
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

public abstract class LayoutNativeAdAiBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout nativeAdView;

  /**
   * LayoutNativeAdAiBindingImpl passes bindings slot 1 here and 0 as the local field count.
   */
  public LayoutNativeAdAiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nativeAdView = nativeAdView;
  }

  public static LayoutNativeAdAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static LayoutNativeAdAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNativeAdAiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view tree was inflated from layout_native_ad_ai.
    return (LayoutNativeAdAiBinding)bind(component, view, R.layout.layout_native_ad_ai);
  }

  @Deprecated
  @NonNull
  public static LayoutNativeAdAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutNativeAdAiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_native_ad_ai, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the inflated root is detached and has no parent layout
   * parameters.
   */
  @NonNull
  public static LayoutNativeAdAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutNativeAdAiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutNativeAdAiBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_native_ad_ai, null, false, component);
  }
}
