/*
 * Binds the layout whose root is a RelativeLayout to typed references for twelve child views.
 * These are a small header, a close image, a LinearLayout, a nested RelativeLayout, three
 * FrameLayouts, a progress bar, a circle progress view, two text views and a scrolling web view.
 * Both inflate overloads funnel into bind, which looks each id up once, stops at the first one not
 * found and reports it by resource name. A successful bind yields an object whose fields are final
 * and all non-null.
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

public final class AvtcbLyQuantumBitViewActivityBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot; the twelve public
   * fields below are views found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpQbvHeader;

  @NonNull
  public final ImageView avtCpQbvIvPageClose;

  @NonNull
  public final LinearLayout avtCpQbvLyBubbleTips;

  /**
   * Typed RelativeLayout like the root but bound through its own id, so it is a separate container
   * inside the root, not the root itself.
   */
  @NonNull
  public final RelativeLayout avtCpQbvLyHeaderContainer;

  @NonNull
  public final FrameLayout avtCpQbvLyHeaderProgressContainer;

  @NonNull
  public final FrameLayout avtCpQbvLyRewardProgress;

  @NonNull
  public final FrameLayout avtCpQbvLyRewardProgressAnimationGroup;

  @NonNull
  public final ProgressBar avtCpQbvProgressLoader;

  /**
   * Typed as this package's CircleProgressView; code reading it relies on that class rather than
   * the standard ProgressBar held in the loader field.
   */
  @NonNull
  public final CircleProgressView avtCpQbvRewardProgress;

  @NonNull
  public final TextView avtCpQbvTvBubble;

  @NonNull
  public final TextView avtCpQbvTvRewardTimeText;

  @NonNull
  public final ScrollWebView avtCpQbvWvView;

  /**
   * Private, so instances come only from bind, which checks all twelve views for null before
   * calling it.
   */
  private AvtcbLyQuantumBitViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderSmallView avtCpQbvHeader, @NonNull ImageView avtCpQbvIvPageClose,
      @NonNull LinearLayout avtCpQbvLyBubbleTips,
      @NonNull RelativeLayout avtCpQbvLyHeaderContainer,
      @NonNull FrameLayout avtCpQbvLyHeaderProgressContainer,
      @NonNull FrameLayout avtCpQbvLyRewardProgress,
      @NonNull FrameLayout avtCpQbvLyRewardProgressAnimationGroup,
      @NonNull ProgressBar avtCpQbvProgressLoader,
      @NonNull CircleProgressView avtCpQbvRewardProgress, @NonNull TextView avtCpQbvTvBubble,
      @NonNull TextView avtCpQbvTvRewardTimeText, @NonNull ScrollWebView avtCpQbvWvView) {
    this.rootView = rootView;
    this.avtCpQbvHeader = avtCpQbvHeader;
    this.avtCpQbvIvPageClose = avtCpQbvIvPageClose;
    this.avtCpQbvLyBubbleTips = avtCpQbvLyBubbleTips;
    this.avtCpQbvLyHeaderContainer = avtCpQbvLyHeaderContainer;
    this.avtCpQbvLyHeaderProgressContainer = avtCpQbvLyHeaderProgressContainer;
    this.avtCpQbvLyRewardProgress = avtCpQbvLyRewardProgress;
    this.avtCpQbvLyRewardProgressAnimationGroup = avtCpQbvLyRewardProgressAnimationGroup;
    this.avtCpQbvProgressLoader = avtCpQbvProgressLoader;
    this.avtCpQbvRewardProgress = avtCpQbvRewardProgress;
    this.avtCpQbvTvBubble = avtCpQbvTvBubble;
    this.avtCpQbvTvRewardTimeText = avtCpQbvTvRewardTimeText;
    this.avtCpQbvWvView = avtCpQbvWvView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyQuantumBitViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container: no layout params come from a parent and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyQuantumBitViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root rather than the parent, while
    // the parent still supplies layout params; the addView below attaches it afterwards.
    // attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.avtcb_ly_quantum_bit_view_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyQuantumBitViewActivityBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, header first and web view last; that order decides which id is
      // reported when several views are absent.
      id = R.id.avt_cp_qbv_header;
      HeaderSmallView avtCpQbvHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_qbv_iv_page_close;
      // findChildViewById is generic and its result is cast on assignment, so a view of another
      // class at this id throws ClassCastException here instead of yielding null.
      ImageView avtCpQbvIvPageClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvIvPageClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_qbv_ly_bubble_tips;
      LinearLayout avtCpQbvLyBubbleTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyBubbleTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_qbv_ly_header_container;
      RelativeLayout avtCpQbvLyHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyHeaderContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_qbv_ly_header_progress_container;
      // The three FrameLayout lookups differ only in id; swapping two ids in the layout would bind
      // the wrong container without any error, since the types match.
      FrameLayout avtCpQbvLyHeaderProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyHeaderProgressContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_qbv_ly_reward_progress;
      FrameLayout avtCpQbvLyRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyRewardProgress == null) {
        break missingId;
      }

      id = R.id.avt_cp_qbv_ly_reward_progress_animation_group;
      FrameLayout avtCpQbvLyRewardProgressAnimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyRewardProgressAnimationGroup == null) {
        break missingId;
      }

      id = R.id.avt_cp_qbv_progress_loader;
      ProgressBar avtCpQbvProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvProgressLoader == null) {
        break missingId;
      }

      id = R.id.avt_cp_qbv_reward_progress;
      CircleProgressView avtCpQbvRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvRewardProgress == null) {
        break missingId;
      }

      id = R.id.avtCpQbvTvBubble;
      TextView avtCpQbvTvBubble = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvTvBubble == null) {
        break missingId;
      }

      id = R.id.avt_cp_qbv_tv_reward_time_text;
      TextView avtCpQbvTvRewardTimeText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvTvRewardTimeText == null) {
        break missingId;
      }

      // Checked last, so a missing web view is reported only when all eleven earlier views were
      // found.
      id = R.id.avt_cp_qbv_wv_view;
      ScrollWebView avtCpQbvWvView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvWvView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast of rootView throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new AvtcbLyQuantumBitViewActivityBinding((RelativeLayout) rootView, avtCpQbvHeader,
          avtCpQbvIvPageClose, avtCpQbvLyBubbleTips, avtCpQbvLyHeaderContainer,
          avtCpQbvLyHeaderProgressContainer, avtCpQbvLyRewardProgress,
          avtCpQbvLyRewardProgressAnimationGroup, avtCpQbvProgressLoader, avtCpQbvRewardProgress,
          avtCpQbvTvBubble, avtCpQbvTvRewardTimeText, avtCpQbvWvView);
    }
    // With both the progress loader and the web view absent, id holds the loader's id, because the
    // loader is checked earlier and the block exits on the first null. getResourceName renders it
    // in package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
