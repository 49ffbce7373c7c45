/*
 * Holds the three id-tagged views of layout_rank_other, a name TextView, a number TextView and a
 * profile ImageView, as final fields set once in the constructor. Callers get an instance through
 * inflate, which creates the tree, or through bind, which wraps an inflated view. The overloads
 * without a component supply DataBindingUtil's default component.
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

public abstract class LayoutRankOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRankBronzeName;

  @NonNull
  public final TextView allRankBronzeNumber;

  @NonNull
  public final ImageView allRankBronzeProfileImg;

  /**
   * Views arrive in the same order as the fields, so the subclass can pass them straight from its
   * mapped array.
   */
  protected LayoutRankOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allRankBronzeName, TextView allRankBronzeNumber, ImageView allRankBronzeProfileImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allRankBronzeName = allRankBronzeName;
    this.allRankBronzeNumber = allRankBronzeNumber;
    this.allRankBronzeProfileImg = allRankBronzeProfileImg;
  }

  @NonNull
  public static LayoutRankOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the new tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRankOtherBinding>inflateInternal(inflater, R.layout.layout_rank_other, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<LayoutRankOtherBinding>inflateInternal(inflater, R.layout.layout_rank_other, null, false, component);
  }

  public static LayoutRankOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutRankOtherBinding)bind(component, view, R.layout.layout_rank_other);
  }
}
