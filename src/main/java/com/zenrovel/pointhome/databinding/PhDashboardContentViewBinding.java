/*
 * Binds the dashboard content layout, whose root is a CoordinatorLayout, to a background layer
 * view and a content RelativeLayout. inflate creates the tree from
 * R.layout.ph_dashboard_content_view and passes it to bind. bind resolves both children by id in
 * order and throws a NullPointerException naming the first id it cannot find. The binding holds no
 * other state, and its fields never change after construction.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.pointhome.R;

public final class PhDashboardContentViewBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final View phBackgroundLayer;

  @NonNull
  public final RelativeLayout phContentContainer;

  private PhDashboardContentViewBinding(@NonNull CoordinatorLayout rootView,
      @NonNull View phBackgroundLayer, @NonNull RelativeLayout phContentContainer) {
    this.rootView = rootView;
    this.phBackgroundLayer = phBackgroundLayer;
    this.phContentContainer = phContentContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhDashboardContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhDashboardContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but attaching afterwards keeps the returned root as the inflated
    // CoordinatorLayout. attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.ph_dashboard_content_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhDashboardContentViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ph_background_layer;
      View phBackgroundLayer = ViewBindings.findChildViewById(rootView, id);
      if (phBackgroundLayer == null) {
        break missingId;
      }

      id = R.id.ph_content_container;
      RelativeLayout phContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (phContentContainer == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // raise ClassCastException.
      return new PhDashboardContentViewBinding((CoordinatorLayout) rootView, phBackgroundLayer,
          phContentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
