/*
 * Holds the single RecyclerView of the attach-image layout and offers static ways to get a binding
 * for it. inflate inflates R.layout.layout_attach_image through ViewDataBinding.inflateInternal,
 * and bind wraps a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil's default component. The subclass supplies the RecyclerView to the protected
 * constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class LayoutAttachImageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAttachImage;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  protected LayoutAttachImageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvAttachImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAttachImage = rvAttachImage;
  }

  @NonNull
  public static LayoutAttachImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttachImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAttachImageBinding>inflateInternal(inflater, R.layout.layout_attach_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAttachImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAttachImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and false.
    return ViewDataBinding.<LayoutAttachImageBinding>inflateInternal(inflater, R.layout.layout_attach_image, null, false, component);
  }

  public static LayoutAttachImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAttachImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_attach_image.
    return (LayoutAttachImageBinding)bind(component, view, R.layout.layout_attach_image);
  }
}
