/*
 * Completes the receipt binding: a static table assigns 33 view ids to slots 1 to 33, and the
 * public constructor has ViewDataBinding.mapBindings gather the views under root into a 34-slot
 * array. The private constructor then casts the slots into the parent's fields and keeps slot 0
 * privately. The layout binds no data, so rebinding is only bookkeeping on one dirty flag that
 * invalidateAll sets, executeBindings clears and hasPendingBindings tests.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutReceiptBindingImpl extends LayoutReceiptBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers are array indices, and slot 0 is reserved for the root, so the highest slot,
    // 33, fixes the array size of 34 passed to mapBindings.
    sViewsWithIds.put(R.id.receiptRoot, 1);
    sViewsWithIds.put(R.id.protoReceiptLogo, 2);
    sViewsWithIds.put(R.id.protoReceiptLineLogoContainer, 3);
    sViewsWithIds.put(R.id.protoReceiptLineLogo, 4);
    sViewsWithIds.put(R.id.protoReceiptTitle, 5);
    sViewsWithIds.put(R.id.protoReceiptRound, 6);
    sViewsWithIds.put(R.id.protoReceiptSaveTimeTitle, 7);
    sViewsWithIds.put(R.id.protoReceiptSaveTime, 8);
    sViewsWithIds.put(R.id.protoReceiptSelectGame, 9);
    sViewsWithIds.put(R.id.protoReceiptDottedLine1, 10);
    sViewsWithIds.put(R.id.protoReceiptAttrContainer, 11);
    sViewsWithIds.put(R.id.centerLine, 12);
    sViewsWithIds.put(R.id.attr1, 13);
    sViewsWithIds.put(R.id.attr2, 14);
    sViewsWithIds.put(R.id.attr3, 15);
    sViewsWithIds.put(R.id.attr4, 16);
    sViewsWithIds.put(R.id.attr5, 17);
    sViewsWithIds.put(R.id.protoReceiptDottedLine2, 18);
    sViewsWithIds.put(R.id.protoReceiptInfoContainer, 19);
    sViewsWithIds.put(R.id.protoReceiptDottedLine3, 20);
    sViewsWithIds.put(R.id.protoReceiptRateTitle, 21);
    sViewsWithIds.put(R.id.protoReceiptBattingPriceTitle, 22);
    sViewsWithIds.put(R.id.protoReceiptSuccessPriceTitle, 23);
    sViewsWithIds.put(R.id.dot1, 24);
    sViewsWithIds.put(R.id.dot2, 25);
    sViewsWithIds.put(R.id.dot3, 26);
    sViewsWithIds.put(R.id.protoReceiptRateUnit, 27);
    sViewsWithIds.put(R.id.protoReceiptPriceUnit, 28);
    sViewsWithIds.put(R.id.protoReceiptSuccessPriceUnit, 29);
    sViewsWithIds.put(R.id.protoReceiptRate, 30);
    sViewsWithIds.put(R.id.protoReceiptPrice, 31);
    sViewsWithIds.put(R.id.protoReceiptSuccessPrice, 32);
    sViewsWithIds.put(R.id.brokenImg, 33);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public LayoutReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
  }
  private LayoutReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's alphabetical parameters, not slot order: attr1 comes first from
    // bindings[13], and brokenImg comes sixth from bindings[33]. Changing a slot in the table
    // above needs the matching index changed here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[33]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (android.widget.TextView) bindings[22]
        , (android.view.View) bindings[10]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[20]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    // Slot 0 holds the outer ConstraintLayout, separate from receiptRoot in slot 1, and it is used
    // only to clear its tag.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on root so later lookups from that view return it.
    setRootTag(root);
    // Sets the dirty flag to 1, replacing the -1 that the field initializer wrote after super()
    // returned, and schedules a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is the only flag used, and hasPendingBindings treats any nonzero value as pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist, so nothing is kept and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields were registered (count 0), so no change is observed and false is always
    // returned.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing is written to views, and clearing the flags alone completes the rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
