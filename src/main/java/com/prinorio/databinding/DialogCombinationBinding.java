/*
 * Exposes the RecyclerView and the ImageView of dialog_combination as public final fields, set
 * once in the constructor. The inflate and bind overloads without a component add
 * DataBindingUtil.getDefaultComponent(). They delegate to deprecated overloads that work on
 * R.layout.dialog_combination through inflateInternal or ViewDataBinding.bind.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class DialogCombinationBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView combinationRecyclerView;

  @NonNull
  public final ImageView combinationToolbarCloseBtn;

  /**
   * The subclass passes the views already cast, the RecyclerView first and the ImageView second.
   */
  protected DialogCombinationBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView combinationRecyclerView, ImageView combinationToolbarCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinationRecyclerView = combinationRecyclerView;
    this.combinationToolbarCloseBtn = combinationToolbarCloseBtn;
  }

  @NonNull
  public static DialogCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates, typed as this class.
    return ViewDataBinding.<DialogCombinationBinding>inflateInternal(inflater, R.layout.dialog_combination, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCombinationBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCombinationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached, so the caller adds it to a parent.
    return ViewDataBinding.<DialogCombinationBinding>inflateInternal(inflater, R.layout.dialog_combination, null, false, component);
  }

  public static DialogCombinationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCombinationBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating a new one.
    return (DialogCombinationBinding)bind(component, view, R.layout.dialog_combination);
  }
}
