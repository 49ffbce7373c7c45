/*
 * Binds a layout with a LinearLayout root that contains a HeaderSmallView and a ComplexListView.
 * bind locates both children before it creates an instance. The inflate overloads inflate the
 * layout and then delegate to bind, so the two public fields are never null.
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

public final class AvtcbLyNoticeListActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpNlaHeader;

  @NonNull
  public final ComplexListView avtCpNlaWrapList;

  /**
   * Private; bind is the only caller and passes the header before the list, matching the field
   * order.
   */
  private AvtcbLyNoticeListActivityBinding(@NonNull LinearLayout rootView,
      @NonNull HeaderSmallView avtCpNlaHeader, @NonNull ComplexListView avtCpNlaWrapList) {
    this.rootView = rootView;
    this.avtCpNlaHeader = avtCpNlaHeader;
    this.avtCpNlaWrapList = avtCpNlaWrapList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyNoticeListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyNoticeListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root is returned, then adds it to parent by hand; a true
    // flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.avtcb_ly_notice_list_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyNoticeListActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    missingId: {
      id = R.id.avt_cp_nla_header;
      HeaderSmallView avtCpNlaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNlaHeader == null) {
        break missingId;
      }

      // This line runs only if the header was found. If the list is then missing, the thrown
      // message ends with id/avt_cp_nla_wrap_list.
      id = R.id.avt_cp_nla_wrap_list;
      ComplexListView avtCpNlaWrapList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNlaWrapList == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new AvtcbLyNoticeListActivityBinding((LinearLayout) rootView, avtCpNlaHeader,
          avtCpNlaWrapList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
