/*
 * Holds typed references to the thirteen views of the fragment_all layout. These include two
 * RecyclerViews (allRankRecyclerView and allRecyclerView), a SwipeRefreshLayout, an AppBarLayout,
 * two filter containers with their titles, and two plain Views named leftAlpha and rightAlpha. The
 * static inflate and bind methods build or attach to that layout. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones. A concrete subclass
 * passes in each view through the protected constructor.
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

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;

public abstract class FragmentAllBinding extends ViewDataBinding {
  @NonNull
  public final TextView allEmptyView;

  @NonNull
  public final AppBarLayout allRankAppBar;

  @NonNull
  public final ConstraintLayout allRankContainer;

  @NonNull
  public final RecyclerView allRankRecyclerView;

  @NonNull
  public final RecyclerView allRecyclerView;

  @NonNull
  public final SwipeRefreshLayout allSwipeRefresh;

  @NonNull
  public final ImageView allTopBtn;

  @NonNull
  public final ConstraintLayout filterContainerBtn;

  @NonNull
  public final TextView filterTitle;

  /**
   * Declared as a plain View, so only View methods such as setAlpha or setVisibility are available
   * on it without a cast.
   */
  @NonNull
  public final View leftAlpha;

  @NonNull
  public final View rightAlpha;

  @NonNull
  public final ConstraintLayout weekFilterContainerBtn;

  @NonNull
  public final TextView weekFilterTitle;

  /**
   * The thirteen views follow the three base arguments in alphabetical field order.
   * allRankRecyclerView and allRecyclerView share a type, so swapping them compiles yet wires each
   * list to the other's view.
   */
  protected FragmentAllBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView allEmptyView, AppBarLayout allRankAppBar, ConstraintLayout allRankContainer, RecyclerView allRankRecyclerView, RecyclerView allRecyclerView, SwipeRefreshLayout allSwipeRefresh, ImageView allTopBtn, ConstraintLayout filterContainerBtn, TextView filterTitle, View leftAlpha, View rightAlpha, ConstraintLayout weekFilterContainerBtn, TextView weekFilterTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allEmptyView = allEmptyView;
    this.allRankAppBar = allRankAppBar;
    this.allRankContainer = allRankContainer;
    this.allRankRecyclerView = allRankRecyclerView;
    this.allRecyclerView = allRecyclerView;
    this.allSwipeRefresh = allSwipeRefresh;
    this.allTopBtn = allTopBtn;
    this.filterContainerBtn = filterContainerBtn;
    this.filterTitle = filterTitle;
    this.leftAlpha = leftAlpha;
    this.rightAlpha = rightAlpha;
    this.weekFilterContainerBtn = weekFilterContainerBtn;
    this.weekFilterTitle = weekFilterTitle;
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag unchanged, adding only DataBindingUtil's
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not added anywhere and
    // carries no layout params from a parent.
    return ViewDataBinding.<FragmentAllBinding>inflateInternal(inflater, R.layout.fragment_all, null, false, component);
  }

  public static FragmentAllBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated fragment_all root; the cast narrows the base result to this type.
    return (FragmentAllBinding)bind(component, view, R.layout.fragment_all);
  }
}
