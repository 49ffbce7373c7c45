/*
 * Gives typed access to the RecyclerView aiRecycler in the holder_freepick_home_ai layout, and
 * supplies static inflate and bind factories for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which delegate to ViewDataBinding
 * and cast the result to this type. No adapter or layout manager is set on the list here.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class HolderFreepickHomeAiBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView aiRecycler;

  /**
   * The subclass passes the RecyclerView it located in the inflated tree, and it is stored
   * unchanged.
   */
  protected HolderFreepickHomeAiBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView aiRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiRecycler = aiRecycler;
  }

  /**
   * With attachToRoot true the new tree is added to root; otherwise root is used only for layout
   * parameters.
   */
  @NonNull
  public static HolderFreepickHomeAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderFreepickHomeAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomeAiBinding>inflateInternal(inflater, R.layout.holder_freepick_home_ai, root, attachToRoot, component);
  }

  @NonNull
  public static HolderFreepickHomeAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderFreepickHomeAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomeAiBinding>inflateInternal(inflater, R.layout.holder_freepick_home_ai, null, false, component);
  }

  /**
   * This expects a view inflated from holder_freepick_home_ai, since the result is cast to this
   * type.
   */
  public static HolderFreepickHomeAiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderFreepickHomeAiBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderFreepickHomeAiBinding)bind(component, view, R.layout.holder_freepick_home_ai);
  }
}
