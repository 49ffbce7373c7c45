/*
 * Declares the public view references for the fragment_writing_pick layout and the static ways to
 * obtain them. The inflate overloads inflate that layout by id through the data binding library,
 * and bind wraps an existing view from it. Either way, a concrete subclass maps the views and
 * passes them to the protected constructor, which stores each one once in a final field.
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

public abstract class FragmentWritingPickBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final View filterGapView;

  @NonNull
  public final TextView writingPickEmptyView;

  @NonNull
  public final RecyclerView writingPickRecyclerView;

  @NonNull
  public final SwipeRefreshLayout writingPickSwipeRefresh;

  @NonNull
  public final ImageView writingPickTopBtn;

  /**
   * Argument order must follow FragmentWritingPickBindingImpl's super call, which passes
   * bindings[1], [2], [6], [4], [3] and [5] in that order; for example, writingPickEmptyView comes
   * from slot 6.
   */
  protected FragmentWritingPickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout filterContainer, View filterGapView, TextView writingPickEmptyView,
      RecyclerView writingPickRecyclerView, SwipeRefreshLayout writingPickSwipeRefresh,
      ImageView writingPickTopBtn) {
    // _localFieldCount sizes the observer slots; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.filterContainer = filterContainer;
    this.filterGapView = filterGapView;
    this.writingPickEmptyView = writingPickEmptyView;
    this.writingPickRecyclerView = writingPickRecyclerView;
    this.writingPickSwipeRefresh = writingPickSwipeRefresh;
    this.writingPickTopBtn = writingPickTopBtn;
  }

  @NonNull
  public static FragmentWritingPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent; otherwise parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentWritingPickBinding>inflateInternal(inflater, R.layout.fragment_writing_pick, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWritingPickBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's XML layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWritingPickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the three-argument form with a null parent and false.
    return ViewDataBinding.<FragmentWritingPickBinding>inflateInternal(inflater, R.layout.fragment_writing_pick, null, false, component);
  }

  public static FragmentWritingPickBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from fragment_writing_pick.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWritingPickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this class's subtype for
    // R.layout.fragment_writing_pick.
    return (FragmentWritingPickBinding)bind(component, view, R.layout.fragment_writing_pick);
  }
}
