/*
 * Binds thirteen child views of R.layout.avtcb_ly_component_banner_native_ad_s2s to public fields:
 * a NativeAdView with image and text views around it. The set matches the native ad binding,
 * except that no CTA view is bound and the media slot is a plain ImageView. Both inflate overloads
 * lead into bind. bind checks each id below the root in order and throws a NullPointerException
 * naming the first absent one, so returned instances have no null fields.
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
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView;

public final class AvtcbLyComponentBannerNativeAdS2sBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NativeAdView avtCpCbnaLyNative;

  @NonNull
  public final ImageView avtCpCbnlIvIcon;

  @NonNull
  public final ImageView avtCpCbnlIvMore;

  /**
   * Plain View type, so any view class under this id is accepted.
   */
  @NonNull
  public final View avtCpCbnlLineReward;

  @NonNull
  public final FrameLayout avtCpCbnlLyReward;

  /**
   * The native ad binding binds this same id as a MediaView, but here it is an ImageView. The
   * assignment in bind fixes the type.
   */
  @NonNull
  public final ImageView avtCpCbnlMedia;

  @NonNull
  public final TextView avtCpCbnlTvDescription;

  @NonNull
  public final TextView avtCpCbnlTvMore;

  @NonNull
  public final TextView avtCpCbnlTvReward;

  @NonNull
  public final TextView avtCpCbnlTvRewardTypeTitle;

  @NonNull
  public final TextView avtCpCbnlTvTitle;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ImageView ivRewardIcon;

  /**
   * Only assigns. The non-null guarantee comes from bind, which is the only caller.
   */
  private AvtcbLyComponentBannerNativeAdS2sBinding(@NonNull FrameLayout rootView, @NonNull NativeAdView avtCpCbnaLyNative, @NonNull ImageView avtCpCbnlIvIcon, @NonNull ImageView avtCpCbnlIvMore, @NonNull View avtCpCbnlLineReward, @NonNull FrameLayout avtCpCbnlLyReward, @NonNull ImageView avtCpCbnlMedia, @NonNull TextView avtCpCbnlTvDescription, @NonNull TextView avtCpCbnlTvMore, @NonNull TextView avtCpCbnlTvReward, @NonNull TextView avtCpCbnlTvRewardTypeTitle, @NonNull TextView avtCpCbnlTvTitle, @NonNull ImageView ivError, @NonNull ImageView ivRewardIcon) {
    this.rootView = rootView;
    this.avtCpCbnaLyNative = avtCpCbnaLyNative;
    this.avtCpCbnlIvIcon = avtCpCbnlIvIcon;
    this.avtCpCbnlIvMore = avtCpCbnlIvMore;
    this.avtCpCbnlLineReward = avtCpCbnlLineReward;
    this.avtCpCbnlLyReward = avtCpCbnlLyReward;
    this.avtCpCbnlMedia = avtCpCbnlMedia;
    this.avtCpCbnlTvDescription = avtCpCbnlTvDescription;
    this.avtCpCbnlTvMore = avtCpCbnlTvMore;
    this.avtCpCbnlTvReward = avtCpCbnlTvReward;
    this.avtCpCbnlTvRewardTypeTitle = avtCpCbnlTvRewardTypeTitle;
    this.avtCpCbnlTvTitle = avtCpCbnlTvTitle;
    this.ivError = ivError;
    this.ivRewardIcon = ivRewardIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyComponentBannerNativeAdS2sBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root stands alone until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyComponentBannerNativeAdS2sBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params,
    // and the root is added by hand below, so bind always gets the inflated root.
    View root = inflater.inflate(R.layout.avtcb_ly_component_banner_native_ad_s2s, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyComponentBannerNativeAdS2sBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block. Success returns from inside it, so the code
    // after the block runs only on a miss.
    missingId: {
      id = R.id.avt_cp_cbna_ly_native;
      NativeAdView avtCpCbnaLyNative = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnaLyNative == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_iv_icon;
      ImageView avtCpCbnlIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlIvIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_iv_more;
      ImageView avtCpCbnlIvMore = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlIvMore == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_line_reward;
      View avtCpCbnlLineReward = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlLineReward == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_ly_reward;
      FrameLayout avtCpCbnlLyReward = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlLyReward == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_media;
      // A view under this id that is not an ImageView makes this assignment throw
      // ClassCastException.
      ImageView avtCpCbnlMedia = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlMedia == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_tv_description;
      TextView avtCpCbnlTvDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlTvDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_tv_more;
      TextView avtCpCbnlTvMore = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlTvMore == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_tv_reward;
      TextView avtCpCbnlTvReward = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlTvReward == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_tv_reward_type_title;
      TextView avtCpCbnlTvRewardTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlTvRewardTypeTitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_cbnl_tv_title;
      TextView avtCpCbnlTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCbnlTvTitle == null) {
        break missingId;
      }

      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.iv_reward_icon;
      ImageView ivRewardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivRewardIcon == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new AvtcbLyComponentBannerNativeAdS2sBinding((FrameLayout) rootView, avtCpCbnaLyNative, avtCpCbnlIvIcon, avtCpCbnlIvMore, avtCpCbnlLineReward, avtCpCbnlLyReward, avtCpCbnlMedia, avtCpCbnlTvDescription, avtCpCbnlTvMore, avtCpCbnlTvReward, avtCpCbnlTvRewardTypeTitle, avtCpCbnlTvTitle, ivError, ivRewardIcon);
    }
    // For example, if both the description and the title are missing, id holds
    // R.id.avt_cp_cbnl_tv_description, the first of the two tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
