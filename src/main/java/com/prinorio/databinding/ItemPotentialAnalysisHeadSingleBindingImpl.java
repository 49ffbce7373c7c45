/*
 * Pushes one ItemPotentialAnalysisSingle into eight text views of the head-single layout and hands
 * all other located views to the parent's fields. The constructor resolves views into a 30-slot
 * array through mapBindings, then calls invalidateAll to schedule a first pass. setItem, or
 * setVariable with id 14, sets dirty bit 0x1 and requests a rebind. executeBindings later swaps
 * the flags out under the lock and, if any bit in 0x3 is set, reads the item's sports value and
 * four percent/record pairs. Percent values go through
 * PotentialAnalysisBindingAdapter.setHeadMidRecord together with the sports value, and record
 * strings are set as plain text.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;
import com.prinorio.model.potential.ItemPotentialAnalysisSingle;
import com.prinorio.ui.detail.potential.PotentialAnalysisBindingAdapter;

public class ItemPotentialAnalysisHeadSingleBindingImpl extends ItemPotentialAnalysisHeadSingleBinding {

  /**
   * Null means the layout has no included sub-layouts for mapBindings to resolve.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots 9–29 of the bindings array. Slots 0–8 are not listed here: they hold
   * the root and the eight bound text views, which mapBindings locates through their binding tags.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.mContainerTop, 9);
    sViewsWithIds.put(R.id.mTvTitleTop, 10);
    sViewsWithIds.put(R.id.textView3, 11);
    sViewsWithIds.put(R.id.mViewTopHomeScore, 12);
    sViewsWithIds.put(R.id.mViewTopHomeScoreBar, 13);
    sViewsWithIds.put(R.id.mViewTopVisitScore, 14);
    sViewsWithIds.put(R.id.mViewTopVisitScoreBar, 15);
    sViewsWithIds.put(R.id.mViewTopHomeRuns, 16);
    sViewsWithIds.put(R.id.mViewTopHomeRunsBar, 17);
    sViewsWithIds.put(R.id.mViewTopVisitRuns, 18);
    sViewsWithIds.put(R.id.mViewTopVisitRunsBar, 19);
    sViewsWithIds.put(R.id.mPerGame1, 20);
    sViewsWithIds.put(R.id.mPerGame2, 21);
    sViewsWithIds.put(R.id.mPerGame3, 22);
    sViewsWithIds.put(R.id.mPerGame4, 23);
    sViewsWithIds.put(R.id.mHomeScoreMax, 24);
    sViewsWithIds.put(R.id.mVisitScoreMax, 25);
    sViewsWithIds.put(R.id.mHomeRunsMax, 26);
    sViewsWithIds.put(R.id.mVisitRunsMax, 27);
    sViewsWithIds.put(R.id.mGlTopL, 28);
    sViewsWithIds.put(R.id.mGlTopR, 29);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemPotentialAnalysisHeadSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 30 is the slot count, one past the highest index used (29).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
  }
  /**
   * Slot numbers must line up with the base constructor's parameter order. For example, slot 3
   * becomes mTvTopHomeRuns, slot 7 becomes mTvTopHomeRunsTotal and slot 1 becomes mTvTopHomeScore.
   * Changing sViewsWithIds or the parameter list without the other mis-wires views.
   */
  private ItemPotentialAnalysisHeadSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[28]
        , (androidx.constraintlayout.widget.Guideline) bindings[29]
        , (android.widget.ImageView) bindings[26]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[16]
        , (android.view.View) bindings[17]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[13]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[15]
        , (android.widget.ImageView) bindings[27]
        , (android.widget.ImageView) bindings[25]
        , (android.widget.TextView) bindings[11]
        );
    // Clears the tags on the views that were located by tag, now that mapBindings has resolved
    // them.
    this.mTvTopHomeRuns.setTag(null);
    this.mTvTopHomeRunsTotal.setTag(null);
    this.mTvTopHomeScore.setTag(null);
    this.mTvTopHomeScoreTotal.setTag(null);
    this.mTvTopVisitRuns.setTag(null);
    this.mTvTopVisitRunsTotal.setTag(null);
    this.mTvTopVisitScore.setTag(null);
    this.mTvTopVisitScoreTotal.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Attaches this binding to the root view, so that a later lookup of the binding from that view
    // finds this instance.
    setRootTag(root);
    // Makes the first pass run even if setItem is never called. With a null item, that pass writes
    // zero percents and null records.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit. It falls inside the 0x3 mask in executeBindings, so a full
        // refresh also rewrites every item-driven view.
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
    // 14 is the variable id that this binding maps to item. Any other id returns false so the
    // caller knows the variable is not used by this layout. A non-matching object passed with id
    // 14 makes the cast throw ClassCastException.
    if (14 == variableId) {
        setItem((ItemPotentialAnalysisSingle) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The field is stored before the dirty bit is set, so the next executeBindings reads the new
   * item. Views change only when that pass runs, not during this call.
   */
  @Override
  public void setItem(@Nullable ItemPotentialAnalysisSingle Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observed field can trigger a rebind from here.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags inside the lock means a setItem arriving during this pass sets
    // a fresh bit for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ItemPotentialAnalysisSingle item = mItem;
    // These defaults are what the views receive when item is null: 0 for each percent and null for
    // each record.
    float itemTotalHomeWPercent = 0;
    float itemTotalAwayWPercent = 0;
    String itemTotalAwayLRecord = null;
    String itemTotalHomeLRecord = null;
    String itemTotalHomeWRecord = null;
    String itemSports = null;
    float itemTotalHomeLPercent = 0;
    String itemTotalAwayWRecord = null;
    float itemTotalAwayLPercent = 0;

    // After only setItem, dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the branch runs. After
    // invalidateAll it is 0x2, and 0x2 & 0x3 = 0x2, which also runs it.
    if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.totalHomeWPercent
                itemTotalHomeWPercent = item.getTotalHomeWPercent();
                // read item.totalAwayWPercent
                itemTotalAwayWPercent = item.getTotalAwayWPercent();
                // read item.totalAwayLRecord
                itemTotalAwayLRecord = item.getTotalAwayLRecord();
                // read item.totalHomeLRecord
                itemTotalHomeLRecord = item.getTotalHomeLRecord();
                // read item.totalHomeWRecord
                itemTotalHomeWRecord = item.getTotalHomeWRecord();
                // read item.sports
                itemSports = item.getSports();
                // read item.totalHomeLPercent
                itemTotalHomeLPercent = item.getTotalHomeLPercent();
                // read item.totalAwayWRecord
                itemTotalAwayWRecord = item.getTotalAwayWRecord();
                // read item.totalAwayLPercent
                itemTotalAwayLPercent = item.getTotalAwayLPercent();
            }
    }
    if ((dirtyFlags & 0x3L) != 0) {
            // The Runs views receive the L percent and L record, and the Score views receive the W
            // ones, on both the home and visit sides.
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvTopHomeRuns, itemSports, itemTotalHomeLPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTopHomeRunsTotal, itemTotalHomeLRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvTopHomeScore, itemSports, itemTotalHomeWPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTopHomeScoreTotal, itemTotalHomeWRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvTopVisitRuns, itemSports, itemTotalAwayLPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTopVisitRunsTotal, itemTotalAwayLRecord);
            PotentialAnalysisBindingAdapter.setHeadMidRecord(this.mTvTopVisitScore, itemSports, itemTotalAwayWPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvTopVisitScoreTotal, itemTotalAwayWRecord);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end*/
}
