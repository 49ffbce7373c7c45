/*
 * Gives typed access to the cheer_profile layout's views: a badge ImageView, a background View, an
 * inner ConstraintLayout container and a profile ImageView. The static inflate overloads create
 * the layout from its resource, and the bind overloads wrap a tree that already exists. Each
 * shorter overload calls a longer one with DataBindingUtil's default component. The concrete
 * subclass hands the four views to the protected constructor in parameter order.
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

public abstract class CheerProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cheerProfileBadge;

  /**
   * Plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View cheerProfileBg;

  /**
   * An inner container with an id of its own, separate from the layout's root view.
   */
  @NonNull
  public final ConstraintLayout cheerProfileContainer;

  @NonNull
  public final ImageView cheerProfileImg;

  /**
   * The four views are stored in the order given. The subclass's casts of bindings[1] to
   * bindings[4] must match this order.
   */
  protected CheerProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cheerProfileBadge, View cheerProfileBg, ConstraintLayout cheerProfileContainer, ImageView cheerProfileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cheerProfileBadge = cheerProfileBadge;
    this.cheerProfileBg = cheerProfileBg;
    this.cheerProfileContainer = cheerProfileContainer;
    this.cheerProfileImg = cheerProfileImg;
  }

  @NonNull
  public static CheerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component and calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through, so root supplies layout parameters and, when
    // attachToRoot is true, receives the new tree as a child.
    return ViewDataBinding.<CheerProfileBinding>inflateInternal(inflater, R.layout.cheer_profile, root, attachToRoot, component);
  }

  @NonNull
  public static CheerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CheerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<CheerProfileBinding>inflateInternal(inflater, R.layout.cheer_profile, null, false, component);
  }

  public static CheerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CheerProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the cheer_profile resource and casts the result to this type.
    return (CheerProfileBinding)bind(component, view, R.layout.cheer_profile);
  }
}
