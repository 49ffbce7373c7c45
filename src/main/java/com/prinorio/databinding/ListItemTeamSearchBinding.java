/*
 * Gives typed access to the ImageView and TextView of the list_item_team_search layout. It builds
 * that access either by inflating the layout or by wrapping a view that is already inflated. The
 * overloads without a component argument fetch DataBindingUtil's default component and pass it to
 * their deprecated counterparts, which call ViewDataBinding with this layout's resource id.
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

/**
 * Abstract, so a concrete subclass supplies the binding logic; callers get instances only through
 * the static factories below.
 */
public abstract class ListItemTeamSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvSearchWord;

  /**
   * Receives views the subclass has already located; the local field count goes straight to
   * ViewDataBinding.
   */
  protected ListItemTeamSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete, TextView tvSearchWord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.tvSearchWord = tvSearchWord;
  }

  @NonNull
  public static ListItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root gives the inflated tree no parent, and attachToRoot then has no effect.
   */
  @NonNull
  @Deprecated
  public static ListItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeamSearchBinding>inflateInternal(inflater, R.layout.list_item_team_search, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTeamSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ListItemTeamSearchBinding>inflateInternal(inflater, R.layout.list_item_team_search, null, false, component);
  }

  public static ListItemTeamSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the view was inflated from list_item_team_search, so a view from another
   * layout cannot give this type.
   */
  @Deprecated
  public static ListItemTeamSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemTeamSearchBinding)bind(component, view, R.layout.list_item_team_search);
  }
}
