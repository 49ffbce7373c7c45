/*
 * Wraps the preview betting-line title layout with two view fields, a TextView and a
 * ConstraintLayout, plus the same bind and inflate factories as the other bindings here. Each
 * factory passes R.layout.layout_preview_bettingline_title to the data binding library, which
 * builds the concrete binding, and casts the result to this type. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public abstract class LayoutPreviewBettinglineTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView mTvLowTitle;

  @NonNull
  public final ConstraintLayout previewBettingLineRoundInfoContainer;

  /**
   * The argument order is mTvLowTitle then previewBettingLineRoundInfoContainer. The subclass
   * supplies them from slots 2 and 1, so the order here and the order there must stay paired.
   */
  public LayoutPreviewBettinglineTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView mTvLowTitle,
      ConstraintLayout previewBettingLineRoundInfoContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mTvLowTitle = mTvLowTitle;
    this.previewBettingLineRoundInfoContainer = previewBettingLineRoundInfoContainer;
  }

  public static LayoutPreviewBettinglineTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root is used as the parent only when attachToRoot is true; otherwise it only supplies layout
   * params.
   */
  @NonNull
  public static LayoutPreviewBettinglineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPreviewBettinglineTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutPreviewBettinglineTitleBinding)bind(component, view, R.layout.layout_preview_bettingline_title);
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewBettinglineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutPreviewBettinglineTitleBinding)inflateInternal(inflater, R.layout.layout_preview_bettingline_title, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPreviewBettinglineTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutPreviewBettinglineTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutPreviewBettinglineTitleBinding)inflateInternal(inflater, R.layout.layout_preview_bettingline_title, null, false, component);
  }
}
