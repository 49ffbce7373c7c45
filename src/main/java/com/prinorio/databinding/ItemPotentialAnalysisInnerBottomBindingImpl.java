/*
 * Locates the inner-bottom layout's views and hands them to the parent's fields; the layout has no
 * variables or expressions, so no binding pass writes to any view. The constructor maps 16 slots:
 * slot 0 is the root, found by its tag and passed as mContainerParentBottom, and slots 1 to 15 are
 * found by id. invalidateAll then sets the single flag 0x1, and the requested pass only clears it.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ItemPotentialAnalysisInnerBottomBindingImpl extends ItemPotentialAnalysisInnerBottomBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id gets a slot that the constructor passes on. For example, R.id.mTvBottomHomeRScore
    // goes to slot 6, which becomes the mTvBottomHomeRScore argument.
    sViewsWithIds.put(R.id.mContainerBottom, 1);
    sViewsWithIds.put(R.id.mTvBottomHomeRPer, 2);
    sViewsWithIds.put(R.id.mTvBottomHomeSPer, 3);
    sViewsWithIds.put(R.id.mTvBottomVisitRPer, 4);
    sViewsWithIds.put(R.id.mTvBottomVisitSPer, 5);
    sViewsWithIds.put(R.id.mTvBottomHomeRScore, 6);
    sViewsWithIds.put(R.id.mTvBottomHomeSScore, 7);
    sViewsWithIds.put(R.id.mTvBottomVisitSScore, 8);
    sViewsWithIds.put(R.id.mTvBottomVisitRScore, 9);
    sViewsWithIds.put(R.id.mTvBarTitleC, 10);
    sViewsWithIds.put(R.id.mTvBarTitleS, 11);
    sViewsWithIds.put(R.id.mViewBottomVisitRBar, 12);
    sViewsWithIds.put(R.id.mViewBottomVisitSBar, 13);
    sViewsWithIds.put(R.id.mViewBottomHomeRBar, 14);
    sViewsWithIds.put(R.id.mViewBottomHomeSBar, 15);
  }

  public ItemPotentialAnalysisInnerBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 covers slots 0 to 15.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private ItemPotentialAnalysisInnerBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        );
    // The root is the only view located by tag, so it is the only one whose tag is cleared.
    this.mContainerParentBottom.setTag(null);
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
    // There are no variables here, so the value is ignored and true is returned for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only resets the flags, so hasPendingBindings turns false after the first pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
