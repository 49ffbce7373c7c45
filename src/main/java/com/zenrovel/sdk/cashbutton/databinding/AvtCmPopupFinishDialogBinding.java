/*
 * Wraps the avt_cm_popup_finish_dialog layout so callers reach its single content container
 * through a typed field instead of calling findViewById. Either inflate overload builds the view
 * tree and passes it to bind. bind checks that the required child exists, then stores it with the
 * root; if the child is missing it throws instead.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtCmPopupFinishDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout avtCmPfdLyContent;

  private AvtCmPopupFinishDialogBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout avtCmPfdLyContent) {
    this.rootView = rootView;
    this.avtCmPfdLyContent = avtCmPfdLyContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmPopupFinishDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes from the XML have nothing to build layout
    // params from, so the caller must set them if they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmPopupFinishDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view here; a non-null parent only supplies layout params,
    // and attaching is done by the explicit addView below so that only one path adds the view.
    View root = inflater.inflate(R.layout.avt_cm_popup_finish_dialog, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmPopupFinishDialogBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump straight to the error path while id still holds
    // the resource id that was not found.
    missingId: {
      id = R.id.avt_cm_pfd_ly_content;
      FrameLayout avtCmPfdLyContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCmPfdLyContent == null) {
        break missingId;
      }

      // The root is cast, not checked, so a root that is not a FrameLayout throws
      // ClassCastException here.
      return new AvtCmPopupFinishDialogBinding((FrameLayout) rootView, avtCmPfdLyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
