/*
 * Binds the avt_sp_component_winner_display layout, which must have a FrameLayout root and two
 * TextViews. The inflate overloads create the tree and optionally add it to a parent, then
 * delegate to bind. bind checks the date-time view first and the title view second, and it throws
 * with the resource name of the first one it cannot find.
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

public final class AvtSpComponentWinnerDisplayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtSuptLrwdlTvDatetime;

  @NonNull
  public final TextView avtSuptLrwdlTvTitle;

  private AvtSpComponentWinnerDisplayBinding(@NonNull FrameLayout rootView, @NonNull TextView avtSuptLrwdlTvDatetime, @NonNull TextView avtSuptLrwdlTvTitle) {
    this.rootView = rootView;
    this.avtSuptLrwdlTvDatetime = avtSuptLrwdlTvDatetime;
    this.avtSuptLrwdlTvTitle = avtSuptLrwdlTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtSpComponentWinnerDisplayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtSpComponentWinnerDisplayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so when attachToParent is true the view is added exactly
    // once, by addView below.
    View root = inflater.inflate(R.layout.avt_sp_component_winner_display, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtSpComponentWinnerDisplayBinding bind(@NonNull View rootView) {
    int id;
    // Both lookups must succeed before the constructor runs; a null from either one breaks out
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.avt_supt_lrwdl_tv_datetime;
      TextView avtSuptLrwdlTvDatetime = ViewBindings.findChildViewById(rootView, id);
      if (avtSuptLrwdlTvDatetime == null) {
        break missingId;
      }

      id = R.id.avt_supt_lrwdl_tv_title;
      TextView avtSuptLrwdlTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtSuptLrwdlTvTitle == null) {
        break missingId;
      }

      return new AvtSpComponentWinnerDisplayBinding((FrameLayout) rootView, avtSuptLrwdlTvDatetime, avtSuptLrwdlTvTitle);
    }
    // If neither TextView exists, only avt_supt_lrwdl_tv_datetime is reported, because its check
    // runs first and stops the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
