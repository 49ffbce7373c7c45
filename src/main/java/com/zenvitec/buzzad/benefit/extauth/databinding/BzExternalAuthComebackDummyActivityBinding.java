/*
 * View binding for the bz_external_auth_comeback_dummy_activity layout, whose root is a
 * FrameLayout. inflate builds the view tree, bind wraps an existing root, and no child views are
 * exposed.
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

public final class BzExternalAuthComebackDummyActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public BzExternalAuthComebackDummyActivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzExternalAuthComebackDummyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzExternalAuthComebackDummyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params. The addView
    // call below does the attaching and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.bz_external_auth_comeback_dummy_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzExternalAuthComebackDummyActivityBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");
    // Throws ClassCastException if the root view is not a FrameLayout.
    return new BzExternalAuthComebackDummyActivityBinding((FrameLayout) rootView);
  }
}
