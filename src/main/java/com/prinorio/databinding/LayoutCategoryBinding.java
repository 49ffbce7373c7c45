/*
 * Holds the three RecyclerViews and one TextView of the category layout and offers static ways to
 * get a binding for it. inflate inflates R.layout.layout_category through
 * ViewDataBinding.inflateInternal, and bind wraps a view that is already inflated. Overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * variants. The concrete subclass supplies the views to the protected constructor, which only
 * stores them.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class LayoutCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView categories;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final RecyclerView rebound;

  @NonNull
  public final RecyclerView row;

  /**
   * The views arrive by position. categories, rebound and row are all RecyclerViews, so swapping
   * their order would compile but fill the wrong field.
   */
  protected LayoutCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView categories, TextView categoryText, RecyclerView rebound, RecyclerView row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categories = categories;
    this.categoryText = categoryText;
    this.rebound = rebound;
    this.row = row;
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root. false uses root only for layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCategoryBinding>inflateInternal(inflater, R.layout.layout_category, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument inflate with a null parent and false.
    return ViewDataBinding.<LayoutCategoryBinding>inflateInternal(inflater, R.layout.layout_category, null, false, component);
  }

  public static LayoutCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_category.
    return (LayoutCategoryBinding)bind(component, view, R.layout.layout_category);
  }
}
