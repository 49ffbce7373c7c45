/*
 * Holds references to the thirty-five id-bearing views of the preview betting-line layout and
 * supplies the static bind and inflate entry points for it. Every factory passes
 * R.layout.layout_preview_bettingline to the data binding library, which creates the concrete
 * binding, and then casts the result to this type. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(). The constructor does nothing but store its arguments,
 * which arrive in the alphabetical order of the field names rather than the order of the views in
 * the layout.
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

public abstract class LayoutPreviewBettinglineBinding extends ViewDataBinding {
  /**
   * Both bar views and cover are typed as plain View, so only View methods are reachable without a
   * cast.
   */
  @NonNull
  public final View analysisGradeBarLeft;

  @NonNull
  public final View analysisGradeBarRight;

  @NonNull
  public final ConstraintLayout analysisGradeContainer;

  /**
   * Earning, Favor and Hit each own the same five fields: an EmptyMsg TextView, an Img ImageView,
   * a Rate ConstraintLayout, a StarRate TextView and a Title TextView. Despite its name, each Rate
   * field is a ConstraintLayout, not a TextView. Of the five, only EmptyMsg, StarRate and Title
   * accept text.
   */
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
  public final ConstraintLayout battingLineTypeContainer;

  @NonNull
  public final ConstraintLayout chargeBallContainer;

  @NonNull
  public final TextView chargeBallText;

  @NonNull
  public final View cover;

  @NonNull
  public final ImageView ivMain;

  @NonNull
  public final ImageView ivSub;

  /**
   * The m prefix on these six fields comes from their view ids, such as R.id.mConstraintSpotInfo.
   * They are public final references like every other field here.
   */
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

  /**
   * tvMain, tvMainRate and ivMain mirror tvSub, tvSubRate and ivSub, with two TextViews and one
   * ImageView in each set.
   */
  @NonNull
  public final TextView tvMain;

  @NonNull
  public final TextView tvMainRate;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvSubRate;

  /**
   * The parameters are in alphabetical order and many share a type. Swapping two TextView
   * arguments in the subclass call would still compile but would cross-wire those fields, so the
   * mapping must be checked by name, not by type.
   */
  public LayoutPreviewBettinglineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View analysisGradeBarLeft, View analysisGradeBarRight,
      ConstraintLayout analysisGradeContainer, TextView analysisGradeEarningEmptyMsg,
      ImageView analysisGradeEarningImg, ConstraintLayout analysisGradeEarningRate,
      TextView analysisGradeEarningStarRate, TextView analysisGradeEarningTitle,
      TextView analysisGradeEmptyMsg, TextView analysisGradeFavorEmptyMsg,
      ImageView analysisGradeFavorImg, ConstraintLayout analysisGradeFavorRate,
      TextView analysisGradeFavorStarRate, TextView analysisGradeFavorTitle,
      TextView analysisGradeHitEmptyMsg, ImageView analysisGradeHitImg,
      ConstraintLayout analysisGradeHitRate, TextView analysisGradeHitStarRate,
      TextView analysisGradeHitTitle, ConstraintLayout battingLineTypeContainer,
      ConstraintLayout chargeBallContainer, TextView chargeBallText, View cover, ImageView ivMain,
      ImageView ivSub, ConstraintLayout mConstraintSpotInfo, ImageView mImgProfile,
      ConstraintLayout mLinearBubble, TextView mTvContent, TextView mTvMore, TextView mTvName,
      TextView tvMain, TextView tvMainRate, TextView tvSub, TextView tvSubRate) {
    // _localFieldCount sizes the library's table of observed fields, and the subclass passes zero.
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
    this.battingLineTypeContainer = battingLineTypeContainer;
    this.chargeBallContainer = chargeBallContainer;
    this.chargeBallText = chargeBallText;
    this.cover = cover;
    this.ivMain = ivMain;
    this.ivSub = ivSub;
    this.mConstraintSpotInfo = mConstraintSpotInfo;
    this.mImgProfile = mImgProfile;
    this.mLinearBubble = mLinearBubble;
    this.mTvContent = mTvContent;
    this.mTvMore = mTvMore;
    this.mTvName = mTvName;
    this.tvMain = tvMain;
    this.tvMainRate = tvMainRate;
    this.tvSub = tvSub;
    this.tvSubRate = tvSubRate;
  }

  /**
   * Attaches to a view already inflated from this layout, using the default component.
   */
  public static LayoutPreviewBettinglineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPreviewBettinglineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for R.layout.layout_preview_bettingline through the library and casts it,
   * forwarding component to that lookup.
   */
  @Deprecated
  public static LayoutPreviewBettinglineBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPreviewBettinglineBinding)bind(component, view, R.layout.layout_preview_bettingline);
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewBettinglineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPreviewBettinglineBinding)inflateInternal(inflater, R.layout.layout_preview_bettingline, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewBettinglineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so attachToRoot is false and the root's layout params are not
   * resolved against any container. The caller must add the returned view itself.
   */
  @Deprecated
  @NonNull
  public static LayoutPreviewBettinglineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPreviewBettinglineBinding)inflateInternal(inflater, R.layout.layout_preview_bettingline, null, false, component);
  }
}
