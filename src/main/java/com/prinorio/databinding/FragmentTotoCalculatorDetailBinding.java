/*
 * Holds typed references to the views of the fragment_toto_calculator_detail layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument forwards to the overload that takes DataBindingUtil's
 * default component. The overloads that take a component pass the layout id to ViewDataBinding,
 * through inflateInternal or bind. The constructor only stores the views it is given, so a
 * concrete subclass must find them and pass them in the declared parameter order.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.TotoExpectedCasesView;

public abstract class FragmentTotoCalculatorDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final LinearLayout layoutSkeleton;

  @NonNull
  public final ConstraintLayout rootId;

  @NonNull
  public final ConstraintLayout toolbarCloseBtn;

  @NonNull
  public final ImageView toolbarCloseImage;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final LinearLayout toolbarMenuContainer;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView totoCalculatorDeleteMenu;

  @NonNull
  public final ConstraintLayout totoCalculatorDeleteMenuContainer;

  @NonNull
  public final AppBarLayout totoCalculatorDetailAppBar;

  @NonNull
  public final TextView totoCalculatorDetailBatDate;

  @NonNull
  public final RecyclerView totoCalculatorDetailRecyclerView;

  @NonNull
  public final ImageView totoCalculatorEditMenu;

  @NonNull
  public final ConstraintLayout totoCalculatorEditMenuContainer;

  @NonNull
  public final TotoExpectedCasesView totoExpectedCasesBottomSheet;

  /**
   * Each view argument is assigned unchanged to the final field of the same name. _localFieldCount
   * tells ViewDataBinding how many observable fields to track, and the concrete subclass shown
   * passes 0.
   */
  public FragmentTotoCalculatorDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, CoordinatorLayout container,
      LinearLayout layoutSkeleton, ConstraintLayout rootId, ConstraintLayout toolbarCloseBtn,
      ImageView toolbarCloseImage, ConstraintLayout toolbarContainer,
      LinearLayout toolbarMenuContainer, TextView toolbarTitle, ImageView totoCalculatorDeleteMenu,
      ConstraintLayout totoCalculatorDeleteMenuContainer, AppBarLayout totoCalculatorDetailAppBar,
      TextView totoCalculatorDetailBatDate, RecyclerView totoCalculatorDetailRecyclerView,
      ImageView totoCalculatorEditMenu, ConstraintLayout totoCalculatorEditMenuContainer,
      TotoExpectedCasesView totoExpectedCasesBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.container = container;
    this.layoutSkeleton = layoutSkeleton;
    this.rootId = rootId;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.toolbarCloseImage = toolbarCloseImage;
    this.toolbarContainer = toolbarContainer;
    this.toolbarMenuContainer = toolbarMenuContainer;
    this.toolbarTitle = toolbarTitle;
    this.totoCalculatorDeleteMenu = totoCalculatorDeleteMenu;
    this.totoCalculatorDeleteMenuContainer = totoCalculatorDeleteMenuContainer;
    this.totoCalculatorDetailAppBar = totoCalculatorDetailAppBar;
    this.totoCalculatorDetailBatDate = totoCalculatorDetailBatDate;
    this.totoCalculatorDetailRecyclerView = totoCalculatorDetailRecyclerView;
    this.totoCalculatorEditMenu = totoCalculatorEditMenu;
    this.totoCalculatorEditMenuContainer = totoCalculatorEditMenuContainer;
    this.totoExpectedCasesBottomSheet = totoExpectedCasesBottomSheet;
  }

  /**
   * Inflates the layout using the default binding component. When attachToRoot is false, root only
   * supplies layout parameters, and the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static FragmentTotoCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload does the inflation for the parent-taking path. The result is cast to this
   * abstract type, so ViewDataBinding.inflateInternal decides which concrete binding is returned.
   */
  @NonNull
  @Deprecated
  public static FragmentTotoCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoCalculatorDetailBinding>inflateInternal(inflater, R.layout.fragment_toto_calculator_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentTotoCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attachToRoot, which matches the single-argument overload
   * that forwards here.
   */
  @NonNull
  @Deprecated
  public static FragmentTotoCalculatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoCalculatorDetailBinding>inflateInternal(inflater, R.layout.fragment_toto_calculator_detail, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, instead of inflating a new one.
   */
  public static FragmentTotoCalculatorDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotoCalculatorDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view was inflated from fragment_toto_calculator_detail, because
    // ViewDataBinding.bind chooses the binding by that layout id.
    return (FragmentTotoCalculatorDetailBinding)bind(component, view, R.layout.fragment_toto_calculator_detail);
  }
}
