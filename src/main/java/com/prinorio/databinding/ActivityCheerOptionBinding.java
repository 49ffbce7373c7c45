/*
 * Gives typed access to four views of activity_cheer_option: three TextViews and a
 * ConstraintLayout. It offers the same pair of inflate factories and pair of bind factories as the
 * other bindings, where the overloads without a component use DataBindingUtil's default component.
 * The deprecated overloads pass R.layout.activity_cheer_option to ViewDataBinding, which creates
 * or looks up the matching binding. The constructor only stores the views a subclass passes in.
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

public abstract class ActivityCheerOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView dialogFragmentCheerOptionBlockBtn;

  @NonNull
  public final ConstraintLayout dialogFragmentCheerOptionContainer;

  @NonNull
  public final TextView dialogFragmentCheerOptionReplyBtn;

  @NonNull
  public final TextView dialogFragmentCheerOptionReportBtn;

  /**
   * Three parameters share the type TextView, so a subclass must pass block, reply and report in
   * this order; a swap would compile but bind the wrong view.
   */
  public ActivityCheerOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dialogFragmentCheerOptionBlockBtn, ConstraintLayout dialogFragmentCheerOptionContainer,
      TextView dialogFragmentCheerOptionReplyBtn, TextView dialogFragmentCheerOptionReportBtn) {
    // Sets up the superclass first with the component, the root and the count of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFragmentCheerOptionBlockBtn = dialogFragmentCheerOptionBlockBtn;
    this.dialogFragmentCheerOptionContainer = dialogFragmentCheerOptionContainer;
    this.dialogFragmentCheerOptionReplyBtn = dialogFragmentCheerOptionReplyBtn;
    this.dialogFragmentCheerOptionReportBtn = dialogFragmentCheerOptionReportBtn;
  }

  @NonNull
  public static ActivityCheerOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller attaches the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the views are added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheerOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_cheer_option and returns the binding registered for it.
    return ViewDataBinding.<ActivityCheerOptionBinding>inflateInternal(inflater, R.layout.activity_cheer_option, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheerOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a root with no parent and no parent layout params.
    return ViewDataBinding.<ActivityCheerOptionBinding>inflateInternal(inflater, R.layout.activity_cheer_option, null, false, component);
  }

  public static ActivityCheerOptionBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from activity_cheer_option, using the default component;
    // nothing is inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheerOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library's mapping for this layout id yielding this type.
    return (ActivityCheerOptionBinding)bind(component, view, R.layout.activity_cheer_option);
  }
}
