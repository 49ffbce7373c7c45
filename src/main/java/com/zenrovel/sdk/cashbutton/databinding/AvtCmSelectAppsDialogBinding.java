/*
 * Gives typed access to the avt_cm_select_apps_dialog layout, whose only required child is a
 * ComplexListView. The two inflate overloads create the tree, optionally add it to a parent, and
 * hand it to bind. bind returns a binding only when the list view is present, and a FrameLayout
 * root is required because of the cast in bind.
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
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;

public final class AvtCmSelectAppsDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComplexListView avtCmSadWrapList;

  private AvtCmSelectAppsDialogBinding(@NonNull FrameLayout rootView, @NonNull ComplexListView avtCmSadWrapList) {
    this.rootView = rootView;
    this.avtCmSadWrapList = avtCmSadWrapList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmSelectAppsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmSelectAppsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the inflater from attaching the view, so attachToParent alone
    // decides whether addView runs and the view is never added twice.
    View root = inflater.inflate(R.layout.avt_cm_select_apps_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmSelectAppsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cm_sad_wrap_list;
      // The generic lookup is cast to ComplexListView on assignment, so if that id belongs to a
      // view of another type, this line throws ClassCastException rather than returning null.
      ComplexListView avtCmSadWrapList = ViewBindings.findChildViewById(rootView, id);
      if (avtCmSadWrapList == null) {
        break missingId;
      }

      return new AvtCmSelectAppsDialogBinding((FrameLayout) rootView, avtCmSadWrapList);
    }
    // The resource name comes from the id left over by the lookup that failed, so the message
    // names the exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
