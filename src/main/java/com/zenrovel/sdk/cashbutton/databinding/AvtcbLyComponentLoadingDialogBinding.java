/*
 * Binds the loading dialog layout, a FrameLayout root with no child views bound by ID, so the
 * binding only exposes getRoot. inflate inflates the layout and delegates to bind.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentLoadingDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private AvtcbLyComponentLoadingDialogBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentLoadingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_loading_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentLoadingDialogBinding bind(@NonNull View rootView) {
    // No child lookup touches rootView here. Without this check, a null would pass the cast and
    // yield a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a FrameLayout.
    return new AvtcbLyComponentLoadingDialogBinding((FrameLayout) rootView);
  }
}
