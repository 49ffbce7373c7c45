/*
 * Creates the receipt-low binding from an inflated tree. mapBindings collects the root and ten
 * views with ids into an eleven-slot array. The constructor casts them onto the parent's fields,
 * keeps the root in mboundView0, tags the root with the binding and schedules a first rebind. With
 * no variables or observed fields, invalidateAll, hasPendingBindings and executeBindings only set,
 * test and clear mDirtyFlags under the instance lock.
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

public class LayoutProtoReceiptLowBindingImpl extends LayoutProtoReceiptLowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each number is the view's slot in the bindings array, and the constructor below reads from
    // these same slots. For example, awayTeam is registered as 7 and is read from bindings[7].
    sViewsWithIds.put(R.id.dot1, 1);
    sViewsWithIds.put(R.id.type, 2);
    sViewsWithIds.put(R.id.halfGame, 3);
    sViewsWithIds.put(R.id.seq, 4);
    sViewsWithIds.put(R.id.homeTeam, 5);
    sViewsWithIds.put(R.id.typeData, 6);
    sViewsWithIds.put(R.id.awayTeam, 7);
    sViewsWithIds.put(R.id.result, 8);
    sViewsWithIds.put(R.id.rate, 9);
    sViewsWithIds.put(R.id.cancelLine, 10);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public LayoutProtoReceiptLowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private LayoutProtoReceiptLowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the parent constructor's alphabetical order, so the slot numbers jump
    // around: awayTeam comes from slot 7, cancelLine from 10, dot1 from 1, and so on through
    // typeData from 6.
    super(bindingComponent, root, 0, (android.widget.TextView) bindings[7]
        , (android.view.View) bindings[10]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        );
    mboundView0 = (ConstraintLayout) bindings[0];
    mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
