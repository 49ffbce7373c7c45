/*
 * Turns the avtcb_ly_random_reward_view_activity layout into one object holding typed references
 * to its views. The inflate methods load the layout and pass its root to bind. bind looks up
 * fourteen child views by ID, in a fixed order, and gives them with the root to the private
 * constructor. The resulting binding only holds references: callers show getRoot() and work with
 * the public fields. If any of the fourteen views is absent, bind throws instead of returning a
 * partial binding.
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

public final class AvtcbLyRandomRewardViewActivityBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot(), which returns it
   * with its concrete RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is assigned once, in the constructor, with a view that bind has already
   * checked is non-null, so code holding a binding needs no null checks on these fields.
   */
  @NonNull
  public final HeaderSmallView avtCpRrvaHeader;

  @NonNull
  public final ImageView avtCpRrvaIvBubbleClose;

  @NonNull
  public final ImageView avtCpRrvaIvRewardCashIcon;

  @NonNull
  public final LinearLayout avtCpRrvaLyBubbleTips;

  @NonNull
  public final LinearLayout avtCpRrvaLyHeaderContainer;

  @NonNull
  public final FrameLayout avtCpRrvaLyHeaderProgressContainer;

  @NonNull
  public final LinearLayout avtCpRrvaLyRewardCashInfo;

  @NonNull
  public final FrameLayout avtCpRrvaLyRewardProgress;

  @NonNull
  public final FrameLayout avtCpRrvaLyRewardProgressAnimationGroup;

  @NonNull
  public final ProgressBar avtCpRrvaProgressLoader;

  @NonNull
  public final CircleProgressView avtCpRrvaRewardProgress;

  @NonNull
  public final TextView avtCpRrvaTvRewardCashText;

  @NonNull
  public final TextView avtCpRrvaTvRewardTimeText;

  @NonNull
  public final ScrollWebView avtCpRrvaWvView;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after all fourteen
   * lookups succeed.
   */
  private AvtcbLyRandomRewardViewActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderSmallView avtCpRrvaHeader, @NonNull ImageView avtCpRrvaIvBubbleClose,
      @NonNull ImageView avtCpRrvaIvRewardCashIcon, @NonNull LinearLayout avtCpRrvaLyBubbleTips,
      @NonNull LinearLayout avtCpRrvaLyHeaderContainer,
      @NonNull FrameLayout avtCpRrvaLyHeaderProgressContainer,
      @NonNull LinearLayout avtCpRrvaLyRewardCashInfo,
      @NonNull FrameLayout avtCpRrvaLyRewardProgress,
      @NonNull FrameLayout avtCpRrvaLyRewardProgressAnimationGroup,
      @NonNull ProgressBar avtCpRrvaProgressLoader,
      @NonNull CircleProgressView avtCpRrvaRewardProgress,
      @NonNull TextView avtCpRrvaTvRewardCashText, @NonNull TextView avtCpRrvaTvRewardTimeText,
      @NonNull ScrollWebView avtCpRrvaWvView) {
    this.rootView = rootView;
    this.avtCpRrvaHeader = avtCpRrvaHeader;
    this.avtCpRrvaIvBubbleClose = avtCpRrvaIvBubbleClose;
    this.avtCpRrvaIvRewardCashIcon = avtCpRrvaIvRewardCashIcon;
    this.avtCpRrvaLyBubbleTips = avtCpRrvaLyBubbleTips;
    this.avtCpRrvaLyHeaderContainer = avtCpRrvaLyHeaderContainer;
    this.avtCpRrvaLyHeaderProgressContainer = avtCpRrvaLyHeaderProgressContainer;
    this.avtCpRrvaLyRewardCashInfo = avtCpRrvaLyRewardCashInfo;
    this.avtCpRrvaLyRewardProgress = avtCpRrvaLyRewardProgress;
    this.avtCpRrvaLyRewardProgressAnimationGroup = avtCpRrvaLyRewardProgressAnimationGroup;
    this.avtCpRrvaProgressLoader = avtCpRrvaProgressLoader;
    this.avtCpRrvaRewardProgress = avtCpRrvaRewardProgress;
    this.avtCpRrvaTvRewardCashText = avtCpRrvaTvRewardCashText;
    this.avtCpRrvaTvRewardTimeText = avtCpRrvaTvRewardTimeText;
    this.avtCpRrvaWvView = avtCpRrvaWvView;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower RelativeLayout return type, so callers get
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so LayoutInflater has no parent from which to build the root's LayoutParams,
   * and the root's layout_ attributes from XML are not applied.
   */
  @NonNull
  public static AvtcbLyRandomRewardViewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyRandomRewardViewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false while still giving the parent lets the inflater build the root's LayoutParams
    // from that parent. Passing true would make inflate return the parent instead of the new root,
    // and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.avtcb_ly_random_reward_view_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyRandomRewardViewActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view can be reported by name.
    int id;
    // Any break leaves this block, skips the return at its end and reaches the throw below. Only a
    // run in which all fourteen lookups succeed returns a binding.
    missingId: {
      id = R.id.avt_cp_rrva_header;
      HeaderSmallView avtCpRrvaHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_iv_bubble_close;
      ImageView avtCpRrvaIvBubbleClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaIvBubbleClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_iv_reward_cash_icon;
      ImageView avtCpRrvaIvRewardCashIcon = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaIvRewardCashIcon == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_ly_bubble_tips;
      LinearLayout avtCpRrvaLyBubbleTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaLyBubbleTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_ly_header_container;
      LinearLayout avtCpRrvaLyHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaLyHeaderContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_ly_header_progress_container;
      FrameLayout avtCpRrvaLyHeaderProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaLyHeaderProgressContainer == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_ly_reward_cash_info;
      LinearLayout avtCpRrvaLyRewardCashInfo = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaLyRewardCashInfo == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_ly_reward_progress;
      FrameLayout avtCpRrvaLyRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaLyRewardProgress == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_ly_reward_progress_animation_group;
      FrameLayout avtCpRrvaLyRewardProgressAnimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaLyRewardProgressAnimationGroup == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_progress_loader;
      ProgressBar avtCpRrvaProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaProgressLoader == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_reward_progress;
      CircleProgressView avtCpRrvaRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaRewardProgress == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_tv_reward_cash_text;
      TextView avtCpRrvaTvRewardCashText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaTvRewardCashText == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_tv_reward_time_text;
      TextView avtCpRrvaTvRewardTimeText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaTvRewardTimeText == null) {
        break missingId;
      }

      id = R.id.avt_cp_rrva_wv_view;
      ScrollWebView avtCpRrvaWvView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpRrvaWvView == null) {
        break missingId;
      }

      // bind accepts any View, so a caller passing its own view must pass a RelativeLayout, or
      // this cast throws ClassCastException.
      return new AvtcbLyRandomRewardViewActivityBinding((RelativeLayout) rootView,
          avtCpRrvaHeader, avtCpRrvaIvBubbleClose, avtCpRrvaIvRewardCashIcon,
          avtCpRrvaLyBubbleTips, avtCpRrvaLyHeaderContainer, avtCpRrvaLyHeaderProgressContainer,
          avtCpRrvaLyRewardCashInfo, avtCpRrvaLyRewardProgress,
          avtCpRrvaLyRewardProgressAnimationGroup, avtCpRrvaProgressLoader, avtCpRrvaRewardProgress,
          avtCpRrvaTvRewardCashText, avtCpRrvaTvRewardTimeText, avtCpRrvaWvView);
    }
    // id still holds the ID whose lookup failed, because each break happens right after its own
    // assignment. For example, if the header is found but the bubble-close image is not, id is
    // R.id.avt_cp_rrva_iv_bubble_close, and getResourceName returns it in the package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, instead of returning a binding with null fields, makes a layout that lacks a
    // required view fail at bind time and name the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
