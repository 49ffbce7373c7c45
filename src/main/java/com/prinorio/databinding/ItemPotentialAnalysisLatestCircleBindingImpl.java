/*
 * Concrete binding for the latest-circle layout, with no variables and no expressions: it only
 * locates views and tracks whether a bind pass is pending. The public constructor calls
 * mapBindings to walk the root view and fill a 26-slot array, with slot 0 for the root and slots 1
 * to 25 for the views whose ids appear in sViewsWithIds. The private constructor casts those slots
 * and hands them to the superclass constructor. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ItemPotentialAnalysisLatestCircleBindingImpl extends ItemPotentialAnalysisLatestCircleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so mapBindings receives null for them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array. Slot 0 is the root, so numbering starts
    // at 1. Adding a view needs a new entry here, a larger slot count in the public constructor
    // and a cast at the matching parameter position.
    sViewsWithIds.put(R.id.latestWinContainer, 1);
    sViewsWithIds.put(R.id.latestCirclePieChartHomeWin, 2);
    sViewsWithIds.put(R.id.latestCirclePieChartHomeWinTitle, 3);
    sViewsWithIds.put(R.id.view1, 4);
    sViewsWithIds.put(R.id.latestCenterWin, 5);
    sViewsWithIds.put(R.id.view2, 6);
    sViewsWithIds.put(R.id.latestCirclePieChartAwayWin, 7);
    sViewsWithIds.put(R.id.latestCirclePieChartAwayWinTitle, 8);
    sViewsWithIds.put(R.id.latestDrawContainer, 9);
    sViewsWithIds.put(R.id.latestCirclePieChartHomeDraw, 10);
    sViewsWithIds.put(R.id.latestCirclePieChartHomeDrawTitle, 11);
    sViewsWithIds.put(R.id.view3, 12);
    sViewsWithIds.put(R.id.latestCenterDraw, 13);
    sViewsWithIds.put(R.id.view4, 14);
    sViewsWithIds.put(R.id.latestCirclePieChartAwayDraw, 15);
    sViewsWithIds.put(R.id.latestCirclePieChartAwayDrawTitle, 16);
    sViewsWithIds.put(R.id.latestLoseContainer, 17);
    sViewsWithIds.put(R.id.latestCirclePieChartHomeLose, 18);
    sViewsWithIds.put(R.id.latestCirclePieChartHomeLoseTitle, 19);
    sViewsWithIds.put(R.id.view5, 20);
    sViewsWithIds.put(R.id.latestCenterLose, 21);
    sViewsWithIds.put(R.id.view6, 22);
    sViewsWithIds.put(R.id.latestCirclePieChartAwayLose, 23);
    sViewsWithIds.put(R.id.latestCirclePieChartAwayLoseTitle, 24);
    sViewsWithIds.put(R.id.line1, 25);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ItemPotentialAnalysisLatestCircleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 is the slot count: the root plus the 25 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  private ItemPotentialAnalysisLatestCircleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, the first view
    // parameter, latestCenterDraw, takes slot 13, which the static block gave to
    // R.id.latestCenterDraw. The 0 means no observed fields.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[5]
        , (com.github.mikephil.charting.charts.PieChart) bindings[15]
        , (android.widget.TextView) bindings[16]
        , (com.github.mikephil.charting.charts.PieChart) bindings[23]
        , (android.widget.TextView) bindings[24]
        , (com.github.mikephil.charting.charts.PieChart) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (com.github.mikephil.charting.charts.PieChart) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (com.github.mikephil.charting.charts.PieChart) bindings[18]
        , (android.widget.TextView) bindings[19]
        , (com.github.mikephil.charting.charts.PieChart) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.view.View) bindings[25]
        , (android.view.View) bindings[4]
        , (android.view.View) bindings[6]
        , (android.view.View) bindings[12]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[20]
        , (android.view.View) bindings[22]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag left on the root by inflation; setRootTag then tags the root with this
    // binding so it can be found again from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first bind pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag because there are no variables. Replacing the initial all-ones
        // value with 1 still reads as pending.
        mDirtyFlags = 0x1L;
    }
    // Asks the library to schedule executeBindings rather than running it now.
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
    // Returns true for any id and stores nothing, because this binding holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No fields are observed, so a change never marks the binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, a pass only clears the flag, and hasPendingBindings returns false
    // until the next invalidateAll.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
