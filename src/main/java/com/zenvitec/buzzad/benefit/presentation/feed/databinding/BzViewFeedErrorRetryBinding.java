/*
 * Gives typed access to the feed error layout R.layout.bz_view_feed_error_retry: a LinearLayout
 * root holding two TextViews, an ImageView and a Button. Callers either inflate a new tree or bind
 * an existing one. bind checks the four children in a fixed order, starting with the description
 * view. It refuses to build a holder if any child is absent, throwing NullPointerException with
 * that child's resource name.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzViewFeedErrorRetryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView feedErrorDescriptionView;

  @NonNull
  public final ImageView feedErrorImageView;

  /**
   * Typed as Button, so the view under this id must be a Button or a subclass. The generic result
   * of findChildViewById is cast on assignment in bind, so a mismatch surfaces there as
   * ClassCastException.
   */
  @NonNull
  public final Button feedErrorRetryButton;

  @NonNull
  public final TextView feedErrorTitleView;

  private BzViewFeedErrorRetryBinding(@NonNull LinearLayout rootView, @NonNull TextView feedErrorDescriptionView, @NonNull ImageView feedErrorImageView, @NonNull Button feedErrorRetryButton, @NonNull TextView feedErrorTitleView) {
    this.rootView = rootView;
    this.feedErrorDescriptionView = feedErrorDescriptionView;
    this.feedErrorImageView = feedErrorImageView;
    this.feedErrorRetryButton = feedErrorRetryButton;
    this.feedErrorTitleView = feedErrorTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewFeedErrorRetryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedErrorRetryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached during inflation so that inflate returns the layout root rather than parent;
    // bind must receive that root.
    View root = inflater.inflate(R.layout.bz_view_feed_error_retry, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedErrorRetryBinding bind(@NonNull View rootView) {
    int id;
    // One exit serves all four lookups. If only feedErrorTitleView is missing, the first three
    // lookups succeed, id ends as R.id.feedErrorTitleView, and the exception message names that
    // id.
    missingId: {
      id = R.id.feedErrorDescriptionView;
      TextView feedErrorDescriptionView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorDescriptionView == null) {
        break missingId;
      }

      id = R.id.feedErrorImageView;
      ImageView feedErrorImageView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorImageView == null) {
        break missingId;
      }

      id = R.id.feedErrorRetryButton;
      Button feedErrorRetryButton = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorRetryButton == null) {
        break missingId;
      }

      id = R.id.feedErrorTitleView;
      TextView feedErrorTitleView = ViewBindings.findChildViewById(rootView, id);
      if (feedErrorTitleView == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root.
      return new BzViewFeedErrorRetryBinding((LinearLayout) rootView, feedErrorDescriptionView, feedErrorImageView, feedErrorRetryButton, feedErrorTitleView);
    }
    // The resource name is resolved only on this failure path, so the success path does no name
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
