/*
 * Exposes two views of the holder_freepick_home_evideo layout, the RecyclerView eRecycler and a
 * plain View emptyImg, and provides static inflate and bind factories. Overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads.
 * Those delegate to ViewDataBinding and cast the result to this type. Which of the two views is
 * visible at a given time is not decided here.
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

public abstract class HolderFreepickHomeEvideoBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView eRecycler;

  /**
   * This field is typed only as View, so widget-specific calls need a cast by the caller.
   */
  @NonNull
  public final View emptyImg;

  /**
   * Argument order must match the subclass's super call: slot 1 becomes eRecycler and slot 2
   * becomes emptyImg.
   */
  protected HolderFreepickHomeEvideoBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView eRecycler, View emptyImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eRecycler = eRecycler;
    this.emptyImg = emptyImg;
  }

  @NonNull
  public static HolderFreepickHomeEvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderFreepickHomeEvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomeEvideoBinding>inflateInternal(inflater, R.layout.holder_freepick_home_evideo, root, attachToRoot, component);
  }

  /**
   * This inflates detached, with no parent and so no layout parameters taken from one.
   */
  @NonNull
  public static HolderFreepickHomeEvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderFreepickHomeEvideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomeEvideoBinding>inflateInternal(inflater, R.layout.holder_freepick_home_evideo, null, false, component);
  }

  public static HolderFreepickHomeEvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderFreepickHomeEvideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderFreepickHomeEvideoBinding)bind(component, view, R.layout.holder_freepick_home_evideo);
  }
}
