/*
 * Holds typed references to the twenty-nine identified views of the item_allpreview_low layout and
 * offers static factories that inflate that layout or wrap a view already built from it. The views
 * fall into a profile area with name, bubble text and a charge ball, a grade area with three
 * parallel groups for favor, earning and hit, and a pick view with a cover on top. The plain
 * inflate and bind overloads forward to deprecated twins with the library's default binding
 * component, which call ViewDataBinding with R.layout.item_allpreview_low. A subclass assigns each
 * final field once through the protected constructor.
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
import com.prinorio.custom.view.AnalysisPickView;

public abstract class ItemAllpreviewLowBinding extends ViewDataBinding {
  /**
   * analysisGradeBarLeft and analysisGradeBarRight are typed as plain View, so only View methods
   * reach them without a cast.
   */
  @NonNull
  public final View analysisGradeBarLeft;

  @NonNull
  public final View analysisGradeBarRight;

  /**
   * Container for the grade area; the favor, earning and hit groups below repeat one pattern of a
   * ConstraintLayout rate box, a title, an image, a star-rate text and an empty-message text.
   */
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

  /**
   * A single empty message for the whole grade area, separate from the three per-group empty
   * messages.
   */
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

  /**
   * The charge ball is a container plus its text label, both inside the profile area.
   */
  @NonNull
  public final ConstraintLayout chargeBallContainer;

  @NonNull
  public final TextView chargeBallText;

  /**
   * cover is a plain View, like the grade bars.
   */
  @NonNull
  public final View cover;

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
   * The one field of a custom view type, which ties this binding to the custom.view package.
   */
  @NonNull
  public final AnalysisPickView pickView;

  /**
   * Parameters follow the alphabetical order of the field names, not the layout order; with many
   * TextView and ConstraintLayout arguments side by side, a swapped pair still compiles but binds
   * the wrong view.
   */
  protected ItemAllpreviewLowBinding(Object _bindingComponent, View _root, int _localFieldCount,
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
      View cover, ConstraintLayout mConstraintSpotInfo, ImageView mImgProfile,
      ConstraintLayout mLinearBubble, TextView mTvContent, TextView mTvMore, TextView mTvName,
      AnalysisPickView pickView) {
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
    this.mConstraintSpotInfo = mConstraintSpotInfo;
    this.mImgProfile = mImgProfile;
    this.mLinearBubble = mLinearBubble;
    this.mTvContent = mTvContent;
    this.mTvMore = mTvMore;
    this.mTvName = mTvName;
    this.pickView = pickView;
  }

  @NonNull
  public static ItemAllpreviewLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, LayoutInflater uses root only for layout params
    // and the caller attaches the view.
    return ViewDataBinding.<ItemAllpreviewLowBinding>inflateInternal(inflater, R.layout.item_allpreview_low, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllpreviewLowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllpreviewLowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout's root params are not resolved against any container.
    return ViewDataBinding.<ItemAllpreviewLowBinding>inflateInternal(inflater, R.layout.item_allpreview_low, null, false, component);
  }

  public static ItemAllpreviewLowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllpreviewLowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that already holds this layout, casting the generic result to this type.
    return (ItemAllpreviewLowBinding)bind(component, view, R.layout.item_allpreview_low);
  }
}
