/*
 * Binds the popup ad layout: a root FrameLayout with a close ImageView, a View marking the close
 * position, a LinearLayout container and a FrameLayout for content. inflate builds the tree from
 * R.layout.ph_popup_ad_view and passes it to bind, which checks the four children by id in a fixed
 * order and reports only the first missing one. Every field is set once in the private
 * constructor, so callers get either a full binding or an exception, never a partly filled one.
 */
package com.zenrovel.pointhome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.pointhome.R;

public final class PhPopupAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView phPopupBannerClose;

  /**
   * Typed only as View, so callers can read its position and size but get no widget-specific
   * methods through this field.
   */
  @NonNull
  public final View popupBannerClosePosition;

  @NonNull
  public final LinearLayout popupBannerContainer;

  @NonNull
  public final FrameLayout popupBannerContent;

  private PhPopupAdViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView phPopupBannerClose, @NonNull View popupBannerClosePosition,
      @NonNull LinearLayout popupBannerContainer, @NonNull FrameLayout popupBannerContent) {
    this.rootView = rootView;
    this.phPopupBannerClose = phPopupBannerClose;
    this.popupBannerClosePosition = popupBannerClosePosition;
    this.popupBannerContainer = popupBannerContainer;
    this.popupBannerContent = popupBannerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhPopupAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhPopupAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView; with false, parent only shapes the
    // root's layout params.
    View root = inflater.inflate(R.layout.ph_popup_ad_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhPopupAdViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.ph_popup_banner_close;
      ImageView phPopupBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (phPopupBannerClose == null) {
        break missingId;
      }

      id = R.id.popup_banner_close_position;
      View popupBannerClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (popupBannerClosePosition == null) {
        break missingId;
      }

      id = R.id.popup_banner_container;
      LinearLayout popupBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (popupBannerContainer == null) {
        break missingId;
      }

      id = R.id.popup_banner_content;
      FrameLayout popupBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (popupBannerContent == null) {
        break missingId;
      }

      return new PhPopupAdViewBinding((FrameLayout) rootView, phPopupBannerClose,
          popupBannerClosePosition, popupBannerContainer, popupBannerContent);
    }
    // If both popup_banner_container and popup_banner_content are missing, the message names
    // popup_banner_container, since the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
