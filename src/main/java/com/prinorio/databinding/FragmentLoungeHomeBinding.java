/*
 * Declares the binding type for the fragment_lounge_home layout: a RecyclerView, a
 * SwipeRefreshLayout and a bindable LoungeViewModel. The static inflate and bind helpers pass the
 * layout id to ViewDataBinding, which returns the concrete binding. The concrete subclass supplies
 * setModel and binds the views.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorio.R;
import com.prinorio.ui.main.lounge.LoungeViewModel;

public abstract class FragmentLoungeHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView loungeRecycler;

  @NonNull
  public final SwipeRefreshLayout loungeSwipe;

  /**
   * Protected so the concrete setModel can write it; getModel returns it.
   */
  @Bindable
  protected LoungeViewModel mModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers, and it is passed
   * straight to ViewDataBinding.
   */
  public FragmentLoungeHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView loungeRecycler, SwipeRefreshLayout loungeSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loungeRecycler = loungeRecycler;
    this.loungeSwipe = loungeSwipe;
  }

  @NonNull
  public static FragmentLoungeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLoungeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentLoungeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoungeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lounge_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLoungeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lounge_home, null, false, component);
  }

  @Deprecated
  public static FragmentLoungeHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that is resolved for R.layout.fragment_lounge_home being this
    // type.
    return (FragmentLoungeHomeBinding)bind(component, view, R.layout.fragment_lounge_home);
  }

  /**
   * Abstract so the concrete binding decides whether a new model marks anything dirty.
   */
  public abstract void setModel(@Nullable LoungeViewModel Model);

  @Nullable
  public LoungeViewModel getModel() {
    return mModel;
  }
}
