/*
 * Wraps the utility layout, whose root is a LinearLayout, in a binding object; inflate builds the
 * view without attaching it and then hands it to bind, which wraps it.
 */
package com.zenvitec.buzzad.benefit.pop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvitec.buzzad.benefit.pop.R;

public final class BzViewUtilityLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BzViewUtilityLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewUtilityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached through addView afterwards, so with attachToParent true a null parent
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.bz_view_utility_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewUtilityLayoutBinding bind(@NonNull View rootView) {
    // The explicit check makes a null root fail with a NullPointerException naming rootView,
    // despite the @NonNull annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BzViewUtilityLayoutBinding((LinearLayout) rootView);
  }
}
