/*
 * Wraps the layout R.layout.bz_view_feed_dynamic_banner, whose FrameLayout root must contain a
 * FrameLayout child with id feedDynamicBannerContainer. inflate builds the tree and hands it to
 * bind. bind returns a holder only when that child exists; otherwise it throws
 * NullPointerException naming the id.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzViewFeedDynamicBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found among rootView's descendants, not rootView itself, so a root that carries this id does
   * not satisfy the lookup.
   */
  @NonNull
  public final FrameLayout feedDynamicBannerContainer;

  private BzViewFeedDynamicBannerBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout feedDynamicBannerContainer) {
    this.rootView = rootView;
    this.feedDynamicBannerContainer = feedDynamicBannerContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewFeedDynamicBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedDynamicBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies LayoutParams here. Attaching, if asked for, happens through addView,
    // which needs parent to be non-null.
    View root = inflater.inflate(R.layout.bz_view_feed_dynamic_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedDynamicBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the error path can only ever report R.id.feedDynamicBannerContainer.
    missingId: {
      id = R.id.feedDynamicBannerContainer;
      FrameLayout feedDynamicBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (feedDynamicBannerContainer == null) {
        break missingId;
      }

      // The unchecked cast requires the inflated root to be a FrameLayout.
      return new BzViewFeedDynamicBannerBinding((FrameLayout) rootView, feedDynamicBannerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
