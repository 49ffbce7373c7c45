/*
 * Exposes the four TextViews of the avt_cm_wrong_password_dialog layout as non-null fields.
 * inflate creates the tree and bind looks up each id in a fixed order, stopping at the first
 * missing view and throwing with that view's resource name. A binding therefore exists only when
 * all four views are present, and the root must be a FrameLayout.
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

public final class AvtCmWrongPasswordDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCmWpdTvConfirm;

  @NonNull
  public final TextView avtCmWpdTvDescription2;

  @NonNull
  public final TextView avtCwpdTvSubTitle;

  @NonNull
  public final TextView avtCwpdTvTitle;

  /**
   * Only bind calls this constructor, after every lookup has succeeded, so each field is non-null
   * for the life of the binding.
   */
  private AvtCmWrongPasswordDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCmWpdTvConfirm, @NonNull TextView avtCmWpdTvDescription2, @NonNull TextView avtCwpdTvSubTitle, @NonNull TextView avtCwpdTvTitle) {
    this.rootView = rootView;
    this.avtCmWpdTvConfirm = avtCmWpdTvConfirm;
    this.avtCmWpdTvDescription2 = avtCmWpdTvDescription2;
    this.avtCwpdTvSubTitle = avtCwpdTvSubTitle;
    this.avtCwpdTvTitle = avtCwpdTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmWrongPasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmWrongPasswordDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is attached is decided by the
    // attachToParent check that follows.
    View root = inflater.inflate(R.layout.avt_cm_wrong_password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmWrongPasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id at the view that failed and the
    // later lookups never run.
    missingId: {
      id = R.id.avt_cm_wpd_tv_confirm;
      TextView avtCmWpdTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (avtCmWpdTvConfirm == null) {
        break missingId;
      }

      id = R.id.avt_cm_wpd_tv_description2;
      TextView avtCmWpdTvDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (avtCmWpdTvDescription2 == null) {
        break missingId;
      }

      // Example: if the confirm and description2 views are found but this one is missing, id is
      // R.id.avt_cwpd_tv_sub_title when the break happens, and the exception names that resource
      // even if the title view is also missing.
      id = R.id.avt_cwpd_tv_sub_title;
      TextView avtCwpdTvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCwpdTvSubTitle == null) {
        break missingId;
      }

      id = R.id.avt_cwpd_tv_title;
      TextView avtCwpdTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCwpdTvTitle == null) {
        break missingId;
      }

      return new AvtCmWrongPasswordDialogBinding((FrameLayout) rootView, avtCmWpdTvConfirm, avtCmWpdTvDescription2, avtCwpdTvSubTitle, avtCwpdTvTitle);
    }
    // Reached only after a break; the successful path has already returned inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
