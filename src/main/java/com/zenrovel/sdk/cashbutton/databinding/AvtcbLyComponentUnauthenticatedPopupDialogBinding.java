/*
 * Exposes the popup dialog layout's two text views, the snooze control and the unavailable
 * message. Inflation goes through bind, which requires both children and a FrameLayout root and
 * throws on the first miss.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentUnauthenticatedPopupDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCupdlSnoozeButton;

  @NonNull
  public final TextView avtCpCupdlTvUnavailable;

  private AvtcbLyComponentUnauthenticatedPopupDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCupdlSnoozeButton, @NonNull TextView avtCpCupdlTvUnavailable) {
    this.rootView = rootView;
    this.avtCpCupdlSnoozeButton = avtCpCupdlSnoozeButton;
    this.avtCpCupdlTvUnavailable = avtCpCupdlTvUnavailable;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentUnauthenticatedPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentUnauthenticatedPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by the addView below rather than by the inflater, so a true value
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_component_unauthenticated_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentUnauthenticatedPopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Snooze is checked before unavailable, so if both are missing the exception names the
      // snooze ID.
      id = R.id.avt_cp_cupdl_snooze_button;
      TextView avtCpCupdlSnoozeButton = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCupdlSnoozeButton == null) {
        break missingId;
      }

      id = R.id.avt_cp_cupdl_tv_unavailable;
      TextView avtCpCupdlTvUnavailable = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCupdlTvUnavailable == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new AvtcbLyComponentUnauthenticatedPopupDialogBinding((FrameLayout) rootView, avtCpCupdlSnoozeButton, avtCpCupdlTvUnavailable);
    }
    // id still holds the ID that failed, converted here into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
