/*
 * View binding for bz_fragment_feed_ad_tab: its FrameLayout root holds a RecyclerView,
 * feedListView, which bind requires, and the root itself is exposed as tabContainer.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzFragmentFeedAdTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView feedListView;

  /**
   * Same view as the root: bind passes rootView for both, so tabContainer needs no lookup.
   */
  @NonNull
  public final FrameLayout tabContainer;

  private BzFragmentFeedAdTabBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView feedListView, @NonNull FrameLayout tabContainer) {
    this.rootView = rootView;
    this.feedListView = feedListView;
    this.tabContainer = tabContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzFragmentFeedAdTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzFragmentFeedAdTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bz_fragment_feed_ad_tab, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzFragmentFeedAdTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // feedListView is the single child bind searches for.
      id = R.id.feedListView;
      RecyclerView feedListView = ViewBindings.findChildViewById(rootView, id);
      if (feedListView == null) {
        break missingId;
      }

      // Both FrameLayout casts target the same root; a root of another type throws
      // ClassCastException.
      return new BzFragmentFeedAdTabBinding((FrameLayout) rootView, feedListView, (FrameLayout) rootView);
    }
    // The resource name of the missing id, in package:type/entry form, becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
