/*
 * Resolves the sub-header layout into ItemHeaderTotoRecieptSubBinding. The number view gets slot
 * 1, mapBindings fills a two-slot array with the root at slot 0, and the root ConstraintLayout
 * goes into the private mboundView0 because the superclass has no field for it. The binding
 * carries no data, so its dirty flag is only set by invalidateAll and cleared by executeBindings.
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

public class ItemHeaderTotoRecieptSubBindingImpl extends ItemHeaderTotoRecieptSubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.number, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemHeaderTotoRecieptSubBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 2 is the root slot plus the single id slot, so an id added to the map above needs a
    // larger size.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemHeaderTotoRecieptSubBindingImpl(DataBindingComponent bindingComponent, View root,
                                                 Object[] bindings) {
    super(bindingComponent, root, 0
            , (TextView) bindings[1]
    );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the tag before setRootTag links this binding to the root, and invalidateAll then
    // queues a pass.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Stays true from construction until executeBindings runs, since the constructor leaves the
      // flag at 1.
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
    // No observables are tracked, so every change is reported as unhandled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
