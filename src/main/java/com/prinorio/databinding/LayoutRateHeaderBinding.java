/*
 * Gives typed, final access to the views of the layout_rate_header layout, either by inflating
 * that layout anew or by binding a view tree already inflated from it. Each overload without a
 * component argument fetches DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one. That overload calls into ViewDataBinding with
 * R.layout.layout_rate_header. The class is abstract: a subclass finds the ten views and hands
 * them to the constructor, which only stores them.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutRateHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout mLinearContainer;

  @NonNull
  public final TextView mTvLowTitle;

  @NonNull
  public final TextView rateHeaderAwayName;

  @NonNull
  public final TextView rateHeaderDate;

  @NonNull
  public final ConstraintLayout rateHeaderGameInfoConstraint;

  @NonNull
  public final TextView rateHeaderHomeName;

  @NonNull
  public final ImageView rateHeaderRoundImg;

  @NonNull
  public final ConstraintLayout rateHeaderRoundInfoConstraint;

  @NonNull
  public final ImageView rateHeaderSportImg;

  @NonNull
  public final TextView rateHeaderVs;

  /**
   * Stores the views in this parameter order, so a subclass must pass them in the same order, and
   * mixing up two TextViews would still compile. The first three arguments go to ViewDataBinding.
   */
  public LayoutRateHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout mLinearContainer, TextView mTvLowTitle, TextView rateHeaderAwayName,
      TextView rateHeaderDate, ConstraintLayout rateHeaderGameInfoConstraint,
      TextView rateHeaderHomeName, ImageView rateHeaderRoundImg,
      ConstraintLayout rateHeaderRoundInfoConstraint, ImageView rateHeaderSportImg,
      TextView rateHeaderVs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mLinearContainer = mLinearContainer;
    this.mTvLowTitle = mTvLowTitle;
    this.rateHeaderAwayName = rateHeaderAwayName;
    this.rateHeaderDate = rateHeaderDate;
    this.rateHeaderGameInfoConstraint = rateHeaderGameInfoConstraint;
    this.rateHeaderHomeName = rateHeaderHomeName;
    this.rateHeaderRoundImg = rateHeaderRoundImg;
    this.rateHeaderRoundInfoConstraint = rateHeaderRoundInfoConstraint;
    this.rateHeaderSportImg = rateHeaderSportImg;
    this.rateHeaderVs = rateHeaderVs;
  }

  /**
   * With attachToRoot false, root only lends layout parameters, and the caller adds the returned
   * binding's root view itself.
   */
  @NonNull
  public static LayoutRateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRateHeaderBinding>inflateInternal(inflater, R.layout.layout_rate_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRateHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the new view tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRateHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutRateHeaderBinding>inflateInternal(inflater, R.layout.layout_rate_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_rate_header rather than inflating a new one.
   */
  public static LayoutRateHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRateHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having come from layout_rate_header, the layout id handed to
    // ViewDataBinding.bind.
    return (LayoutRateHeaderBinding)bind(component, view, R.layout.layout_rate_header);
  }
}
