/*
 * Holds typed references to the 45 views of the ad-free subscribe fragment layout and offers
 * static factories that inflate R.layout.fragment_ad_free_subscribe or attach to an existing root.
 * Ten fields carry the adFree prefix. The other 35 form five rows keyed 1Day, 3Day, 7Day, 14Day
 * and 30Day, and each row has the same seven views. The inflate and bind overloads that lack a
 * component argument fill in DataBindingUtil's default component and forward to the deprecated
 * ones. A concrete subclass supplies every view through the protected constructor.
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
import com.prinorio.custom.view.StrikeTextView;

public abstract class FragmentAdFreeSubscribeBinding extends ViewDataBinding {
  /**
   * Typed as a ConstraintLayout, not a Button subclass; anything set on it, such as a click
   * listener, applies to the whole container and its children's area.
   */
  @NonNull
  public final ConstraintLayout adFreeBuyBtn;

  @NonNull
  public final TextView adFreeBuyGuide;

  @NonNull
  public final TextView adFreeBuyGuideContent;

  @NonNull
  public final ConstraintLayout adFreeBuyTypeContainer;

  @NonNull
  public final TextView adFreeBuyTypeTitle;

  @NonNull
  public final ConstraintLayout adFreeMyBallBuyBtn;

  @NonNull
  public final TextView adFreeMyBallCount;

  @NonNull
  public final ImageView adFreeMyBallLogo;

  @NonNull
  public final TextView adFreeMyBallTitle;

  @NonNull
  public final TextView adFreeTitle;

  /**
   * Each day row repeats one seven-view pattern. It has BuyLogo and SaleLogo ImageViews, a BuyTv
   * TextView, a CheckBox, a ConstraintLayout Container, a SaleTv and a Title TextView.
   */
  @NonNull
  public final ImageView salePrice14DayBuyLogo;

  @NonNull
  public final TextView salePrice14DayBuyTv;

  /**
   * This is an ImageView rather than a CompoundButton, so it has no isChecked(); any selected
   * state for the row has to be kept and shown from app code.
   */
  @NonNull
  public final ImageView salePrice14DayCheckBox;

  @NonNull
  public final ConstraintLayout salePrice14DayContainer;

  @NonNull
  public final ImageView salePrice14DaySaleLogo;

  /**
   * Declared as the project's StrikeTextView from com.prinorio.custom.view, so the view passed
   * here has to be that class, not a plain TextView.
   */
  @NonNull
  public final StrikeTextView salePrice14DaySaleTv;

  @NonNull
  public final TextView salePrice14DayTitle;

  @NonNull
  public final ImageView salePrice1DayBuyLogo;

  @NonNull
  public final TextView salePrice1DayBuyTv;

  @NonNull
  public final ImageView salePrice1DayCheckBox;

  @NonNull
  public final ConstraintLayout salePrice1DayContainer;

  @NonNull
  public final ImageView salePrice1DaySaleLogo;

  @NonNull
  public final StrikeTextView salePrice1DaySaleTv;

  @NonNull
  public final TextView salePrice1DayTitle;

  @NonNull
  public final ImageView salePrice30DayBuyLogo;

  @NonNull
  public final TextView salePrice30DayBuyTv;

  @NonNull
  public final ImageView salePrice30DayCheckBox;

  @NonNull
  public final ConstraintLayout salePrice30DayContainer;

  @NonNull
  public final ImageView salePrice30DaySaleLogo;

  @NonNull
  public final StrikeTextView salePrice30DaySaleTv;

  @NonNull
  public final TextView salePrice30DayTitle;

  @NonNull
  public final ImageView salePrice3DayBuyLogo;

  @NonNull
  public final TextView salePrice3DayBuyTv;

  @NonNull
  public final ImageView salePrice3DayCheckBox;

  @NonNull
  public final ConstraintLayout salePrice3DayContainer;

  @NonNull
  public final ImageView salePrice3DaySaleLogo;

  @NonNull
  public final StrikeTextView salePrice3DaySaleTv;

  @NonNull
  public final TextView salePrice3DayTitle;

  @NonNull
  public final ImageView salePrice7DayBuyLogo;

  @NonNull
  public final TextView salePrice7DayBuyTv;

  @NonNull
  public final ImageView salePrice7DayCheckBox;

  @NonNull
  public final ConstraintLayout salePrice7DayContainer;

  @NonNull
  public final ImageView salePrice7DaySaleLogo;

  @NonNull
  public final StrikeTextView salePrice7DaySaleTv;

  @NonNull
  public final TextView salePrice7DayTitle;

  /**
   * Parameters follow the alphabetical order of field names, not screen order. For example,
   * salePrice14Day* comes before salePrice1Day* because '4' sorts before 'D', and salePrice30Day*
   * comes before salePrice3Day* because '0' sorts before 'D'. Swapping two neighbours of the same
   * type, such as two TextViews, still compiles but binds each field to the other's view.
   */
  protected FragmentAdFreeSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout adFreeBuyBtn, TextView adFreeBuyGuide, TextView adFreeBuyGuideContent, ConstraintLayout adFreeBuyTypeContainer, TextView adFreeBuyTypeTitle, ConstraintLayout adFreeMyBallBuyBtn, TextView adFreeMyBallCount, ImageView adFreeMyBallLogo, TextView adFreeMyBallTitle, TextView adFreeTitle, ImageView salePrice14DayBuyLogo, TextView salePrice14DayBuyTv, ImageView salePrice14DayCheckBox, ConstraintLayout salePrice14DayContainer, ImageView salePrice14DaySaleLogo, StrikeTextView salePrice14DaySaleTv, TextView salePrice14DayTitle, ImageView salePrice1DayBuyLogo, TextView salePrice1DayBuyTv, ImageView salePrice1DayCheckBox, ConstraintLayout salePrice1DayContainer, ImageView salePrice1DaySaleLogo, StrikeTextView salePrice1DaySaleTv, TextView salePrice1DayTitle, ImageView salePrice30DayBuyLogo, TextView salePrice30DayBuyTv, ImageView salePrice30DayCheckBox, ConstraintLayout salePrice30DayContainer, ImageView salePrice30DaySaleLogo, StrikeTextView salePrice30DaySaleTv, TextView salePrice30DayTitle, ImageView salePrice3DayBuyLogo, TextView salePrice3DayBuyTv, ImageView salePrice3DayCheckBox, ConstraintLayout salePrice3DayContainer, ImageView salePrice3DaySaleLogo, StrikeTextView salePrice3DaySaleTv, TextView salePrice3DayTitle, ImageView salePrice7DayBuyLogo, TextView salePrice7DayBuyTv, ImageView salePrice7DayCheckBox, ConstraintLayout salePrice7DayContainer, ImageView salePrice7DaySaleLogo, StrikeTextView salePrice7DaySaleTv, TextView salePrice7DayTitle) {
    // The base class receives the component, the root and the local field count before any field
    // is assigned; because the fields are final, each one is set exactly once here.
    super(_bindingComponent, _root, _localFieldCount);
    this.adFreeBuyBtn = adFreeBuyBtn;
    this.adFreeBuyGuide = adFreeBuyGuide;
    this.adFreeBuyGuideContent = adFreeBuyGuideContent;
    this.adFreeBuyTypeContainer = adFreeBuyTypeContainer;
    this.adFreeBuyTypeTitle = adFreeBuyTypeTitle;
    this.adFreeMyBallBuyBtn = adFreeMyBallBuyBtn;
    this.adFreeMyBallCount = adFreeMyBallCount;
    this.adFreeMyBallLogo = adFreeMyBallLogo;
    this.adFreeMyBallTitle = adFreeMyBallTitle;
    this.adFreeTitle = adFreeTitle;
    this.salePrice14DayBuyLogo = salePrice14DayBuyLogo;
    this.salePrice14DayBuyTv = salePrice14DayBuyTv;
    this.salePrice14DayCheckBox = salePrice14DayCheckBox;
    this.salePrice14DayContainer = salePrice14DayContainer;
    this.salePrice14DaySaleLogo = salePrice14DaySaleLogo;
    this.salePrice14DaySaleTv = salePrice14DaySaleTv;
    this.salePrice14DayTitle = salePrice14DayTitle;
    this.salePrice1DayBuyLogo = salePrice1DayBuyLogo;
    this.salePrice1DayBuyTv = salePrice1DayBuyTv;
    this.salePrice1DayCheckBox = salePrice1DayCheckBox;
    this.salePrice1DayContainer = salePrice1DayContainer;
    this.salePrice1DaySaleLogo = salePrice1DaySaleLogo;
    this.salePrice1DaySaleTv = salePrice1DaySaleTv;
    this.salePrice1DayTitle = salePrice1DayTitle;
    this.salePrice30DayBuyLogo = salePrice30DayBuyLogo;
    this.salePrice30DayBuyTv = salePrice30DayBuyTv;
    this.salePrice30DayCheckBox = salePrice30DayCheckBox;
    this.salePrice30DayContainer = salePrice30DayContainer;
    this.salePrice30DaySaleLogo = salePrice30DaySaleLogo;
    this.salePrice30DaySaleTv = salePrice30DaySaleTv;
    this.salePrice30DayTitle = salePrice30DayTitle;
    this.salePrice3DayBuyLogo = salePrice3DayBuyLogo;
    this.salePrice3DayBuyTv = salePrice3DayBuyTv;
    this.salePrice3DayCheckBox = salePrice3DayCheckBox;
    this.salePrice3DayContainer = salePrice3DayContainer;
    this.salePrice3DaySaleLogo = salePrice3DaySaleLogo;
    this.salePrice3DaySaleTv = salePrice3DaySaleTv;
    this.salePrice3DayTitle = salePrice3DayTitle;
    this.salePrice7DayBuyLogo = salePrice7DayBuyLogo;
    this.salePrice7DayBuyTv = salePrice7DayBuyTv;
    this.salePrice7DayCheckBox = salePrice7DayCheckBox;
    this.salePrice7DayContainer = salePrice7DayContainer;
    this.salePrice7DaySaleLogo = salePrice7DaySaleLogo;
    this.salePrice7DaySaleTv = salePrice7DaySaleTv;
    this.salePrice7DayTitle = salePrice7DayTitle;
  }

  @NonNull
  public static FragmentAdFreeSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Adds only DataBindingUtil's default component; the parent and the attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdFreeSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Follows LayoutInflater rules. With attachToRoot true the inflated layout is added to root;
    // with false, root only supplies layout params and the caller adds the view.
    return ViewDataBinding.<FragmentAdFreeSubscribeBinding>inflateInternal(inflater, R.layout.fragment_ad_free_subscribe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAdFreeSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAdFreeSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the result is detached and has no parent
    // layout params.
    return ViewDataBinding.<FragmentAdFreeSubscribeBinding>inflateInternal(inflater, R.layout.fragment_ad_free_subscribe, null, false, component);
  }

  public static FragmentAdFreeSubscribeBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from R.layout.fragment_ad_free_subscribe, such as an
    // existing fragment root, instead of inflating it again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAdFreeSubscribeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first, then the view and layout id; the cast narrows its
    // general result to this binding type.
    return (FragmentAdFreeSubscribeBinding)bind(component, view, R.layout.fragment_ad_free_subscribe);
  }
}
