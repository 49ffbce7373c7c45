/*
 * Resolves the receipt header views into the fields of ItemHeaderTotoReceiptBinding. Sixteen view
 * ids get slots 1 to 16, mapBindings fills a seventeen-slot array with the root at slot 0, and the
 * private constructor casts each slot into its superclass parameter. The root ConstraintLayout has
 * no public field, so it is kept privately in mboundView0. Nothing is bound to data, so
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear one dirty flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemHeaderTotoReceiptBindingImpl extends ItemHeaderTotoReceiptBinding {

  /**
   * Null, so mapBindings maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Each slot must stay below 17, the array size used in the public constructor; row14 at 16 is
    // the highest.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.personnel, 1);
    sViewsWithIds.put(R.id.expectedWinnings, 2);
    sViewsWithIds.put(R.id.row1, 3);
    sViewsWithIds.put(R.id.row2, 4);
    sViewsWithIds.put(R.id.row3, 5);
    sViewsWithIds.put(R.id.row4, 6);
    sViewsWithIds.put(R.id.row5, 7);
    sViewsWithIds.put(R.id.row6, 8);
    sViewsWithIds.put(R.id.row7, 9);
    sViewsWithIds.put(R.id.row8, 10);
    sViewsWithIds.put(R.id.row9, 11);
    sViewsWithIds.put(R.id.row10, 12);
    sViewsWithIds.put(R.id.row11, 13);
    sViewsWithIds.put(R.id.row12, 14);
    sViewsWithIds.put(R.id.row13, 15);
    sViewsWithIds.put(R.id.row14, 16);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHeaderTotoReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private ItemHeaderTotoReceiptBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
    // Slots are taken in superclass parameter order. For example row10 is the fourth argument and
    // reads bindings[12], the slot row10 got above, while expectedWinnings comes first and reads
    // bindings[2].
    super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag ties this binding to the root, and invalidateAll
    // then queues the first pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the all-ones initial value with one bit; any nonzero value makes
      // hasPendingBindings return true.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing the flag completes the pass, since no view depends on a variable.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
