/*
 * Holds the six views of dialog_badge, five TextViews and an ImageView, as public final fields,
 * and supplies static ways to create the binding. The inflate and bind forms without a component
 * fill in DataBindingUtil.getDefaultComponent() and call the deprecated form that takes one. That
 * form passes R.layout.dialog_badge to inflateInternal or to ViewDataBinding.bind.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class DialogBadgeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final TextView tvBadgeIntro;

  @NonNull
  public final TextView tvBadgeMessage;

  @NonNull
  public final TextView tvBadgeTitle;

  /**
   * The argument order must match the casts in the subclass: btnCancel, btnConfirm, ivBadge,
   * tvBadgeIntro, tvBadgeMessage, tvBadgeTitle.
   */
  protected DialogBadgeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, TextView btnConfirm, ImageView ivBadge, TextView tvBadgeIntro, TextView tvBadgeMessage, TextView tvBadgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.ivBadge = ivBadge;
    this.tvBadgeIntro = tvBadgeIntro;
    this.tvBadgeMessage = tvBadgeMessage;
    this.tvBadgeTitle = tvBadgeTitle;
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A non-null root with attachToRoot false still lets the inflated root take its layout params
    // from that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBadgeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and no attach, the caller adds the returned root view itself.
    return ViewDataBinding.<DialogBadgeBinding>inflateInternal(inflater, R.layout.dialog_badge, null, false, component);
  }

  public static DialogBadgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBadgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding bind returns for this layout id.
    return (DialogBadgeBinding)bind(component, view, R.layout.dialog_badge);
  }
}
