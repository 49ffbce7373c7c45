/*
 * Declares the typed binding for the wise fact content item layout. It exposes an inner
 * ConstraintLayout, the content text view and a gap view, with no bindable data. The static
 * inflate and bind methods create or attach instances for R.layout.item_wise_fact_content through
 * ViewDataBinding, and the shorter overloads use DataBindingUtil's default component.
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

public abstract class ItemWiseFactContentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextView itemWiseFactContentText;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View wiseFactGapView;

  public ItemWiseFactContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, TextView itemWiseFactContentText, View wiseFactGapView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.itemWiseFactContentText = itemWiseFactContentText;
    this.wiseFactGapView = wiseFactGapView;
  }

  @NonNull
  public static ItemWiseFactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root right away; with false, root only supplies
    // layout params and the caller attaches the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemWiseFactContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWiseFactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWiseFactContentBinding>inflateInternal(inflater, R.layout.item_wise_fact_content, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ItemWiseFactContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWiseFactContentBinding>inflateInternal(inflater, R.layout.item_wise_fact_content, null, false, bindingComponent);
  }

  /**
   * Wraps a view already inflated from item_wise_fact_content.
   */
  public static ItemWiseFactContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWiseFactContentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemWiseFactContentBinding>bind(bindingComponent, view, R.layout.item_wise_fact_content);
  }
}
