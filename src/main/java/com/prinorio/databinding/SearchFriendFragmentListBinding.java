/*
 * Gives typed access to the five views of search_friend_fragment_list: an EditText searchKeyword,
 * a ProgressBar indicator, a RecyclerView friendSearchRecyclerView, a ConstraintLayout
 * friendEmptyView and a TextView friendEmptyTitle. Static factories inflate the layout or wrap an
 * existing root. All of them route to ViewDataBinding with R.layout.search_friend_fragment_list,
 * which builds the subclass that fills these fields.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class SearchFriendFragmentListBinding extends ViewDataBinding {
  @NonNull
  public final TextView friendEmptyTitle;

  @NonNull
  public final ConstraintLayout friendEmptyView;

  @NonNull
  public final RecyclerView friendSearchRecyclerView;

  @NonNull
  public final ProgressBar indicator;

  @NonNull
  public final EditText searchKeyword;

  /**
   * Parameter order is fixed by the subclass's casts of bindings[1] to bindings[5]; reordering
   * here without changing those casts would mismatch types at runtime.
   */
  protected SearchFriendFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView friendEmptyTitle, ConstraintLayout friendEmptyView, RecyclerView friendSearchRecyclerView, ProgressBar indicator, EditText searchKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.friendEmptyTitle = friendEmptyTitle;
    this.friendEmptyView = friendEmptyView;
    this.friendSearchRecyclerView = friendSearchRecyclerView;
    this.indicator = indicator;
    this.searchKeyword = searchKeyword;
  }

  @NonNull
  public static SearchFriendFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component overload. With attachToRoot true the view is added to root, and the
    // binding still wraps the layout's own root rather than the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFriendFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchFriendFragmentListBinding>inflateInternal(inflater, R.layout.search_friend_fragment_list, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFriendFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SearchFriendFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SearchFriendFragmentListBinding>inflateInternal(inflater, R.layout.search_friend_fragment_list, null, false, component);
  }

  public static SearchFriendFragmentListBinding bind(@NonNull View view) {
    // Wraps a view inflated without data binding, such as one from a plain LayoutInflater.inflate
    // call, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchFriendFragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrowing cast from the ViewDataBinding returned by the base bind.
    return (SearchFriendFragmentListBinding)bind(component, view, R.layout.search_friend_fragment_list);
  }
}
