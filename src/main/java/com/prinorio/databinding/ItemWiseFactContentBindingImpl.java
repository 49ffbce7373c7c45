/*
 * Implements the wise fact content binding. It collects the root and three id-mapped views in one
 * pass and passes the three mapped views to the superclass. With no variables or observed fields,
 * the flag methods only record whether a rebind is pending, and executeBindings writes nothing.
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

public class ItemWiseFactContentBindingImpl extends ItemWiseFactContentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, so these ids take slots 1 to 3, matching the order of the superclass
    // constructor's view parameters.
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.item_wise_fact_content_text, 2);
    sViewsWithIds.put(R.id.wiseFactGapView, 3);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

    public ItemWiseFactContentBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
      // 4 slots: the root plus the three ids above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemWiseFactContentBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      super(bindingComponent, root, 0
          , (ConstraintLayout) bindings[1]
          , (TextView) bindings[2]
          , (View) bindings[3]
          );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      // Clears the root's tag before setRootTag attaches this binding to it.
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    boolean variableSet = true;
      // Returns true for any id and stores nothing, since no variable field exists here.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write; clearing the flags makes hasPendingBindings return false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
