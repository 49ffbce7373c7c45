/*
 * Concrete binding for the expandable filter layout. It declares no variables and watches no
 * fields. The constructor puts the root, filterText and filterImg into slots 0 to 2, then passes
 * the two views to the parent in the reverse order. It tags the root and marks the binding dirty.
 * mDirtyFlags is the only changing state, executeBindings only clears it, and every access to it
 * holds the object lock.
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

public class LayoutFilterMoreBindingImpl extends LayoutFilterMoreBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // filterText is listed first and gets slot 1, and filterImg gets slot 2.
    sViewsWithIds.put(R.id.filterText, 1);
    sViewsWithIds.put(R.id.filterImg, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootContainer;

  public LayoutFilterMoreBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The size of 3 covers the root and the two views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LayoutFilterMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // The parent expects the image first, so slot 2 is passed before slot 1.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        );
    this.rootContainer = (ConstraintLayout) bindings[0];
    // Clears the root layout's tag before setRootTag places this binding on the root.
    this.rootContainer.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value means a rebind is pending, and requestRebind is issued outside the
        // lock.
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
    // Because no variable is declared, the value is discarded and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }
  @Override
  public void executeBindings() {
    // No bound expressions exist, so this only resets the dirty flag to 0.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
