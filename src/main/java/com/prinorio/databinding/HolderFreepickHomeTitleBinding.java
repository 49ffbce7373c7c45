/*
 * Typed handle for the holder_freepick_home_title layout, exposing its moreRoot container and one
 * bindable String title. The subclass implementation supplies setTitle, and getTitle returns the
 * last value stored, which is null until set. Instances come from the inflate and bind overloads,
 * all of which resolve to this layout through ViewDataBinding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class HolderFreepickHomeTitleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout moreRoot;

  /**
   * Nullable; holds whatever setTitle last received, with no trimming or checks here.
   */
  @Bindable
  protected String mTitle;

  /**
   * Only moreRoot is kept as a public field; the other views are reached only through the binding
   * itself.
   */
  public HolderFreepickHomeTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout moreRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.moreRoot = moreRoot;
  }

  /**
   * Abstract, so the concrete binding decides how and when the title reaches the views.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; the four-argument overload is where inflation happens.
   */
  @NonNull
  public static HolderFreepickHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HolderFreepickHomeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderFreepickHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomeTitleBinding>inflateInternal(inflater, R.layout.holder_freepick_home_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static HolderFreepickHomeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderFreepickHomeTitleBinding>inflateInternal(inflater, R.layout.holder_freepick_home_title, null, false, component);
  }

  /**
   * Binds an existing root view of this layout instead of inflating one, and casts the result to
   * this type.
   */
  public static HolderFreepickHomeTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderFreepickHomeTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (HolderFreepickHomeTitleBinding)bind(component, view, R.layout.holder_freepick_home_title);
  }
}
