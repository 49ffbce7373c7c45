/*
 * Binds the avtcb_ly_faq_activity layout, whose root is a LinearLayout holding a HeaderSmallView
 * and a ComplexListView. inflate creates the tree and passes it to bind, which looks up the two
 * views by id. If either is absent, bind throws and names the first missing one.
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

public final class AvtcbLyFaqActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpFaHeader;

  @NonNull
  public final ComplexListView avtCpFaWrapFaqList;

  private AvtcbLyFaqActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderSmallView avtCpFaHeader, @NonNull ComplexListView avtCpFaWrapFaqList) {
    this.rootView = rootView;
    this.avtCpFaHeader = avtCpFaHeader;
    this.avtCpFaWrapFaqList = avtCpFaWrapFaqList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyFaqActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyFaqActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation. addView below does it, so bind wraps this layout's root
    // rather than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.avtcb_ly_faq_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyFaqActivityBinding bind(@NonNull View rootView) {
    int id;
    // The header is checked before the list, so when both are missing the error names
    // avt_cp_fa_header.
    missingId: {
      id = R.id.avt_cp_fa_header;
      HeaderSmallView avtCpFaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_fa_wrap_faq_list;
      ComplexListView avtCpFaWrapFaqList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFaWrapFaqList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new AvtcbLyFaqActivityBinding((LinearLayout) rootView, avtCpFaHeader,
          avtCpFaWrapFaqList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
