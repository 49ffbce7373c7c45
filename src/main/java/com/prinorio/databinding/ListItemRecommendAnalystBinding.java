/*
 * Abstract binding for the list_item_recommend_analyst layout; it exposes three views as public
 * final fields and provides factories to inflate or bind the layout. A subclass passes in the
 * views already found and cast, and this constructor only stores them. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated overloads, which
 * give this layout's resource id to the ViewDataBinding helpers.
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

public abstract class ListItemRecommendAnalystBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeName;

  @NonNull
  public final ImageView ivMove;

  @NonNull
  public final ImageView ivProfile;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; the views are
   * stored in parameter order.
   */
  protected ListItemRecommendAnalystBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView badgeName, ImageView ivMove, ImageView ivProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeName = badgeName;
    this.ivMove = ivMove;
    this.ivProfile = ivProfile;
  }

  @NonNull
  public static ListItemRecommendAnalystBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the view joins root; with false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecommendAnalystBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates list_item_recommend_analyst and returns its binding.
    return ViewDataBinding.<ListItemRecommendAnalystBinding>inflateInternal(inflater, R.layout.list_item_recommend_analyst, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemRecommendAnalystBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemRecommendAnalystBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false produce a detached view.
    return ViewDataBinding.<ListItemRecommendAnalystBinding>inflateInternal(inflater, R.layout.list_item_recommend_analyst, null, false, component);
  }

  public static ListItemRecommendAnalystBinding bind(@NonNull View view) {
    // Uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemRecommendAnalystBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from list_item_recommend_analyst; the result is cast to this type.
    return (ListItemRecommendAnalystBinding)bind(component, view, R.layout.list_item_recommend_analyst);
  }
}
