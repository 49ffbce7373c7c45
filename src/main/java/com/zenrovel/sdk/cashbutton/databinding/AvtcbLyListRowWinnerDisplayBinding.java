/*
 * Binds the avtcb_ly_list_row_winner_display layout, a FrameLayout root with a date-time TextView
 * and a title TextView. Callers use inflate to create and bind in one step, or bind on an existing
 * view; both give a holder whose two fields are non-null.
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

public final class AvtcbLyListRowWinnerDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpLrwdlTvDatetime;

  @NonNull
  public final TextView avtCpLrwdlTvTitle;

  private AvtcbLyListRowWinnerDisplayBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpLrwdlTvDatetime, @NonNull TextView avtCpLrwdlTvTitle) {
    this.rootView = rootView;
    this.avtCpLrwdlTvDatetime = avtCpLrwdlTvDatetime;
    this.avtCpLrwdlTvTitle = avtCpLrwdlTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowWinnerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowWinnerDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_winner_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowWinnerDisplayBinding bind(@NonNull View rootView) {
    // The date-time view is looked up before the title, so if both are missing the error names the
    // date-time ID.
    int id;
    missingId: {
      id = R.id.avt_cp_lrwdl_tv_datetime;
      TextView avtCpLrwdlTvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrwdlTvDatetime == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrwdl_tv_title;
      TextView avtCpLrwdlTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrwdlTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AvtcbLyListRowWinnerDisplayBinding((FrameLayout) rootView, avtCpLrwdlTvDatetime, avtCpLrwdlTvTitle);
    }
    // getResourceName turns the numeric ID into a package:id/name string, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
