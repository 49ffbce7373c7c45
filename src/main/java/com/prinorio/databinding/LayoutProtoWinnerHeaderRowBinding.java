/*
 * Exposes the views of layout_proto_winner_header_row as public final fields, with the same view
 * names and types as the title binding, and provides static inflate and bind entry points.
 * Overloads that omit a component supply DataBindingUtil's default one and delegate. The
 * component-taking versions pass R.layout.layout_proto_winner_header_row to ViewDataBinding, which
 * builds the binding and sets these fields through the constructor.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

@SuppressWarnings("unused")
public abstract class LayoutProtoWinnerHeaderRowBinding extends ViewDataBinding {
  /**
   * These fields stay non-null for the binding's lifetime, since each reference is assigned once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final AppCompatImageView ivLineBack;

  @NonNull
  public final AppCompatImageView ivLineFront;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout layoutState;

  @NonNull
  public final ConstraintLayout protoTitle;

  @NonNull
  public final AppCompatTextView tvHighlight;

  @NonNull
  public final AppCompatTextView tvLeague;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final View upLine;

  /**
   * Parameter order is alphabetical by field name and must match the subclass's call exactly. For
   * example, ivLineBack and ivLineFront are both AppCompatImageView, so swapping them would
   * compile yet bind each field to the other view.
   */
  public LayoutProtoWinnerHeaderRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomLine, AppCompatImageView ivLineBack,
      AppCompatImageView ivLineFront, ImageView ivLive, AppCompatImageView ivLogo,
      LinearLayout layoutState, ConstraintLayout protoTitle, AppCompatTextView tvHighlight,
      AppCompatTextView tvLeague, TextView tvState, View upLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.ivLineBack = ivLineBack;
    this.ivLineFront = ivLineFront;
    this.ivLive = ivLive;
    this.ivLogo = ivLogo;
    this.layoutState = layoutState;
    this.protoTitle = protoTitle;
    this.tvHighlight = tvHighlight;
    this.tvLeague = tvLeague;
    this.tvState = tvState;
    this.upLine = upLine;
  }

  @NonNull
  public static LayoutProtoWinnerHeaderRowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by delegating to the Object-component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutProtoWinnerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given but attachToRoot is false, LayoutInflater uses root only to build layout
    // params for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutProtoWinnerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_proto_winner_header_row, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutProtoWinnerHeaderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned root has no parent, so the caller must add it to a view hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_proto_winner_header_row, null, false, component);
  }

  public static LayoutProtoWinnerHeaderRowBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutProtoWinnerHeaderRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProtoWinnerHeaderRowBinding)bind(component, view, R.layout.layout_proto_winner_header_row);
  }
}
