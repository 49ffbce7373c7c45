/*
 * Concrete binding for layout_top_proto_section that finds its views once and binds no data. The
 * public constructor collects nine views via mapBindings into an array: the root LinearLayout in
 * slot 0, the rest per the id table. The private constructor passes those slots to the parent in
 * its field order. The dirty-flag methods read and write mDirtyFlags under the instance lock. A
 * rebind request raises the flag, and executing bindings simply lowers it again.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutTopProtoSectionBindingImpl extends LayoutTopProtoSectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here decide which array index each view lands in. The root needs no entry
        // because it always takes slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.date_container_main, 1);
        sViewsWithIds.put(R.id.tab_main_proto, 2);
        sViewsWithIds.put(R.id.tv_sub_category_proto_section_main, 3);
        sViewsWithIds.put(R.id.v_previous_round_proto_section_main, 4);
        sViewsWithIds.put(R.id.tv_current_game_round_proto_section_main, 5);
        sViewsWithIds.put(R.id.v_next_round_proto_section_main, 6);
        sViewsWithIds.put(R.id.main_filter, 7);
        sViewsWithIds.put(R.id.main_calcul, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutTopProtoSectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers the root and the eight mapped ids; adding a view id needs a larger
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutTopProtoSectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor. Slot 8 goes to mainCalcul, slot 7 to mainFilter,
        // slot 2 to the tab bar, slot 5 to the current-round text and slot 3 to the subcategory
        // text.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag after mapping. setRootTag stores this binding on the root so
        // lookups from the view return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after field initialization, so mDirtyFlags drops from all ones to 1 before the
        // first rebind is requested.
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
        // Returns true for any id without storing anything, because the layout defines no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes are never reported.
        return false;
    }

    @Override
    public void executeBindings() {
        // There is no expression to evaluate, so clearing the flags is the whole rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
