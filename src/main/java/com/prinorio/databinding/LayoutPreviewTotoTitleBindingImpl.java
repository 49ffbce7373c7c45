/*
 * Concrete binding for layout_preview_toto_title. Its constructor has mapBindings walk the tree
 * into a five-slot array, with slot 0 for the root and slots 1 to 4 taken from the id table, and
 * passes each slot into the superclass fields. With no variables, the remaining methods only set,
 * report and clear a single pending flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutPreviewTotoTitleBindingImpl extends LayoutPreviewTotoTitleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers index the bindings array; previewTotoTitleCarryOver sits at 4, which is why
    // bindings[4] is the first view argument below.
    sViewsWithIds.put(R.id.previewTotoTitleConstraint, 1);
    sViewsWithIds.put(R.id.previewTotoTitleImg, 2);
    sViewsWithIds.put(R.id.previewTotoTitleRound, 3);
    sViewsWithIds.put(R.id.previewTotoTitleCarryOver, 4);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutPreviewTotoTitleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 is the root plus four id slots, so it must exceed the largest slot in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutPreviewTotoTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's marker tag is dropped once mapping has read it; setRootTag then ties this binding
    // to the root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0 stands for the whole layout; invalidating also asks for a rebind pass.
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
    // There is nothing to evaluate, so the pass only clears the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // all bits set: every binding is dirty until the first pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
