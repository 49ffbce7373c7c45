/*
 * Binds the network-error bottom sheet layout to typed view fields. inflate builds the tree from
 * R.layout.ph_bottom_sheet_network_error_popup and hands it to bind, which looks up four children
 * by id and throws if any is absent. The root FrameLayout is reachable through both getRoot and
 * avtCpCbspLyAttendanceContents, which hold the same object.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.pointhome.R;

public final class PhBottomSheetNetworkErrorPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Filled by bind with the root view itself rather than a child, so it shares every change made
   * through getRoot().
   */
  @NonNull
  public final FrameLayout avtCpCbspLyAttendanceContents;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final AppCompatButton netErrorClose;

  @NonNull
  public final TextView phErrorTitle;

  @NonNull
  public final TextView phErrorTitleDescription;

  private PhBottomSheetNetworkErrorPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout avtCpCbspLyAttendanceContents, @NonNull LinearLayout container,
      @NonNull AppCompatButton netErrorClose, @NonNull TextView phErrorTitle,
      @NonNull TextView phErrorTitleDescription) {
    this.rootView = rootView;
    this.avtCpCbspLyAttendanceContents = avtCpCbspLyAttendanceContents;
    this.container = container;
    this.netErrorClose = netErrorClose;
    this.phErrorTitle = phErrorTitle;
    this.phErrorTitleDescription = phErrorTitleDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhBottomSheetNetworkErrorPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhBottomSheetNetworkErrorPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and attaching by hand keeps the return value as the inflated view, since
    // attachToRoot true would return the parent instead, while parent still shapes the root's
    // layout params. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ph_bottom_sheet_network_error_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhBottomSheetNetworkErrorPopupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // A root that is not a FrameLayout fails here with ClassCastException, before any child
      // lookup runs.
      FrameLayout avtCpCbspLyAttendanceContents = (FrameLayout) rootView;

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.net_error_close;
      AppCompatButton netErrorClose = ViewBindings.findChildViewById(rootView, id);
      if (netErrorClose == null) {
        break missingId;
      }

      id = R.id.ph_error_title;
      TextView phErrorTitle = ViewBindings.findChildViewById(rootView, id);
      if (phErrorTitle == null) {
        break missingId;
      }

      id = R.id.ph_error_title_description;
      TextView phErrorTitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (phErrorTitleDescription == null) {
        break missingId;
      }

      return new PhBottomSheetNetworkErrorPopupBinding((FrameLayout) rootView,
          avtCpCbspLyAttendanceContents, container, netErrorClose, phErrorTitle,
          phErrorTitleDescription);
    }
    // Reached only by break, with id holding the first failed lookup: if container is found but
    // net_error_close is not, the message names net_error_close and the later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
