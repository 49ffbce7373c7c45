/*
 * Declares typed handles for the deleted-league list layout, namely a RecyclerView and an
 * empty-view TextView, plus static entry points that inflate that layout or attach to an existing
 * view. Each overload without a component argument supplies DataBindingUtil's default component
 * and forwards to its deprecated twin. That twin calls ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_deleted_league_list.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class FragmentDeletedLeagueListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvDeletedLeague;

  @NonNull
  public final TextView tvEmptyViewDeletedLeagueList;

  /**
   * Subclasses pass in views already found in the inflated tree. The fields are final and set only
   * here.
   */
  protected FragmentDeletedLeagueListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDeletedLeague, TextView tvEmptyViewDeletedLeagueList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvDeletedLeague = rvDeletedLeague;
    this.tvEmptyViewDeletedLeagueList = tvEmptyViewDeletedLeagueList;
  }

  @NonNull
  public static FragmentDeletedLeagueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This is the same as the four-argument form using the default component. attachToRoot decides
    // whether the root view is added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeletedLeagueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDeletedLeagueListBinding>inflateInternal(inflater, R.layout.fragment_deleted_league_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDeletedLeagueListBinding inflate(@NonNull LayoutInflater inflater) {
    // This forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDeletedLeagueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container.
    return ViewDataBinding.<FragmentDeletedLeagueListBinding>inflateInternal(inflater, R.layout.fragment_deleted_league_list, null, false, component);
  }

  public static FragmentDeletedLeagueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDeletedLeagueListBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type. The view is expected to come from
    // fragment_deleted_league_list.
    return (FragmentDeletedLeagueListBinding)bind(component, view, R.layout.fragment_deleted_league_list);
  }
}
