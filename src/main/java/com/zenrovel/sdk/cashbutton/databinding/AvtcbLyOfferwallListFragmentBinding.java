/*
 * Wraps the inflated avtcb_ly_offerwall_list_fragment layout, whose root must be a FrameLayout,
 * and exposes its one required ComplexListView child as a field. Both inflate overloads end in
 * bind, which looks the child up by id and either builds the binding or throws with the missing
 * id's resource name.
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

public final class AvtcbLyOfferwallListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComplexListView avtCpOlfWrapList;

  private AvtcbLyOfferwallListFragmentBinding(@NonNull FrameLayout rootView, @NonNull ComplexListView avtCpOlfWrapList) {
    this.rootView = rootView;
    this.avtCpOlfWrapList = avtCpOlfWrapList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyOfferwallListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyOfferwallListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a non-null parent only supplies layout
    // parameters. Attaching is done by hand below, and it throws a NullPointerException if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.avtcb_ly_offerwall_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyOfferwallListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared error path, and id still holds the id
    // that failed.
    missingId: {
      id = R.id.avt_cp_olf_wrap_list;
      ComplexListView avtCpOlfWrapList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpOlfWrapList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a FrameLayout.
      return new AvtcbLyOfferwallListFragmentBinding((FrameLayout) rootView, avtCpOlfWrapList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
