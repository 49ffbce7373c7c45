/*
 * Maps the pick-tag layout's views into the parent binding's fields by id and keeps a dirty flag
 * that shows whether a rebind is pending. The constructor walks the inflated tree once with
 * mapBindings, casts each slot into the superclass constructor, then marks everything dirty. No
 * variables or observable fields are bound, so executeBindings only clears the flag.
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

public class LayoutPickTagBindingImpl extends LayoutPickTagBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id gets its own slot in the bindings array, and slot 0 is the root, hence four slots.
    // For example, pickDetailHitDividend lands in bindings[3] and becomes the first TextView
    // argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pickDetailHitDividendContainer, 1);
    sViewsWithIds.put(R.id.pickDetailHitDividendTitle, 2);
    sViewsWithIds.put(R.id.pickDetailHitDividend, 3);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LayoutPickTagBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutPickTagBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Clearing the root's tag first lets setRootTag record this binding on the root view for later
    // lookups.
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
