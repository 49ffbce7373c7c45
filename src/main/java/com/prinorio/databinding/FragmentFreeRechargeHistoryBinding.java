/*
 * Holds typed references to the four views of the free recharge history layout: a spinner, a year
 * layout, a RecyclerView and a terms text view. No view model is declared. The static inflate and
 * bind helpers do the work: the non-deprecated overloads add DataBindingUtil's default component
 * and forward to the deprecated ones, which pass R.layout.fragment_free_recharge_history to
 * ViewDataBinding and cast the result.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentFreeRechargeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatSpinner countrySpinner;

  @NonNull
  public final ConstraintLayout layoutYear;

  @NonNull
  public final RecyclerView pointHistoryRecyclerView;

  @NonNull
  public final TextView textTerms;

  /**
   * Views are stored by position, so a subclass must pass the spinner first, then the year layout,
   * the RecyclerView and the terms text.
   */
  public FragmentFreeRechargeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatSpinner countrySpinner, ConstraintLayout layoutYear,
      RecyclerView pointHistoryRecyclerView, TextView textTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countrySpinner = countrySpinner;
    this.layoutYear = layoutYear;
    this.pointHistoryRecyclerView = pointHistoryRecyclerView;
    this.textTerms = textTerms;
  }

  @NonNull
  public static FragmentFreeRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller adds the root view
    // itself.
    return ViewDataBinding.<FragmentFreeRechargeHistoryBinding>inflateInternal(inflater, R.layout.fragment_free_recharge_history, null, false, component);
  }

  @NonNull
  public static FragmentFreeRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreeRechargeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same layout id as above, but root and attachToRoot are passed through to ViewDataBinding.
    return ViewDataBinding.<FragmentFreeRechargeHistoryBinding>inflateInternal(inflater, R.layout.fragment_free_recharge_history, root, attachToRoot, component);
  }

  public static FragmentFreeRechargeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeRechargeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_free_recharge_history.
    return (FragmentFreeRechargeHistoryBinding)bind(component, view, R.layout.fragment_free_recharge_history);
  }
}
