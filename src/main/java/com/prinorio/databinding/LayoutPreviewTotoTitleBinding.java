/*
 * Holds typed references to the four id-bearing views of layout_preview_toto_title. Instances come
 * from inflating that layout through the static inflate methods, or from binding an already
 * inflated root with bind. Each overload without a component fills in DataBindingUtil's default
 * and delegates, so the four-argument inflate and the two-argument bind do the real work through
 * ViewDataBinding.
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

public abstract class LayoutPreviewTotoTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView previewTotoTitleCarryOver;

  @NonNull
  public final ConstraintLayout previewTotoTitleConstraint;

  @NonNull
  public final ImageView previewTotoTitleImg;

  @NonNull
  public final TextView previewTotoTitleRound;

  /**
   * The views arrive already cast. previewTotoTitleCarryOver and previewTotoTitleRound are both
   * TextViews, so swapping their positions would compile but bind each field to the other's view.
   */
  public LayoutPreviewTotoTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView previewTotoTitleCarryOver,
      ConstraintLayout previewTotoTitleConstraint, ImageView previewTotoTitleImg,
      TextView previewTotoTitleRound) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewTotoTitleCarryOver = previewTotoTitleCarryOver;
    this.previewTotoTitleConstraint = previewTotoTitleConstraint;
    this.previewTotoTitleImg = previewTotoTitleImg;
    this.previewTotoTitleRound = previewTotoTitleRound;
  }

  @NonNull
  public static LayoutPreviewTotoTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated root even when attachToRoot is false.
   */
  @NonNull
  public static LayoutPreviewTotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPreviewTotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_preview_toto_title under the given parent and returns the
    // binding for its root.
    return ViewDataBinding.<LayoutPreviewTotoTitleBinding>inflateInternal(inflater, R.layout.layout_preview_toto_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPreviewTotoTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPreviewTotoTitleBinding>inflateInternal(inflater, R.layout.layout_preview_toto_title, null, false, component);
  }

  public static LayoutPreviewTotoTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreviewTotoTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // Matches the view to layout_preview_toto_title by id; the cast holds only if the view was
    // inflated from that layout.
    return (LayoutPreviewTotoTitleBinding)bind(component, view, R.layout.layout_preview_toto_title);
  }
}
