/*
 * Connects the two child views of the avtcb_ly_terms_list_activity layout, a HeaderSmallView and a
 * ComplexListView, to final fields on a LinearLayout root. inflate builds the layout and calls
 * bind, which looks up the header and then the list. bind throws a NullPointerException naming the
 * first of the two it cannot find, so an instance always holds both.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyTermsListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpTlaHeader;

  @NonNull
  public final ComplexListView avtCpTlaWrapList;

  /**
   * Private; only bind calls it, after both lookups succeed.
   */
  private AvtcbLyTermsListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderSmallView avtCpTlaHeader, @NonNull ComplexListView avtCpTlaWrapList) {
    this.rootView = rootView;
    this.avtCpTlaHeader = avtCpTlaHeader;
    this.avtCpTlaWrapList = avtCpTlaWrapList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyTermsListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is called on it.
   */
  @NonNull
  public static AvtcbLyTermsListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind casts to LinearLayout.
    View root = inflater.inflate(R.layout.avtcb_ly_terms_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyTermsListActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The header is checked first; if both views are absent, the message names
      // avt_cp_tla_header.
      id = R.id.avt_cp_tla_header;
      HeaderSmallView avtCpTlaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTlaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_tla_wrap_list;
      ComplexListView avtCpTlaWrapList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpTlaWrapList == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with a ClassCastException.
      return new AvtcbLyTermsListActivityBinding((LinearLayout) rootView, avtCpTlaHeader,
          avtCpTlaWrapList);
    }
    // id holds whichever of the two ids failed last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
