/*
 * Exposes ten views of the proto_title layout as public final fields: four ImageViews, a
 * ConstraintLayout, three TextViews and two plain Views. Static factories either inflate
 * proto_title or wrap an existing root. Each path ends in ViewDataBinding's inflateInternal or
 * bind with R.layout.proto_title. That id selects the concrete subclass, which locates the views
 * and calls the protected constructor.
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

public abstract class ProtoTitleBinding extends ViewDataBinding {
  /**
   * Filled once by the constructor in declaration order and never reassigned, since every field
   * here is final.
   */
  @NonNull
  public final ImageView ivLineBack;

  @NonNull
  public final ImageView ivLineFront;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ConstraintLayout layoutBackground;

  @NonNull
  public final TextView tvHighlight;

  @NonNull
  public final TextView tvLeagueDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * The argument order must match the order in which the subclass casts bindings[1] to
   * bindings[10]. Swapping two arguments of the same type, such as ivLineBack and ivLineFront,
   * would still compile but wire the wrong view.
   */
  protected ProtoTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivLineBack, ImageView ivLineFront, ImageView ivLive, ImageView ivLogo, ConstraintLayout layoutBackground, TextView tvHighlight, TextView tvLeagueDate, TextView tvState, View vLineBottom, View vLineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLineBack = ivLineBack;
    this.ivLineFront = ivLineFront;
    this.ivLive = ivLive;
    this.ivLogo = ivLogo;
    this.layoutBackground = layoutBackground;
    this.tvHighlight = tvHighlight;
    this.tvLeagueDate = tvLeagueDate;
    this.tvState = tvState;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @NonNull
  public static ProtoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; when attachToRoot is false the parent
    // only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProtoTitleBinding>inflateInternal(inflater, R.layout.proto_title, root, attachToRoot, component);
  }

  @NonNull
  public static ProtoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProtoTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the returned root is detached and has no layout params
    // derived from a parent.
    return ViewDataBinding.<ProtoTitleBinding>inflateInternal(inflater, R.layout.proto_title, null, false, component);
  }

  public static ProtoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProtoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ProtoTitleBinding)bind(component, view, R.layout.proto_title);
  }
}
