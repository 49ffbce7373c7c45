/*
 * Concrete binding for the match-circle layout, with no variables or expressions. mapBindings
 * walks the root view into an 8-slot array, where slot 0 is the root and slots 1 to 7 are the
 * mapped ids. The private constructor casts those slots into the superclass fields. mDirtyFlags,
 * guarded by the instance lock, is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemPotentialAnalysisMatchCircleBindingImpl extends ItemPotentialAnalysisMatchCircleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers continue from 1 because slot 0 is the root; a new view needs an entry here, a
    // higher count in the public constructor and a cast in the matching position.
    sViewsWithIds.put(R.id.headCirclePieChartWin, 1);
    sViewsWithIds.put(R.id.headCirclePieChartWinTitle, 2);
    sViewsWithIds.put(R.id.headCirclePieChartDraw, 3);
    sViewsWithIds.put(R.id.headCirclePieChartDrawTitle, 4);
    sViewsWithIds.put(R.id.headCirclePieChartLose, 5);
    sViewsWithIds.put(R.id.headCirclePieChartLoseTitle, 6);
    sViewsWithIds.put(R.id.line1, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemPotentialAnalysisMatchCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the root plus the seven mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemPotentialAnalysisMatchCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are read in parameter order, not slot order: headCirclePieChartDraw comes first and
    // reads slot 3.
    super(bindingComponent, root, 0
        , (com.github.mikephil.charting.charts.PieChart) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.github.mikephil.charting.charts.PieChart) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.github.mikephil.charting.charts.PieChart) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.view.View) bindings[7]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root by inflation before setRootTag attaches this binding to it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because there are no variables, and it keeps the binding pending
        // until executeBindings runs.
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
    // Accepts any id and returns true without storing the value, since there are no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so field changes never request a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    // A pass binds nothing and only resets the flag to 0.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
