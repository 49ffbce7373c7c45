/*
 * Holds typed references to the views of layout_profile, created by inflating that layout or by
 * binding an inflated root. Unlike the other two bindings, its root ConstraintLayout is exposed as
 * the public field profileViewRoot, next to a second ConstraintLayout, profileRoot. Each overload
 * without a component uses DataBindingUtil's default and delegates to the overload that takes one.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cheerProfileBadge;

  @NonNull
  public final ImageView cheerProfileBg;

  @NonNull
  public final ImageView cheerProfileImg;

  @NonNull
  public final ConstraintLayout profileRoot;

  @NonNull
  public final ConstraintLayout profileViewRoot;

  /**
   * The three ImageViews are adjacent parameters of the same type, so their order must match what
   * the subclass passes, or each field gets a neighbour's view.
   */
  public LayoutProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cheerProfileBadge, ImageView cheerProfileBg, ImageView cheerProfileImg,
      ConstraintLayout profileRoot, ConstraintLayout profileViewRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheerProfileBadge = cheerProfileBadge;
    this.cheerProfileBg = cheerProfileBg;
    this.cheerProfileImg = cheerProfileImg;
    this.profileRoot = profileRoot;
    this.profileViewRoot = profileViewRoot;
  }

  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing root lets the inflated root take layout params from that parent.
   */
  @NonNull
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutProfileBinding>inflateInternal(inflater, R.layout.layout_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<LayoutProfileBinding>inflateInternal(inflater, R.layout.layout_profile, null, false, component);
  }

  public static LayoutProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view to layout_profile by id; the cast relies on the view coming from that
    // layout.
    return (LayoutProfileBinding)bind(component, view, R.layout.layout_profile);
  }
}
