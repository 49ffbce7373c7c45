/*
 * Gives typed access to the views of the fragment_withdrawal layout and offers static factories
 * that either inflate that layout or attach to a view already inflated from it. Every overload
 * without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards to its
 * sibling that takes one. As a result, all inflation ends in ViewDataBinding.inflateInternal and
 * all binding in ViewDataBinding.bind, each given R.layout.fragment_withdrawal. The view fields
 * are final and are set once by the protected constructor, which a concrete subclass calls with
 * the views it has looked up.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Abstract because it only declares the views and factories; a subclass finds the views in the
 * inflated hierarchy and passes them up.
 */
public abstract class FragmentWithdrawalBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox fragmentWithdrawalAgreeCheckBox;

  @NonNull
  public final TextView fragmentWithdrawalAgreeTitle;

  @NonNull
  public final TextView fragmentWithdrawalCancelBtn;

  @NonNull
  public final TextView fragmentWithdrawalGracePeriodGuide;

  @NonNull
  public final TextView fragmentWithdrawalPrivacyGuide;

  @NonNull
  public final TextView fragmentWithdrawalWarringGuide;

  @NonNull
  public final ConstraintLayout fragmentWithdrawalWithdrawalBtn;

  @NonNull
  public final TextView fragmentWithdrawalWithdrawalTitle;

  /**
   * Stores each view exactly as passed, in parameter order, and hands _localFieldCount straight to
   * ViewDataBinding; swapping two TextView arguments would compile but wire the wrong view to a
   * field.
   */
  protected FragmentWithdrawalBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox fragmentWithdrawalAgreeCheckBox, TextView fragmentWithdrawalAgreeTitle, TextView fragmentWithdrawalCancelBtn, TextView fragmentWithdrawalGracePeriodGuide, TextView fragmentWithdrawalPrivacyGuide, TextView fragmentWithdrawalWarringGuide, ConstraintLayout fragmentWithdrawalWithdrawalBtn, TextView fragmentWithdrawalWithdrawalTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentWithdrawalAgreeCheckBox = fragmentWithdrawalAgreeCheckBox;
    this.fragmentWithdrawalAgreeTitle = fragmentWithdrawalAgreeTitle;
    this.fragmentWithdrawalCancelBtn = fragmentWithdrawalCancelBtn;
    this.fragmentWithdrawalGracePeriodGuide = fragmentWithdrawalGracePeriodGuide;
    this.fragmentWithdrawalPrivacyGuide = fragmentWithdrawalPrivacyGuide;
    this.fragmentWithdrawalWarringGuide = fragmentWithdrawalWarringGuide;
    this.fragmentWithdrawalWithdrawalBtn = fragmentWithdrawalWithdrawalBtn;
    this.fragmentWithdrawalWithdrawalTitle = fragmentWithdrawalWithdrawalTitle;
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; with false, root only supplies
   * layout parameters, following the usual LayoutInflater rules.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the inflated root is neither attached nor given layout parameters from a
   * container.
   */
  @NonNull
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithdrawalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentWithdrawalBinding>inflateInternal(inflater, R.layout.fragment_withdrawal, null, false, component);
  }

  /**
   * Attaches to a view that already holds the fragment_withdrawal hierarchy, using the default
   * component.
   */
  public static FragmentWithdrawalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithdrawalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // FragmentWithdrawalBinding.
    return (FragmentWithdrawalBinding)bind(component, view, R.layout.fragment_withdrawal);
  }
}
