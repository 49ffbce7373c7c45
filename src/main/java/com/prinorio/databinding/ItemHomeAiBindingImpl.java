/*
 * Turns an AiRecommend into four formatted strings and one icon visibility. setItem stores the
 * item, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings
 * then takes and clears those bits under the instance lock. When either bit is set, it formats
 * text from string resources and writes all five bound views together. The dirty bits are the
 * state shared between callers and the binding pass, so every read and write of them is
 * synchronized.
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
import com.prinorio.model.AiRecommend;

public class ItemHomeAiBindingImpl extends ItemHomeAiBinding {
  @Nullable
  
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  @NonNull
  
  private final ConstraintLayout mboundView0;
  
  /**
   * Starts with every bit set; the constructor's invalidateAll replaces this with 0x2.
   */
  private long mDirtyFlags = -1L;
  
  static {
    sViewsWithIds.put(R.id.homeAiRoot, 6);
    sViewsWithIds.put(R.id.view, 7);
  }
  
  public ItemHomeAiBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Uses eight slots: the root at 0, the five bound views at 1 to 5, and the two views found
    // only by id at 6 and 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  
  private ItemHomeAiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order differs from parameter order: slot 4 is the game count, 3 the rate, 1 the round
    // and 2 the title.
    super(bindingComponent, root, 0, (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[1], (TextView)bindings[2], (ConstraintLayout)bindings[6], (ImageView)bindings[5], (View)bindings[7]);
    // Clears the lookup tags now that each bound view has been located.
    this.aiPickGameCount.setTag(null);
    this.aiPickRate.setTag(null);
    this.aiPickRound.setTag(null);
    this.aiPickTitle.setTag(null);
    this.icnAllKill.setTag(null);
    this.mboundView0 = (ConstraintLayout)bindings[0];
    this.mboundView0.setTag(null);
    // Lets the library find this binding again from its root view.
    setRootTag(root);
    // Makes the first pass write every view, even if setItem has not been called yet.
    invalidateAll();
  }
  
  public void invalidateAll() {
    synchronized (this) {
      // The value 0x2 means refresh everything, and it falls inside the 0x3 mask that
      // executeBindings tests.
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
    // Accepts only id 14, the id that setItem reports to notifyPropertyChanged. A value that is
    // not an AiRecommend fails the cast.
    if (14 == variableId) {
      setItem((AiRecommend)variable);
      return true;
    } 
    return false;
  }
  
  public void setItem(@Nullable AiRecommend Item) {
    this.mItem = Item;
    synchronized (this) {
      // Uses OR so that a pending 0x2 from invalidateAll is kept.
      this.mDirtyFlags |= 0x1L;
    } 
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Tracks no observable fields, so a field change never triggers a rebind.
    return false;
  }
  
  public void executeBindings() {
    long dirtyFlags = 0L;
    synchronized (this) {
      // Copies and clears the bits under the lock, so a setItem that arrives during this pass sets
      // a new bit and schedules another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    } 
    AiRecommend aiRecommend = this.mItem;
    // Is non-zero after setItem (0x1) or invalidateAll (0x2). For example, the first pass after
    // construction sees 0x2 & 0x3 = 2.
    long itemDirty = dirtyFlags & 0x3L;
    String cntStr = null;
    String rateStr;
    String titleStr;
    String totalRound;
    int iconAllKillViewVISIBLE;
    if (itemDirty != 0L) {
      String gameYear;
      String gameRound;
      String recmdDate;
      Integer recmdGame;
      boolean result;
      String recmdRate;
      String recmdRound;
      // With a null item, every format argument is null and result is false.
      if (aiRecommend != null) {
        gameYear = aiRecommend.getGameYear();
        gameRound = aiRecommend.getGameRound();
        recmdDate = aiRecommend.getDate();
        recmdGame = aiRecommend.getRecmdGame();
        result = aiRecommend.isResult();
        recmdRate = aiRecommend.getRecmdRate();
        recmdRound = aiRecommend.getRecmdRound();
      } else {
        gameYear = null;
        gameRound = null;
        recmdDate = null;
        recmdGame = null;
        result = false;
        recmdRate = null;
        recmdRound = null;
      } 
      if (itemDirty != 0L)
        if (result) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }  
      // Each string comes from a format resource, filled with values from the item.
      totalRound = this.aiPickRound.getResources().getString(R.string.ai_round_title, new Object[] { gameYear, gameRound });
      cntStr = this.aiPickGameCount.getResources().getString(R.string.game_count_value, new Object[] { recmdGame });
      // 0 is View.VISIBLE and 8 is View.GONE. For example, isResult() returning true gives 0 and
      // shows the icon, while a null item gives 8.
      iconAllKillViewVISIBLE = result ? 0 : 8;
      rateStr = this.aiPickRate.getResources().getString(R.string.data_rate, new Object[] { recmdRate });
      titleStr = this.aiPickTitle.getResources().getString(R.string.ai_round_sub_title, new Object[] { recmdDate, recmdRound });
    } else {
      totalRound = null;
      titleStr = null;
      rateStr = null;
      iconAllKillViewVISIBLE = 0;
    } 
    // Uses the same mask as itemDirty, so the views are written only in a pass where the values
    // above were computed.
    if ((dirtyFlags & 0x3L) != 0L) {
      TextViewBindingAdapter.setText(this.aiPickGameCount, (CharSequence)cntStr);
      TextViewBindingAdapter.setText(this.aiPickRate, (CharSequence)rateStr);
      TextViewBindingAdapter.setText(this.aiPickRound, (CharSequence)totalRound);
      TextViewBindingAdapter.setText(this.aiPickTitle, (CharSequence)titleStr);
      this.icnAllKill.setVisibility(iconAllKillViewVISIBLE);
    } 
  }
}
