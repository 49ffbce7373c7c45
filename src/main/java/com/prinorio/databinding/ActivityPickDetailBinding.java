/*
 * Data binding class for activity_pick_detail. It exposes five views, a RelativeLayout, a
 * RecyclerView, a ConstraintLayout container, an EditText and a send TextView, plus a @Bindable
 * PickDetailViewModel. Unlike the other bindings here it holds a variable: setViewModel is
 * abstract and left to a subclass, and getViewModel reads the protected mViewModel field. The
 * inflate and bind overloads follow the same pattern, using R.layout.activity_pick_detail and
 * passing the default component when none is given.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.ui.picksharing.PickDetailViewModel;

public abstract class ActivityPickDetailBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adviewRoot;

  @NonNull
  public final RecyclerView pickDetailRecyclerView;

  @NonNull
  public final ConstraintLayout pickDetailRegisterContainer;

  @NonNull
  public final EditText pickDetailRegisterEt;

  @NonNull
  public final TextView pickDetailRegisterSend;

  @Bindable
  protected PickDetailViewModel mViewModel;

  /**
   * The subclass passes views by position, so this parameter order must match its super call.
   */
  protected ActivityPickDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adviewRoot, RecyclerView pickDetailRecyclerView,
      ConstraintLayout pickDetailRegisterContainer, EditText pickDetailRegisterEt,
      TextView pickDetailRegisterSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviewRoot = adviewRoot;
    this.pickDetailRecyclerView = pickDetailRecyclerView;
    this.pickDetailRegisterContainer = pickDetailRegisterContainer;
    this.pickDetailRegisterEt = pickDetailRegisterEt;
    this.pickDetailRegisterSend = pickDetailRegisterSend;
  }

  /**
   * The subclass implements how the model is stored and pushed to the views.
   */
  public abstract void setViewModel(@Nullable PickDetailViewModel viewModel);

  @Nullable
  public PickDetailViewModel getViewModel() {
    // Returns null before any view model has been assigned.
    return mViewModel;
  }

  @NonNull
  public static ActivityPickDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPickDetailBinding>inflateInternal(inflater, R.layout.activity_pick_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPickDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPickDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPickDetailBinding>inflateInternal(inflater, R.layout.activity_pick_detail, null, false, component);
  }

  public static ActivityPickDetailBinding bind(@NonNull View view) {
    // Uses the default component when none is supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPickDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from activity_pick_detail.
    return (ActivityPickDetailBinding)bind(component, view, R.layout.activity_pick_detail);
  }
}
