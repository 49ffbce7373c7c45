/*
 * Typed access to the fragment_like_pick layout. Its six views are a filter ConstraintLayout, a
 * plain gap View, an empty-state TextView, a RecyclerView inside a SwipeRefreshLayout-named field,
 * and an ImageView named as a top button. All are held in final fields set once by the protected
 * constructor. The no-component inflate overloads delegate with DataBindingUtil's default
 * component to the overloads that call inflateInternal with this layout's id. bind wraps a view
 * tree that has already been inflated and casts the result to this type.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.prinorio.R;

public abstract class FragmentLikePickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final View filterGapView;

  @NonNull
  public final TextView likePickEmptyView;

  @NonNull
  public final RecyclerView likePickRecyclerView;

  @NonNull
  public final SwipeRefreshLayout likePickSwipeRefresh;

  @NonNull
  public final ImageView likePickTopBtn;

  /**
   * The six views come in by position, in the same order as the fields. A subclass must pass them
   * in exactly this order, or the casts and assignments go to the wrong fields.
   */
  protected FragmentLikePickBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout filterContainer, View filterGapView, TextView likePickEmptyView, RecyclerView likePickRecyclerView, SwipeRefreshLayout likePickSwipeRefresh, ImageView likePickTopBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
    this.filterGapView = filterGapView;
    this.likePickEmptyView = likePickEmptyView;
    this.likePickRecyclerView = likePickRecyclerView;
    this.likePickSwipeRefresh = likePickSwipeRefresh;
    this.likePickTopBtn = likePickTopBtn;
  }

  @NonNull
  public static FragmentLikePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here selects fragment_like_pick. root and attachToRoot follow
    // LayoutInflater's rules: the parent lends layout parameters, and the tree is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<FragmentLikePickBinding>inflateInternal(inflater, R.layout.fragment_like_pick, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLikePickBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLikePickBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLikePickBinding>inflateInternal(inflater, R.layout.fragment_like_pick, null, false, component);
  }

  public static FragmentLikePickBinding bind(@NonNull View view) {
    // Delegates with the default component; the deprecated overload does the actual binding
    // through ViewDataBinding.bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLikePickBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLikePickBinding)bind(component, view, R.layout.fragment_like_pick);
  }
}
