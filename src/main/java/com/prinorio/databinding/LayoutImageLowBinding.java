/*
 * Gives typed access to the two named views of the low image layout: an ImageView and a plain
 * View. Callers either inflate the layout through one of the inflate overloads or wrap an existing
 * view with bind. All of these reach ViewDataBinding with R.layout.layout_image_low, and the
 * component-free forms supply DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutImageLowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View imgCheck;

  /**
   * The two views arrive already located and typed by the subclass. imgCheck is declared only as
   * View, so no particular widget class is required for it.
   */
  protected LayoutImageLowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, View imgCheck) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.imgCheck = imgCheck;
  }

  @NonNull
  public static LayoutImageLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the parent or only takes its
    // layout parameters.
    return ViewDataBinding.<LayoutImageLowBinding>inflateInternal(inflater, R.layout.layout_image_low, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutImageLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutImageLowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root.
    return ViewDataBinding.<LayoutImageLowBinding>inflateInternal(inflater, R.layout.layout_image_low, null, false, component);
  }

  public static LayoutImageLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutImageLowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the view having been inflated from this layout id.
    return (LayoutImageLowBinding)bind(component, view, R.layout.layout_image_low);
  }
}
