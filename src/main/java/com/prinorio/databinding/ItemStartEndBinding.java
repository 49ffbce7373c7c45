/*
 * Exposes the four views of the item_start_end layout as final fields. Static factories either
 * inflate that layout or attach to an already inflated view. Every overload ends in
 * ViewDataBinding with R.layout.item_start_end, and the non-deprecated ones only add
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class ItemStartEndBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout mContainerHighlight;

  /**
   * ItemStartEndBindingImpl fills this field from bindings[0], the layout's root view.
   */
  @NonNull
  public final ConstraintLayout mContainerParentHighlight;

  @NonNull
  public final ImageView mImgHighlight;

  @NonNull
  public final View view3;

  public ItemStartEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout mContainerHighlight, ConstraintLayout mContainerParentHighlight,
      ImageView mImgHighlight, View view3) {
    // The local field count is handed to the base class; ItemStartEndBindingImpl passes 0, since
    // it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.mContainerHighlight = mContainerHighlight;
    this.mContainerParentHighlight = mContainerParentHighlight;
    this.mImgHighlight = mImgHighlight;
    this.view3 = view3;
  }

  @NonNull
  public static ItemStartEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the returned root is detached and the caller must add it
    // to a view group itself.
    return ViewDataBinding.<ItemStartEndBinding>inflateInternal(inflater, R.layout.item_start_end, null, false, component);
  }

  @NonNull
  public static ItemStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStartEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given, attachToParent decides whether the inflated root is also added to it
    // right away.
    return ViewDataBinding.<ItemStartEndBinding>inflateInternal(inflater, R.layout.item_start_end, parent, attachToParent, component);
  }

  public static ItemStartEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStartEndBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an existing view of this layout rather than inflating a new one,
    // and casts the result to this type.
    return (ItemStartEndBinding)bind(component, view, R.layout.item_start_end);
  }
}
