/*
 * Gives typed access to the toto calculator detail screen: an AdmobBannerView and a
 * FragmentContainerView. The inflate and bind overloads go through ViewDataBinding with
 * R.layout.activity_toto_calculator_detail, which creates the concrete subclass and passes both
 * views to the protected constructor. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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
import com.prinorio.ad.admob.AdmobBannerView;

public abstract class ActivityTotoCalculatorDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdmobBannerView adMobBanner;

  /**
   * FragmentContainerView comes from androidx.fragment and is a FrameLayout meant to hold
   * fragments.
   */
  @NonNull
  public final FragmentContainerView totoCalculatorDetailFragmentContainer;

  /**
   * Both views are assigned once here and never reassigned, since the fields are final.
   */
  protected ActivityTotoCalculatorDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AdmobBannerView adMobBanner, FragmentContainerView totoCalculatorDetailFragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adMobBanner = adMobBanner;
    this.totoCalculatorDetailFragmentContainer = totoCalculatorDetailFragmentContainer;
  }

  @NonNull
  public static ActivityTotoCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotoCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTotoCalculatorDetailBinding>inflateInternal(inflater, R.layout.activity_toto_calculator_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTotoCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTotoCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller must attach the root, for example with
    // setContentView(binding.getRoot()).
    return ViewDataBinding.<ActivityTotoCalculatorDetailBinding>inflateInternal(inflater, R.layout.activity_toto_calculator_detail, null, false, component);
  }

  public static ActivityTotoCalculatorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTotoCalculatorDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_toto_calculator_detail tree, because the binding
    // class is chosen by that layout id before the cast.
    return (ActivityTotoCalculatorDetailBinding)bind(component, view, R.layout.activity_toto_calculator_detail);
  }
}
