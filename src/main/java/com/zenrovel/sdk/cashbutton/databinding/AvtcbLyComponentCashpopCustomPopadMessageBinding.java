/*
 * Binds the layout R.layout.avtcb_ly_component_cashpop_custom_popad_message, a FrameLayout root
 * with two TextView children exposed as final fields. inflate creates and optionally attaches the
 * tree, then bind finds both children by id and fails fast with a NullPointerException naming
 * whichever is missing first.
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

public final class AvtcbLyComponentCashpopCustomPopadMessageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCccpmlTvPreviewMessage;

  @NonNull
  public final TextView avtCpCccpmlTvPreviewTime;

  private AvtcbLyComponentCashpopCustomPopadMessageBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCccpmlTvPreviewMessage, @NonNull TextView avtCpCccpmlTvPreviewTime) {
    this.rootView = rootView;
    this.avtCpCccpmlTvPreviewMessage = avtCpCccpmlTvPreviewMessage;
    this.avtCpCccpmlTvPreviewTime = avtCpCccpmlTvPreviewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentCashpopCustomPopadMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentCashpopCustomPopadMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_cashpop_custom_popad_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentCashpopCustomPopadMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_cccpml_tv_preview_message;
      // If a view of another class carries this id, the generic result is cast here and throws
      // ClassCastException instead of reaching the missing-id path.
      TextView avtCpCccpmlTvPreviewMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCccpmlTvPreviewMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_cccpml_tv_preview_time;
      TextView avtCpCccpmlTvPreviewTime = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCccpmlTvPreviewTime == null) {
        break missingId;
      }

      // Both fields are non-null at this point because every null result breaks out above.
      return new AvtcbLyComponentCashpopCustomPopadMessageBinding((FrameLayout) rootView, avtCpCccpmlTvPreviewMessage, avtCpCccpmlTvPreviewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so the missing view can be identified without
    // mapping the int id by hand.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
