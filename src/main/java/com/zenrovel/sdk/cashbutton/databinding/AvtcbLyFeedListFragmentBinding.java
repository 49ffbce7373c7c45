/*
 * Binds the avtcb_ly_feed_list_fragment layout, whose root view is itself the ComplexListView. No
 * children are looked up, and both fields point at one object.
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

public final class AvtcbLyFeedListFragmentBinding implements ViewBinding {
  @NonNull
  private final ComplexListView rootView;

  /**
   * Same object as rootView, exposed under its own name while getRoot returns it too.
   */
  @NonNull
  public final ComplexListView avtCpFeedList;

  private AvtcbLyFeedListFragmentBinding(@NonNull ComplexListView rootView,
      @NonNull ComplexListView avtCpFeedList) {
    this.rootView = rootView;
    this.avtCpFeedList = avtCpFeedList;
  }

  @Override
  @NonNull
  public ComplexListView getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyFeedListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyFeedListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_feed_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyFeedListFragmentBinding bind(@NonNull View rootView) {
    // There is no id lookup that can fail here, so the only check is this explicit null test. A
    // view that is not a ComplexListView fails at the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ComplexListView avtCpFeedList = (ComplexListView) rootView;

    return new AvtcbLyFeedListFragmentBinding((ComplexListView) rootView, avtCpFeedList);
  }
}
