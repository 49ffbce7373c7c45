/*
 * Holds final references to the three views of language_activity: a ListView, a ConstraintLayout
 * and a toolbar declared as plain View. It also offers static factories that inflate that layout
 * or bind an existing view to it. Every factory ends in ViewDataBinding with
 * R.layout.language_activity, and the overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LanguageActivityBinding extends ViewDataBinding {
  @NonNull
  public final ListView activityLanguageListView;

  @NonNull
  public final ConstraintLayout activityLanguageLoading;

  /**
   * Declared as a plain View, so any toolbar-specific call needs a cast first.
   */
  @NonNull
  public final View activityLanguageToolbar;

  /**
   * The three views are passed by position in the order of the fields, and _localFieldCount goes
   * unchanged to ViewDataBinding.
   */
  public LanguageActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView activityLanguageListView, ConstraintLayout activityLanguageLoading,
      View activityLanguageToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityLanguageListView = activityLanguageListView;
    this.activityLanguageLoading = activityLanguageLoading;
    this.activityLanguageToolbar = activityLanguageToolbar;
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the result is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LanguageActivityBinding>inflateInternal(inflater, R.layout.language_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached hierarchy through the two-argument form, which passes a null root and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LanguageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LanguageActivityBinding>inflateInternal(inflater, R.layout.language_activity, null, false, component);
  }

  public static LanguageActivityBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from language_activity, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LanguageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever ViewDataBinding.bind returns for language_activity to this type.
    return (LanguageActivityBinding)bind(component, view, R.layout.language_activity);
  }
}
