/*
 * Gives typed access to three views of the preview_home_free_holder layout: a title, a recycler
 * and the NestedScrollableHost it sits in. With no bindable variables it only exposes views.
 * inflate builds the tree from the layout and bind wraps an existing one, each using the default
 * binding component unless one is passed in.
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
import com.prinorio.custom.NestedScrollableHost;

public abstract class PreviewHomeFreeHolderBinding extends ViewDataBinding {
  @NonNull
  public final TextView analysisTitle;

  @NonNull
  public final RecyclerView anlalysisTitleRecycler;

  @NonNull
  public final NestedScrollableHost anlalysisTitleRoot;

  /**
   * Stores each located view in a final field that callers read directly.
   */
  public PreviewHomeFreeHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView analysisTitle, RecyclerView anlalysisTitleRecycler,
      NestedScrollableHost anlalysisTitleRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisTitle = analysisTitle;
    this.anlalysisTitleRecycler = anlalysisTitleRecycler;
    this.anlalysisTitleRoot = anlalysisTitleRoot;
  }

  /**
   * When attachToRoot is false, the root only supplies layout params and the returned binding's
   * root is not added to it.
   */
  @NonNull
  public static PreviewHomeFreeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewHomeFreeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PreviewHomeFreeHolderBinding>inflateInternal(inflater, R.layout.preview_home_free_holder, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static PreviewHomeFreeHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PreviewHomeFreeHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PreviewHomeFreeHolderBinding>inflateInternal(inflater, R.layout.preview_home_free_holder, null, false, component);
  }

  /**
   * The view should be inflated from this layout, since its binding is cast to this type.
   */
  public static PreviewHomeFreeHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewHomeFreeHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (PreviewHomeFreeHolderBinding)bind(component, view, R.layout.preview_home_free_holder);
  }
}
