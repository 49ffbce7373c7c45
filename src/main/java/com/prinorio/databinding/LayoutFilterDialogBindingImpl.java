/*
 * Concrete binding for the filter dialog layout, with no variables or observed fields. The root
 * view fills slot 0 and becomes filterDialogContainer itself, so no separate root field is kept.
 * The RecyclerView fills slot 1. After construction the binding is tagged on the root and marked
 * dirty. executeBindings only clears mDirtyFlags, and every access to it holds the object lock.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public class LayoutFilterDialogBindingImpl extends LayoutFilterDialogBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the RecyclerView needs an entry. The root always occupies slot 0.
    sViewsWithIds.put(R.id.filterDialogRecyclerView, 1);
  }

  public LayoutFilterDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 2 holds the root container and the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutFilterDialogBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes the container field, and slot 1 becomes the RecyclerView.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (RecyclerView) bindings[1]
        );
    // The container is the root, so clearing its tag here and then calling setRootTag leaves this
    // binding as the root's tag.
    this.filterDialogContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Leaves a nonzero flag so a rebind is pending. requestRebind is called after the lock is
        // released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables exist for this layout, so the call ignores the value and returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no change report is handled.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
