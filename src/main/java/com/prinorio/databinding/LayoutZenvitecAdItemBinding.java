/*
 * Inflates or binds the layout_zenvitec_ad_item layout and exposes its views through the fields
 * below. The overloads without a component argument fill in the default DataBindingComponent and
 * forward to their deprecated counterparts. Those pass R.layout.layout_zenvitec_ad_item to
 * ViewDataBinding, which creates the concrete subclass, and that subclass runs the protected
 * constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Typed handle for layout_zenvitec_ad_item. It holds seven views with ids, including the Zenvitec
 * CtaView, MediaView and NativeAdView. Each field is set once in the constructor.
 */
public abstract class LayoutZenvitecAdItemBinding extends ViewDataBinding {
  public final com.zenvitec.buzzad.benefit.presentation.media.CtaView adCtaView;

  public final android.widget.TextView adDescriptionText;

  public final android.widget.ImageView adIconImage;

  public final android.widget.TextView adTitleText;

  public final com.zenvitec.buzzad.benefit.presentation.media.MediaView mediaView;

  public final com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView nativeAdView;

  public final android.widget.TextView sponsoredText;

  /**
   * Reachable only from subclasses; the seven views are stored as given, and _bindingComponent
   * with _localFieldCount goes to ViewDataBinding.
   */
  protected LayoutZenvitecAdItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.zenvitec.buzzad.benefit.presentation.media.CtaView adCtaView,
      android.widget.TextView adDescriptionText, android.widget.ImageView adIconImage,
      android.widget.TextView adTitleText,
      com.zenvitec.buzzad.benefit.presentation.media.MediaView mediaView,
      com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdView nativeAdView,
      android.widget.TextView sponsoredText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adCtaView = adCtaView;
    this.adDescriptionText = adDescriptionText;
    this.adIconImage = adIconImage;
    this.adTitleText = adTitleText;
    this.mediaView = mediaView;
    this.nativeAdView = nativeAdView;
    this.sponsoredText = sponsoredText;
  }

  @NonNull
  public static LayoutZenvitecAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // attachToParent true adds the new root to root; false uses root only for layout parameters.
    return inflate(inflater, root, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZenvitecAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // The layout id decides what is inflated; the generic argument fixes the return type so no
    // cast is needed.
    return androidx.databinding.ViewDataBinding.<LayoutZenvitecAdItemBinding>inflateInternal(inflater, R.layout.layout_zenvitec_ad_item, root, attachToParent, component);
  }

  @NonNull
  public static LayoutZenvitecAdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default DataBindingComponent.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutZenvitecAdItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attach false leave the returned root detached, without parent layout
    // parameters.
    return androidx.databinding.ViewDataBinding.<LayoutZenvitecAdItemBinding>inflateInternal(inflater, R.layout.layout_zenvitec_ad_item, null, false, component);
  }

  /**
   * view must be the root of a layout_zenvitec_ad_item layout. Uses the default binding component.
   */
  public static LayoutZenvitecAdItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutZenvitecAdItemBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding type, so the result is cast to this class.
    return (LayoutZenvitecAdItemBinding)bind(component, view, R.layout.layout_zenvitec_ad_item);
  }
}
