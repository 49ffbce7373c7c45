/*
 * Holds typed references to the nine required child views of one layout, together with its root.
 * Both inflate methods build the tree from the layout resource without attaching it, add it to the
 * parent only on request and pass the root to bind. Bind checks each id in the order the fields
 * are declared and stops at the first miss, throwing with that id's resource name; otherwise it
 * returns a binding whose fields all point into the tree it was given.
 */
package com.zenrovel.sdk.cashbutton.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zenrovel.sdk.cashbutton.R;
import com.google.android.material.tabs.TabLayout;

public final class AvtcbLyFeedSectionFragmentBinding implements ViewBinding {
  /**
   * The same view that bind received, held as a RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field below is non-null once a binding exists, because bind throws before
   * construction if any lookup fails.
   */
  @NonNull
  public final LinearLayout avtCpCfhlFeedHeader;

  @NonNull
  public final ImageView avtCpCfhlFeedInquiry;

  @NonNull
  public final ImageView avtCpCfhlIvBubbleNotifyClose;

  @NonNull
  public final TextView avtCpCfhlIvBubbleNotifyMessage;

  @NonNull
  public final LinearLayout avtCpCfhlLyBubbleTips;

  @NonNull
  public final TextView avtCpFeedSubtitle;

  @NonNull
  public final TextView avtCpFeedSubtitleDescription;

  @NonNull
  public final TabLayout avtCpFeedTab;

  @NonNull
  public final ViewPager2 avtCpFeedViewpager;

  private AvtcbLyFeedSectionFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout avtCpCfhlFeedHeader, @NonNull ImageView avtCpCfhlFeedInquiry,
      @NonNull ImageView avtCpCfhlIvBubbleNotifyClose,
      @NonNull TextView avtCpCfhlIvBubbleNotifyMessage, @NonNull LinearLayout avtCpCfhlLyBubbleTips,
      @NonNull TextView avtCpFeedSubtitle, @NonNull TextView avtCpFeedSubtitleDescription,
      @NonNull TabLayout avtCpFeedTab, @NonNull ViewPager2 avtCpFeedViewpager) {
    this.rootView = rootView;
    this.avtCpCfhlFeedHeader = avtCpCfhlFeedHeader;
    this.avtCpCfhlFeedInquiry = avtCpCfhlFeedInquiry;
    this.avtCpCfhlIvBubbleNotifyClose = avtCpCfhlIvBubbleNotifyClose;
    this.avtCpCfhlIvBubbleNotifyMessage = avtCpCfhlIvBubbleNotifyMessage;
    this.avtCpCfhlLyBubbleTips = avtCpCfhlLyBubbleTips;
    this.avtCpFeedSubtitle = avtCpFeedSubtitle;
    this.avtCpFeedSubtitleDescription = avtCpFeedSubtitleDescription;
    this.avtCpFeedTab = avtCpFeedTab;
    this.avtCpFeedViewpager = avtCpFeedViewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvtcbLyFeedSectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvtcbLyFeedSectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false returns the layout's root itself, not the parent,
    // while still letting the parent shape its layout parameters.
    View root = inflater.inflate(R.layout.avtcb_ly_feed_section_fragment, parent, false);
    // Asking to attach requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvtcbLyFeedSectionFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // Checks run header first, view pager last; with the header and inquiry icon present but the
      // bubble close icon absent, the block is left while id equals
      // R.id.avt_cp_cfhl_iv_bubble_notify_close, and the later six are never looked up.
      id = R.id.avt_cp_cfhl_feed_header;
      LinearLayout avtCpCfhlFeedHeader = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCfhlFeedHeader == null) {
        break missingId;
      }

      id = R.id.avt_cp_cfhl_feed_inquiry;
      ImageView avtCpCfhlFeedInquiry = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCfhlFeedInquiry == null) {
        break missingId;
      }

      id = R.id.avt_cp_cfhl_iv_bubble_notify_close;
      ImageView avtCpCfhlIvBubbleNotifyClose = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCfhlIvBubbleNotifyClose == null) {
        break missingId;
      }

      id = R.id.avt_cp_cfhl_iv_bubble_notify_message;
      TextView avtCpCfhlIvBubbleNotifyMessage = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCfhlIvBubbleNotifyMessage == null) {
        break missingId;
      }

      id = R.id.avt_cp_cfhl_ly_bubble_tips;
      LinearLayout avtCpCfhlLyBubbleTips = ViewBindings.findChildViewById(rootView, id);
      if (avtCpCfhlLyBubbleTips == null) {
        break missingId;
      }

      id = R.id.avt_cp_feed_subtitle;
      TextView avtCpFeedSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFeedSubtitle == null) {
        break missingId;
      }

      id = R.id.avt_cp_feed_subtitle_description;
      TextView avtCpFeedSubtitleDescription = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFeedSubtitleDescription == null) {
        break missingId;
      }

      id = R.id.avt_cp_feed_tab;
      // TabLayout comes from the Material Components library; like the others it must be present
      // under rootView or bind throws.
      TabLayout avtCpFeedTab = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFeedTab == null) {
        break missingId;
      }

      id = R.id.avt_cp_feed_viewpager;
      ViewPager2 avtCpFeedViewpager = ViewBindings.findChildViewById(rootView, id);
      if (avtCpFeedViewpager == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all nine lookups succeed, so a root of another
      // type gives a ClassCastException, not the missing-view message.
      return new AvtcbLyFeedSectionFragmentBinding((RelativeLayout) rootView,
          avtCpCfhlFeedHeader, avtCpCfhlFeedInquiry, avtCpCfhlIvBubbleNotifyClose,
          avtCpCfhlIvBubbleNotifyMessage, avtCpCfhlLyBubbleTips, avtCpFeedSubtitle,
          avtCpFeedSubtitleDescription, avtCpFeedTab, avtCpFeedViewpager);
    }
    // Turns the saved id into its package:type/entry name, for example one ending in
    // id/avt_cp_cfhl_iv_bubble_notify_close for the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
