/*
 * Gives typed access to the fragment_certified_webview layout through the data binding library.
 * Each inflate overload ends in inflateInternal with that layout id, and each bind overload ends
 * in the base class bind with the same id. Overloads without a component argument fill it in with
 * DataBindingUtil.getDefaultComponent(). The class declares no view fields and no variables, so
 * callers get only the root view.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class FragmentCertifiedWebviewBinding extends ViewDataBinding {
  /**
   * Passes the count of observed fields to ViewDataBinding, which sizes its per-field listener
   * storage from it.
   */
  protected FragmentCertifiedWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentCertifiedWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertifiedWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated tree unattached and without parent layout params. With
    // attachToRoot true, the tree is added to root.
    return ViewDataBinding.<FragmentCertifiedWebviewBinding>inflateInternal(inflater, R.layout.fragment_certified_webview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCertifiedWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCertifiedWebviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's root is neither attached nor
    // given parent layout params.
    return ViewDataBinding.<FragmentCertifiedWebviewBinding>inflateInternal(inflater, R.layout.fragment_certified_webview, null, false, component);
  }

  public static FragmentCertifiedWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCertifiedWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view, which must come from fragment_certified_webview.
    return (FragmentCertifiedWebviewBinding)bind(component, view, R.layout.fragment_certified_webview);
  }
}
