/*
 * Fills every field of LayoutPreviewBettinglineBinding by walking the inflated tree once, placing
 * each id-bearing view in a numbered slot, and forwarding the slots to the superclass constructor.
 * Slot 0 is the root ConstraintLayout, and slots 1 to 35 follow the static id table. There are no
 * variables or observed fields. The only state is a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, each under the object's lock.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutPreviewBettinglineBindingImpl extends LayoutPreviewBettinglineBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot numbers follow this table's order, which interleaves the grade sets: favor views take
    // 10 to 14, analysisGradeBarLeft 15, earning 16 to 20, analysisGradeBarRight 21, and hit 22 to
    // 26. A new view needs a new number here, a larger count in mapBindings and a matching cast in
    // the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mConstraintSpotInfo, 1);
    sViewsWithIds.put(R.id.mImgProfile, 2);
    sViewsWithIds.put(R.id.chargeBallContainer, 3);
    sViewsWithIds.put(R.id.chargeBallText, 4);
    sViewsWithIds.put(R.id.mTvName, 5);
    sViewsWithIds.put(R.id.mLinearBubble, 6);
    sViewsWithIds.put(R.id.mTvContent, 7);
    sViewsWithIds.put(R.id.mTvMore, 8);
    sViewsWithIds.put(R.id.analysisGradeContainer, 9);
    sViewsWithIds.put(R.id.analysisGradeFavorRate, 10);
    sViewsWithIds.put(R.id.analysisGradeFavorTitle, 11);
    sViewsWithIds.put(R.id.analysisGradeFavorImg, 12);
    sViewsWithIds.put(R.id.analysisGradeFavorStarRate, 13);
    sViewsWithIds.put(R.id.analysisGradeFavorEmptyMsg, 14);
    sViewsWithIds.put(R.id.analysisGradeBarLeft, 15);
    sViewsWithIds.put(R.id.analysisGradeEarningRate, 16);
    sViewsWithIds.put(R.id.analysisGradeEarningTitle, 17);
    sViewsWithIds.put(R.id.analysisGradeEarningImg, 18);
    sViewsWithIds.put(R.id.analysisGradeEarningStarRate, 19);
    sViewsWithIds.put(R.id.analysisGradeEarningEmptyMsg, 20);
    sViewsWithIds.put(R.id.analysisGradeBarRight, 21);
    sViewsWithIds.put(R.id.analysisGradeHitRate, 22);
    sViewsWithIds.put(R.id.analysisGradeHitTitle, 23);
    sViewsWithIds.put(R.id.analysisGradeHitImg, 24);
    sViewsWithIds.put(R.id.analysisGradeHitStarRate, 25);
    sViewsWithIds.put(R.id.analysisGradeHitEmptyMsg, 26);
    sViewsWithIds.put(R.id.analysisGradeEmptyMsg, 27);
    sViewsWithIds.put(R.id.battingLineTypeContainer, 28);
    sViewsWithIds.put(R.id.tvMain, 29);
    sViewsWithIds.put(R.id.tvMainRate, 30);
    sViewsWithIds.put(R.id.ivMain, 31);
    sViewsWithIds.put(R.id.tvSub, 32);
    sViewsWithIds.put(R.id.tvSubRate, 33);
    sViewsWithIds.put(R.id.ivSub, 34);
    sViewsWithIds.put(R.id.cover, 35);
  }

  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;

  public LayoutPreviewBettinglineBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 36 is one root slot plus the 35 ids above, which equals the largest slot number plus one.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }

  private LayoutPreviewBettinglineBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the superclass's alphabetical parameter list, so the slot numbers jump
    // around. The first argument, analysisGradeBarLeft, comes from bindings[15], and the second,
    // analysisGradeBarRight, from bindings[21]. Each cast must match the declared field type, or
    // construction throws ClassCastException.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[18]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[26]
        , (android.widget.ImageView) bindings[24]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[35]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[34]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[33]
        );
    // The root comes from slot 0 and its tag is cleared. setRootTag then records this binding on
    // the root view so it can be found from the view later.
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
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
      mDirtyFlags = 0;
    }
  }
}
