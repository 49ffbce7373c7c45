/*
 * Binds the avtcb_ly_terms_view_activity layout: a FrameLayout root holding a small header, a
 * progress bar and a ScrollWebView. inflate builds the tree and passes its root to bind, which
 * finds each view by id in that order. bind throws NullPointerException naming the first view that
 * is absent; otherwise it builds the binding through the private constructor, so its fields are
 * never null.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;
import com.zenrovel.sdk.cashbutton.core.widget.ScrollWebView;

public final class AvtcbLyTermsViewActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpTvaHeader;

  @NonNull
  public final ProgressBar avtCpTvaProgressLoader;

  /**
   * The field is typed as ScrollWebView, so a view of another class under this id makes bind throw
   * ClassCastException rather than bind it.
   */
  @NonNull
  public final ScrollWebView avtCpTvaWvView;

  private AvtcbLyTermsViewActivityBinding(@NonNull FrameLayout rootView, @NonNull HeaderSmallView avtCpTvaHeader, @NonNull ProgressBar avtCpTvaProgressLoader, @NonNull ScrollWebView avtCpTvaWvView) {
    this.rootView = rootView;
    this.avtCpTvaHeader = avtCpTvaHeader;
    this.avtCpTvaProgressLoader = avtCpTvaProgressLoader;
    this.avtCpTvaWvView = avtCpTvaWvView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyTermsViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyTermsViewActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent to get LayoutParams but is attached only below. A null
    // parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_terms_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyTermsViewActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_tva_header;
      HeaderSmallView avtCpTvaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTvaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_tva_progress_loader;
      ProgressBar avtCpTvaProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTvaProgressLoader == null) {
        break missingId;
      }

      id = R.id.avt_cp_tva_wv_view;
      ScrollWebView avtCpTvaWvView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTvaWvView == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new AvtcbLyTermsViewActivityBinding((FrameLayout) rootView, avtCpTvaHeader, avtCpTvaProgressLoader, avtCpTvaWvView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
