/*
 * Abstract binding for R.layout.layout_analyst_content that exposes ten views as public final
 * fields: five as TextView and five as plain View. The protected constructor stores them once, in
 * the order a subclass passes them. The inflate overloads inflate the layout into a new binding,
 * and bind wraps an existing view tree. Each non-deprecated overload takes DataBindingUtil's
 * default component and forwards to its deprecated twin, which calls the base class with the
 * layout id.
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

public abstract class LayoutAnalystContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView analystContentBallCount;

  /**
   * Typed only as View, like the other four non-text fields, so any subclass-specific behaviour
   * needs a cast.
   */
  @NonNull
  public final View analystContentCover;

  @NonNull
  public final TextView analystContentHighRateRate;

  @NonNull
  public final View analystContentHighRateStamp;

  @NonNull
  public final TextView analystContentMainRate;

  @NonNull
  public final View analystContentMainStamp;

  @NonNull
  public final TextView analystContentSubRate;

  @NonNull
  public final View analystContentSubStamp;

  @NonNull
  public final TextView analystContentTitle;

  @NonNull
  public final View analystContentType;

  /**
   * Arguments alternate TextView and View in alphabetical order. Because a TextView is also a
   * View, passing a TextView into a View slot still compiles, so a misordered call can store the
   * wrong view without a compile error.
   */
  protected LayoutAnalystContentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView analystContentBallCount, View analystContentCover, TextView analystContentHighRateRate, View analystContentHighRateStamp, TextView analystContentMainRate, View analystContentMainStamp, TextView analystContentSubRate, View analystContentSubStamp, TextView analystContentTitle, View analystContentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analystContentBallCount = analystContentBallCount;
    this.analystContentCover = analystContentCover;
    this.analystContentHighRateRate = analystContentHighRateRate;
    this.analystContentHighRateStamp = analystContentHighRateStamp;
    this.analystContentMainRate = analystContentMainRate;
    this.analystContentMainStamp = analystContentMainStamp;
    this.analystContentSubRate = analystContentSubRate;
    this.analystContentSubStamp = analystContentSubStamp;
    this.analystContentTitle = analystContentTitle;
    this.analystContentType = analystContentType;
  }

  @NonNull
  public static LayoutAnalystContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalystContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Honours attachToRoot: when it is true the inflated tree is added to root.
    return ViewDataBinding.<LayoutAnalystContentBinding>inflateInternal(inflater, R.layout.layout_analyst_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAnalystContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAnalystContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false flag produce an unattached root view.
    return ViewDataBinding.<LayoutAnalystContentBinding>inflateInternal(inflater, R.layout.layout_analyst_content, null, false, component);
  }

  public static LayoutAnalystContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAnalystContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast to this type.
    return (LayoutAnalystContentBinding)bind(component, view, R.layout.layout_analyst_content);
  }
}
