/*
 * Binds the item_line_magin layout, which has only a root view and nothing to bind. Its single
 * dirty bit lets hasPendingBindings report the first pass until executeBindings clears it.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ItemLineMaginBindingImpl extends ItemLineMaginBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  private static final SparseIntArray sViewsWithIds = null;
  
  @NonNull
  
  private final ConstraintLayout mboundView0;
  
  private long mDirtyFlags = -1L;
  
  public ItemLineMaginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses a single slot, which holds the root view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  
  private ItemLineMaginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // Uses a single bit, because no variables exist and this bit means refresh everything.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any id and returns true, but stores nothing.
    return true;
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public void executeBindings() {
    // Clearing the flag is the whole pass, since no view takes data.
    synchronized (this) {
      this.mDirtyFlags = 0L;
    } 
  }
}
