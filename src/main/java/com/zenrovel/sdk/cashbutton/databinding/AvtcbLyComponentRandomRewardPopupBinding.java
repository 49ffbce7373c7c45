/*
 * Binds a FrameLayout-rooted popup layout that holds two TextViews, an ImageView, a WebView and an
 * inner FrameLayout. Both inflate overloads go through bind. bind requires each of the five ids to
 * resolve under the root and throws a NullPointerException naming the first missing one. Only
 * after that does it call the private constructor, so all fields are non-null on any returned
 * instance.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentRandomRewardPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtcbCrrBtClose;

  @NonNull
  public final TextView avtcbCrrBtSnooze;

  @NonNull
  public final ImageView avtcbCrrIvAdview;

  /**
   * The binding only keeps this WebView reference; it does not configure it or load any content
   * into it.
   */
  @NonNull
  public final WebView avtcbCrrWbAdview;

  /**
   * An inner FrameLayout, separate from the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout avtcbLyCrrDescription;

  /**
   * Private, so bind is the only place that builds an instance.
   */
  private AvtcbLyComponentRandomRewardPopupBinding(@NonNull FrameLayout rootView, @NonNull TextView avtcbCrrBtClose, @NonNull TextView avtcbCrrBtSnooze, @NonNull ImageView avtcbCrrIvAdview, @NonNull WebView avtcbCrrWbAdview, @NonNull FrameLayout avtcbLyCrrDescription) {
    this.rootView = rootView;
    this.avtcbCrrBtClose = avtcbCrrBtClose;
    this.avtcbCrrBtSnooze = avtcbCrrBtSnooze;
    this.avtcbCrrIvAdview = avtcbCrrIvAdview;
    this.avtcbCrrWbAdview = avtcbCrrWbAdview;
    this.avtcbLyCrrDescription = avtcbLyCrrDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentRandomRewardPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, inflation applies its LayoutParams but does not attach. This method attaches by
   * calling addView, so attachToParent true with a null parent throws at addView.
   */
  @NonNull
  public static AvtcbLyComponentRandomRewardPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_random_reward_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentRandomRewardPopupBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the error: if both the snooze button and the WebView are missing, id stops
    // at R.id.avtcb_crr_bt_snooze and only that name is reported.
    missingId: {
      id = R.id.avtcb_crr_bt_close;
      TextView avtcbCrrBtClose = ViewBindings.findChildViewById(rootView, id);
      if (avtcbCrrBtClose == null) {
        break missingId;
      }

      id = R.id.avtcb_crr_bt_snooze;
      TextView avtcbCrrBtSnooze = ViewBindings.findChildViewById(rootView, id);
      if (avtcbCrrBtSnooze == null) {
        break missingId;
      }

      id = R.id.avtcb_crr_iv_adview;
      ImageView avtcbCrrIvAdview = ViewBindings.findChildViewById(rootView, id);
      if (avtcbCrrIvAdview == null) {
        break missingId;
      }

      id = R.id.avtcb_crr_wb_adview;
      // The cast to WebView at this assignment means a view of another class under this id fails
      // with ClassCastException, not the missing-view exception.
      WebView avtcbCrrWbAdview = ViewBindings.findChildViewById(rootView, id);
      if (avtcbCrrWbAdview == null) {
        break missingId;
      }

      id = R.id.avtcb_ly_crr_description;
      FrameLayout avtcbLyCrrDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtcbLyCrrDescription == null) {
        break missingId;
      }

      return new AvtcbLyComponentRandomRewardPopupBinding((FrameLayout) rootView, avtcbCrrBtClose, avtcbCrrBtSnooze, avtcbCrrIvAdview, avtcbCrrWbAdview, avtcbLyCrrDescription);
    }
    // Turns the stored id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
