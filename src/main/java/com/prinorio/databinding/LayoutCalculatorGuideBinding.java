/*
 * Holds the close-button image view of the calculator guide layout and offers static ways to get a
 * binding for it. inflate inflates R.layout.layout_calculator_guide through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument delegate with DataBindingUtil's default component. The subclass
 * passes the found ImageView to the protected constructor, which stores it.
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

public abstract class LayoutCalculatorGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView singleCloseBtn;

  /**
   * The subclass passes 0 for _localFieldCount, so nothing observable is tracked.
   */
  protected LayoutCalculatorGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView singleCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.singleCloseBtn = singleCloseBtn;
  }

  @NonNull
  public static LayoutCalculatorGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the result to root. false uses root only to size layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalculatorGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCalculatorGuideBinding>inflateInternal(inflater, R.layout.layout_calculator_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCalculatorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCalculatorGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null parent and attachToRoot false.
    return ViewDataBinding.<LayoutCalculatorGuideBinding>inflateInternal(inflater, R.layout.layout_calculator_guide, null, false, component);
  }

  public static LayoutCalculatorGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCalculatorGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_calculator_guide.
    return (LayoutCalculatorGuideBinding)bind(component, view, R.layout.layout_calculator_guide);
  }
}
