/*
 * Gives typed access to three id-carrying views of the layout_allpreview_title_only_low layout and
 * provides static factories for inflating that layout or binding an existing root view. All
 * factories end in ViewDataBinding, which creates the concrete binding for
 * R.layout.layout_allpreview_title_only_low. The constructor sets each view field once.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutAllpreviewTitleOnlyLowBinding extends ViewDataBinding {
  public final android.widget.TextView carryOver;

  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout9;

  public final android.widget.TextView mTvLowTitle;

  /**
   * Called only from subclasses; the three views are stored as given and the rest goes to
   * ViewDataBinding.
   */
  protected LayoutAllpreviewTitleOnlyLowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.TextView carryOver,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout9,
      android.widget.TextView mTvLowTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carryOver = carryOver;
    this.constraintLayout9 = constraintLayout9;
    this.mTvLowTitle = mTvLowTitle;
  }

  @NonNull
  public static LayoutAllpreviewTitleOnlyLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Uses the default DataBindingComponent; attachToParent decides whether the new root is added
    // to root or root only lends layout parameters.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAllpreviewTitleOnlyLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<LayoutAllpreviewTitleOnlyLowBinding>inflateInternal(inflater, R.layout.layout_allpreview_title_only_low, root, attachToParent, component);
  }

  @NonNull
  public static LayoutAllpreviewTitleOnlyLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutAllpreviewTitleOnlyLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attach false, the returned root is detached.
    return androidx.databinding.ViewDataBinding.<LayoutAllpreviewTitleOnlyLowBinding>inflateInternal(inflater, R.layout.layout_allpreview_title_only_low, null, false, component);
  }

  public static LayoutAllpreviewTitleOnlyLowBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAllpreviewTitleOnlyLowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding that ViewDataBinding.bind returns; the view must come from this
    // layout id.
    return (LayoutAllpreviewTitleOnlyLowBinding)bind(component, view, R.layout.layout_allpreview_title_only_low);
  }
}
