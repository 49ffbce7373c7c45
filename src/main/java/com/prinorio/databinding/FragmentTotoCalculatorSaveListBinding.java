/*
 * Gives typed access to the views of fragment_toto_calculator_save_list, among them a round
 * selector, a list, an empty-state container, and total and delete buttons. It also offers static
 * factories that inflate the layout or bind an existing view. Overloads without a component
 * argument supply DataBindingUtil's default component. The overloads that take a component pass
 * the layout id on to ViewDataBinding. All fields are final and set once by the constructor, so a
 * concrete subclass must find the views before calling it.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.RoundSelectorView;

public abstract class FragmentTotoCalculatorSaveListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final RoundSelectorView gameSelectorView;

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
  public final TextView totoCalculatorSaveListDeleteBtn;

  @NonNull
  public final ConstraintLayout totoCalculatorSaveListEmptyView;

  @NonNull
  public final ConstraintLayout totoCalculatorSaveListManagerContainer;

  @NonNull
  public final RecyclerView totoCalculatorSaveListRecyclerView;

  @NonNull
  public final ImageButton totoCalculatorSaveListTotalBtn;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View totoExpectedCasesGapLine;

  /**
   * Stores each argument unchanged. The parameter order is the contract that a concrete subclass
   * must follow when it passes views from its slot array.
   */
  public FragmentTotoCalculatorSaveListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbar, RoundSelectorView gameSelectorView,
      ConstraintLayout toolbarCloseBtn, ImageView toolbarCloseImage,
      ConstraintLayout toolbarContainer, LinearLayout toolbarMenuContainer, TextView toolbarTitle,
      TextView totoCalculatorSaveListDeleteBtn,
      ConstraintLayout totoCalculatorSaveListEmptyView,
      ConstraintLayout totoCalculatorSaveListManagerContainer,
      RecyclerView totoCalculatorSaveListRecyclerView, ImageButton totoCalculatorSaveListTotalBtn,
      View totoExpectedCasesGapLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbar = appbar;
    this.gameSelectorView = gameSelectorView;
    this.toolbarCloseBtn = toolbarCloseBtn;
    this.toolbarCloseImage = toolbarCloseImage;
    this.toolbarContainer = toolbarContainer;
    this.toolbarMenuContainer = toolbarMenuContainer;
    this.toolbarTitle = toolbarTitle;
    this.totoCalculatorSaveListDeleteBtn = totoCalculatorSaveListDeleteBtn;
    this.totoCalculatorSaveListEmptyView = totoCalculatorSaveListEmptyView;
    this.totoCalculatorSaveListManagerContainer = totoCalculatorSaveListManagerContainer;
    this.totoCalculatorSaveListRecyclerView = totoCalculatorSaveListRecyclerView;
    this.totoCalculatorSaveListTotalBtn = totoCalculatorSaveListTotalBtn;
    this.totoExpectedCasesGapLine = totoExpectedCasesGapLine;
  }

  /**
   * The inflated root is attached to root only when attachToRoot is true. Otherwise root only
   * provides layout parameters.
   */
  @NonNull
  public static FragmentTotoCalculatorSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This is the common path for the overloads that take a parent. The layout id fixed here decides
   * which XML layout is inflated.
   */
  @NonNull
  @Deprecated
  public static FragmentTotoCalculatorSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoCalculatorSaveListBinding>inflateInternal(inflater, R.layout.fragment_toto_calculator_save_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is not attached to anything.
   */
  @NonNull
  public static FragmentTotoCalculatorSaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTotoCalculatorSaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the layout is never attached during inflation.
    return ViewDataBinding.<FragmentTotoCalculatorSaveListBinding>inflateInternal(inflater, R.layout.fragment_toto_calculator_save_list, null, false, component);
  }

  /**
   * Use this on a view already inflated from this layout; the default component is supplied
   * automatically.
   */
  public static FragmentTotoCalculatorSaveListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTotoCalculatorSaveListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The downcast holds only when view was inflated from fragment_toto_calculator_save_list.
    return (FragmentTotoCalculatorSaveListBinding)bind(component, view, R.layout.fragment_toto_calculator_save_list);
  }
}
