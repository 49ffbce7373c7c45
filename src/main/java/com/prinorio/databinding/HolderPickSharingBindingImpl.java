/*
 * Fills the view fields declared in HolderPickSharingBinding by mapping an inflated
 * holder_pick_sharing tree into an array and casting each slot to its field type. The static table
 * sViewsWithIds tells mapBindings which slot each view id occupies. The private constructor then
 * reads those slots in the order the superclass constructor expects. A dirty-flag word tracks
 * whether a rebind is pending: invalidateAll sets it during construction and executeBindings
 * clears it. That is all binding involves, because the layout has no variables or expressions.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class HolderPickSharingBindingImpl extends HolderPickSharingBinding {

  /**
   * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
   * create.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so the ids
   * fill slots 1 to 32 and the array needs 33 entries. For example, R.id.cover goes to slot 32,
   * which the constructor casts to View for the cover field.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.pickSharingLowProfileContainer, 1);
    sViewsWithIds.put(R.id.profileRoot, 2);
    sViewsWithIds.put(R.id.pickSharingLowTotoGodPoint, 3);
    sViewsWithIds.put(R.id.pickSharingLowNickName, 4);
    sViewsWithIds.put(R.id.pickSharingLowManagerTitle, 5);
    sViewsWithIds.put(R.id.layoutSubTitle, 6);
    sViewsWithIds.put(R.id.recent, 7);
    sViewsWithIds.put(R.id.pickSharingLowRateReturnTitle, 8);
    sViewsWithIds.put(R.id.pickSharingLowRateReturn, 9);
    sViewsWithIds.put(R.id.underline, 10);
    sViewsWithIds.put(R.id.pickSharingLowRateHitTitle, 11);
    sViewsWithIds.put(R.id.pickSharingLowRateHit, 12);
    sViewsWithIds.put(R.id.pickSharingRound, 13);
    sViewsWithIds.put(R.id.pickSharingRowContent, 14);
    sViewsWithIds.put(R.id.pickSharingRowImageContainer, 15);
    sViewsWithIds.put(R.id.pickSharingRowImage, 16);
    sViewsWithIds.put(R.id.dimCover, 17);
    sViewsWithIds.put(R.id.pickSharingRowImageBg, 18);
    sViewsWithIds.put(R.id.pickSharingRowRate, 19);
    sViewsWithIds.put(R.id.pickSharingRowGameCount, 20);
    sViewsWithIds.put(R.id.lockIcn, 21);
    sViewsWithIds.put(R.id.topHit, 22);
    sViewsWithIds.put(R.id.pickSharingRowHit, 23);
    sViewsWithIds.put(R.id.pickSharingLowLikeImg, 24);
    sViewsWithIds.put(R.id.pickSharingLowLikeCount, 25);
    sViewsWithIds.put(R.id.pickSharingLowViewImg, 26);
    sViewsWithIds.put(R.id.pickSharingLowViewCount, 27);
    sViewsWithIds.put(R.id.pickSharingLowReplyImg, 28);
    sViewsWithIds.put(R.id.pickSharingLowReplyCount, 29);
    sViewsWithIds.put(R.id.pickSharingLowLine, 30);
    sViewsWithIds.put(R.id.pickSharingLowDate, 31);
    sViewsWithIds.put(R.id.cover, 32);
  }

  /**
   * Starts with every bit set, so the object reads as dirty even before the constructor reaches
   * invalidateAll. That call then narrows it to 0x1, the only bit this class uses.
   */
  private long mDirtyFlags = -1L;

  /**
   * mapBindings walks root and returns an array of 33 slots laid out by sViewsWithIds, which the
   * private constructor unpacks. The 33 must be the highest slot, 32, plus one, or slot 32 would
   * not fit.
   */
  public HolderPickSharingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private HolderPickSharingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the superclass parameter order, not slot order: pickShareRoot takes slot 0,
    // the root, and pickSharingLowProfileContainer takes slot 1, the CheerProfileView. The leading
    // 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[32]
        , (android.widget.ImageView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[25]
        , (android.widget.ImageView) bindings[24]
        , (android.view.View) bindings[30]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (com.prinorio.custom.view.CheerProfileView) bindings[1]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[29]
        , (android.widget.ImageView) bindings[28]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[16]
        , (android.widget.ImageView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
        , (android.widget.TextView) bindings[19]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the root view's plain tag once mapping has read the views. setRootTag then attaches
    // this binding to the root, which is what later lookup of the binding from the view uses.
    this.pickShareRoot.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a rebind, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Locks on this because mDirtyFlags is shared between invalidateAll, hasPendingBindings and
    // executeBindings. Assigning 0x1 rather than OR-ing it in is enough, since no other bit
    // exists.
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called outside the lock; it asks ViewDataBinding to schedule executeBindings rather than
    // running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero word counts as pending, including the initial -1L.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts every variable id and discards the value, reporting success. The layout has no
    // variables, so there is nothing to store.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change: with a local field count of 0 nothing is observed, so no
    // change can call for a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the dirty flags. With no expressions there are no view properties to write, so
    // hasPendingBindings returns false afterwards until invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
