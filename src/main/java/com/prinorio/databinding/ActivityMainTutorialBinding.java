/*
 * Holds typed references to four views of the activity_main_tutorial layout and gives static ways
 * to either inflate that layout or bind a view that is already inflated. The inflate and bind
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding's inflateInternal or
 * bind. The view fields are final and set once, in the constructor, so a subclass finds the views
 * and passes them up here.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.prinorio.R;

public abstract class ActivityMainTutorialBinding extends ViewDataBinding {
  @NonNull
  public final Button finishBtn;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Passes the binding component, the root view and the count of observed local fields to
   * ViewDataBinding, then stores each view. The views must come in the parameter order, because
   * each one is stored as given with no check.
   */
  public ActivityMainTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button finishBtn, ConstraintLayout rootLayout, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.finishBtn = finishBtn;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ActivityMainTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component. The root and attachToRoot
    // arguments decide whether the inflated layout is added to a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMainTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainTutorialBinding>inflateInternal(inflater, R.layout.activity_main_tutorial, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMainTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent view group and attachToRoot set to false.
    return ViewDataBinding.<ActivityMainTutorialBinding>inflateInternal(inflater, R.layout.activity_main_tutorial, null, false, component);
  }

  public static ActivityMainTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, and the cast narrows it to this binding for the
    // activity_main_tutorial layout.
    return (ActivityMainTutorialBinding)bind(component, view, R.layout.activity_main_tutorial);
  }
}
