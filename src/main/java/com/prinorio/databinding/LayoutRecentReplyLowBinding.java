/*
 * Holds final typed references to the 13 views of the layout_recent_reply_low layout, with static
 * factories that inflate that layout or bind a view tree already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent() and delegate to deprecated ones
 * that pass R.layout.layout_recent_reply_low to ViewDataBinding. The constructor only stores what
 * a subclass passes in.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutRecentReplyLowBinding extends ViewDataBinding {
  @NonNull
  public final TextView recentReplyLowCheerPlaceAway;

  @NonNull
  public final ConstraintLayout recentReplyLowCheerPlaceContainer;

  @NonNull
  public final TextView recentReplyLowCheerPlaceHome;

  @NonNull
  public final TextView recentReplyLowCheerPlaceVs;

  @NonNull
  public final TextView recentReplyLowContent;

  @NonNull
  public final TextView recentReplyLowDate;

  @NonNull
  public final TextView recentReplyLowGameDate;

  @NonNull
  public final ConstraintLayout recentReplyLowImgContainer;

  /**
   * recentReplyLowImgOne and recentReplyLowImgTwo each have a separate ConstraintLayout field
   * ending in BgLine, so an image and that container are reached independently.
   */
  @NonNull
  public final ImageView recentReplyLowImgOne;

  @NonNull
  public final ConstraintLayout recentReplyLowImgOneBgLine;

  @NonNull
  public final ImageView recentReplyLowImgTwo;

  @NonNull
  public final ConstraintLayout recentReplyLowImgTwoBgLine;

  /**
   * This field is typed as a plain View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View recentReplyLowView;

  /**
   * Takes the 13 views in alphabetical field order, and a subclass must keep that order, since
   * swapping two TextViews would still compile. The first three arguments go to ViewDataBinding.
   */
  public LayoutRecentReplyLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView recentReplyLowCheerPlaceAway,
      ConstraintLayout recentReplyLowCheerPlaceContainer, TextView recentReplyLowCheerPlaceHome,
      TextView recentReplyLowCheerPlaceVs, TextView recentReplyLowContent,
      TextView recentReplyLowDate, TextView recentReplyLowGameDate,
      ConstraintLayout recentReplyLowImgContainer, ImageView recentReplyLowImgOne,
      ConstraintLayout recentReplyLowImgOneBgLine, ImageView recentReplyLowImgTwo,
      ConstraintLayout recentReplyLowImgTwoBgLine, View recentReplyLowView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentReplyLowCheerPlaceAway = recentReplyLowCheerPlaceAway;
    this.recentReplyLowCheerPlaceContainer = recentReplyLowCheerPlaceContainer;
    this.recentReplyLowCheerPlaceHome = recentReplyLowCheerPlaceHome;
    this.recentReplyLowCheerPlaceVs = recentReplyLowCheerPlaceVs;
    this.recentReplyLowContent = recentReplyLowContent;
    this.recentReplyLowDate = recentReplyLowDate;
    this.recentReplyLowGameDate = recentReplyLowGameDate;
    this.recentReplyLowImgContainer = recentReplyLowImgContainer;
    this.recentReplyLowImgOne = recentReplyLowImgOne;
    this.recentReplyLowImgOneBgLine = recentReplyLowImgOneBgLine;
    this.recentReplyLowImgTwo = recentReplyLowImgTwo;
    this.recentReplyLowImgTwoBgLine = recentReplyLowImgTwoBgLine;
    this.recentReplyLowView = recentReplyLowView;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static LayoutRecentReplyLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentReplyLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRecentReplyLowBinding>inflateInternal(inflater, R.layout.layout_recent_reply_low, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRecentReplyLowBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRecentReplyLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRecentReplyLowBinding>inflateInternal(inflater, R.layout.layout_recent_reply_low, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from layout_recent_reply_low instead of inflating one.
   */
  public static LayoutRecentReplyLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRecentReplyLowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from layout_recent_reply_low, the id handed to
    // ViewDataBinding.bind.
    return (LayoutRecentReplyLowBinding)bind(component, view, R.layout.layout_recent_reply_low);
  }
}
