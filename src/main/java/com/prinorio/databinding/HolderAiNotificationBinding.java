/*
 * Gives typed access to three views of holder_ai_notification: a ConstraintLayout, a TextView and
 * a GridLayout. It also offers static factories to inflate that layout or attach to a view already
 * inflated from it. Each overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to the one that calls ViewDataBinding with
 * R.layout.holder_ai_notification.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class HolderAiNotificationBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout, so its text lives in aiAlertBtnTitle rather than on this view.
   */
  @NonNull
  public final ConstraintLayout aiAlertBtn;

  @NonNull
  public final TextView aiAlertBtnTitle;

  /**
   * A GridLayout, so children added here are placed by its row and column rules.
   */
  @NonNull
  public final GridLayout aiScheduleContainer;

  /**
   * Stored in the order aiAlertBtn, aiAlertBtnTitle, aiScheduleContainer, exactly as passed.
   */
  protected HolderAiNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout aiAlertBtn, TextView aiAlertBtnTitle, GridLayout aiScheduleContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiAlertBtn = aiAlertBtn;
    this.aiAlertBtnTitle = aiAlertBtnTitle;
    this.aiScheduleContainer = aiScheduleContainer;
  }

  @NonNull
  public static HolderAiNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; with attachToRoot true the hierarchy joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAiNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderAiNotificationBinding>inflateInternal(inflater, R.layout.holder_ai_notification, root, attachToRoot, component);
  }

  @NonNull
  public static HolderAiNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderAiNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HolderAiNotificationBinding>inflateInternal(inflater, R.layout.holder_ai_notification, null, false, component);
  }

  public static HolderAiNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HolderAiNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding returned for this layout id being a
    // HolderAiNotificationBinding.
    return (HolderAiNotificationBinding)bind(component, view, R.layout.holder_ai_notification);
  }
}
