/*
 * Connects the title layout's two id-bearing views to the fields of
 * LayoutPreviewBettinglineTitleBinding by slot number and tracks pending rebinds with a single
 * flag. Construction maps the tree once into three slots, forwards slots 2 and 1 to the
 * superclass, tags the root with this binding and marks it dirty.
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

public class LayoutPreviewBettinglineTitleBindingImpl extends LayoutPreviewBettinglineTitleBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // previewBettingLineRoundInfoContainer gets slot 1 and mTvLowTitle gets slot 2. Slot 0 is the
    // root, so mapBindings is called with 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.previewBettingLineRoundInfoContainer, 1);
    sViewsWithIds.put(R.id.mTvLowTitle, 2);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * -1L sets all 64 bits until the constructor's invalidateAll reduces the value to 0x1L. Any
   * nonzero value counts as pending.
   */
  private long mDirtyFlags = -1L;

  public LayoutPreviewBettinglineTitleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutPreviewBettinglineTitleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
