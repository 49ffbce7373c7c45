/*
 * Holds typed references to six views of the toto_expected_cases_bottom_sheet layout: two
 * ConstraintLayout sections, a price TextView, a save Button and two RecyclerViews. The subclass
 * finds them in the inflated tree and passes them up through the protected constructor. That
 * constructor stores them in final fields before any caller can see the binding. The static
 * inflate and bind methods all resolve to inflateInternal or the base bind with this layout id,
 * and the shorter forms supply DataBindingUtil's default component.
 */
package com.prinorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public abstract class TotoExpectedCasesBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyRoot;

  @NonNull
  public final TextView price;

  @NonNull
  public final ConstraintLayout receiptRoot;

  @NonNull
  public final Button saveBtn;

  @NonNull
  public final RecyclerView totoReceiptRecycler;

  @NonNull
  public final RecyclerView totoReceiptSubRecycler;

  /**
   * The argument order is fixed by the subclass call, which passes the views by array slot.
   * Changing this signature therefore means changing those casts too.
   */
  protected TotoExpectedCasesBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout emptyRoot, TextView price, ConstraintLayout receiptRoot, Button saveBtn, RecyclerView totoReceiptRecycler, RecyclerView totoReceiptSubRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyRoot = emptyRoot;
    this.price = price;
    this.receiptRoot = receiptRoot;
    this.saveBtn = saveBtn;
    this.totoReceiptRecycler = totoReceiptRecycler;
    this.totoReceiptSubRecycler = totoReceiptSubRecycler;
  }

  @NonNull
  public static TotoExpectedCasesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // A null root attaches nothing, whatever attachToRoot is. With a parent, false only borrows
    // the parent's layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotoExpectedCasesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TotoExpectedCasesBottomSheetBinding>inflateInternal(inflater, R.layout.toto_expected_cases_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static TotoExpectedCasesBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TotoExpectedCasesBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached with no parent, so the root view gets no layout params from a container
    // until it is added.
    return ViewDataBinding.<TotoExpectedCasesBottomSheetBinding>inflateInternal(inflater, R.layout.toto_expected_cases_bottom_sheet, null, false, component);
  }

  public static TotoExpectedCasesBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TotoExpectedCasesBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns a binding only for a view inflated from toto_expected_cases_bottom_sheet; the cast
    // depends on that.
    return (TotoExpectedCasesBottomSheetBinding)bind(component, view, R.layout.toto_expected_cases_bottom_sheet);
  }
}
