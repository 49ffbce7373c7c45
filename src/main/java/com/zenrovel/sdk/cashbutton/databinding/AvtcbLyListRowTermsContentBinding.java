/*
 * Binds the avtcb_ly_list_row_terms_content layout, a FrameLayout root with one required title
 * TextView. inflate builds the layout and passes its root to bind, which returns a holder only if
 * the title view is found.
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

public final class AvtcbLyListRowTermsContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpLrtclTvTitle;

  private AvtcbLyListRowTermsContentBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpLrtclTvTitle) {
    this.rootView = rootView;
    this.avtCpLrtclTvTitle = avtCpLrtclTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyListRowTermsContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyListRowTermsContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; when attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.avtcb_ly_list_row_terms_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyListRowTermsContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_lrtcl_tv_title;
      TextView avtCpLrtclTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpLrtclTvTitle == null) {
        break missingId;
      }

      return new AvtcbLyListRowTermsContentBinding((FrameLayout) rootView, avtCpLrtclTvTitle);
    }
    // Only the title lookup can break out, so this message always names avt_cp_lrtcl_tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
