/*
 * Wraps the dashboard layout in an object with typed references to its FrameLayout root, a content
 * LinearLayout and a ProgressBar. inflate creates the view tree and hands its root to bind. bind
 * can also be called on a tree inflated elsewhere, and it fails with a NullPointerException naming
 * the first required ID it cannot find.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentDashboardBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout dashboardContent;

  @NonNull
  public final ProgressBar dashboardProgressbar;

  private AvtcbLyComponentDashboardBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout dashboardContent, @NonNull ProgressBar dashboardProgressbar) {
    this.rootView = rootView;
    this.dashboardContent = dashboardContent;
    this.dashboardProgressbar = dashboardProgressbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so parent only supplies layout params. The view is added
    // afterwards when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_component_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentDashboardBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves the failing ID in id. With
    // dashboard_content present but dashboard_progressbar absent, the message names
    // dashboard_progressbar.
    missingId: {
      id = R.id.dashboard_content;
      LinearLayout dashboardContent = ViewBindings.findChildViewById(rootView, id);
      if (dashboardContent == null) {
        break missingId;
      }

      id = R.id.dashboard_progressbar;
      ProgressBar dashboardProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (dashboardProgressbar == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new AvtcbLyComponentDashboardBinding((FrameLayout) rootView, dashboardContent,
          dashboardProgressbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
