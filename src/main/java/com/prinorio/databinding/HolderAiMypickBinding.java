/*
 * Gives typed access to the two id-bearing views of holder_ai_mypick, a TextView and a
 * ConstraintLayout. It also offers static factories to inflate that layout or attach to a view
 * already inflated from it. Overloads without a component argument add
 * DataBindingUtil.getDefaultComponent() and forward to the overload that passes
 * R.layout.holder_ai_mypick to ViewDataBinding.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class HolderAiMypickBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc1;

  /**
   * A ConstraintLayout, not a TextView, so text changes go to desc1 rather than to this control.
   */
  @NonNull
  public final ConstraintLayout mypickBtn;

  /**
   * desc1 comes before mypickBtn; both are stored unchanged.
   */
  protected HolderAiMypickBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView desc1, ConstraintLayout mypickBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc1 = desc1;
    this.mypickBtn = mypickBtn;
  }

  @NonNull
  public static HolderAiMypickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the new hierarchy.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAiMypickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderAiMypickBinding>inflateInternal(inflater, R.layout.holder_ai_mypick, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAiMypickBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAiMypickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderAiMypickBinding>inflateInternal(inflater, R.layout.holder_ai_mypick, null, false, component);
  }

  public static HolderAiMypickBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAiMypickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for holder_ai_mypick being a HolderAiMypickBinding.
    return (HolderAiMypickBinding)bind(component, view, R.layout.holder_ai_mypick);
  }
}
