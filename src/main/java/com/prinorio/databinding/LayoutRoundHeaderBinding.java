/*
 * Holds typed handles to the three views of the round header layout, plus static helpers that
 * inflate it or bind an existing view. The non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones. Those call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_round_header. The
 * fields are final and are assigned once in the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutRoundHeaderBinding extends ViewDataBinding {
  @NonNull
  public final View roundHeaderCarryOver;

  @NonNull
  public final ImageView roundHeaderImg;

  @NonNull
  public final TextView roundHeaderRound;

  /**
   * Views arrive already located and must be in this parameter order. _localFieldCount is passed
   * through to ViewDataBinding, which tracks that many observable fields.
   */
  protected LayoutRoundHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, View roundHeaderCarryOver, ImageView roundHeaderImg, TextView roundHeaderRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.roundHeaderCarryOver = roundHeaderCarryOver;
    this.roundHeaderImg = roundHeaderImg;
    this.roundHeaderRound = roundHeaderRound;
  }

  @NonNull
  public static LayoutRoundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the header is added to root or only uses its layout params.
    return ViewDataBinding.<LayoutRoundHeaderBinding>inflateInternal(inflater, R.layout.layout_round_header, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRoundHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRoundHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and false, the header is returned unattached and with no parent-derived
    // layout params.
    return ViewDataBinding.<LayoutRoundHeaderBinding>inflateInternal(inflater, R.layout.layout_round_header, null, false, component);
  }

  public static LayoutRoundHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRoundHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from layout_round_header.
    return (LayoutRoundHeaderBinding)bind(component, view, R.layout.layout_round_header);
  }
}
