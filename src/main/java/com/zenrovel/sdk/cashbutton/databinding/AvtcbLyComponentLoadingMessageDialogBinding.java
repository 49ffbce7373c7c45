/*
 * Binds the loading-message dialog layout, a FrameLayout root holding one image view and one text
 * view, to typed fields. Both inflate overloads end in bind, which looks each child up by ID and
 * either builds the holder or throws, naming the first absent view. Callers then reach the views
 * through the public fields and getRoot.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentLoadingMessageDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView avtLyClmdImgIcon;

  @NonNull
  public final AppCompatTextView avtLyClmdTvDescription;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * found non-null.
   */
  private AvtcbLyComponentLoadingMessageDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView avtLyClmdImgIcon, @NonNull AppCompatTextView avtLyClmdTvDescription) {
    this.rootView = rootView;
    this.avtLyClmdImgIcon = avtLyClmdImgIcon;
    this.avtLyClmdTvDescription = avtLyClmdTvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentLoadingMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentLoadingMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the parent still supplies
    // layout params but the adding is done by hand below; the one-argument overload passes null
    // here.
    View root = inflater.inflate(R.layout.avtcb_ly_component_loading_message_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentLoadingMessageDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.avt_ly_clmd_img_icon;
      AppCompatImageView avtLyClmdImgIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtLyClmdImgIcon == null) {
        break missingId;
      }

      id = R.id.avt_ly_clmd_tv_description;
      AppCompatTextView avtLyClmdTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtLyClmdTvDescription == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout.
      return new AvtcbLyComponentLoadingMessageDialogBinding((FrameLayout) rootView, avtLyClmdImgIcon,
          avtLyClmdTvDescription);
    }
    // Example: the icon is found but the description is not, so id still holds
    // R.id.avt_ly_clmd_tv_description and the message ends with that entry's full resource name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
