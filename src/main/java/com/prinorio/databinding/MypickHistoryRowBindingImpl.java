/*
 * Concrete binding for mypick_history_row that locates its views once and then has nothing to
 * bind. The constructor asks mapBindings for a 16-slot array, where slot 0 is the root
 * LinearLayout and slots 1 to 15 come from the view IDs registered in sViewsWithIds. It then hands
 * those slots to the parent constructor in that constructor's parameter order. With no variables
 * or observed fields, invalidateAll only sets a flag and executeBindings only clears it, so a
 * rebind pass changes no view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class MypickHistoryRowBindingImpl extends MypickHistoryRowBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view ID to its slot in the bindings array; the slot numbers must match the indices
   * cast in the private constructor, e.g. R.id.mTvVS goes to slot 4, which becomes the last
   * argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mTvLeague, 1);
    sViewsWithIds.put(R.id.mTvGameState, 2);
    sViewsWithIds.put(R.id.mTvDate, 3);
    sViewsWithIds.put(R.id.mTvVS, 4);
    sViewsWithIds.put(R.id.mTvHomeScore, 5);
    sViewsWithIds.put(R.id.mTvAwayScore, 6);
    sViewsWithIds.put(R.id.mTvHomeName, 7);
    sViewsWithIds.put(R.id.mTvAwayName, 8);
    sViewsWithIds.put(R.id.mTvLeft, 9);
    sViewsWithIds.put(R.id.mDrawView, 10);
    sViewsWithIds.put(R.id.mTvCenter, 11);
    sViewsWithIds.put(R.id.constraintLayout18, 12);
    sViewsWithIds.put(R.id.mTvRight, 13);
    sViewsWithIds.put(R.id.mConstraintResult, 14);
    sViewsWithIds.put(R.id.mTvResult, 15);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts at -1 so every bit reads as pending until invalidateAll narrows it to the single bit 1.
   */
  private long mDirtyFlags = -1L;

  public MypickHistoryRowBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 16 is the array length: the root at index 0 plus the fifteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private MypickHistoryRowBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, since this binding observes nothing; arguments follow the parent's
    // parameter order rather than slot order, so bindings[12] comes first as constraintLayout18.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[4]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag used to locate the root; setRootTag then records this binding on the root so
    // it can be looked up from that view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass, which here only clears the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 1L;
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

  /**
   * Reports true for any variable id without storing anything.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Nothing is written to the views; clearing the flags makes hasPendingBindings return false
   * until the next invalidateAll.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
