/*
 * Gives typed access to the toto calculator screen layout: an AdmobBannerView and a FrameLayout.
 * The inflate and bind overloads go through ViewDataBinding with
 * R.layout.activity_toto_calculator, which builds the concrete subclass and fills both fields
 * through the protected constructor. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in a component-taking method.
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
import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityTotoCalculatorBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  @NonNull
  public final FrameLayout totoCalculatorFragmentContainer;

  /**
   * _localFieldCount comes from the subclass, which passes 0 because this layout observes nothing.
   */
  protected ActivityTotoCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, FrameLayout totoCalculatorFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.totoCalculatorFragmentContainer = totoCalculatorFragmentContainer;
  }

  @NonNull
  public static ActivityTotoCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotoCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view stays
    // unattached.
    return ViewDataBinding.<ActivityTotoCalculatorBinding>inflateInternal(inflater, R.layout.activity_toto_calculator, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTotoCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotoCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must attach the root, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityTotoCalculatorBinding>inflateInternal(inflater, R.layout.activity_toto_calculator, null, false, component);
  }

  public static ActivityTotoCalculatorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTotoCalculatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_toto_calculator tree, because the binding class is
    // chosen by that layout id before the cast.
    return (ActivityTotoCalculatorBinding)bind(component, view, R.layout.activity_toto_calculator);
  }
}
