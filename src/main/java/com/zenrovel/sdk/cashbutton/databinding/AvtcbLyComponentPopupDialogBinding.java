/*
 * Turns a popup layout with a FrameLayout root into an object holding one ImageView and eight
 * TextViews as public final fields. Both inflate overloads inflate the layout resource and end in
 * bind. Callers can also pass an already inflated root straight to bind. bind looks up each view
 * by id in a fixed order and calls the private constructor only when all nine are found, so a
 * returned instance never holds a null view reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentPopupDialogBinding implements ViewBinding {
  /**
   * The root is cast to FrameLayout in bind only after all child lookups succeed, so a root of
   * another class fails there with ClassCastException rather than with the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCpdlIvPopupNoticeContent;

  /**
   * Typed as TextView: bind assigns the looked-up view to a TextView variable, so a view of an
   * unrelated class under this id throws ClassCastException.
   */
  @NonNull
  public final TextView avtCpCpdlLyPopupNoticeButtonClose;

  @NonNull
  public final TextView avtCpCpdlLyPopupNoticeButtonNever;

  @NonNull
  public final TextView avtCpCpdlLyPopupNoticeButtonToday;

  @NonNull
  public final TextView avtCpCpdlTvPopupNoticeClose;

  @NonNull
  public final TextView avtCpCpdlTvPopupNoticeNever;

  @NonNull
  public final TextView avtCpCpdlTvPopupNoticeNeverClose;

  @NonNull
  public final TextView avtCpCpdlTvPopupNoticeToday;

  @NonNull
  public final TextView avtCpCpdlTvPopupNoticeTodayClose;

  /**
   * Private, so the only way to get an instance is through bind, which has already null-checked
   * every argument.
   */
  private AvtcbLyComponentPopupDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCpdlIvPopupNoticeContent, @NonNull TextView avtCpCpdlLyPopupNoticeButtonClose, @NonNull TextView avtCpCpdlLyPopupNoticeButtonNever, @NonNull TextView avtCpCpdlLyPopupNoticeButtonToday, @NonNull TextView avtCpCpdlTvPopupNoticeClose, @NonNull TextView avtCpCpdlTvPopupNoticeNever, @NonNull TextView avtCpCpdlTvPopupNoticeNeverClose, @NonNull TextView avtCpCpdlTvPopupNoticeToday, @NonNull TextView avtCpCpdlTvPopupNoticeTodayClose) {
    this.rootView = rootView;
    this.avtCpCpdlIvPopupNoticeContent = avtCpCpdlIvPopupNoticeContent;
    this.avtCpCpdlLyPopupNoticeButtonClose = avtCpCpdlLyPopupNoticeButtonClose;
    this.avtCpCpdlLyPopupNoticeButtonNever = avtCpCpdlLyPopupNoticeButtonNever;
    this.avtCpCpdlLyPopupNoticeButtonToday = avtCpCpdlLyPopupNoticeButtonToday;
    this.avtCpCpdlTvPopupNoticeClose = avtCpCpdlTvPopupNoticeClose;
    this.avtCpCpdlTvPopupNoticeNever = avtCpCpdlTvPopupNoticeNever;
    this.avtCpCpdlTvPopupNoticeNeverClose = avtCpCpdlTvPopupNoticeNeverClose;
    this.avtCpCpdlTvPopupNoticeToday = avtCpCpdlTvPopupNoticeToday;
    this.avtCpCpdlTvPopupNoticeTodayClose = avtCpCpdlTvPopupNoticeTodayClose;
  }

  /**
   * Returns the same FrameLayout that bind received, which lets code holding only the ViewBinding
   * interface reach and attach the whole layout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): without a parent, the root's XML layout params are not
   * resolved against any container, and the view is left unattached.
   */
  @NonNull
  public static AvtcbLyComponentPopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater with attach set to false, so it only supplies LayoutParams
   * for the root and this method does the attaching itself. A true attachToParent therefore needs
   * a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static AvtcbLyComponentPopupDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing the root is already in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPopupDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id before searching under rootView, and the first null leaves the block,
    // skipping the rest. For example, if the button_today view is absent, the lookups for the
    // close and never views have passed, id equals R.id.avt_cp_cpdl_ly_popup_notice_button_today,
    // and the five tv_ views are never searched.
    missingId: {
      id = R.id.avt_cp_cpdl_iv_popup_notice_content;
      ImageView avtCpCpdlIvPopupNoticeContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdlIvPopupNoticeContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdl_ly_popup_notice_button_close;
      TextView avtCpCpdlLyPopupNoticeButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdlLyPopupNoticeButtonClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdl_ly_popup_notice_button_never;
      TextView avtCpCpdlLyPopupNoticeButtonNever = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdlLyPopupNoticeButtonNever == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdl_ly_popup_notice_button_today;
      TextView avtCpCpdlLyPopupNoticeButtonToday = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdlLyPopupNoticeButtonToday == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdl_tv_popup_notice_close;
      TextView avtCpCpdlTvPopupNoticeClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdlTvPopupNoticeClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdl_tv_popup_notice_never;
      TextView avtCpCpdlTvPopupNoticeNever = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdlTvPopupNoticeNever == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdl_tv_popup_notice_never_close;
      TextView avtCpCpdlTvPopupNoticeNeverClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdlTvPopupNoticeNeverClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdl_tv_popup_notice_today;
      TextView avtCpCpdlTvPopupNoticeToday = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdlTvPopupNoticeToday == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpdl_tv_popup_notice_today_close;
      TextView avtCpCpdlTvPopupNoticeTodayClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpdlTvPopupNoticeTodayClose == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views.
      return new AvtcbLyComponentPopupDialogBinding((FrameLayout) rootView, avtCpCpdlIvPopupNoticeContent, avtCpCpdlLyPopupNoticeButtonClose, avtCpCpdlLyPopupNoticeButtonNever, avtCpCpdlLyPopupNoticeButtonToday, avtCpCpdlTvPopupNoticeClose, avtCpCpdlTvPopupNoticeNever, avtCpCpdlTvPopupNoticeNeverClose, avtCpCpdlTvPopupNoticeToday, avtCpCpdlTvPopupNoticeTodayClose);
    }
    // The label and this local share the name missingId, which Java allows because labels and
    // variables are in separate namespaces. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message ends in, say, id/avt_cp_cpdl_tv_popup_notice_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
