/*
 * Wraps the inflated in-app browser layout so callers reach its header, close icon, bubble tip,
 * reward progress views and WebView through typed fields instead of repeated id lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child in a fixed order, stops at the first one that is absent and reports its resource name, and
 * otherwise passes them all to the private constructor. The object holds nothing beyond these
 * final view references, so its views are those of the one tree it was bound to.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.zenrovel.sdk.cashbutton.core.widget.circleprogress.CircleProgressView;

public final class AvtcbLyCpcInAppBrowserActivityBinding implements ViewBinding {
  /**
   * Same object that was passed to bind; bind casts it to RelativeLayout without checking, so the
   * layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderSmallView avtCpQbvHeader;

  @NonNull
  public final ImageView avtCpQbvIvPageClose;

  @NonNull
  public final LinearLayout avtCpQbvLyBubbleTips;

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

  @NonNull
  public final CircleProgressView avtCpQbvRewardProgress;

  @NonNull
  public final TextView avtCpQbvTvBubble;

  @NonNull
  public final TextView avtCpQbvTvRewardTimeText;

  /**
   * Only the reference is kept here; no WebView settings are applied and no page is loaded by this
   * class.
   */
  @NonNull
  public final WebView avtCpQbvWvView;

  /**
   * Private, so bind is the one path that creates an instance, and it only ever passes non-null
   * views found under the same root.
   */
  private AvtcbLyCpcInAppBrowserActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderSmallView avtCpQbvHeader, @NonNull ImageView avtCpQbvIvPageClose,
      @NonNull LinearLayout avtCpQbvLyBubbleTips, @NonNull RelativeLayout avtCpQbvLyHeaderContainer,
      @NonNull FrameLayout avtCpQbvLyHeaderProgressContainer,
      @NonNull FrameLayout avtCpQbvLyRewardProgress,
      @NonNull FrameLayout avtCpQbvLyRewardProgressAnimationGroup,
      @NonNull ProgressBar avtCpQbvProgressLoader, @NonNull CircleProgressView avtCpQbvRewardProgress,
      @NonNull TextView avtCpQbvTvBubble, @NonNull TextView avtCpQbvTvRewardTimeText,
      @NonNull WebView avtCpQbvWvView) {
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

  /**
   * Returns the view handed to bind; every public field is a descendant of it, so adding this root
   * to a window or parent brings all of them along.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so layout_ attributes on the root element get no LayoutParams from a
   * container until the caller adds the view somewhere.
   */
  @NonNull
  public static AvtcbLyCpcInAppBrowserActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyCpcInAppBrowserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets LayoutInflater build LayoutParams that fit
    // the parent while leaving the adding to the branch below; bind then runs on the new root
    // either way.
    View root = inflater.inflate(R.layout.avtcb_ly_cpc_in_app_browser_activity, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // must supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it is a RelativeLayout holding all twelve
   * ids below; ViewBindings.findChildViewById searches the root's descendants, not the root
   * itself.
   */
  @NonNull
  public static AvtcbLyCpcInAppBrowserActivityBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break id still names the missing
      // view; for example, if the header and close icon are found but the bubble tip layout is
      // not, the message ends with the name of avtCpQbvLyBubbleTips.
      id = R.id.avtCpQbvHeader;
      HeaderSmallView avtCpQbvHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvHeader == null) {
        break missingId;
      }

      id = R.id.avtCpQbvIvPageClose;
      ImageView avtCpQbvIvPageClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvIvPageClose == null) {
        break missingId;
      }

      id = R.id.avtCpQbvLyBubbleTips;
      LinearLayout avtCpQbvLyBubbleTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyBubbleTips == null) {
        break missingId;
      }

      id = R.id.avtCpQbvLyHeaderContainer;
      RelativeLayout avtCpQbvLyHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyHeaderContainer == null) {
        break missingId;
      }

      id = R.id.avtCpQbvLyHeaderProgressContainer;
      FrameLayout avtCpQbvLyHeaderProgressContainer = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyHeaderProgressContainer == null) {
        break missingId;
      }

      id = R.id.avtCpQbvLyRewardProgress;
      FrameLayout avtCpQbvLyRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyRewardProgress == null) {
        break missingId;
      }

      id = R.id.avtCpQbvLyRewardProgressAnimationGroup;
      FrameLayout avtCpQbvLyRewardProgressAnimationGroup = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvLyRewardProgressAnimationGroup == null) {
        break missingId;
      }

      id = R.id.avtCpQbvProgressLoader;
      ProgressBar avtCpQbvProgressLoader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvProgressLoader == null) {
        break missingId;
      }

      id = R.id.avtCpQbvRewardProgress;
      CircleProgressView avtCpQbvRewardProgress = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvRewardProgress == null) {
        break missingId;
      }

      id = R.id.avtCpQbvTvBubble;
      TextView avtCpQbvTvBubble = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvTvBubble == null) {
        break missingId;
      }

      id = R.id.avtCpQbvTvRewardTimeText;
      TextView avtCpQbvTvRewardTimeText = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvTvRewardTimeText == null) {
        break missingId;
      }

      id = R.id.avtCpQbvWvView;
      WebView avtCpQbvWvView = ViewBindings.findChildViewById(rootView, id);
      if (avtCpQbvWvView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new AvtcbLyCpcInAppBrowserActivityBinding((RelativeLayout) rootView, avtCpQbvHeader,
          avtCpQbvIvPageClose, avtCpQbvLyBubbleTips, avtCpQbvLyHeaderContainer,
          avtCpQbvLyHeaderProgressContainer, avtCpQbvLyRewardProgress,
          avtCpQbvLyRewardProgressAnimationGroup, avtCpQbvProgressLoader, avtCpQbvRewardProgress,
          avtCpQbvTvBubble, avtCpQbvTvRewardTimeText, avtCpQbvWvView);
    }
    // getResourceName returns the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/avtCpQbvWvView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
