/*
 * Gives typed access to the toolbar of the preview_history_activity layout. It creates the binding
 * by inflating that layout or by binding a view already inflated from it. Overloads without a
 * component use DataBindingUtil's default component and pass through to the deprecated ones.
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

public abstract class PreviewHistoryActivityBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbar;

  /**
   * The subclass finds the toolbar and passes it in together with the root.
   */
  protected PreviewHistoryActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static PreviewHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A null root leaves the inflated tree unattached whatever attachToRoot says.
    return ViewDataBinding.<PreviewHistoryActivityBinding>inflateInternal(inflater, R.layout.preview_history_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PreviewHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PreviewHistoryActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PreviewHistoryActivityBinding>inflateInternal(inflater, R.layout.preview_history_activity, null, false, component);
  }

  public static PreviewHistoryActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PreviewHistoryActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from preview_history_activity.
    return (PreviewHistoryActivityBinding)bind(component, view, R.layout.preview_history_activity);
  }
}
