/*
 * View binding for the bz_external_auth_dummy_activity layout: inflate creates the FrameLayout
 * root and bind wraps it, and the binding holds only that root view.
 */
package com.zenvitec.buzzad.benefit.extauth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.extauth.R;

import java.util.Objects;

public final class BzExternalAuthDummyActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BzExternalAuthDummyActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzExternalAuthDummyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzExternalAuthDummyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bz_external_auth_dummy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzExternalAuthDummyActivityBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is rootView, before the
    // FrameLayout cast is reached.
    Objects.requireNonNull(rootView, "rootView");
    return new BzExternalAuthDummyActivityBinding((FrameLayout) rootView);
  }
}
