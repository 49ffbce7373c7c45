/*
 * Concrete binding for layout_preview_toto that fills every view field declared by
 * LayoutPreviewTotoBinding. A static table maps each view id to a slot number. The constructor has
 * ViewDataBinding.mapBindings walk the inflated tree once, filling an array by those slots, then
 * casts each slot into the matching superclass constructor parameter. The layout binds no
 * variables or observables, so the dirty-flag methods only record that a first pass is pending and
 * clear that record when executeBindings runs.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutPreviewTotoBindingImpl extends LayoutPreviewTotoBinding {

  /**
   * No included layouts, so the mapping pass follows only this layout's own tree.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Gives each view id a slot; slot 0 is reserved for the root, which is found without an entry
   * here.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 32 must stay unique and below the array size 33 passed to mapBindings. Adding a
    // view means a new slot here, a larger size, and a matching cast in the private constructor.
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
    sViewsWithIds.put(R.id.totoTypeContainer, 28);
    sViewsWithIds.put(R.id.tvCombi, 29);
    sViewsWithIds.put(R.id.tvCombiRate, 30);
    sViewsWithIds.put(R.id.ivCombi, 31);
    sViewsWithIds.put(R.id.cover, 32);
  }
  /**
   * The root ConstraintLayout, kept here because the superclass has no field for it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public LayoutPreviewTotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // A constructor cannot run code before calling this(), so the mapping is done inline as an
    // argument. The size 33 is the root plus 32 id slots.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
  }
  private LayoutPreviewTotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast takes the slot the table assigned. For example, tvCombiRate was put at 30, so
    // bindings[30] goes in the last parameter, and the superclass stores it in tvCombiRate. The
    // local field count is zero because nothing is observed.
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
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.view.View) bindings[32]
        , (android.widget.ImageView) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[30]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag the inflated root carried, which mapBindings has already read. setRootTag
    // then records this binding on the root view, so it can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the first pass as pending and schedules it, so hasPendingBindings reports true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Every read and write of mDirtyFlags takes this lock, so a check and a clear never
    // interleave.
    synchronized(this) {
      // Only bit 0 is used; it stands for the whole layout, since there are no variables to track
      // one by one.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts as pending, including the all-ones starting value.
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
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // There are no expressions to evaluate, so a pass only clears the flags, after which
    // hasPendingBindings returns false.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // all bits set: every binding is dirty until the first pass
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
