/*
 * Holds typed references to the two views of the free pick home layout, a RecyclerView and a
 * SwipeRefreshLayout, plus a FreePickHomeViewModel kept in mModel. setModel is abstract, so a
 * concrete subclass decides how a new model is stored and applied, and getModel returns the stored
 * value. The static inflate and bind helpers supply DataBindingUtil's default component in their
 * non-deprecated forms and forward to the deprecated ones, which use
 * R.layout.fragment_freepick_home.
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
import com.prinorio.ui.main.freepick.home.FreePickHomeViewModel;

public abstract class FragmentFreepickHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView freepickHomeRecycler;

  @NonNull
  public final SwipeRefreshLayout freepickHomeSwipe;

  @Bindable
  protected FreePickHomeViewModel mModel;

  /**
   * The two views are stored by position: the recycler first, then the swipe layout.
   */
  public FragmentFreepickHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView freepickHomeRecycler, SwipeRefreshLayout freepickHomeSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.freepickHomeRecycler = freepickHomeRecycler;
    this.freepickHomeSwipe = freepickHomeSwipe;
  }

  /**
   * Callers set the model through this method, and the implementing subclass decides how the views
   * react.
   */
  public abstract void setModel(@Nullable FreePickHomeViewModel model);

  @Nullable
  public FreePickHomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFreepickHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreepickHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<FragmentFreepickHomeBinding>inflateInternal(inflater, R.layout.fragment_freepick_home, null, false, component);
  }

  @NonNull
  public static FragmentFreepickHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFreepickHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreepickHomeBinding>inflateInternal(inflater, R.layout.fragment_freepick_home, root, attachToRoot, component);
  }

  public static FragmentFreepickHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreepickHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_freepick_home.
    return (FragmentFreepickHomeBinding)bind(component, view, R.layout.fragment_freepick_home);
  }
}
