/*
 * Gives typed access to three TextViews inside the avt_cm_login_another_account_dialog layout,
 * whose root must be a FrameLayout. Each inflate overload inflates the layout and hands its root
 * to bind, the single place where instances are created. bind resolves the views in a fixed order
 * and fails fast on the first missing one, so a returned binding has no null fields.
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

public final class AvtCmLoginAnotherAccountDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCmLaadTvChange;

  @NonNull
  public final TextView avtCmLaadTvDescription;

  @NonNull
  public final TextView avtCmLaadTvNotChange;

  /**
   * Private; the three TextView parameters share one type, so the argument order in bind's call
   * must match this signature.
   */
  private AvtCmLoginAnotherAccountDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCmLaadTvChange, @NonNull TextView avtCmLaadTvDescription, @NonNull TextView avtCmLaadTvNotChange) {
    this.rootView = rootView;
    this.avtCmLaadTvChange = avtCmLaadTvChange;
    this.avtCmLaadTvDescription = avtCmLaadTvDescription;
    this.avtCmLaadTvNotChange = avtCmLaadTvNotChange;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmLoginAnotherAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), leaving the root detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmLoginAnotherAccountDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.avt_cm_login_another_account_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmLoginAnotherAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This id is written in camel case, while the description id uses underscores; the R field
      // name follows the layout's android:id exactly, so both must change together.
      id = R.id.avtCmLaadTvChange;
      TextView avtCmLaadTvChange = ViewBindings.findChildViewById(rootView, id);
      if (avtCmLaadTvChange == null) {
        break missingId;
      }

      id = R.id.avt_cm_laad_tv_description;
      TextView avtCmLaadTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCmLaadTvDescription == null) {
        break missingId;
      }

      // Also camel case. The lookup order is change, description, not-change, so a layout missing
      // both camel-case ids reports only avtCmLaadTvChange.
      id = R.id.avtCmLaadTvNotChange;
      TextView avtCmLaadTvNotChange = ViewBindings.findChildViewById(rootView, id);
      if (avtCmLaadTvNotChange == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, or it throws ClassCastException.
      return new AvtCmLoginAnotherAccountDialogBinding((FrameLayout) rootView, avtCmLaadTvChange, avtCmLaadTvDescription, avtCmLaadTvNotChange);
    }
    // Runs only after a break; id still holds the id of the failed lookup, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
