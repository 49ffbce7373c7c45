/*
 * Binds the feed header layout, whose root is a LinearLayout and which has no child views bound by
 * ID, so the binding exposes only the root. inflate inflates the layout and delegates to bind,
 * which only checks for null and casts.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentFeedHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AvtcbLyComponentFeedHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentFeedHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentFeedHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_feed_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentFeedHeaderBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else dereferences rootView. Without this check, a null would
    // produce a binding with a null root; the check fails fast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AvtcbLyComponentFeedHeaderBinding((LinearLayout) rootView);
  }
}
