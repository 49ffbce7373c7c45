/*
 * Declares the typed view holder for the pick-rank fragment layout. The constructor stores
 * thirteen views as public final fields. The static inflate and bind methods pass
 * R.layout.fragment_my_pick_rank to ViewDataBinding. Overloads that take no component fill in
 * DataBindingUtil's default component before delegating, so inflation ends in inflateInternal and
 * binding ends in the base bind call.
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

import com.prinorio.R;

public abstract class FragmentMyPickRankBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnInfo;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ConstraintLayout filterContainer;

  @NonNull
  public final View filterGapView;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvRankTitle;

  @NonNull
  public final TextView tvRateTitle;

  @NonNull
  public final ConstraintLayout weekFilterContainerBtn;

  @NonNull
  public final ImageView weekFilterImg;

  @NonNull
  public final TextView weekFilterTitle;

  /**
   * The parameters arrive already cast by the concrete class, and their order here must match the
   * order in which it passes them.
   */
  public FragmentMyPickRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnInfo, TextView emptyView, ConstraintLayout filterContainer, View filterGapView,
      ConstraintLayout layoutTitle, RecyclerView rankRecyclerView, TextView tvNickTitle,
      TextView tvPointTitle, TextView tvRankTitle, TextView tvRateTitle,
      ConstraintLayout weekFilterContainerBtn, ImageView weekFilterImg, TextView weekFilterTitle) {
    // The base class receives the component, the root and a local field count before any view
    // field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.emptyView = emptyView;
    this.filterContainer = filterContainer;
    this.filterGapView = filterGapView;
    this.layoutTitle = layoutTitle;
    this.rankRecyclerView = rankRecyclerView;
    this.tvNickTitle = tvNickTitle;
    this.tvPointTitle = tvPointTitle;
    this.tvRankTitle = tvRankTitle;
    this.tvRateTitle = tvRateTitle;
    this.weekFilterContainerBtn = weekFilterContainerBtn;
    this.weekFilterImg = weekFilterImg;
    this.weekFilterTitle = weekFilterTitle;
  }

  @NonNull
  public static FragmentMyPickRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with no parent and does not attach the
    // result.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyPickRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the inflated root is added to parent; with false, parent only
    // supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPickRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The generic argument fixes the returned type, and the layout id decides which binding class
    // the library builds.
    return ViewDataBinding.<FragmentMyPickRankBinding>inflateInternal(inflater, R.layout.fragment_my_pick_rank, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyPickRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false here mean the root view is returned detached, with no layout
    // parameters taken from a container.
    return ViewDataBinding.<FragmentMyPickRankBinding>inflateInternal(inflater, R.layout.fragment_my_pick_rank, null, false, component);
  }

  public static FragmentMyPickRankBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPickRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding, hence the cast to this type.
    return (FragmentMyPickRankBinding)bind(component, view, R.layout.fragment_my_pick_rank);
  }
}
