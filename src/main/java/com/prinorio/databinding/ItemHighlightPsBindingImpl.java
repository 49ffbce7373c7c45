/*
 * Resolves the highlight PS layout into ItemHighlightPsBinding. Twelve view ids get slots 1 to 12,
 * mapBindings fills a thirteen-slot array with the root at slot 0, and the private constructor
 * casts each slot in superclass parameter order. The root is exposed as containerParentPS, so no
 * private root field is kept. No data is bound, so the dirty flag set by invalidateAll is the only
 * state executeBindings touches.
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

public class ItemHighlightPsBindingImpl extends ItemHighlightPsBinding {

  /**
   * Null, so mapBindings maps no included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The highest slot, 12, must stay below the size 13 passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mContainerPS, 1);
    sViewsWithIds.put(R.id.textView2, 2);
    sViewsWithIds.put(R.id.mTvHomeScore, 3);
    sViewsWithIds.put(R.id.mTvVisitScore, 4);
    sViewsWithIds.put(R.id.mImgHomeP, 5);
    sViewsWithIds.put(R.id.mImgVisitP, 6);
    sViewsWithIds.put(R.id.highlightPsSportImgL, 7);
    sViewsWithIds.put(R.id.highlightPsSportImgR, 8);
    sViewsWithIds.put(R.id.mImgHomeOX, 9);
    sViewsWithIds.put(R.id.mImgVisitOX, 10);
    sViewsWithIds.put(R.id.mTvHomeName, 11);
    sViewsWithIds.put(R.id.mTvVisitName, 12);
  }

  public ItemHighlightPsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ItemHighlightPsBindingImpl(DataBindingComponent bindingComponent, View root,
                                        Object[] bindings) {
    // Argument order follows the superclass, not the slots: the root bindings[0] goes first as
    // containerParentPS, and mContainerPS, the fourth argument, reads slot 1.
    super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[7]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[10]
            , (ImageView) bindings[6]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
    );
    // Clears the root's tag before setRootTag links this binding to the root view, then
    // invalidateAll queues the first pass.
    this.containerParentPS.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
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
    // Clearing the flag completes the pass, since no view depends on a variable.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
