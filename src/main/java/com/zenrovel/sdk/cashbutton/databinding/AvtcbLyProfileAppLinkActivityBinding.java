/*
 * Binds the avtcb_ly_profile_app_link_activity layout to its header, container and list views
 * beneath a RelativeLayout root. inflate creates the tree and passes it to bind, which resolves
 * the three ids in order and builds the binding only after all are found. Otherwise it throws with
 * the first missing id.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;

public final class AvtcbLyProfileAppLinkActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpPalaHeader;

  @NonNull
  public final LinearLayout avtCpPalaLyContainer;

  /**
   * Held as ComplexListView, so the view at avt_cp_pala_wrap_list must be that class or a subclass
   * for the lookup's assignment to succeed.
   */
  @NonNull
  public final ComplexListView avtCpPalaWrapList;

  private AvtcbLyProfileAppLinkActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderSmallView avtCpPalaHeader, @NonNull LinearLayout avtCpPalaLyContainer,
      @NonNull ComplexListView avtCpPalaWrapList) {
    this.rootView = rootView;
    this.avtCpPalaHeader = avtCpPalaHeader;
    this.avtCpPalaLyContainer = avtCpPalaLyContainer;
    this.avtCpPalaWrapList = avtCpPalaWrapList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyProfileAppLinkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyProfileAppLinkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so the view passed to bind is always the layout
    // root, never parent.
    View root = inflater.inflate(R.layout.avtcb_ly_profile_app_link_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyProfileAppLinkActivityBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only avt_cp_pala_ly_container is absent, the header lookup succeeds, the second
    // lookup breaks out, and the list lookup never runs.
    missingId: {
      id = R.id.avt_cp_pala_header;
      HeaderSmallView avtCpPalaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPalaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_pala_ly_container;
      LinearLayout avtCpPalaLyContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPalaLyContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_pala_wrap_list;
      ComplexListView avtCpPalaWrapList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpPalaWrapList == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a different root type throws ClassCastException
      // here.
      return new AvtcbLyProfileAppLinkActivityBinding((RelativeLayout) rootView, avtCpPalaHeader,
          avtCpPalaLyContainer, avtCpPalaWrapList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
