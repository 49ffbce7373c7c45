/*
 * Concrete binding for the low-rating feedback layout, with no variables and no observed fields.
 * The constructor collects the inflated views into an array, passes the title view to the parent
 * class, tags the root with this binding and marks it dirty. executeBindings only clears that
 * mark, because there is nothing to evaluate. mDirtyFlags is the only mutable state, and each read
 * or write of it holds the object lock.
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

import com.prinorio.R;

public class LayoutFeedbackRatingLowBindingImpl extends LayoutFeedbackRatingLowBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps a view id to its slot in the array that mapBindings fills. Slot 0 is the root, so title
    // takes slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title, 1);
  }
  // views
  @NonNull
  private final ConstraintLayout rootContainer;

  public LayoutFeedbackRatingLowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 2 covers the root in slot 0 and title in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private LayoutFeedbackRatingLowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[1]
        );
    this.rootContainer = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag, and setRootTag then records this binding on the root view.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A value of 1 stays nonzero, so hasPendingBindings returns true until executeBindings
        // runs. requestRebind is called after the lock is released.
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
    // The layout declares no variables, so the value is dropped and true is returned for any id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed (the count passed up is 0), so every change report returns false.
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
