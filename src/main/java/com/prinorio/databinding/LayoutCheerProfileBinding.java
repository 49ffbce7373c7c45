/*
 * Holds the badge ImageView and the ProfileImageView from the layout_cheer_profile layout as final
 * fields. The inflate overloads create that layout, and bind attaches to a tree that was already
 * inflated. Each overload without a component supplies DataBindingUtil's default component. The
 * constructor only records views that a subclass has already located.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.view.ProfileImageView;

public abstract class LayoutCheerProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cheerProfileBadge;

  @NonNull
  public final ProfileImageView cheerProfileImg;

  /**
   * The badge is passed before the image; the two have different types, so a swapped order fails
   * to compile instead of binding the wrong view.
   */
  public LayoutCheerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cheerProfileBadge, ProfileImageView cheerProfileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheerProfileBadge = cheerProfileBadge;
    this.cheerProfileImg = cheerProfileImg;
  }

  @NonNull
  public static LayoutCheerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result stays detached and takes no layout params from a container.
    return ViewDataBinding.<LayoutCheerProfileBinding>inflateInternal(inflater, R.layout.layout_cheer_profile, null, false, component);
  }

  @NonNull
  public static LayoutCheerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Give the intended container so its layout params apply to the root.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCheerProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the view joins root at once. A null root ignores the flag, as
    // with LayoutInflater.
    return ViewDataBinding.<LayoutCheerProfileBinding>inflateInternal(inflater, R.layout.layout_cheer_profile, root, attachToParent, component);
  }

  public static LayoutCheerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCheerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view at the root of layout_cheer_profile, since that id picks
    // the binding type.
    return (LayoutCheerProfileBinding)bind(component, view, R.layout.layout_cheer_profile);
  }
}
