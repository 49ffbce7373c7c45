/*
 * Declares the binding type for the analysis empty-state layout and exposes the root
 * ConstraintLayout as emptyView along with its image. It declares no variables, so callers reach
 * the views only through the two fields. The inflate and bind overloads resolve
 * R.layout.layout_analysist_empty through the data binding library, using the default component
 * unless one is passed in.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutAnalysistEmptyBinding extends ViewDataBinding {
  /**
   * The layout's root view, which the subclass maps from slot 0.
   */
  @NonNull
  public final ConstraintLayout emptyView;

  @NonNull
  public final ImageView emptyViewImage;

  /**
   * Only stores the two views the subclass has already cast.
   */
  public LayoutAnalysistEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyView, ImageView emptyViewImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.emptyViewImage = emptyViewImage;
  }

  @NonNull
  public static LayoutAnalysistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAnalysistEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAnalysistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAnalysistEmptyBinding>inflateInternal(inflater, R.layout.layout_analysist_empty, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAnalysistEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutAnalysistEmptyBinding>inflateInternal(inflater, R.layout.layout_analysist_empty, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout.
   */
  public static LayoutAnalysistEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnalysistEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAnalysistEmptyBinding)bind(component, view, R.layout.layout_analysist_empty);
  }
}
