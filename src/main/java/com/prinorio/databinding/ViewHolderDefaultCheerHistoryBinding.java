/*
 * Gives typed access to seven views of the view_holder_default_cheer_history layout: two text
 * views, three ConstraintLayouts and two images. It declares no bindable values and no setters, so
 * callers write to these views directly after getting the binding. A binding comes from an inflate
 * overload or from bind on an existing root. Each factory passes the layout id to ViewDataBinding
 * and casts the result to this type.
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

public abstract class ViewHolderDefaultCheerHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView recentReplyLowContent;

  @NonNull
  public final TextView recentReplyLowDate;

  @NonNull
  public final ConstraintLayout recentReplyLowImgContainer;

  @NonNull
  public final ImageView recentReplyLowImgOne;

  @NonNull
  public final ConstraintLayout recentReplyLowImgOneBgLine;

  @NonNull
  public final ImageView recentReplyLowImgTwo;

  @NonNull
  public final ConstraintLayout recentReplyLowImgTwoBgLine;

  /**
   * Assigns each argument to its matching field once. The fields are final, so a binding always
   * refers to the views it was built with.
   */
  public ViewHolderDefaultCheerHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recentReplyLowContent, TextView recentReplyLowDate,
      ConstraintLayout recentReplyLowImgContainer, ImageView recentReplyLowImgOne,
      ConstraintLayout recentReplyLowImgOneBgLine, ImageView recentReplyLowImgTwo,
      ConstraintLayout recentReplyLowImgTwoBgLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recentReplyLowContent = recentReplyLowContent;
    this.recentReplyLowDate = recentReplyLowDate;
    this.recentReplyLowImgContainer = recentReplyLowImgContainer;
    this.recentReplyLowImgOne = recentReplyLowImgOne;
    this.recentReplyLowImgOneBgLine = recentReplyLowImgOneBgLine;
    this.recentReplyLowImgTwo = recentReplyLowImgTwo;
    this.recentReplyLowImgTwoBgLine = recentReplyLowImgTwoBgLine;
  }

  /**
   * With attachToRoot false, root only supplies layout params, which suits views placed into a
   * list.
   */
  @NonNull
  public static ViewHolderDefaultCheerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHolderDefaultCheerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDefaultCheerHistoryBinding>inflateInternal(inflater, R.layout.view_holder_default_cheer_history, root, attachToRoot, component);
  }

  @NonNull
  public static ViewHolderDefaultCheerHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the view is created detached and without a parent's layout
   * params.
   */
  @Deprecated
  @NonNull
  public static ViewHolderDefaultCheerHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewHolderDefaultCheerHistoryBinding>inflateInternal(inflater, R.layout.view_holder_default_cheer_history, null, false, component);
  }

  /**
   * Wraps a view that must be the root of this layout, using the default binding component.
   */
  public static ViewHolderDefaultCheerHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this layout id to this type.
   */
  @Deprecated
  public static ViewHolderDefaultCheerHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewHolderDefaultCheerHistoryBinding)bind(component, view, R.layout.view_holder_default_cheer_history);
  }
}
