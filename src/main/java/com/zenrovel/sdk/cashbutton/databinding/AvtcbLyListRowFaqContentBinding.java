/*
 * Wraps an FAQ list row's arrow icon, action frame, content text and title text under a
 * FrameLayout root. inflate builds the tree and bind resolves all four children, throwing on the
 * first one absent; the private constructor only receives views bind found.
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

public final class AvtcbLyListRowFaqContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpLrfclIvArrow;

  /**
   * A FrameLayout inside the root FrameLayout; bind requires the view with this ID to be a
   * FrameLayout.
   */
  @NonNull
  public final FrameLayout avtCpLrfclLyAction;

  @NonNull
  public final TextView avtCpLrfclTvContent;

  @NonNull
  public final TextView avtCpLrfclTvTitle;

  private AvtcbLyListRowFaqContentBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpLrfclIvArrow, @NonNull FrameLayout avtCpLrfclLyAction, @NonNull TextView avtCpLrfclTvContent, @NonNull TextView avtCpLrfclTvTitle) {
    this.rootView = rootView;
    this.avtCpLrfclIvArrow = avtCpLrfclIvArrow;
    this.avtCpLrfclLyAction = avtCpLrfclLyAction;
    this.avtCpLrfclTvContent = avtCpLrfclTvContent;
    this.avtCpLrfclTvTitle = avtCpLrfclTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowFaqContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowFaqContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_faq_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowFaqContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go arrow, action, content, title, with id set first each time, so a row missing
      // both content and title reports content.
      id = R.id.avt_cp_lrfcl_iv_arrow;
      ImageView avtCpLrfclIvArrow = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrfclIvArrow == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrfcl_ly_action;
      FrameLayout avtCpLrfclLyAction = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrfclLyAction == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrfcl_tv_content;
      TextView avtCpLrfclTvContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrfclTvContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_lrfcl_tv_title;
      TextView avtCpLrfclTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrfclTvTitle == null) {
        break missingId;
      }

      // All four children were found; the root cast throws ClassCastException for non-FrameLayout
      // roots.
      return new AvtcbLyListRowFaqContentBinding((FrameLayout) rootView, avtCpLrfclIvArrow, avtCpLrfclLyAction, avtCpLrfclTvContent, avtCpLrfclTvTitle);
    }
    // Only reached by a break; the failing ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
