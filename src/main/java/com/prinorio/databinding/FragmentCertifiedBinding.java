/*
 * Abstract binding for the certified fragment layout that exposes two TextViews as final fields,
 * set once by the protected constructor that the concrete subclass calls. The inflate overloads
 * all end in inflateInternal with R.layout.fragment_certified, and the bind overloads cast the
 * generic bind result for the same id. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final TextView certificationBtn;

  @NonNull
  public final TextView descriptionCertification2;

  /**
   * Both views are TextViews, so argument order alone decides which field holds which view.
   */
  protected FragmentCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView certificationBtn, TextView descriptionCertification2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certificationBtn = certificationBtn;
    this.descriptionCertification2 = descriptionCertification2;
  }

  @NonNull
  public static FragmentCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Lets callers choose the parent and whether to attach while still using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCertifiedBinding>inflateInternal(inflater, R.layout.fragment_certified, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCertifiedBinding>inflateInternal(inflater, R.layout.fragment_certified, null, false, component);
  }

  public static FragmentCertifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view came from fragment_certified.
    return (FragmentCertifiedBinding)bind(component, view, R.layout.fragment_certified);
  }
}
