/*
 * Binds R.layout.bzv_fragment_feed_daily_reward_check_in, a LinearLayout root with one ImageView
 * and two TextViews. inflate builds the tree without attaching it during inflation and passes the
 * root to bind. bind resolves the three children and constructs the holder only if none is
 * missing.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzvFragmentFeedDailyRewardCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeButton;

  /**
   * Held as TextView, so whatever view sits under R.id.ctaButton must be a TextView or a subclass.
   */
  @NonNull
  public final TextView ctaButton;

  @NonNull
  public final TextView description;

  private BzvFragmentFeedDailyRewardCheckInBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeButton, @NonNull TextView ctaButton, @NonNull TextView description) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.ctaButton = ctaButton;
    this.description = description;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes produce no LayoutParams until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the returned view is the layout root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.bzv_fragment_feed_daily_reward_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzvFragmentFeedDailyRewardCheckInBinding bind(@NonNull View rootView) {
    int id;
    // Three lookups run in the order closeButton, ctaButton, description. If closeButton resolves
    // but ctaButton does not, id is R.id.ctaButton when the block is left, and description is
    // never searched.
    missingId: {
      id = R.id.closeButton;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      TextView ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // The unchecked cast requires a LinearLayout root.
      return new BzvFragmentFeedDailyRewardCheckInBinding((LinearLayout) rootView, closeButton, ctaButton, description);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
