/*
 * Inflates avtcb_ly_component_popup_ad_view, or binds a copy that already exists, and resolves two
 * ImageViews and three FrameLayouts beneath the FrameLayout root into public final fields. The
 * one-argument inflate delegates to the three-argument one, which delegates to bind. Only bind
 * calls the private constructor, and only after all five lookups succeed. The binding just exposes
 * views; nothing here positions or fills the FrameLayouts.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;

public final class AvtcbLyComponentPopupAdViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCpavlIvPopupBannerClose;

  /**
   * avtCpCpavlIvPopupBannerClose and avtCpCpavlIvPopupBannerClosePosition are separate ImageViews
   * under distinct ids, and both are required, so bind fails if either is absent.
   */
  @NonNull
  public final ImageView avtCpCpavlIvPopupBannerClosePosition;

  /**
   * The three FrameLayout fields likewise come from three distinct ids, each resolved on its own.
   * Nothing here enforces how they are nested inside the layout.
   */
  @NonNull
  public final FrameLayout avtCpCpavlLyPopupBannerContainer;

  @NonNull
  public final FrameLayout avtCpCpavlLyPopupBannerContent;

  @NonNull
  public final FrameLayout avtCpCpavlLyPopupBannerPosition;

  private AvtcbLyComponentPopupAdViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCpavlIvPopupBannerClose, @NonNull ImageView avtCpCpavlIvPopupBannerClosePosition, @NonNull FrameLayout avtCpCpavlLyPopupBannerContainer, @NonNull FrameLayout avtCpCpavlLyPopupBannerContent, @NonNull FrameLayout avtCpCpavlLyPopupBannerPosition) {
    this.rootView = rootView;
    this.avtCpCpavlIvPopupBannerClose = avtCpCpavlIvPopupBannerClose;
    this.avtCpCpavlIvPopupBannerClosePosition = avtCpCpavlIvPopupBannerClosePosition;
    this.avtCpCpavlLyPopupBannerContainer = avtCpCpavlLyPopupBannerContainer;
    this.avtCpCpavlLyPopupBannerContent = avtCpCpavlLyPopupBannerContent;
    this.avtCpCpavlLyPopupBannerPosition = avtCpCpavlLyPopupBannerPosition;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentPopupAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentPopupAdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_popup_ad_view, parent, false);
    // The one-argument inflate passes false here, so that path never touches parent, and a null
    // parent is fine there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentPopupAdViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so when a break occurs, id always matches the
      // most recent search.
      id = R.id.avt_cp_cpavl_iv_popup_banner_close;
      ImageView avtCpCpavlIvPopupBannerClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpavlIvPopupBannerClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpavl_iv_popup_banner_close_position;
      ImageView avtCpCpavlIvPopupBannerClosePosition = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpavlIvPopupBannerClosePosition == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpavl_ly_popup_banner_container;
      FrameLayout avtCpCpavlLyPopupBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpavlLyPopupBannerContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpavl_ly_popup_banner_content;
      FrameLayout avtCpCpavlLyPopupBannerContent = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpavlLyPopupBannerContent == null) {
        break missingId;
      }

      id = R.id.avt_cp_cpavl_ly_popup_banner_position;
      FrameLayout avtCpCpavlLyPopupBannerPosition = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCpavlLyPopupBannerPosition == null) {
        break missingId;
      }

      return new AvtcbLyComponentPopupAdViewBinding((FrameLayout) rootView, avtCpCpavlIvPopupBannerClose, avtCpCpavlIvPopupBannerClosePosition, avtCpCpavlLyPopupBannerContainer, avtCpCpavlLyPopupBannerContent, avtCpCpavlLyPopupBannerPosition);
    }
    // Reached only through a break. getResourceName resolves the failing id against the root's
    // Resources; for example, it names avt_cp_cpavl_ly_popup_banner_position if only that final
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
