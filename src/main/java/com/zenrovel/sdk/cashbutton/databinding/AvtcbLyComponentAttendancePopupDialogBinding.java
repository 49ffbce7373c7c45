/*
 * Binds the views of R.layout.avtcb_ly_component_attendance_popup_dialog to typed public fields,
 * so callers reach them without repeating lookups. Both inflate overloads create the view tree and
 * end in bind. bind looks up ten ids below the root in a fixed order and builds the instance only
 * when all ten are found. The constructor is private, so every instance comes from bind with
 * non-null fields. The first absent id stops the search and throws a NullPointerException that
 * names it.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentAttendancePopupDialogBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. bind casts the passed view to FrameLayout, so a
   * root of another class fails with ClassCastException before construction.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCapdlButtonEventDetail;

  @NonNull
  public final ImageView avtCpCapdlIvClose;

  @NonNull
  public final ImageView avtCpCapdlIvEventItem;

  @NonNull
  public final FrameLayout avtCpCapdlLyContent;

  @NonNull
  public final FrameLayout avtCpCapdlLyEvent;

  @NonNull
  public final FrameLayout avtCpCapdlLyEventLoading;

  @NonNull
  public final RecyclerView avtCpCapdlRcvEventList;

  @NonNull
  public final TextView avtCpCapdlTvCautionMessage;

  @NonNull
  public final TextView avtCpCapdlTvEventDescription;

  @NonNull
  public final TextView avtCpCapdlTvTitle;

  /**
   * Only assigns and does no checks itself, because bind calls it only after every lookup has
   * returned a non-null view.
   */
  private AvtcbLyComponentAttendancePopupDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCapdlButtonEventDetail, @NonNull ImageView avtCpCapdlIvClose, @NonNull ImageView avtCpCapdlIvEventItem, @NonNull FrameLayout avtCpCapdlLyContent, @NonNull FrameLayout avtCpCapdlLyEvent, @NonNull FrameLayout avtCpCapdlLyEventLoading, @NonNull RecyclerView avtCpCapdlRcvEventList, @NonNull TextView avtCpCapdlTvCautionMessage, @NonNull TextView avtCpCapdlTvEventDescription, @NonNull TextView avtCpCapdlTvTitle) {
    this.rootView = rootView;
    this.avtCpCapdlButtonEventDetail = avtCpCapdlButtonEventDetail;
    this.avtCpCapdlIvClose = avtCpCapdlIvClose;
    this.avtCpCapdlIvEventItem = avtCpCapdlIvEventItem;
    this.avtCpCapdlLyContent = avtCpCapdlLyContent;
    this.avtCpCapdlLyEvent = avtCpCapdlLyEvent;
    this.avtCpCapdlLyEventLoading = avtCpCapdlLyEventLoading;
    this.avtCpCapdlRcvEventList = avtCpCapdlRcvEventList;
    this.avtCpCapdlTvCautionMessage = avtCpCapdlTvCautionMessage;
    this.avtCpCapdlTvEventDescription = avtCpCapdlTvEventDescription;
    this.avtCpCapdlTvTitle = avtCpCapdlTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentAttendancePopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentAttendancePopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attachToParent is true, so the inflated root comes
    // back instead of the parent. The parent still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.avtcb_ly_component_attendance_popup_dialog, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind receives the same inflated root whether or not it was attached, because its lookups
    // search only below that root.
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentAttendancePopupDialogBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block knows which one to report
    // when a lookup fails.
    int id;
    // A failed lookup leaves this block with break and skips the constructor call. The success
    // path returns from inside the block, so the code after it runs only on a miss.
    missingId: {
      id = R.id.avt_cp_capdl_button_event_detail;
      // The generic result is cast to TextView on assignment. A view of another class under this
      // id therefore throws ClassCastException rather than being treated as missing.
      TextView avtCpCapdlButtonEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlButtonEventDetail == null) {
        break missingId;
      }

      id = R.id.avt_cp_capdl_iv_close;
      ImageView avtCpCapdlIvClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlIvClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_capdl_iv_event_item;
      ImageView avtCpCapdlIvEventItem = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlIvEventItem == null) {
        break missingId;
      }

      id = R.id.avt_cp_capdl_ly_content;
      FrameLayout avtCpCapdlLyContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlLyContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_capdl_ly_event;
      FrameLayout avtCpCapdlLyEvent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlLyEvent == null) {
        break missingId;
      }

      id = R.id.avt_cp_capdl_ly_event_loading;
      FrameLayout avtCpCapdlLyEventLoading = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlLyEventLoading == null) {
        break missingId;
      }

      id = R.id.avt_cp_capdl_rcv_event_list;
      RecyclerView avtCpCapdlRcvEventList = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlRcvEventList == null) {
        break missingId;
      }

      id = R.id.avt_cp_capdl_tv_caution_message;
      TextView avtCpCapdlTvCautionMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlTvCautionMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_capdl_tv_event_description;
      TextView avtCpCapdlTvEventDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlTvEventDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_capdl_tv_title;
      TextView avtCpCapdlTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCapdlTvTitle == null) {
        break missingId;
      }

      // The FrameLayout cast assumes that is the layout's top element. The arguments follow the
      // constructor's parameter order, with rootView first.
      return new AvtcbLyComponentAttendancePopupDialogBinding((FrameLayout) rootView, avtCpCapdlButtonEventDetail, avtCpCapdlIvClose, avtCpCapdlIvEventItem, avtCpCapdlLyContent, avtCpCapdlLyEvent, avtCpCapdlLyEventLoading, avtCpCapdlRcvEventList, avtCpCapdlTvCautionMessage, avtCpCapdlTvEventDescription, avtCpCapdlTvTitle);
    }
    // Reached only after a break, while id still holds the failed lookup. For example, if the
    // close icon is absent, id is R.id.avt_cp_capdl_iv_close and its full resource name goes into
    // the message. When several views are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
