/*
 * Exposes the check and title TextViews of the layout_combination_row layout as final fields. The
 * inflate overloads create that layout, and the bind overloads wrap an existing root view. The
 * overloads without a component forward DataBindingUtil's default component. The constructor
 * stores views that a subclass has already located.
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

import com.prinorio.R;

public abstract class LayoutCombinationRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView combinationRowCheck;

  @NonNull
  public final TextView combinationRowTitle;

  /**
   * Both parameters are TextViews, so their order matters: passing the title first would compile
   * but make combinationRowCheck refer to the title view.
   */
  public LayoutCombinationRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView combinationRowCheck, TextView combinationRowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.combinationRowCheck = combinationRowCheck;
    this.combinationRowTitle = combinationRowTitle;
  }

  @NonNull
  public static LayoutCombinationRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the row starts detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCombinationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, no layout params come from a list or container, and the caller must attach
    // the row itself.
    return ViewDataBinding.<LayoutCombinationRowBinding>inflateInternal(inflater, R.layout.layout_combination_row, null, false, component);
  }

  @NonNull
  public static LayoutCombinationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // For rows placed in a list, pass the parent with false so that the list attaches the row
    // later.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCombinationRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // A true flag adds the row to root immediately. The flag does nothing when root is null, as
    // with LayoutInflater.
    return ViewDataBinding.<LayoutCombinationRowBinding>inflateInternal(inflater, R.layout.layout_combination_row, root, attachToParent, component);
  }

  public static LayoutCombinationRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCombinationRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of layout_combination_row, because the layout id chooses the
    // binding class that is built.
    return (LayoutCombinationRowBinding)bind(component, view, R.layout.layout_combination_row);
  }
}
