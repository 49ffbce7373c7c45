/*
 * Links the license screen's small header and content text, inside a FrameLayout root, to typed
 * fields. inflate builds the tree and bind resolves both children, throwing on the first one
 * absent.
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
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyLicenseActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpLaHeader;

  @NonNull
  public final TextView avtCpLaTvContent;

  private AvtcbLyLicenseActivityBinding(@NonNull FrameLayout rootView, @NonNull HeaderSmallView avtCpLaHeader, @NonNull TextView avtCpLaTvContent) {
    this.rootView = rootView;
    this.avtCpLaHeader = avtCpLaHeader;
    this.avtCpLaTvContent = avtCpLaTvContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyLicenseActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyLicenseActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, which needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_license_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyLicenseActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The header is looked up first, so a layout missing both children reports the header ID.
      id = R.id.avt_cp_la_header;
      // A view of another type under this ID makes the generic lookup's cast throw
      // ClassCastException.
      HeaderSmallView avtCpLaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_la_tv_content;
      TextView avtCpLaTvContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLaTvContent == null) {
        break missingId;
      }

      return new AvtcbLyLicenseActivityBinding((FrameLayout) rootView, avtCpLaHeader, avtCpLaTvContent);
    }
    // id holds the failing ID at this point, turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
