/*
 * Builds the holder_round_banner binding from a view array of three slots. Slot 0 is the root, and
 * slots 1 and 2 come from the ids in sViewsWithIds. Construction marks the binding dirty.
 * executeBindings only clears that mark, since the layout defines no variables.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class HolderRoundBannerBindingImpl extends HolderRoundBannerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot 1 holds the MainBanner and slot 2 the ConstraintLayout. The constructor passes them in
    // that order as the superclass parameters.
    sViewsWithIds.put(R.id.aiRollingBanner, 1);
    sViewsWithIds.put(R.id.aiRollingBannerBgContainer, 2);
  }

  private long mDirtyFlags = -1L;

  /**
   * The root, held privately because the superclass declares no field for it; callers reach it
   * through getRoot.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public HolderRoundBannerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The 3 is the highest slot, 2, plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private HolderRoundBannerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.prinorio.ui.housebanner.MainBanner) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's plain tag before setRootTag attaches this binding to it.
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
    // Takes any variable id and ignores the value, since there are no variables to set.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Resets the dirty word to 0, so hasPendingBindings turns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
