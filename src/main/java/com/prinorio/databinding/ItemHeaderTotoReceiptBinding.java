/*
 * Declares typed view references for the receipt header layout: a personnel view, an
 * expected-winnings view and fourteen row views. It also provides the static entry points that
 * create or attach a binding for that layout. Every inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_header_toto_receipt, and the bind overloads
 * cast the binding made for an existing view. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor only stores the views a subclass
 * resolves, so each field is set once and never reassigned.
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

import com.prinorio.R;

public abstract class ItemHeaderTotoReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView expectedWinnings;

  @NonNull
  public final TextView personnel;

  @NonNull
  public final TextView row1;

  @NonNull
  public final TextView row10;

  @NonNull
  public final TextView row11;

  @NonNull
  public final TextView row12;

  @NonNull
  public final TextView row13;

  @NonNull
  public final TextView row14;

  @NonNull
  public final TextView row2;

  @NonNull
  public final TextView row3;

  @NonNull
  public final TextView row4;

  @NonNull
  public final TextView row5;

  @NonNull
  public final TextView row6;

  @NonNull
  public final TextView row7;

  @NonNull
  public final TextView row8;

  @NonNull
  public final TextView row9;

  /**
   * Parameters are in text order, so row10 through row14 come right after row1. A subclass must
   * pass views in exactly this order, because all are TextView and swapped rows would still
   * compile.
   */
  public ItemHeaderTotoReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView expectedWinnings, TextView personnel, TextView row1, TextView row10,
      TextView row11, TextView row12, TextView row13, TextView row14, TextView row2,
      TextView row3, TextView row4, TextView row5, TextView row6, TextView row7, TextView row8,
      TextView row9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expectedWinnings = expectedWinnings;
    this.personnel = personnel;
    this.row1 = row1;
    this.row10 = row10;
    this.row11 = row11;
    this.row12 = row12;
    this.row13 = row13;
    this.row14 = row14;
    this.row2 = row2;
    this.row3 = row3;
    this.row4 = row4;
    this.row5 = row5;
    this.row6 = row6;
    this.row7 = row7;
    this.row8 = row8;
    this.row9 = row9;
  }

  @NonNull
  public static ItemHeaderTotoReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; with attachToParent true the inflated root is also
    // added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderTotoReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTotoReceiptBinding>inflateInternal(inflater, R.layout.item_header_toto_receipt, parent, attachToParent, component);
  }

  @NonNull
  public static ItemHeaderTotoReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached and gets no layout params from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHeaderTotoReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeaderTotoReceiptBinding>inflateInternal(inflater, R.layout.item_header_toto_receipt, null, false, component);
  }

  public static ItemHeaderTotoReceiptBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHeaderTotoReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this type.
    return (ItemHeaderTotoReceiptBinding)bind(component, view, R.layout.item_header_toto_receipt);
  }
}
