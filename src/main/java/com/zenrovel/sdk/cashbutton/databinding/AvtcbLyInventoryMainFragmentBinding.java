/*
 * Binds a layout whose root holds two required children, a header and a list view, to typed
 * fields. The inflate methods create the tree and pass its root to bind. Bind checks the header id
 * first and the list id second, returning a binding when both exist and otherwise throwing with
 * the resource name of the missing one.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.ComplexListView;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderBaseView;

public final class AvtcbLyInventoryMainFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderBaseView avtCpImfHeader;

  @NonNull
  public final ComplexListView avtCpImfWrapList;

  private AvtcbLyInventoryMainFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderBaseView avtCpImfHeader, @NonNull ComplexListView avtCpImfWrapList) {
    this.rootView = rootView;
    this.avtCpImfHeader = avtCpImfHeader;
    this.avtCpImfWrapList = avtCpImfWrapList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyInventoryMainFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyInventoryMainFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself; adding it to the parent happens on the
    // next line only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_inventory_main_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyInventoryMainFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // If the header exists but the list does not, the block is left with id at
      // R.id.avt_cp_imf_wrap_list, and the message ends in id/avt_cp_imf_wrap_list.
      id = R.id.avt_cp_imf_header;
      HeaderBaseView avtCpImfHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpImfHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_imf_wrap_list;
      ComplexListView avtCpImfWrapList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpImfWrapList == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens after both lookups, so a root of another type throws
      // ClassCastException here.
      return new AvtcbLyInventoryMainFragmentBinding((RelativeLayout) rootView, avtCpImfHeader,
          avtCpImfWrapList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
