/*
 * Finds the eight TextViews of the expected-hit layout by id, along with the tagged LinearLayout
 * root. The public constructor fills a 9-slot array with mapBindings, and the private one
 * distributes the slots to the superclass, clears the root tag and calls invalidateAll. The layout
 * holds no variables or observables, so executeBindings only clears the dirty flag.
 * hasPendingBindings therefore stays true only from construction until the first pass runs.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutTotoJpExpectedhitBindingImpl extends LayoutTotoJpExpectedhitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 come from ids, and slot 0 is left for the tagged root.
        sViewsWithIds.put(R.id.totoJPSales, 1);
        sViewsWithIds.put(R.id.totoJPCnt, 2);
        sViewsWithIds.put(R.id.reDate, 3);
        sViewsWithIds.put(R.id.reEndDate, 4);
        sViewsWithIds.put(R.id.totoJPCarryOver, 5);
        sViewsWithIds.put(R.id.totoJPDividend, 6);
        sViewsWithIds.put(R.id.totoJPResultDate, 7);
        sViewsWithIds.put(R.id.totoJPUpdate, 8);
    }
    /**
     * The root LinearLayout, held here because the superclass does not expose it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutTotoJpExpectedhitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the array: the root plus eight TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTotoJpExpectedhitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the superclass's alphabetical parameter order. For example, reDate comes
        // from slot 3 and totoJPSales from slot 1. Every slot is cast to TextView, so a swapped
        // slot would go unnoticed.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the tag that was used to find the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after the fields and root tag are set, and schedules the first binding pass.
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
        // Accepts any id and value without storing anything, since the layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // False means no field change causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }

    /**
     * All bits are set until the constructor's invalidateAll sets the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
