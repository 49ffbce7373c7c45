/*
 * Typed holder for the file-attach button layout. It exposes five views: the cancel and icon
 * images, the container, and the file-name and title texts. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.layout_file_attach_button, and each bind overload
 * reaches ViewDataBinding.bind with that id. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutFileAttachButtonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView fileAttachBtnCancel;

  @NonNull
  public final ConstraintLayout fileAttachBtnContainer;

  @NonNull
  public final TextView fileAttachBtnFileName;

  @NonNull
  public final ImageView fileAttachBtnIcon;

  @NonNull
  public final TextView fileAttachBtnTitle;

  /**
   * The view parameters come in alphabetical order by name (cancel, container, file name, icon,
   * title). Subclasses must pass them in this order, whatever their order in the layout.
   */
  public LayoutFileAttachButtonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView fileAttachBtnCancel,
      ConstraintLayout fileAttachBtnContainer, TextView fileAttachBtnFileName,
      ImageView fileAttachBtnIcon, TextView fileAttachBtnTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fileAttachBtnCancel = fileAttachBtnCancel;
    this.fileAttachBtnContainer = fileAttachBtnContainer;
    this.fileAttachBtnFileName = fileAttachBtnFileName;
    this.fileAttachBtnIcon = fileAttachBtnIcon;
    this.fileAttachBtnTitle = fileAttachBtnTitle;
  }

  @NonNull
  public static LayoutFileAttachButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutFileAttachButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null, it supplies layout parameters, and the tree is added to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutFileAttachButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both keyed on the same layout
    // resource.
    return ViewDataBinding.<LayoutFileAttachButtonBinding>inflateInternal(inflater, R.layout.layout_file_attach_button, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutFileAttachButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutFileAttachButtonBinding>inflateInternal(inflater, R.layout.layout_file_attach_button, null, false, component);
  }

  public static LayoutFileAttachButtonBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from this layout, because the result is cast to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFileAttachButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutFileAttachButtonBinding)bind(component, view, R.layout.layout_file_attach_button);
  }
}
