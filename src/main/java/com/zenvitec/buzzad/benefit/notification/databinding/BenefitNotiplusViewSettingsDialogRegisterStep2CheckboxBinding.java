package com.zenvitec.buzzad.benefit.notification.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.notification.R;

import java.util.Objects;

/**
 * A view binding for benefit_notiplus_view_settings_dialog_register_step_2_checkbox.xml.
 */
public final class BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding implements ViewBinding {
  /**
   * The root view of the layout, also returned by {@link #getRoot()}.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  /**
   * The checkbox is the layout's root view, so checkBox and getRoot() always refer to the same
   * view.
   */
  public BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding(
      @NonNull final AppCompatCheckBox rootView) {
    this.checkBox = rootView;
  }

  @Override
  @NonNull
  public AppCompatCheckBox getRoot() {
    return checkBox;
  }

  /**
   * Inflates the layout without a parent and binds it.
   * @return A new instance.
   */
  @NonNull
  public static BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding inflate(
      @NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it.
   * @param attachToParent Whether to attach the inflated view to {@code parent}.
   * @return A new instance.
   */
  @NonNull
  public static BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding inflate(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view afterwards. LayoutInflater returns
    // the parent when attaching, so this keeps bind() receiving the checkbox itself.
    final View view = inflater.inflate(R.layout.benefit_notiplus_view_settings_dialog_register_step_2_checkbox, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(view);
    }
    return BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding.bind(view);
  }

  /**
   * Binds the given root view to a new BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding.
   *
   * @return A new instance wrapping the specified view.
   */
  @NonNull
  public static BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding bind(
      @NonNull final View view) {
    // A null view fails here with the message "rootView". A root that is not an AppCompatCheckBox
    // fails the cast below with a ClassCastException.
    Objects.requireNonNull(view, "rootView");
    return new BenefitNotiplusViewSettingsDialogRegisterStep2CheckboxBinding((AppCompatCheckBox) view);
  }
}
