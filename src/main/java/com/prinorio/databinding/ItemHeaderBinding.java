/*
 * Gives typed access to the item_header layout through public fields. These are two Guidelines,
 * two ImageViews, the header ConstraintLayout, plain TextViews, two ScoreTextView fields and two
 * StrokeTextView fields. No bindable variables are declared, so callers update these views
 * directly. The inflate overloads build the tree from item_header through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view already inflated from
 * it. The forms without a component forward DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.ScoreTextView;
import com.prinorio.custom.view.StrokeTextView;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  /**
   * A Guideline only anchors constraints in the layout and holds no data.
   */
  @NonNull
  public final Guideline awayNameGuide;

  @NonNull
  public final Guideline homeNameGuide;

  @NonNull
  public final ImageView mImgHeaderHome;

  @NonNull
  public final ImageView mImgHeaderVisit;

  @NonNull
  public final ConstraintLayout mItemHeader;

  @NonNull
  public final TextView mTvBeforeState;

  /**
   * Typed as ScoreTextView so callers reach that class's own methods without a cast.
   */
  @NonNull
  public final ScoreTextView mTvHeaderHomeScore;

  @NonNull
  public final TextView mTvHeaderVS;

  @NonNull
  public final ScoreTextView mTvHeaderVisitScore;

  /**
   * Kept as StrokeTextView so its specific methods are available without casting.
   */
  @NonNull
  public final StrokeTextView mTvHomeName;

  @NonNull
  public final StrokeTextView mTvVisitName;

  @NonNull
  public final TextView psData;

  /**
   * Takes every view already resolved from the inflated tree, in the order the fields are
   * declared; because several arguments share a type, swapping two of them would still compile but
   * wire the wrong view.
   */
  protected ItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline awayNameGuide, Guideline homeNameGuide, ImageView mImgHeaderHome, ImageView mImgHeaderVisit, ConstraintLayout mItemHeader, TextView mTvBeforeState, ScoreTextView mTvHeaderHomeScore, TextView mTvHeaderVS, ScoreTextView mTvHeaderVisitScore, StrokeTextView mTvHomeName, StrokeTextView mTvVisitName, TextView psData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awayNameGuide = awayNameGuide;
    this.homeNameGuide = homeNameGuide;
    this.mImgHeaderHome = mImgHeaderHome;
    this.mImgHeaderVisit = mImgHeaderVisit;
    this.mItemHeader = mItemHeader;
    this.mTvBeforeState = mTvBeforeState;
    this.mTvHeaderHomeScore = mTvHeaderHomeScore;
    this.mTvHeaderVS = mTvHeaderVS;
    this.mTvHeaderVisitScore = mTvHeaderVisitScore;
    this.mTvHomeName = mTvHomeName;
    this.mTvVisitName = mTvVisitName;
    this.psData = psData;
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // item_header is the layout whose views these fields refer to.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent, so the root is detached and the caller must add it.
    return ViewDataBinding.<ItemHeaderBinding>inflateInternal(inflater, R.layout.item_header, null, false, component);
  }

  public static ItemHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // bind returns the binding for the view's layout, and the cast expects that layout to be
    // item_header.
    return (ItemHeaderBinding)bind(component, view, R.layout.item_header);
  }
}
