/*
 * Concrete footer binding. The constructor maps the layout's single view, tags the root and marks
 * everything dirty. After that, invalidateAll, hasPendingBindings and executeBindings move
 * mDirtyFlags between a set bit and zero under the object's lock. The comment item is accepted
 * through setVariable or its setter and stored, but executeBindings writes nothing to any view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListItemLiveCommentFooterBindingImpl extends ListItemLiveCommentFooterBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Starts at -1, so hasPendingBindings reports true even before the constructor's invalidateAll
   * runs; every write and read of it is synchronized on this.
   */
  private long mDirtyFlags = -1;

  public ListItemLiveCommentFooterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // One slot is mapped and no ids are listed, so bindings[0] is the root ConstraintLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemLiveCommentFooterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
    this.root.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // variable id of liveCommentItem
    if (17 == variableId) {
      setLiveCommentItem((com.prinorio.network.respone.detail.LiveCommentResponse.LiveCommentListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLiveCommentItem(@Nullable com.prinorio.network.respone.detail.LiveCommentResponse.LiveCommentListItem LiveCommentItem) {
    // Only the reference is stored; no dirty bit is set and no rebind is requested.
    this.mLiveCommentItem = LiveCommentItem;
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
