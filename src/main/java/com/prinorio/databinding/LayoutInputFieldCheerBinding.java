/*
 * Gives typed access to the three controls of the cheer input field layout: an ImageView, an
 * EditText and a TextView. Instances come from the inflate overloads, which build the layout, or
 * from bind, which wraps a view that already exists. Each path hands
 * R.layout.layout_input_field_cheer to ViewDataBinding, using DataBindingUtil's default component
 * when the caller gives none.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutInputFieldCheerBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView cheerCameraBtn;

  @NonNull
  public final android.widget.EditText cheerEditText;

  @NonNull
  public final android.widget.TextView cheerSendBtn;

  /**
   * The three views arrive already located. The order of the parameters is the order the subclass
   * casts its slots in.
   */
  protected LayoutInputFieldCheerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView cheerCameraBtn, android.widget.EditText cheerEditText, android.widget.TextView cheerSendBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheerCameraBtn = cheerCameraBtn;
    this.cheerEditText = cheerEditText;
    this.cheerSendBtn = cheerSendBtn;
  }

  @NonNull
  public static LayoutInputFieldCheerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputFieldCheerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only for the root's layout parameters.
    return ViewDataBinding.<LayoutInputFieldCheerBinding>inflateInternal(inflater, R.layout.layout_input_field_cheer, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputFieldCheerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInputFieldCheerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root comes back detached because the parent is null and attachToRoot is false.
    return ViewDataBinding.<LayoutInputFieldCheerBinding>inflateInternal(inflater, R.layout.layout_input_field_cheer, null, false, component);
  }

  public static LayoutInputFieldCheerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInputFieldCheerBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding type is chosen from this layout id, so the cast holds only for views from this
    // layout.
    return (LayoutInputFieldCheerBinding)bind(component, view, R.layout.layout_input_field_cheer);
  }
}
