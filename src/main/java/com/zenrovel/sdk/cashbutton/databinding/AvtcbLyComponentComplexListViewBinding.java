/*
 * Binds the layout R.layout.avtcb_ly_component_complex_list_view, exposing a TextView, a
 * RecyclerView and three plain View children under a FrameLayout root. Both inflate overloads
 * create the tree and hand it to bind, which looks up the five children in field order and builds
 * the holder only when every one is present. Any child that cannot be found ends binding with a
 * NullPointerException naming its resource. The holder keeps no state beyond these final view
 * references.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentComplexListViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCrwvlButtonRetry;

  /**
   * The three plain View fields accept any view class, so their layout elements can change type
   * without changing this class.
   */
  @NonNull
  public final View avtCpCrwvlInnerEmpty;

  @NonNull
  public final View avtCpCrwvlInnerError;

  /**
   * Must be an androidx RecyclerView or subclass, else the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RecyclerView avtCpCrwvlInnerList;

  @NonNull
  public final View avtCpCrwvlInnerLoading;

  private AvtcbLyComponentComplexListViewBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCrwvlButtonRetry, @NonNull View avtCpCrwvlInnerEmpty, @NonNull View avtCpCrwvlInnerError, @NonNull RecyclerView avtCpCrwvlInnerList, @NonNull View avtCpCrwvlInnerLoading) {
    this.rootView = rootView;
    this.avtCpCrwvlButtonRetry = avtCpCrwvlButtonRetry;
    this.avtCpCrwvlInnerEmpty = avtCpCrwvlInnerEmpty;
    this.avtCpCrwvlInnerError = avtCpCrwvlInnerError;
    this.avtCpCrwvlInnerList = avtCpCrwvlInnerList;
    this.avtCpCrwvlInnerLoading = avtCpCrwvlInnerLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentComplexListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentComplexListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand keeps root as the layout's own top view,
    // which the FrameLayout cast in bind depends on.
    View root = inflater.inflate(R.layout.avtcb_ly_component_complex_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentComplexListViewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup leaves the block with id naming that view; e.g. if the list is absent, the
    // retry, empty and error lookups succeed and the message names R.id.avt_cp_crwvl_inner_list.
    missingId: {
      id = R.id.avt_cp_crwvl_button_retry;
      TextView avtCpCrwvlButtonRetry = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCrwvlButtonRetry == null) {
        break missingId;
      }

      id = R.id.avt_cp_crwvl_inner_empty;
      View avtCpCrwvlInnerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCrwvlInnerEmpty == null) {
        break missingId;
      }

      id = R.id.avt_cp_crwvl_inner_error;
      View avtCpCrwvlInnerError = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCrwvlInnerError == null) {
        break missingId;
      }

      id = R.id.avt_cp_crwvl_inner_list;
      RecyclerView avtCpCrwvlInnerList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCrwvlInnerList == null) {
        break missingId;
      }

      id = R.id.avt_cp_crwvl_inner_loading;
      View avtCpCrwvlInnerLoading = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCrwvlInnerLoading == null) {
        break missingId;
      }

      return new AvtcbLyComponentComplexListViewBinding((FrameLayout) rootView, avtCpCrwvlButtonRetry, avtCpCrwvlInnerEmpty, avtCpCrwvlInnerError, avtCpCrwvlInnerList, avtCpCrwvlInnerLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
