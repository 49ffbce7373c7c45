/*
 * Fills ItemStartingPitcherBinding from the item_starting_pitcher layout. A table maps 23 view ids
 * to slots 1 to 23, and mapBindings fills a 24-slot array with the root LinearLayout in slot 0.
 * The constructor then casts each slot into the matching base-class parameter. The layout has no
 * variables or observable fields, so a binding pass only clears the dirty flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemStartingPitcherBindingImpl extends ItemStartingPitcherBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is nextTop, slots 2 to 12 are the home group and slots 13 to 23 the away group, each
    // group listed in the same order from pic to bb.
    sViewsWithIds.put(R.id.next_top, 1);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_pic, 2);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_num, 3);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_name, 4);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_era, 5);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_play_count, 6);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_win_lose, 7);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_avg_inning, 8);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_so, 9);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_h, 10);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_hr, 11);
    sViewsWithIds.put(R.id.item_starting_pitcher_home_bb, 12);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_pic, 13);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_num, 14);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_name, 15);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_era, 16);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_play_count, 17);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_win_lose, 18);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_avg_inning, 19);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_so, 20);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_h, 21);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_hr, 22);
    sViewsWithIds.put(R.id.item_starting_pitcher_away_bb, 23);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // mDirtyFlags
  private long mDirtyFlags = -1L;

  public ItemStartingPitcherBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Size 24 is the 23 mapped ids plus slot 0 for the root, so a new mapped id would need a
    // larger size and a new cast below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private ItemStartingPitcherBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the base constructor's alphabetical parameter order, not slot order. For
    // example, item_starting_pitcher_away_avg_inning maps to 19, so bindings[19] is the first
    // argument and becomes itemStartingPitcherAwayAvgInning; bindings[23], the away bb id, comes
    // second.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[18]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[7]
        , (android.widget.RelativeLayout) bindings[1]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root is the only view found without an id, so only its tag is cleared before setRootTag
    // ties the root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Leaves dirty flag 0x1 set, so a first binding pass is scheduled.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // Every id is reported as set, even though this binding stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write, so clearing the flag is the whole pass, and hasPendingBindings
      // then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
