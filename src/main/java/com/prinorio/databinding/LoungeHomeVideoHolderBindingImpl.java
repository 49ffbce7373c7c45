/*
 * Completes the video holder binding. mapBindings fills a four-slot array from the root and the
 * three ids in sViewsWithIds. The constructor passes those views to the base class, tags the root
 * with this binding and calls invalidateAll to schedule the first pass. With no variables or
 * observed fields, executeBindings only zeroes mDirtyFlags.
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
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public class LoungeHomeVideoHolderBindingImpl extends LoungeHomeVideoHolderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 is the root; title, videoMoreBtn and videoRecycler take slots 1 to 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(R.id.videoMoreBtn, 2);
    sViewsWithIds.put(R.id.videoRecycler, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public LoungeHomeVideoHolderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LoungeHomeVideoHolderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Here slot order matches the base constructor's order, so slots 1, 2 and 3 pass straight
    // through. Slot 3 must hold a RecyclerView or the cast fails.
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (RecyclerView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clears the root's tag before setRootTag below stores this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag. Nonzero keeps hasPendingBindings true until executeBindings
        // resets it.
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
    // The base class was given zero local fields, so the empty switch reports no change for every
    // field id.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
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
