/*
 * Binds the avtcb_ly_list_row_roulette layout: an icon ImageView and two TextViews under a
 * FrameLayout root. inflate builds the layout and calls bind, which checks the three children in a
 * fixed order and throws for the first one absent, so any returned instance holds all three.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyListRowRouletteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpLrrlIvIcon;

  @NonNull
  public final TextView avtCpLrrlTvActionAmount;

  @NonNull
  public final TextView avtCpLrrlTvTitle;

  private AvtcbLyListRowRouletteBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpLrrlIvIcon, @NonNull TextView avtCpLrrlTvActionAmount, @NonNull TextView avtCpLrrlTvTitle) {
    this.rootView = rootView;
    this.avtCpLrrlIvIcon = avtCpLrrlIvIcon;
    this.avtCpLrrlTvActionAmount = avtCpLrrlTvActionAmount;
    this.avtCpLrrlTvTitle = avtCpLrrlTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowRouletteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowRouletteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens separately below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_roulette, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowRouletteBinding bind(@NonNull View rootView) {
    // When a lookup fails, id keeps that view's ID for the error message; for example, a missing
    // avt_cp_lrrl_tv_title gives a message ending in id/avt_cp_lrrl_tv_title.
    int id;
    missingId: {
      id = R.id.avt_cp_lrrl_iv_icon;
      ImageView avtCpLrrlIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrrlIvIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrrl_tv_action_amount;
      TextView avtCpLrrlTvActionAmount = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrrlTvActionAmount == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrrl_tv_title;
      TextView avtCpLrrlTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrrlTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new AvtcbLyListRowRouletteBinding((FrameLayout) rootView, avtCpLrrlIvIcon, avtCpLrrlTvActionAmount, avtCpLrrlTvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
