/*
 * Gives typed access to the admob_mediation_native_layout layout. Its root is a
 * UnifiedNativeAdView holding the asset views of a native ad, including a MediaView for the ad's
 * main media. The Google Mobile Ads SDK counts clicks and impressions only on views registered
 * with the ad view, so these fields are direct handles for its setters, such as setMediaView or
 * setHeadlineView. The inflate and bind overloads go through ViewDataBinding with this layout id,
 * and the concrete subclass passes every view to the protected constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.formats.MediaView;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.prinorio.R;

public abstract class AdmobMediationNativeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final Button adCallToAction;

  @NonNull
  public final TextView adHeadline;

  /**
   * MediaView is the Mobile Ads widget that renders the ad's video or main image.
   */
  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * Refers to the layout's own root, which the subclass takes from slot 0.
   */
  @NonNull
  public final UnifiedNativeAdView unifiednativeadview;

  /**
   * _localFieldCount is supplied by the subclass as 0, since nothing is observed.
   */
  protected AdmobMediationNativeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView adAdvertiser, ImageView adAppIcon, TextView adBody, Button adCallToAction, TextView adHeadline, MediaView adMedia, TextView adPrice, RatingBar adStars, TextView adStore, UnifiedNativeAdView unifiednativeadview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.unifiednativeadview = unifiednativeadview;
  }

  @NonNull
  public static AdmobMediationNativeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdmobMediationNativeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the ad view is returned
    // detached.
    return ViewDataBinding.<AdmobMediationNativeLayoutBinding>inflateInternal(inflater, R.layout.admob_mediation_native_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AdmobMediationNativeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdmobMediationNativeLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent; the caller adds the returned root wherever the ad should appear.
    return ViewDataBinding.<AdmobMediationNativeLayoutBinding>inflateInternal(inflater, R.layout.admob_mediation_native_layout, null, false, component);
  }

  public static AdmobMediationNativeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdmobMediationNativeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an admob_mediation_native_layout tree, because the binding
    // class is chosen by that layout id before the cast.
    return (AdmobMediationNativeLayoutBinding)bind(component, view, R.layout.admob_mediation_native_layout);
  }
}
