/*
 * Binds the footer layout's ten id-bearing child views and its ConstraintLayout root to typed
 * fields, with no variables or expressions to evaluate. The public constructor has mapBindings
 * walk the inflated tree and fill an eleven-slot array, slot 0 being the root and slots 1 to 10
 * the ids listed in sViewsWithIds. The private constructor hands those slots to the base class.
 * After that the only changing state is mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears.
 */
package com.prinorio.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutGlobalOddsFooterViewBindingImpl extends LayoutGlobalOddsFooterViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; for example R.id.coInfoRoot goes
     * to slot 2, which the private constructor casts to ConstraintLayout and passes as the first
     * view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toto_notice, 1);
        sViewsWithIds.put(R.id.coInfoRoot, 2);
        sViewsWithIds.put(R.id.toto_footer_home_co_name, 3);
        sViewsWithIds.put(R.id.toto_footer_home_co_content, 4);
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.toto_footer_home_person_info, 6);
        sViewsWithIds.put(R.id.toto_footer_home_tos_info, 7);
        sViewsWithIds.put(R.id.youthProtectionPolicyBar, 8);
        sViewsWithIds.put(R.id.totoFooterHomeYouthProtectionPolicy, 9);
        sViewsWithIds.put(R.id.toto_footer_home_entrepreneur_info, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

        @SuppressLint("RestrictedApi")
    public LayoutGlobalOddsFooterViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count: the root in slot 0 plus the ten mapped ids, so the highest index
        // read below is 10.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private LayoutGlobalOddsFooterViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[8]
            );
        // Slot 0 holds the root, which has no public field in the base class, so it is kept here
        // so that its tag can be cleared before setRootTag records this binding on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind; executeBindings then only clears the
        // flag, since no view here takes a bound value.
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
        // Accepts every variableId and stores nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
