/*
 * Binds a layout whose root view is itself a ComplexListView, so there are no children to look up:
 * bind only checks the root for null and casts it.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;

public final class AvtcbLyNewsPickMainFragmentBinding implements ViewBinding {
  @NonNull
  private final ComplexListView rootView;

  /**
   * Refers to the same object as rootView, exposed under its own field name.
   */
  @NonNull
  public final ComplexListView avtCpNpmfWrapList;

  private AvtcbLyNewsPickMainFragmentBinding(@NonNull ComplexListView rootView,
      @NonNull ComplexListView avtCpNpmfWrapList) {
    this.rootView = rootView;
    this.avtCpNpmfWrapList = avtCpNpmfWrapList;
  }

  @Override
  @NonNull
  public ComplexListView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyNewsPickMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, layout attributes declared on the list root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyNewsPickMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_news_pick_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyNewsPickMainFragmentBinding bind(@NonNull View rootView) {
    // This explicit runtime check is needed because the @NonNull annotation alone does not stop a
    // null argument from arriving.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is some other type.
    ComplexListView avtCpNpmfWrapList = (ComplexListView) rootView;
    return new AvtcbLyNewsPickMainFragmentBinding((ComplexListView) rootView, avtCpNpmfWrapList);
  }
}
