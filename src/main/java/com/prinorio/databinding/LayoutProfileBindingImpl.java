/*
 * Concrete binding for layout_profile. Its constructor maps the inflated tree into a five-slot
 * array through the static id table, passes the slots to the superclass fields, and then links
 * itself to the root. With no variables, it tracks only one pending flag, which is set on
 * invalidation and cleared by executeBindings.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutProfileBindingImpl extends LayoutProfileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Four id slots; the root takes slot 0 and so needs no entry here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.profileRoot, 1);
    sViewsWithIds.put(R.id.cheerProfileImg, 2);
    sViewsWithIds.put(R.id.cheerProfileBg, 3);
    sViewsWithIds.put(R.id.cheerProfileBadge, 4);
  }

  public LayoutProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 5 covers slot 0 plus slots 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private LayoutProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[0] is the root view and is passed as profileViewRoot, which is why this class keeps
    // no separate root field.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    // profileViewRoot is the root, so its marker tag is cleared here before setRootTag attaches
    // this binding to it.
    this.profileViewRoot.setTag(null);
    setRootTag(root);
    // Leaves one pending pass scheduled, so hasPendingBindings reports true until that pass runs.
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
    // Clears the flag, since there are no expressions to push into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // all bits set: every binding is dirty until the first pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
