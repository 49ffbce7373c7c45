/*
 * Implements the sub-item binding. setIndex stores the string, sets a dirty bit and requests a
 * rebind; executeBindings later copies the string into the number text view. Two flag bits share
 * one mask, 0x1 for a changed index and 0x2 for a full invalidation, and both lead to the same
 * text write.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinorio.R;

public class ItemTotoRecieptSubBindingImpl extends ItemTotoRecieptSubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only divider1 is listed, in slot 2. number takes slot 1 through the tag it carries in the
    // layout, which the constructor then clears.
    sViewsWithIds.put(R.id.divider1, 2);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

    public ItemTotoRecieptSubBindingImpl(@Nullable DataBindingComponent bindingComponent,
        @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTotoRecieptSubBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
      super(bindingComponent, root, 0
          , (View) bindings[2]
          , (TextView) bindings[1]
          );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.number.setTag(null);
      setRootTag(root);
      invalidateAll();
    }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This replaces any pending 0x1 bit without harm, because executeBindings tests both bits
      // with 0x3 and reads mIndex fresh.
      mDirtyFlags = 0x2L;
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
    // Accepts only the id that setIndex itself announces; any other id returns false.
    if (12 == variableId) {
      setIndex((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(@Nullable String Index) {
    this.mIndex = Index;
    synchronized(this) {
      // ORed rather than assigned, so a pending 0x2 invalidation survives.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String index = mIndex;

    // Either bit triggers the write: after setIndex, 0x1 & 0x3 = 1; after invalidateAll, 0x2 & 0x3
    // = 2; both are non-zero.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.number, index);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): index
      flag 1 (0x2L): null
  flag mapping end*/
}
