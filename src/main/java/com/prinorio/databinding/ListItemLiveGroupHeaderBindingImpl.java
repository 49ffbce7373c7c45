/*
 * Concrete group header binding. A static table assigns the two identified views to slots 1 and 2,
 * and mapBindings fills a three-slot array with the root in slot 0. The constructor then passes
 * those views up to the typed fields. From then on only a single dirty flag changes, set by
 * invalidateAll and cleared by executeBindings.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ListItemLiveGroupHeaderBindingImpl extends ListItemLiveGroupHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // These slot numbers must match the indexes read in the private constructor; slot 0 is left
    // for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivLive, 1);
    sViewsWithIds.put(R.id.tv_game_state_live_item, 2);
  }

  private long mDirtyFlags = -1;

  public ListItemLiveGroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemLiveGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's field order, not slot order: bindings[1] is ivLive,
    // bindings[0] the root titleBg and bindings[2] the text view.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    this.titleBg.setTag(null);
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
    // Returns true for any id, including ids this layout never declares, and stores nothing.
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
        // Clearing the flag is the whole update, since no view takes a bound value.
        mDirtyFlags = 0;
    }
  }
}
