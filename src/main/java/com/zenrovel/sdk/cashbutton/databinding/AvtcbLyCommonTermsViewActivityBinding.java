/*
 * Binds the terms screen: a close icon, a progress bar and a ScrollWebView under the root
 * FrameLayout. bind looks them up in that order and builds the binding only when all three exist.
 * inflate supplies the root from the layout resource and can add it to a parent.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ScrollWebView;

public final class AvtcbLyCommonTermsViewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCtvaIvClose;

  @NonNull
  public final ProgressBar avtCpCtvaProgressLoader;

  /**
   * Typed as the custom ScrollWebView, so a plain WebView under this ID fails the assignment in
   * bind with ClassCastException.
   */
  @NonNull
  public final ScrollWebView avtCpCtvaWvTermsView;

  private AvtcbLyCommonTermsViewActivityBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCtvaIvClose, @NonNull ProgressBar avtCpCtvaProgressLoader, @NonNull ScrollWebView avtCpCtvaWvTermsView) {
    this.rootView = rootView;
    this.avtCpCtvaIvClose = avtCpCtvaIvClose;
    this.avtCpCtvaProgressLoader = avtCpCtvaProgressLoader;
    this.avtCpCtvaWvTermsView = avtCpCtvaWvTermsView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyCommonTermsViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCommonTermsViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that inflate returns the layout root rather than parent. When attaching,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.avtcb_ly_common_terms_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyCommonTermsViewActivityBinding bind(@NonNull View rootView) {
    // Records the ID being looked up, so the exception below names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.avt_cp_ctva_iv_close;
      ImageView avtCpCtvaIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtvaIvClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctva_progress_loader;
      ProgressBar avtCpCtvaProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtvaProgressLoader == null) {
        break missingId;
      }

      id = R.id.avt_cp_ctva_wv_terms_view;
      ScrollWebView avtCpCtvaWvTermsView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCtvaWvTermsView == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed. The root must be a FrameLayout for the cast.
      return new AvtcbLyCommonTermsViewActivityBinding((FrameLayout) rootView, avtCpCtvaIvClose, avtCpCtvaProgressLoader, avtCpCtvaWvTermsView);
    }
    // For example, a layout without the progress bar reports a name ending in
    // avt_cp_ctva_progress_loader, and the web view lookup never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
