/*
 * Holds typed references to the views of the layout_preview_toto layout, so callers can reach each
 * view without searching by id. Instances come from the static inflate methods, which inflate the
 * layout, or from the bind methods, which wrap a view tree already inflated from it. Both paths go
 * through ViewDataBinding, which builds the concrete subclass and hands every view to the
 * constructor. Each shorter overload fills in DataBindingUtil's default component and delegates to
 * the overload that takes one explicitly. The fields are final, so they are set once in the
 * constructor and never change for the life of the binding.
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

/**
 * Abstract so that ViewDataBinding can return the concrete subclass that knows how to locate each
 * view; callers only work with this type.
 */
public abstract class LayoutPreviewTotoBinding extends ViewDataBinding {
  /**
   * The analysisGrade fields come in three parallel groups, Favor, Earning and Hit. Each group has
   * a ConstraintLayout rate container, a title, an image, a star-rate text and an empty message.
   * Alongside them sit the two bars and a shared container and empty message.
   */
  @NonNull
  public final View analysisGradeBarLeft;

  @NonNull
  public final View analysisGradeBarRight;

  @NonNull
  public final ConstraintLayout analysisGradeContainer;

  @NonNull
  public final TextView analysisGradeEarningEmptyMsg;

  @NonNull
  public final ImageView analysisGradeEarningImg;

  @NonNull
  public final ConstraintLayout analysisGradeEarningRate;

  @NonNull
  public final TextView analysisGradeEarningStarRate;

  @NonNull
  public final TextView analysisGradeEarningTitle;

  @NonNull
  public final TextView analysisGradeEmptyMsg;

  @NonNull
  public final TextView analysisGradeFavorEmptyMsg;

  @NonNull
  public final ImageView analysisGradeFavorImg;

  @NonNull
  public final ConstraintLayout analysisGradeFavorRate;

  @NonNull
  public final TextView analysisGradeFavorStarRate;

  @NonNull
  public final TextView analysisGradeFavorTitle;

  @NonNull
  public final TextView analysisGradeHitEmptyMsg;

  @NonNull
  public final ImageView analysisGradeHitImg;

  @NonNull
  public final ConstraintLayout analysisGradeHitRate;

  @NonNull
  public final TextView analysisGradeHitStarRate;

  @NonNull
  public final TextView analysisGradeHitTitle;

  @NonNull
  public final ConstraintLayout chargeBallContainer;

  @NonNull
  public final TextView chargeBallText;

  @NonNull
  public final View cover;

  @NonNull
  public final ImageView ivCombi;

  @NonNull
  public final ConstraintLayout mConstraintSpotInfo;

  @NonNull
  public final ImageView mImgProfile;

  @NonNull
  public final ConstraintLayout mLinearBubble;

  @NonNull
  public final TextView mTvContent;

  @NonNull
  public final TextView mTvMore;

  @NonNull
  public final TextView mTvName;

  @NonNull
  public final ConstraintLayout totoTypeContainer;

  @NonNull
  public final TextView tvCombi;

  @NonNull
  public final TextView tvCombiRate;

  /**
   * Receives every view already resolved and cast by the subclass. The parameter order must match
   * the order in which the subclass passes them, because many adjacent parameters share a type and
   * a swap would still compile but bind the wrong view. _localFieldCount is the number of
   * observable fields the binding tracks.
   */
  public LayoutPreviewTotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View analysisGradeBarLeft, View analysisGradeBarRight,
      ConstraintLayout analysisGradeContainer, TextView analysisGradeEarningEmptyMsg,
      ImageView analysisGradeEarningImg, ConstraintLayout analysisGradeEarningRate,
      TextView analysisGradeEarningStarRate, TextView analysisGradeEarningTitle,
      TextView analysisGradeEmptyMsg, TextView analysisGradeFavorEmptyMsg,
      ImageView analysisGradeFavorImg, ConstraintLayout analysisGradeFavorRate,
      TextView analysisGradeFavorStarRate, TextView analysisGradeFavorTitle,
      TextView analysisGradeHitEmptyMsg, ImageView analysisGradeHitImg,
      ConstraintLayout analysisGradeHitRate, TextView analysisGradeHitStarRate,
      TextView analysisGradeHitTitle, ConstraintLayout chargeBallContainer, TextView chargeBallText,
      View cover, ImageView ivCombi, ConstraintLayout mConstraintSpotInfo, ImageView mImgProfile,
      ConstraintLayout mLinearBubble, TextView mTvContent, TextView mTvMore, TextView mTvName,
      ConstraintLayout totoTypeContainer, TextView tvCombi, TextView tvCombiRate) {
    // The superclass stores the component and root and sizes its observable-field listeners from
    // _localFieldCount before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.analysisGradeBarLeft = analysisGradeBarLeft;
    this.analysisGradeBarRight = analysisGradeBarRight;
    this.analysisGradeContainer = analysisGradeContainer;
    this.analysisGradeEarningEmptyMsg = analysisGradeEarningEmptyMsg;
    this.analysisGradeEarningImg = analysisGradeEarningImg;
    this.analysisGradeEarningRate = analysisGradeEarningRate;
    this.analysisGradeEarningStarRate = analysisGradeEarningStarRate;
    this.analysisGradeEarningTitle = analysisGradeEarningTitle;
    this.analysisGradeEmptyMsg = analysisGradeEmptyMsg;
    this.analysisGradeFavorEmptyMsg = analysisGradeFavorEmptyMsg;
    this.analysisGradeFavorImg = analysisGradeFavorImg;
    this.analysisGradeFavorRate = analysisGradeFavorRate;
    this.analysisGradeFavorStarRate = analysisGradeFavorStarRate;
    this.analysisGradeFavorTitle = analysisGradeFavorTitle;
    this.analysisGradeHitEmptyMsg = analysisGradeHitEmptyMsg;
    this.analysisGradeHitImg = analysisGradeHitImg;
    this.analysisGradeHitRate = analysisGradeHitRate;
    this.analysisGradeHitStarRate = analysisGradeHitStarRate;
    this.analysisGradeHitTitle = analysisGradeHitTitle;
    this.chargeBallContainer = chargeBallContainer;
    this.chargeBallText = chargeBallText;
    this.cover = cover;
    this.ivCombi = ivCombi;
    this.mConstraintSpotInfo = mConstraintSpotInfo;
    this.mImgProfile = mImgProfile;
    this.mLinearBubble = mLinearBubble;
    this.mTvContent = mTvContent;
    this.mTvMore = mTvMore;
    this.mTvName = mTvName;
    this.totoTypeContainer = totoTypeContainer;
    this.tvCombi = tvCombi;
    this.tvCombiRate = tvCombiRate;
  }

  /**
   * Uses the default component and no parent, so the inflated root is not attached and takes no
   * layout params from a parent.
   */
  @NonNull
  public static LayoutPreviewTotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflated root take layout params from that parent; attachToRoot decides
   * whether the root is also added to it.
   */
  @NonNull
  public static LayoutPreviewTotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the actual inflation of R.layout.layout_preview_toto through
   * ViewDataBinding.inflateInternal, which inflates the layout and returns the binding for its
   * root view.
   */
  @NonNull
  @Deprecated
  public static LayoutPreviewTotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPreviewTotoBinding>inflateInternal(inflater, R.layout.layout_preview_toto, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static LayoutPreviewTotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPreviewTotoBinding>inflateInternal(inflater, R.layout.layout_preview_toto, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout; the view must be that layout's root.
   */
  public static LayoutPreviewTotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreviewTotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding machinery match the view to layout_preview_toto and create
    // the matching subclass; the cast relies on that match.
    return (LayoutPreviewTotoBinding)bind(component, view, R.layout.layout_preview_toto);
  }
}
