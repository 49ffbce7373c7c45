/*
 * Holds a RelativeLayout root together with fifteen typed child references, among them
 * HeaderSmallView, CircleProgressView and ScrollWebView next to standard image, text, progress and
 * layout views. An instance is built either by inflate, which inflates the layout, optionally
 * attaches it and then calls bind, or by calling bind directly on an existing view. bind looks up
 * the children in a fixed order and either returns an instance with all fifteen set or throws. Any
 * holder of an instance may therefore read every field without null checks. All fields are final,
 * and the object only passes views through without changing them.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrovel.sdk.cashbutton.R;
import com.zenrovel.sdk.cashbutton.core.widget.HeaderSmallView;
import com.zenrovel.sdk.cashbutton.core.widget.ScrollWebView;
import com.zenrovel.sdk.cashbutton.core.widget.circleprogress.CircleProgressView;

public final class AvtcbLyNewsPickViewActivityBinding implements ViewBinding {
  /**
   * getRoot hands back this field, which is the view given to bind after a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpNpvaHeader;

  @NonNull
  public final ImageView avtCpNpvaIvBubbleClose;

  @NonNull
  public final ImageView avtCpNpvaIvRewardCashIcon;

  @NonNull
  public final LinearLayout avtCpNpvaLyBubbleTips;

  @NonNull
  public final LinearLayout avtCpNpvaLyHeaderContainer;

  @NonNull
  public final FrameLayout avtCpNpvaLyHeaderProgressContainer;

  @NonNull
  public final LinearLayout avtCpNpvaLyRewardCashInfo;

  @NonNull
  public final FrameLayout avtCpNpvaLyRewardProgress;

  @NonNull
  public final FrameLayout avtCpNpvaLyRewardProgressAnimationGroup;

  @NonNull
  public final ProgressBar avtCpNpvaProgressLoader;

  @NonNull
  public final CircleProgressView avtCpNpvaRewardProgress;

  @NonNull
  public final TextView avtCpNpvaTvBubble;

  @NonNull
  public final TextView avtCpNpvaTvRewardCashText;

  @NonNull
  public final TextView avtCpNpvaTvRewardTimeText;

  @NonNull
  public final ScrollWebView avtCpNpvaWvView;

  /**
   * Arguments are positional, and several share a type: three LinearLayouts, three FrameLayouts,
   * three TextViews and two ImageViews. Swapping two of the same type would still compile but
   * would bind the wrong view, so bind must keep passing them in declaration order.
   */
  private AvtcbLyNewsPickViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderSmallView avtCpNpvaHeader, @NonNull ImageView avtCpNpvaIvBubbleClose,
      @NonNull ImageView avtCpNpvaIvRewardCashIcon, @NonNull LinearLayout avtCpNpvaLyBubbleTips,
      @NonNull LinearLayout avtCpNpvaLyHeaderContainer,
      @NonNull FrameLayout avtCpNpvaLyHeaderProgressContainer,
      @NonNull LinearLayout avtCpNpvaLyRewardCashInfo,
      @NonNull FrameLayout avtCpNpvaLyRewardProgress,
      @NonNull FrameLayout avtCpNpvaLyRewardProgressAnimationGroup,
      @NonNull ProgressBar avtCpNpvaProgressLoader,
      @NonNull CircleProgressView avtCpNpvaRewardProgress, @NonNull TextView avtCpNpvaTvBubble,
      @NonNull TextView avtCpNpvaTvRewardCashText, @NonNull TextView avtCpNpvaTvRewardTimeText,
      @NonNull ScrollWebView avtCpNpvaWvView) {
    this.rootView = rootView;
    this.avtCpNpvaHeader = avtCpNpvaHeader;
    this.avtCpNpvaIvBubbleClose = avtCpNpvaIvBubbleClose;
    this.avtCpNpvaIvRewardCashIcon = avtCpNpvaIvRewardCashIcon;
    this.avtCpNpvaLyBubbleTips = avtCpNpvaLyBubbleTips;
    this.avtCpNpvaLyHeaderContainer = avtCpNpvaLyHeaderContainer;
    this.avtCpNpvaLyHeaderProgressContainer = avtCpNpvaLyHeaderProgressContainer;
    this.avtCpNpvaLyRewardCashInfo = avtCpNpvaLyRewardCashInfo;
    this.avtCpNpvaLyRewardProgress = avtCpNpvaLyRewardProgress;
    this.avtCpNpvaLyRewardProgressAnimationGroup = avtCpNpvaLyRewardProgressAnimationGroup;
    this.avtCpNpvaProgressLoader = avtCpNpvaProgressLoader;
    this.avtCpNpvaRewardProgress = avtCpNpvaRewardProgress;
    this.avtCpNpvaTvBubble = avtCpNpvaTvBubble;
    this.avtCpNpvaTvRewardCashText = avtCpNpvaTvRewardCashText;
    this.avtCpNpvaTvRewardTimeText = avtCpNpvaTvRewardTimeText;
    this.avtCpNpvaWvView = avtCpNpvaWvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyNewsPickViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_* attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyNewsPickViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here so the inflater returns the layout root; parent still
    // supplies layout parameters, and a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.avtcb_ly_news_pick_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyNewsPickViewActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, id holds its ID.
    int id;
    // The lookups run in the same order as the constructor parameters. Each one searches the
    // root's child subtrees, and the first miss ends the block with id still pointing at that
    // view.
    missingId: {
      id = R.id.avt_cp_npva_header;
      // findChildViewById is generic, so the cast happens at this assignment. A view found under
      // this ID but of another class throws ClassCastException here instead of taking the
      // missing-view path.
      HeaderSmallView avtCpNpvaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_iv_bubble_close;
      ImageView avtCpNpvaIvBubbleClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaIvBubbleClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_iv_reward_cash_icon;
      ImageView avtCpNpvaIvRewardCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaIvRewardCashIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_ly_bubble_tips;
      LinearLayout avtCpNpvaLyBubbleTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaLyBubbleTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_ly_header_container;
      LinearLayout avtCpNpvaLyHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaLyHeaderContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_ly_header_progress_container;
      FrameLayout avtCpNpvaLyHeaderProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaLyHeaderProgressContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_ly_reward_cash_info;
      LinearLayout avtCpNpvaLyRewardCashInfo = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaLyRewardCashInfo == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_ly_reward_progress;
      FrameLayout avtCpNpvaLyRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaLyRewardProgress == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_ly_reward_progress_animation_group;
      FrameLayout avtCpNpvaLyRewardProgressAnimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaLyRewardProgressAnimationGroup == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_progress_loader;
      ProgressBar avtCpNpvaProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaProgressLoader == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_reward_progress;
      CircleProgressView avtCpNpvaRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaRewardProgress == null) {
        break missingId;
      }

      // This ID is written in camel case, unlike the snake_case IDs around it, so the layout must
      // declare exactly this name for the reference to resolve.
      id = R.id.avtCpNpvaTvBubble;
      TextView avtCpNpvaTvBubble = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaTvBubble == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_tv_reward_cash_text;
      TextView avtCpNpvaTvRewardCashText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaTvRewardCashText == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_tv_reward_time_text;
      TextView avtCpNpvaTvRewardTimeText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaTvRewardTimeText == null) {
        break missingId;
      }

      id = R.id.avt_cp_npva_wv_view;
      ScrollWebView avtCpNpvaWvView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpNpvaWvView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a RelativeLayout.
      return new AvtcbLyNewsPickViewActivityBinding((RelativeLayout) rootView, avtCpNpvaHeader,
          avtCpNpvaIvBubbleClose, avtCpNpvaIvRewardCashIcon, avtCpNpvaLyBubbleTips,
          avtCpNpvaLyHeaderContainer, avtCpNpvaLyHeaderProgressContainer, avtCpNpvaLyRewardCashInfo,
          avtCpNpvaLyRewardProgress, avtCpNpvaLyRewardProgressAnimationGroup,
          avtCpNpvaProgressLoader, avtCpNpvaRewardProgress, avtCpNpvaTvBubble,
          avtCpNpvaTvRewardCashText, avtCpNpvaTvRewardTimeText, avtCpNpvaWvView);
    }
    // Reached only through break. If only the web view is absent, all fourteen earlier lookups
    // succeed, id is left as R.id.avt_cp_npva_wv_view, and the message ends with
    // id/avt_cp_npva_wv_view. If two views are absent, only the one earlier in lookup order is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
