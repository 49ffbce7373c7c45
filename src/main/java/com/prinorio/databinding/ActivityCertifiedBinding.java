/*
 * Gives typed access to two views of activity_certified: a fragment container and a toolbar typed
 * as a plain View. It also offers static inflate and bind factories. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, and those hand the
 * layout id to ViewDataBinding to create or look up the concrete binding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prinorio.R;

public abstract class ActivityCertifiedBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView certifiedFragmentContainer;

  /**
   * Typed as a plain View, so any toolbar-specific call needs a cast by the caller.
   */
  @NonNull
  public final View toolbar;

  /**
   * Only stores the two views it is given; the subclass passes them from array slots 2 and 1, in
   * that order.
   */
  public ActivityCertifiedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView certifiedFragmentContainer, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.certifiedFragmentContainer = certifiedFragmentContainer;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityCertifiedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCertifiedBinding>inflateInternal(inflater, R.layout.activity_certified, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCertifiedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root view with no parent.
    return ViewDataBinding.<ActivityCertifiedBinding>inflateInternal(inflater, R.layout.activity_certified, null, false, component);
  }

  public static ActivityCertifiedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCertifiedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for activity_certified.
    return (ActivityCertifiedBinding)bind(component, view, R.layout.activity_certified);
  }
}
