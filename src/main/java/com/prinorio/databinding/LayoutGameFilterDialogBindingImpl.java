/*
 * Binds layout_game_filter_dialog: the constructor maps the inflated tree into a 16-slot array by
 * view id, passes the typed views to the abstract parent and tags the root. executeBindings writes
 * no view values. The rebind cycle therefore only tracks a dirty flag: invalidateAll sets it and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutGameFilterDialogBindingImpl extends LayoutGameFilterDialogBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
    // ConstraintLayout, so the 15 ids fill slots 1 to 15.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.switchFilterSave, 1);
    sViewsWithIds.put(R.id.tvFilterSave, 2);
    sViewsWithIds.put(R.id.gameFilterSingle, 3);
    sViewsWithIds.put(R.id.gameFilterSingleRecyclerView, 4);
    sViewsWithIds.put(R.id.gameFilterSportsTitle, 5);
    sViewsWithIds.put(R.id.gameFilterSportsRecyclerView, 6);
    sViewsWithIds.put(R.id.gameFilterLeagueTitle, 7);
    sViewsWithIds.put(R.id.gameFilterLeagueRecyclerView, 8);
    sViewsWithIds.put(R.id.gameFilterTypeTitle, 9);
    sViewsWithIds.put(R.id.gameFilterTypeRecyclerView, 10);
    sViewsWithIds.put(R.id.gameFilterStateTitle, 11);
    sViewsWithIds.put(R.id.gameFilterStateRecyclerView, 12);
    sViewsWithIds.put(R.id.gameFilterReset, 13);
    sViewsWithIds.put(R.id.gameFilterConfirm, 14);
    sViewsWithIds.put(R.id.gameFilterCancel, 15);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutGameFilterDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root slot plus the 15 ids above. An id added to the table needs this count raised,
    // or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }
  private LayoutGameFilterDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order. For example, the first
    // argument is bindings[15], the slot of gameFilterCancel, and the Switch comes from
    // bindings[1].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (androidx.recyclerview.widget.RecyclerView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (android.widget.Switch) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the layout root carried for binding lookup, leaving the view's tag free once
    // mapping is done.
    this.mboundView0.setTag(null);
    // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it from
    // that view later.
    setRootTag(root);
    // Replaces the all-ones starting value with one dirty bit and schedules the first rebind.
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
    synchronized(this) {
        // Zero is the only value this method writes, so hasPendingBindings reports false from here
        // until invalidateAll runs again.
        mDirtyFlags = 0;
    }
    return;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
