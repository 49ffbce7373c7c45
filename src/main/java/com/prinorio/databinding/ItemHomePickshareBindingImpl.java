/*
 * Fills the pickshare item from a PickBest. It writes the nickname and a formatted bet-game count,
 * and shows or hides two views by the admin flag. Dirty bits 0x1 (from setItem) and 0x2 (from
 * invalidateAll) are shared with executeBindings under the instance lock, and a pass writes views
 * only when one of them is set. Four of the fourteen exposed views are written here; the ten found
 * by id are not touched.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinorio.R;
import com.prinorio.custom.view.CheerProfileView;
import com.prinorio.model.PickBest;

public class ItemHomePickshareBindingImpl extends ItemHomePickshareBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  
  private final ConstraintLayout mboundView0;
  
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.homePickRoot, 5);
    sViewsWithIds.put(R.id.pickSharingLowProfileContainer, 6);
    sViewsWithIds.put(R.id.layoutSubTitle, 7);
    sViewsWithIds.put(R.id.pickSharingLowRateReturnTitle, 8);
    sViewsWithIds.put(R.id.pickSharingLowRateReturn, 9);
    sViewsWithIds.put(R.id.pickSharingLowRateHitTitle, 10);
    sViewsWithIds.put(R.id.pickSharingLowRateHit, 11);
    sViewsWithIds.put(R.id.pickSharingRound, 12);
    sViewsWithIds.put(R.id.pickSharingRowRate, 13);
    sViewsWithIds.put(R.id.hitMark, 14);
  }
  
  public ItemHomePickshareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses fifteen slots: the root, four bound views and ten id-only views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  
  private ItemHomePickshareBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the point view, 2 the nickname, 3 the manager-title image and 4 the game count;
    // the other slots come from the id map above.
    super(bindingComponent, root, 0, (ImageView)bindings[14], (ConstraintLayout)bindings[5], (ConstraintLayout)bindings[7], (ImageView)bindings[3], (TextView)bindings[2], (CheerProfileView)bindings[6], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[9], (TextView)bindings[8], (View)bindings[1], (TextView)bindings[12], (TextView)bindings[4], (TextView)bindings[13]);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Clears the lookup tags on the four bound views once they have been located.
    this.pickSharingLowManagerTitle.setTag(null);
    this.pickSharingLowNickName.setTag(null);
    this.pickSharingLowTotoGodPoint.setTag(null);
    this.pickSharingRowGameCount.setTag(null);
    setRootTag(root);
    // Makes the first pass write all four views, even before setItem.
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // The value 0x2 falls inside the 0x3 mask, so the next pass rebinds everything.
      this.mDirtyFlags = 2L;
    } 
    requestRebind();
  }
  
  public boolean hasPendingBindings() {
    synchronized (this) {
      return (this.mDirtyFlags != 0L);
    } 
  }
  
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts only id 14, matching notifyPropertyChanged in setItem. A value of another type fails
    // the cast.
    if (14 == variableId) {
      setItem((PickBest)variable);
      return true;
    } 
    return false;
  }
  
  public void setItem(@Nullable PickBest Item) {
    this.mItem = Item;
    synchronized (this) {
      // Uses OR so that a pending invalidateAll bit is kept.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  
  /**
   * Tracks no observable fields, so field changes never cause a rebind.
   */
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
  public void executeBindings() {
    // Starts at 0 (View.VISIBLE), but it is written only under the dirty mask, and by then it has
    // been recomputed.
    int adminViewVISIBLEAdminViewGONE = 0;
    long dirtyFlags = 0L;
    synchronized (this) {
      // Copies and clears the bits under the lock, so a setItem made during this pass schedules
      // another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    PickBest pickBest = this.mItem;
    long itemDirty = dirtyFlags & 0x3L;
    String name = null;
    String bidGameCntStr;
    if (itemDirty != 0L) {
      boolean admin;
      String betGameCount;
      // With a null item, the nickname and the count argument are null and admin is false.
      if (pickBest != null) {
        admin = pickBest.isAdmin();
        betGameCount = pickBest.getBetGameCount();
        name = pickBest.getNickname();
      } else {
        name = null;
        betGameCount = null;
        admin = false;
      } 
      if (itemDirty != 0L)
        if (admin) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }  
      // A true admin flag gives 0 (VISIBLE) and false gives 8 (GONE). Both the manager-title image
      // and the point view use this one value, so they always share visibility.
      adminViewVISIBLEAdminViewGONE = admin ? 0 : 8;
      // The count is placed into a string resource format; a null count is passed through as a
      // null argument.
      bidGameCntStr = this.pickSharingRowGameCount.getResources().getString(R.string.pick_sharing_game_count_str, new Object[] { betGameCount });
    } else {
      bidGameCntStr = null;
    } 
    // Writes all four views together only when 0x1 or 0x2 was set.
    if ((dirtyFlags & 0x3L) != 0L) {
      this.pickSharingLowManagerTitle.setVisibility(adminViewVISIBLEAdminViewGONE);
      TextViewBindingAdapter.setText(this.pickSharingLowNickName, (CharSequence)name);
      this.pickSharingLowTotoGodPoint.setVisibility(adminViewVISIBLEAdminViewGONE);
      TextViewBindingAdapter.setText(this.pickSharingRowGameCount, (CharSequence)bidGameCntStr);
    } 
  }
}
