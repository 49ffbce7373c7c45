/*
 * Declares the typed handle for the native ad layout: a final public reference to each named view,
 * plus static factories that inflate the layout or attach to an existing view tree. The
 * non-deprecated inflate overloads and bind(View) fill in DataBindingUtil's default component.
 * They then forward to the deprecated overloads, which pass R.layout.layout_ai_native_ad to
 * inflateInternal or bind and return the result as this type. The views are handed in once through
 * the constructor, so callers read them but never reassign them.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutAiNativeAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adChoicesContainerId;

  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final ImageView adIconId;

  @NonNull
  public final ConstraintLayout adIconIdContainer;

  @NonNull
  public final AppCompatButton callToActionId;

  @NonNull
  public final FrameLayout mediaContainerId;

  @NonNull
  public final LinearLayout sponsoredText;

  @NonNull
  public final TextView titleId;

  /**
   * Parameters are in alphabetical order of field name. The subclass passes views in exactly this
   * order, so reordering here needs the same change in its super call.
   */
  public LayoutAiNativeAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adChoicesContainerId, RelativeLayout adContainer, ImageView adIconId,
      ConstraintLayout adIconIdContainer, AppCompatButton callToActionId,
      FrameLayout mediaContainerId, LinearLayout sponsoredText, TextView titleId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoicesContainerId = adChoicesContainerId;
    this.adContainer = adContainer;
    this.adIconId = adIconId;
    this.adIconIdContainer = adIconIdContainer;
    this.callToActionId = callToActionId;
    this.mediaContainerId = mediaContainerId;
    this.sponsoredText = sponsoredText;
    this.titleId = titleId;
  }

  @NonNull
  public static LayoutAiNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return LayoutAiNativeAdBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAiNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return LayoutAiNativeAdBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAiNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAiNativeAdBinding>inflateInternal(inflater, R.layout.layout_ai_native_ad, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutAiNativeAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree stands alone and its root takes no
    // layout parameters from a container.
    return ViewDataBinding.<LayoutAiNativeAdBinding>inflateInternal(inflater, R.layout.layout_ai_native_ad, null, false, component);
  }

  public static LayoutAiNativeAdBinding bind(@NonNull View view) {
    return LayoutAiNativeAdBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAiNativeAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Gets the binding for a view already inflated from layout_ai_native_ad and casts it to this
    // type.
    return (LayoutAiNativeAdBinding)bind(component, view, R.layout.layout_ai_native_ad);
  }
}
