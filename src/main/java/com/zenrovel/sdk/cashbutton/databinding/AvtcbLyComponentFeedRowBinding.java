/*
 * Inflates avtcb_ly_component_feed_row, or binds to a copy that is already inflated, and resolves
 * six children into public final fields: an ImageView, a FrameLayout, a MediaView from the
 * presentation.media package and three TextViews. Callers either call inflate, which creates the
 * view and hands it to bind, or call bind directly on a view they created elsewhere. Both paths
 * end in the same checks. The binding only holds references and sets no content itself.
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
import com.zenvitec.buzzad.benefit.presentation.media.MediaView;

public final class AvtcbLyComponentFeedRowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avtCpCbnlIvIcon;

  @NonNull
  public final FrameLayout avtCpCbnlLyTitle;

  /**
   * avtCpCbnlMedia is typed as MediaView from another library, so the layout must declare that
   * class or a subclass under avt_cp_cbnl_media. Otherwise the typed assignment from
   * findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final MediaView avtCpCbnlMedia;

  @NonNull
  public final TextView avtCpCbnlTvDescription;

  @NonNull
  public final TextView avtCpCbnlTvReward;

  @NonNull
  public final TextView avtCpCbnlTvTitle;

  private AvtcbLyComponentFeedRowBinding(@NonNull FrameLayout rootView, @NonNull ImageView avtCpCbnlIvIcon, @NonNull FrameLayout avtCpCbnlLyTitle, @NonNull MediaView avtCpCbnlMedia, @NonNull TextView avtCpCbnlTvDescription, @NonNull TextView avtCpCbnlTvReward, @NonNull TextView avtCpCbnlTvTitle) {
    this.rootView = rootView;
    this.avtCpCbnlIvIcon = avtCpCbnlIvIcon;
    this.avtCpCbnlLyTitle = avtCpCbnlLyTitle;
    this.avtCpCbnlMedia = avtCpCbnlMedia;
    this.avtCpCbnlTvDescription = avtCpCbnlTvDescription;
    this.avtCpCbnlTvReward = avtCpCbnlTvReward;
    this.avtCpCbnlTvTitle = avtCpCbnlTvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentFeedRowBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, so the
    // caller supplies them when adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentFeedRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.avtcb_ly_component_feed_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentFeedRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.avt_cp_cbnl_iv_icon;
      ImageView avtCpCbnlIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlIvIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_ly_title;
      FrameLayout avtCpCbnlLyTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlLyTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_media;
      MediaView avtCpCbnlMedia = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlMedia == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_tv_description;
      TextView avtCpCbnlTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlTvDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_tv_reward;
      TextView avtCpCbnlTvReward = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlTvReward == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_tv_title;
      TextView avtCpCbnlTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlTvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a FrameLayout. Any other root type
      // throws a ClassCastException here, even after all six lookups have succeeded.
      return new AvtcbLyComponentFeedRowBinding((FrameLayout) rootView, avtCpCbnlIvIcon, avtCpCbnlLyTitle, avtCpCbnlMedia, avtCpCbnlTvDescription, avtCpCbnlTvReward, avtCpCbnlTvTitle);
    }
    // getResourceName turns the failing int id into its full package-qualified name, such as one
    // ending in id/avt_cp_cbnl_media, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
