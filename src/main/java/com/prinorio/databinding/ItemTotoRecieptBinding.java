/*
 * Exposes the seventeen views of the item_toto_reciept layout as final fields: a divider,
 * expectedWinnings, personnel and fourteen row TextViews. Static inflate and bind overloads all
 * reach ViewDataBinding with R.layout.item_toto_reciept, and the non-deprecated ones supply
 * DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ItemTotoRecieptBinding extends ViewDataBinding {
  /**
   * This is the only field typed as a plain View; all the others are TextViews.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView expectedWinnings;

  @NonNull
  public final TextView personnel;

  /**
   * Rows are declared in string order of their names, so row10 to row14 sit between row1 and row2.
   */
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
   * Parameters follow the same string order: row1, row10 to row14, then row2 to row9. A caller
   * passing views positionally in numeric order would put row2's view into row10.
   */
  public ItemTotoRecieptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider1, TextView expectedWinnings, TextView personnel, TextView row1, TextView row10,
      TextView row11, TextView row12, TextView row13, TextView row14, TextView row2, TextView row3,
      TextView row4, TextView row5, TextView row6, TextView row7, TextView row8, TextView row9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider1 = divider1;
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
  public static ItemTotoRecieptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTotoRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToParent false, the inflated root is returned unattached.
    return ViewDataBinding.<ItemTotoRecieptBinding>inflateInternal(inflater, R.layout.item_toto_reciept, null, false, component);
  }

  @NonNull
  public static ItemTotoRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTotoRecieptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When parent is given, attachToParent decides whether the root is added to it right away.
    return ViewDataBinding.<ItemTotoRecieptBinding>inflateInternal(inflater, R.layout.item_toto_reciept, parent, attachToParent, component);
  }

  public static ItemTotoRecieptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTotoRecieptBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view of this layout instead of inflating a new one, and casts the result
    // to this type.
    return (ItemTotoRecieptBinding)bind(component, view, R.layout.item_toto_reciept);
  }
}
