/*
 * Builds the live menus binding from an inflated view tree. The static table places six view ids
 * in slots 1 through 6, and mapBindings fills a seven-slot array with the root in slot 0. The
 * private constructor reorders the slots into the parent's argument order and keeps the root in
 * mboundView0, a LinearLayout. No variables or observables exist, so the remaining methods only
 * manage a single pending flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutLiveMenusBindingImpl extends LayoutLiveMenusBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers come from this table; for example, the lounge menu is slot 5, so the
        // constructor reads bindings[5] for it.
        sViewsWithIds.put(R.id.top_debug, 1);
        sViewsWithIds.put(R.id.menu_analysis_center, 2);
        sViewsWithIds.put(R.id.menu_w_channel, 3);
        sViewsWithIds.put(R.id.menu_video_center, 4);
        sViewsWithIds.put(R.id.menu_lounge, 5);
        sViewsWithIds.put(R.id.menu_standard, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public LayoutLiveMenusBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 7 is the root plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutLiveMenusBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order: analysis center is slot 2, lounge slot 5,
        // standard slot 6, video center slot 4, W channel slot 3 and the text view slot 1.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value counts as pending.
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
        // Every variable id is accepted and ignored, with true returned.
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
            // Clears the pending flag; nothing is bound, so no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
