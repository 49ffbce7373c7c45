/*
 * Builds the friend-state binding from an inflated view tree. The constructor has mapBindings walk
 * the tree into a three-slot array, casts each slot onto the parent's fields, tags the root with
 * this binding and schedules a first rebind. The layout has no variables and no observed fields.
 * The dirty flag is the only state: invalidateAll sets it and executeBindings clears it, both
 * under the instance lock.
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

public class LayoutProfileFriendStateViewBindingImpl extends LayoutProfileFriendStateViewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These numbers index the array that mapBindings returns. Slot 0 holds the root, so they start
    // at 1, and the array size passed below is 3.
    sViewsWithIds.put(R.id.friendStateImage, 1);
    sViewsWithIds.put(R.id.friendStateTitle, 2);
  }

  private long mDirtyFlags = -1L;

  public LayoutProfileFriendStateViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private LayoutProfileFriendStateViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // bindings[0] is the root ConstraintLayout, so the root itself is exposed as the public
    // friendStateContainer.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (ImageView) bindings[1], (TextView) bindings[2]
        );
    this.friendStateContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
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
