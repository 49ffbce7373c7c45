/*
 * Declares the binding type for the preview layout: it holds the layout's views that have ids as
 * final fields, keeps the view model in mViewModel, and offers static factories that inflate the
 * layout or bind an existing view. Each inflate and bind overload without a component passes
 * DataBindingUtil's default component to the overload that takes one. That overload hands
 * R.layout.fragment_preview to the data binding library, and a concrete subclass supplies
 * setViewModel.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.prinorio.R;
import com.prinorio.ui.main.analysis.contents.PreviewViewModel;

public abstract class FragmentPreviewBinding extends ViewDataBinding {
  @NonNull
  public final FragmentContainerView previewFragmentContainer;

  @NonNull
  public final TextView previewMatchAnalysisBtn;

  @NonNull
  public final TextView previewMatchBettingLineBtn;

  @NonNull
  public final TextView previewMatchTotoBtn;

  @NonNull
  public final ConstraintLayout previewRoot;

  @NonNull
  public final TextView previewSiteInfoBtn;

  @NonNull
  public final ConstraintLayout previewTabContainer;

  @NonNull
  public final ConstraintLayout previewTopContainer;

  @Bindable
  protected PreviewViewModel mViewModel;

  public FragmentPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView previewFragmentContainer, TextView previewMatchAnalysisBtn,
      TextView previewMatchBettingLineBtn, TextView previewMatchTotoBtn,
      ConstraintLayout previewRoot, TextView previewSiteInfoBtn,
      ConstraintLayout previewTabContainer, ConstraintLayout previewTopContainer) {
    // _localFieldCount tells the base class how many observable fields the subclass will watch;
    // the view fields are then stored as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.previewFragmentContainer = previewFragmentContainer;
    this.previewMatchAnalysisBtn = previewMatchAnalysisBtn;
    this.previewMatchBettingLineBtn = previewMatchBettingLineBtn;
    this.previewMatchTotoBtn = previewMatchTotoBtn;
    this.previewRoot = previewRoot;
    this.previewSiteInfoBtn = previewSiteInfoBtn;
    this.previewTabContainer = previewTabContainer;
    this.previewTopContainer = previewTopContainer;
  }

  public abstract void setViewModel(@Nullable PreviewViewModel viewModel);

  @Nullable
  public PreviewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true the inflated layout is added to root, and
    // root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no layout params from a parent are
    // applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preview, null, false, component);
  }

  public static FragmentPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is bound as the root of R.layout.fragment_preview and the result is cast to this
    // type.
    return (FragmentPreviewBinding)bind(component, view, R.layout.fragment_preview);
  }
}
