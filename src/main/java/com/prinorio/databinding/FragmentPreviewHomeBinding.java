/*
 * Declares the binding type for the preview home layout, exposing its fragment container, recycler
 * view and top container as final fields and holding the view model in a @Bindable field. The
 * static inflate and bind overloads fill in DataBindingUtil's default component where none is
 * given. They end in the library's inflate or bind call with R.layout.fragment_preview_home, and
 * the subclass supplies setViewModel.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ui.main.analysis.home.PreviewHomeViewModel;

public abstract class FragmentPreviewHomeBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView previewFragmentContainer;

  @NonNull
  public final RecyclerView previewHomeRecycler;

  @NonNull
  public final ConstraintLayout previewTopContainer;

  @Bindable
  protected PreviewHomeViewModel mViewModel;

  public FragmentPreviewHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView previewFragmentContainer, RecyclerView previewHomeRecycler,
      ConstraintLayout previewTopContainer) {
    // _localFieldCount is the number of observables the subclass watches; the implementation
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewFragmentContainer = previewFragmentContainer;
    this.previewHomeRecycler = previewHomeRecycler;
    this.previewTopContainer = previewTopContainer;
  }

  public abstract void setViewModel(@Nullable PreviewHomeViewModel viewModel);

  @Nullable
  public PreviewHomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, following LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so no parent layout params are applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview_home, null, false, component);
  }

  public static FragmentPreviewHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as the root of fragment_preview_home and casts the result to this
    // type.
    return (FragmentPreviewHomeBinding)bind(component, view, R.layout.fragment_preview_home);
  }
}
