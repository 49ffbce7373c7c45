/*
 * Binds the layout R.layout.bz_view_feed_daily_reward_cta_button to a FrameLayout root plus four
 * children: one LinearLayout, two ImageViews and a TextView. Both inflate overloads lead into
 * bind. bind resolves the children in declaration order and throws on the first absent one, so
 * every public field is non-null once an instance exists.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvitec.buzzad.benefit.presentation.feed.R;

public final class BzViewFeedDailyRewardCtaButtonBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView nudge;

  @NonNull
  public final TextView title;

  private BzViewFeedDailyRewardCtaButtonBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout background, @NonNull ImageView icon, @NonNull ImageView nudge, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.icon = icon;
    this.nudge = nudge;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BzViewFeedDailyRewardCtaButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent supplies LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BzViewFeedDailyRewardCtaButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's own root, which bind needs.
    // Attaching, if requested, is done separately below, and a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.bz_view_feed_daily_reward_cta_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BzViewFeedDailyRewardCtaButtonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order background, icon, nudge, title. A null at any step skips the return
    // with id still set to that step's id. For example, a missing nudge reports R.id.nudge even
    // though background and icon were found, and title is never searched.
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.nudge;
      ImageView nudge = ViewBindings.findChildViewById(rootView, id);
      if (nudge == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The unchecked cast means the layout's root must be a FrameLayout, or ClassCastException is
      // thrown.
      return new BzViewFeedDailyRewardCtaButtonBinding((FrameLayout) rootView, background, icon, nudge, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
