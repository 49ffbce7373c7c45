/*
 * Declares the typed binding for activity_coupon_registration. It holds a MainBanner, a close
 * ImageView, the couponRegConstraintOk layout and four EditTexts, couponRegCouponNumberOne to
 * Four, in final fields set once by the constructor. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. They call ViewDataBinding helpers with
 * this layout id, which return the concrete subclass. Callers reach every view through these
 * fields.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.housebanner.MainBanner;

public abstract class ActivityCouponRegistrationBinding extends ViewDataBinding {
  @NonNull
  public final MainBanner bannerCoupon;

  @NonNull
  public final ImageView couponRegClose;

  @NonNull
  public final ConstraintLayout couponRegConstraintOk;

  /**
   * Fields and parameters run in alphabetical order (Four, One, Three, Two), not numeric order, so
   * code handling the four EditTexts in sequence must pick them by name.
   */
  @NonNull
  public final EditText couponRegCouponNumberFour;

  @NonNull
  public final EditText couponRegCouponNumberOne;

  @NonNull
  public final EditText couponRegCouponNumberThree;

  @NonNull
  public final EditText couponRegCouponNumberTwo;

  /**
   * Assigns by position; the four EditText parameters share a type, so a subclass passing them in
   * another order would still compile and put views in the wrong fields.
   */
  protected ActivityCouponRegistrationBinding(Object _bindingComponent, View _root, int _localFieldCount, MainBanner bannerCoupon, ImageView couponRegClose, ConstraintLayout couponRegConstraintOk, EditText couponRegCouponNumberFour, EditText couponRegCouponNumberOne, EditText couponRegCouponNumberThree, EditText couponRegCouponNumberTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerCoupon = bannerCoupon;
    this.couponRegClose = couponRegClose;
    this.couponRegConstraintOk = couponRegConstraintOk;
    this.couponRegCouponNumberFour = couponRegCouponNumberFour;
    this.couponRegCouponNumberOne = couponRegCouponNumberOne;
    this.couponRegCouponNumberThree = couponRegCouponNumberThree;
    this.couponRegCouponNumberTwo = couponRegCouponNumberTwo;
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters.
   */
  @NonNull
  public static ActivityCouponRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponRegistrationBinding>inflateInternal(inflater, R.layout.activity_coupon_registration, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCouponRegistrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCouponRegistrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCouponRegistrationBinding>inflateInternal(inflater, R.layout.activity_coupon_registration, null, false, component);
  }

  /**
   * Wraps an already inflated activity_coupon_registration root; the fields then point at its
   * children.
   */
  public static ActivityCouponRegistrationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCouponRegistrationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCouponRegistrationBinding)bind(component, view, R.layout.activity_coupon_registration);
  }
}
