/*
 * Concrete binding for the bar-chart item layout that finds its views once through mapBindings and
 * hands them to the parent's fields. The layout binds no variables or expressions, so the dirty
 * flags only record whether a first pass is pending. The constructor marks everything dirty, and
 * executeBindings clears the flags without touching any view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.github.mikephil.charting.charts.BarChart;
import com.prinorio.R;

public class ItemPotentialAnalysisBarChartBindingImpl extends ItemPotentialAnalysisBarChartBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so hasPendingBindings reports true until the first executeBindings
     * run.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the array from mapBindings; slot 0 is the root, so indexes
        // start at 1 and seven slots are requested.
        sViewsWithIds.put(R.id.bar_chart_container, 1);
        sViewsWithIds.put(R.id.blueView, 2);
        sViewsWithIds.put(R.id.blueViewText, 3);
        sViewsWithIds.put(R.id.redView, 4);
        sViewsWithIds.put(R.id.redViewText, 5);
        sViewsWithIds.put(R.id.barChart, 6);
    }

    public ItemPotentialAnalysisBarChartBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    private ItemPotentialAnalysisBarChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds, so barChart comes from slot 6 although it is the first view
        // argument; changing the map means changing these indexes.
        super(bindingComponent, root, 0,
                (BarChart) bindings[6],
                (ConstraintLayout) bindings[1],
                (View) bindings[2],
                (TextView) bindings[3],
                (View) bindings[4],
                (TextView) bindings[5]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's tag once its slot is filled, then records this binding on the root and
        // schedules the first rebind.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
