/*
 * Concrete binding for the file-attach button layout. It has no variables and observes no fields.
 * The constructor collects the five id-bearing views into slots 1 to 5 of an array and passes them
 * to the parent in its parameter order. It then tags the root and marks the binding dirty.
 * executeBindings only resets mDirtyFlags, and every access to that field holds the object lock.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutFileAttachButtonBindingImpl extends LayoutFileAttachButtonBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order the views are listed here, not the parameter order. For
    // example, the cancel image is fifth and so sits in slot 5.
    sViewsWithIds.put(R.id.fileAttachBtnContainer, 1);
    sViewsWithIds.put(R.id.fileAttachBtnIcon, 2);
    sViewsWithIds.put(R.id.fileAttachBtnTitle, 3);
    sViewsWithIds.put(R.id.fileAttachBtnFileName, 4);
    sViewsWithIds.put(R.id.fileAttachBtnCancel, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout rootContainer;

  public LayoutFileAttachButtonBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 6 covers the root in slot 0 plus the five id-bearing views in slots 1 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private LayoutFileAttachButtonBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reorders the slots to fit the parent's parameters: cancel comes from slot 5, container from
    // 1, file name from 4, icon from 2 and title from 3.
    super(bindingComponent, root, 0
        , (ImageView) bindings[5]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[2]
        , (TextView) bindings[3]
        );
    this.rootContainer = (ConstraintLayout) bindings[0];
    // Removes the tag from the root layout, and setRootTag then stores this binding on the root.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting 1 under the lock leaves a pending rebind, which requestRebind schedules once the
        // lock is released.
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
    // No variables are declared, so the argument is ignored and any id reports success.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public void executeBindings() {
    // No expressions are bound, so running bindings only clears the pending flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
