/*
 * Binds layout_global_filter_dialog: the constructor places ten views by id into an eleven-slot
 * array, passes them to the parent in the parent's argument order and tags the root.
 * executeBindings writes no view values, so the only state is a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutGlobalFilterDialogBindingImpl extends LayoutGlobalFilterDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root ConstraintLayout. The ten ids take slots 1 to 10 in layout
    // order, from switchFilterSave to gameFilterCancel.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.switchFilterSave, 1);
    sViewsWithIds.put(R.id.tvFilterSave, 2);
    sViewsWithIds.put(R.id.gameFilterSportsTitle, 3);
    sViewsWithIds.put(R.id.switchGlobalRate, 4);
    sViewsWithIds.put(R.id.tvGlobalRate, 5);
    sViewsWithIds.put(R.id.gameFilterStateTitle, 6);
    sViewsWithIds.put(R.id.gameFilterStateRecyclerView, 7);
    sViewsWithIds.put(R.id.gameFilterReset, 8);
    sViewsWithIds.put(R.id.gameFilterConfirm, 9);
    sViewsWithIds.put(R.id.gameFilterCancel, 10);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutGlobalFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 is the root slot plus the ten ids above, and it must grow with the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private LayoutGlobalFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The two switches sit at slots 1 and 4, but the parent wants switchFilterSave before
    // switchGlobalRate, so bindings[1] is passed ahead of bindings[4].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Switch) bindings[1]
        , (android.widget.Switch) bindings[4]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so DataBindingUtil.getBinding can find it from that
    // view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 0x1 makes hasPendingBindings true until the scheduled rebind reaches
        // executeBindings.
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
        // Clears the flag; no view values are written in this pass.
        mDirtyFlags = 0;
    }
    return;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
