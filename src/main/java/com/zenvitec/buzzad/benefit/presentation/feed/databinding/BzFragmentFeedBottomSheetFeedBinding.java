/*
 * View binding for bz_fragment_feed_bottom_sheet_feed, whose root is a LinearLayout; bind requires
 * two FrameLayout children, feedFragmentContainer and toolbarLayout, and throws naming the first
 * one missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzFragmentFeedBottomSheetFeedBinding implements ViewBinding {
  /**
   * Typed LinearLayout, matching getRoot, so callers get the root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout feedFragmentContainer;

  @NonNull
  public final FrameLayout toolbarLayout;

  private BzFragmentFeedBottomSheetFeedBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout feedFragmentContainer, @NonNull FrameLayout toolbarLayout) {
    this.rootView = rootView;
    this.feedFragmentContainer = feedFragmentContainer;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentFeedBottomSheetFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFragmentFeedBottomSheetFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; adding to the parent is done below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.bz_fragment_feed_bottom_sheet_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFragmentFeedBottomSheetFeedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // feedFragmentContainer is checked before toolbarLayout, so it is the one named when both
      // are missing.
      id = R.id.feedFragmentContainer;
      FrameLayout feedFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedFragmentContainer == null) {
        break missingId;
      }

      id = R.id.toolbarLayout;
      FrameLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new BzFragmentFeedBottomSheetFeedBinding((LinearLayout) rootView, feedFragmentContainer, toolbarLayout);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
