/*
 * Holds typed references to the fifteen views of the fragment_toto_expected_cases layout, and
 * creates them by inflating that layout or by binding a view already inflated from it. Every
 * inflate and bind overload reaches a ViewDataBinding base method with this layout id. The
 * overloads without a component argument supply DataBindingUtil's default component. The
 * constructor sets each view field once, and a concrete subclass decides which inflated view fills
 * which parameter.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

/**
 * Abstract; the static factories below return instances typed as this class, so callers can reach
 * the views through these public final fields.
 */
public abstract class FragmentTotoExpectedCasesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSkeleton;

  @NonNull
  public final AppBarLayout totoExpectedCasesAppBar;

  @NonNull
  public final ImageButton totoExpectedCasesAutoCombinationBtn;

  @NonNull
  public final ConstraintLayout totoExpectedCasesAutoCombinationCategoryBtn;

  @NonNull
  public final TextView totoExpectedCasesAutoCombinationCategoryTitle;

  @NonNull
  public final ConstraintLayout totoExpectedCasesAutoCombinationContainer;

  @NonNull
  public final ConstraintLayout totoExpectedCasesAutoSelectionBtn;

  @NonNull
  public final TextView totoExpectedCasesBatDate;

  @NonNull
  public final ConstraintLayout totoExpectedCasesBatManagerContainer;

  @NonNull
  public final View totoExpectedCasesBatManagerDivisionLine;

  @NonNull
  public final View totoExpectedCasesBatManagerDivisionSubLine;

  @NonNull
  public final TextView totoExpectedCasesEmptyView;

  @NonNull
  public final View totoExpectedCasesGapLine;

  @NonNull
  public final RecyclerView totoExpectedCasesRecyclerView;

  @NonNull
  public final ImageButton totoExpectedCasesResetBtn;

  /**
   * Parameters come in alphabetical order. Several share a type (four ConstraintLayouts, three
   * Views, three TextViews, two ImageButtons), so a swapped argument still compiles but puts the
   * wrong view in a field. Callers must keep this exact order.
   */
  public FragmentTotoExpectedCasesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutSkeleton, AppBarLayout totoExpectedCasesAppBar,
      ImageButton totoExpectedCasesAutoCombinationBtn,
      ConstraintLayout totoExpectedCasesAutoCombinationCategoryBtn,
      TextView totoExpectedCasesAutoCombinationCategoryTitle,
      ConstraintLayout totoExpectedCasesAutoCombinationContainer,
      ConstraintLayout totoExpectedCasesAutoSelectionBtn, TextView totoExpectedCasesBatDate,
      ConstraintLayout totoExpectedCasesBatManagerContainer,
      View totoExpectedCasesBatManagerDivisionLine,
      View totoExpectedCasesBatManagerDivisionSubLine, TextView totoExpectedCasesEmptyView,
      View totoExpectedCasesGapLine, RecyclerView totoExpectedCasesRecyclerView,
      ImageButton totoExpectedCasesResetBtn) {
    // The base class is set up with the component, root and field count before any view field is
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSkeleton = layoutSkeleton;
    this.totoExpectedCasesAppBar = totoExpectedCasesAppBar;
    this.totoExpectedCasesAutoCombinationBtn = totoExpectedCasesAutoCombinationBtn;
    this.totoExpectedCasesAutoCombinationCategoryBtn = totoExpectedCasesAutoCombinationCategoryBtn;
    this.totoExpectedCasesAutoCombinationCategoryTitle = totoExpectedCasesAutoCombinationCategoryTitle;
    this.totoExpectedCasesAutoCombinationContainer = totoExpectedCasesAutoCombinationContainer;
    this.totoExpectedCasesAutoSelectionBtn = totoExpectedCasesAutoSelectionBtn;
    this.totoExpectedCasesBatDate = totoExpectedCasesBatDate;
    this.totoExpectedCasesBatManagerContainer = totoExpectedCasesBatManagerContainer;
    this.totoExpectedCasesBatManagerDivisionLine = totoExpectedCasesBatManagerDivisionLine;
    this.totoExpectedCasesBatManagerDivisionSubLine = totoExpectedCasesBatManagerDivisionSubLine;
    this.totoExpectedCasesEmptyView = totoExpectedCasesEmptyView;
    this.totoExpectedCasesGapLine = totoExpectedCasesGapLine;
    this.totoExpectedCasesRecyclerView = totoExpectedCasesRecyclerView;
    this.totoExpectedCasesResetBtn = totoExpectedCasesResetBtn;
  }

  /**
   * When attachToRoot is true the inflated views join root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentTotoExpectedCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component instead of the default; every other inflate
   * overload ends here or in the overload below with the same layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentTotoExpectedCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoExpectedCasesBinding>inflateInternal(inflater, R.layout.fragment_toto_expected_cases, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is attached nowhere and gets no container layout
   * parameters.
   */
  @NonNull
  public static FragmentTotoExpectedCasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false for attaching, which the overload above leaves to its caller.
   */
  @NonNull
  @Deprecated
  public static FragmentTotoExpectedCasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTotoExpectedCasesBinding>inflateInternal(inflater, R.layout.fragment_toto_expected_cases, null, false, component);
  }

  /**
   * Binds an existing view through the default component.
   */
  public static FragmentTotoExpectedCasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes the base bind method produced a binding for fragment_toto_expected_cases, so
   * the view passed in must come from that layout.
   */
  @Deprecated
  public static FragmentTotoExpectedCasesBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentTotoExpectedCasesBinding)bind(component, view, R.layout.fragment_toto_expected_cases);
  }
}
