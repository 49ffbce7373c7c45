/*
 * Holds the five id-bearing views of item_analysispick: a View named analysisCover, an inner
 * ConstraintLayout named analysisPickRoot and three TextViews. The binding is built by inflating
 * that layout, or by binding an existing view of it, through DataBindingUtil. The
 * parameterless-component factories forward DataBindingUtil.getDefaultComponent() to the overloads
 * that take one.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemAnalysispickBinding extends ViewDataBinding {
  @NonNull
  public final View analysisCover;

  /**
   * A ConstraintLayout separate from the root layout, which the subclass keeps privately as
   * mboundView0.
   */
  @NonNull
  public final ConstraintLayout analysisPickRoot;

  @NonNull
  public final TextView indexTxt;

  @NonNull
  public final TextView subjectTxt;

  @NonNull
  public final TextView titleTxt;

  /**
   * Stores the views exactly as passed; the subclass supplies them, already cast, in this
   * parameter order.
   */
  protected ItemAnalysispickBinding(Object _bindingComponent, View _root, int _localFieldCount, View analysisCover, ConstraintLayout analysisPickRoot, TextView indexTxt, TextView subjectTxt, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisCover = analysisCover;
    this.analysisPickRoot = analysisPickRoot;
    this.indexTxt = indexTxt;
    this.subjectTxt = subjectTxt;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static ItemAnalysispickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalysispickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAnalysispickBinding>inflateInternal(inflater, R.layout.item_analysispick, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAnalysispickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAnalysispickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<ItemAnalysispickBinding>inflateInternal(inflater, R.layout.item_analysispick, null, false, component);
  }

  public static ItemAnalysispickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAnalysispickBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view previously inflated from item_analysispick. The given component, which may be
    // null, is passed through to DataBindingUtil.
    return (ItemAnalysispickBinding)bind(component, view, R.layout.item_analysispick);
  }
}
