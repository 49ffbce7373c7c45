/*
 * Builds the concrete chatting room binding in three steps: the static table gives each view id a
 * slot, mapBindings fills an array from the inflated tree, and the private constructor casts those
 * slots into the parent's fields. A long dirty flag, read and written only under the instance
 * lock, records whether a rebind is pending. executeBindings only clears that flag and writes to
 * no view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutChattingRoomBindingImpl extends LayoutChattingRoomBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slot 0 is kept for the root layout, so the seven ids take slots 1 through 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chattingRoomProfileContainer, 1);
    sViewsWithIds.put(R.id.chattingRoomTitle, 2);
    sViewsWithIds.put(R.id.chattingManagerImg, 3);
    sViewsWithIds.put(R.id.chattingRoomContent, 4);
    sViewsWithIds.put(R.id.chattingRoomDate, 5);
    sViewsWithIds.put(R.id.chattingRoomBubbleContainer, 6);
    sViewsWithIds.put(R.id.chattingRoomBubbleCount, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public LayoutChattingRoomBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Asks for eight slots: the root at 0 plus the seven ids in the table. sIncludes is null
    // because no included layouts are mapped.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private LayoutChattingRoomBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields means no observable object is watched. Arguments are given in the parent's
    // order rather than by slot; for example, the first, chattingManagerImg, comes from slot 3 as
    // the static table assigns.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (com.prinorio.custom.view.CheerProfileView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root's tag so that setRootTag can then store this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, leaving bit 0 as the only bit set.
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
      // Reports success for any id and keeps nothing, since no method here reads a variable.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed fields, no change ever asks for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; the views keep whatever the layout file set.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
