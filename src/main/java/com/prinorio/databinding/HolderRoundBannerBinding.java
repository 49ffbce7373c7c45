/*
 * Exposes the two identified views of the holder_round_banner layout, a MainBanner and a
 * ConstraintLayout, as final fields. The static inflate overloads build the tree from that layout,
 * and bind wraps an existing one. Every path goes through ViewDataBinding with that layout id and
 * yields a subclass that fills both fields through the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.housebanner.MainBanner;

public abstract class HolderRoundBannerBinding extends ViewDataBinding {
  @NonNull
  public final MainBanner aiRollingBanner;

  @NonNull
  public final ConstraintLayout aiRollingBannerBgContainer;

  /**
   * The subclass must pass the banner first and the container second, matching the field order.
   */
  public HolderRoundBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MainBanner aiRollingBanner, ConstraintLayout aiRollingBannerBgContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aiRollingBanner = aiRollingBanner;
    this.aiRollingBannerBgContainer = aiRollingBannerBgContainer;
  }

  /**
   * Pass the parent with attachToRoot false so the root gets that parent's layout parameters while
   * the parent adds it later.
   */
  @NonNull
  public static HolderRoundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderRoundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HolderRoundBannerBinding>inflateInternal(inflater, R.layout.holder_round_banner, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root's layout_ attributes take no effect until the view is added to
   * one.
   */
  @NonNull
  public static HolderRoundBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HolderRoundBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HolderRoundBannerBinding>inflateInternal(inflater, R.layout.holder_round_banner, null, false, component);
  }

  public static HolderRoundBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Resolves the binding for this view through the holder_round_banner layout id and casts it to
   * this type.
   */
  @Deprecated
  public static HolderRoundBannerBinding bind(@NonNull View view, @Nullable Object component) {
    return (HolderRoundBannerBinding)bind(component, view, R.layout.holder_round_banner);
  }
}
