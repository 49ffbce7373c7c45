/*
 * Binds a FrameLayout-rooted layout to two TextView references. Both inflate overloads route the
 * inflated root to bind. bind looks up the two ids in order and throws a NullPointerException
 * naming the first one missing, so a returned instance never carries a null view.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentPopupNotifyGuideDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView avtCpCpngTvNotifyOn;

  @NonNull
  public final TextView avtCpCpngTvPopupClose;

  /**
   * Private, so instances exist only after bind has found both views.
   */
  private AvtcbLyComponentPopupNotifyGuideDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView avtCpCpngTvNotifyOn, @NonNull TextView avtCpCpngTvPopupClose) {
    this.rootView = rootView;
    this.avtCpCpngTvNotifyOn = avtCpCpngTvNotifyOn;
    this.avtCpCpngTvPopupClose = avtCpCpngTvPopupClose;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentPopupNotifyGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The one-argument overload calls this with null and false. When a parent is given, inflation
   * uses it only for LayoutParams. addView runs before bind, so a bind failure leaves the root
   * attached.
   */
  @NonNull
  public static AvtcbLyComponentPopupNotifyGuideDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_popup_notify_guide_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPopupNotifyGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // If avt_cp_cpng_tv_notify_on is missing, id still holds that value at the break and the close
    // view is never searched.
    missingId: {
      id = R.id.avt_cp_cpng_tv_notify_on;
      TextView avtCpCpngTvNotifyOn = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpngTvNotifyOn == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpng_tv_popup_close;
      TextView avtCpCpngTvPopupClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpngTvPopupClose == null) {
        break missingId;
      }

      // The root is cast to FrameLayout here, only after both child views were found.
      return new AvtcbLyComponentPopupNotifyGuideDialogBinding((FrameLayout) rootView, avtCpCpngTvNotifyOn, avtCpCpngTvPopupClose);
    }
    // The thrown message carries the resource name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
