/*
 * Binds the avt_cm_account_item_row layout: a FrameLayout root with two required TextViews, found
 * once and exposed as final fields. The one-argument inflate is the form BaseCustomDialog looks up
 * by reflection. It delegates to the three-argument form, which inflates without attaching, adds
 * the root to the parent if asked, then calls bind. bind is the only path to the private
 * constructor.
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

public final class AvtCmAccountItemRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCmAirTvConnected;

  @NonNull
  public final TextView avtCmAirTvName;

  private AvtCmAccountItemRowBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCmAirTvConnected, @NonNull TextView avtCmAirTvName) {
    this.rootView = rootView;
    this.avtCmAirTvConnected = avtCmAirTvConnected;
    this.avtCmAirTvName = avtCmAirTvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtCmAccountItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtCmAccountItemRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which bind needs in order to cast it to FrameLayout.
    View root = inflater.inflate(R.layout.avt_cm_account_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtCmAccountItemRowBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view for the
    // error message.
    missingId: {
      id = R.id.avt_cm_air_tv_connected;
      TextView avtCmAirTvConnected = ViewBindings.findChildViewById(rootView, id);
      if (avtCmAirTvConnected == null) {
        break missingId;
      }

      id = R.id.avt_cm_air_tv_name;
      TextView avtCmAirTvName = ViewBindings.findChildViewById(rootView, id);
      if (avtCmAirTvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new AvtCmAccountItemRowBinding((FrameLayout) rootView, avtCmAirTvConnected, avtCmAirTvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
