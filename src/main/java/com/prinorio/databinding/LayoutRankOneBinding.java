/*
 * Holds the two id-tagged views of layout_rank_one, a name TextView and a profile ImageView, as
 * final fields filled once by the constructor. The static inflate methods build the view tree and
 * the binding together, and bind wraps a view that is already inflated. Each overload without a
 * component forwards DataBindingUtil's default component to the one that takes it.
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

public abstract class LayoutRankOneBinding extends ViewDataBinding {
  @NonNull
  public final TextView allRankGoldName;

  @NonNull
  public final ImageView allRankGoldProfileImg;

  protected LayoutRankOneBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allRankGoldName, ImageView allRankGoldProfileImg) {
    // The count tells the parent how many observable fields to track, and LayoutRankOneBindingImpl
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.allRankGoldName = allRankGoldName;
    this.allRankGoldProfileImg = allRankGoldProfileImg;
  }

  @NonNull
  public static LayoutRankOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutRankOneBinding>inflateInternal(inflater, R.layout.layout_rank_one, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRankOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRankOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating with a null parent and attachToRoot false gives a detached tree whose root gets no
    // layout params from a parent.
    return ViewDataBinding.<LayoutRankOneBinding>inflateInternal(inflater, R.layout.layout_rank_one, null, false, component);
  }

  public static LayoutRankOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRankOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the binding mapper pick the class to create for this view.
    return (LayoutRankOneBinding)bind(component, view, R.layout.layout_rank_one);
  }
}
