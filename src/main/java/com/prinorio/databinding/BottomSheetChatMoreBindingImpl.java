/*
 * Concrete binding for bottom_sheet_chat_more: it locates six views by id, hands them to
 * BottomSheetChatMoreBinding and tracks one dirty flag. The public constructor has mapBindings
 * fill a seven-slot array, with slot 0 as the root. The private constructor unpacks that array,
 * tags the root with this binding and marks everything dirty. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock, and executeBindings only clears
 * it.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class BottomSheetChatMoreBindingImpl extends BottomSheetChatMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its array slot, slots 1 to 6; e.g. R.id.chatMoreBaseLine1 maps to
        // 3, and the private constructor passes bindings[3] as chatMoreBaseLine1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chatMoreContainer, 1);
        sViewsWithIds.put(R.id.chatMoreReportBtn, 2);
        sViewsWithIds.put(R.id.chatMoreBaseLine1, 3);
        sViewsWithIds.put(R.id.chatMoreBlockBtn, 4);
        sViewsWithIds.put(R.id.chatMoreBaseLine2, 5);
        sViewsWithIds.put(R.id.chatMoreExitBtn, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetChatMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root in slot 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetChatMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so later lookups
        // from the root view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and calls requestRebind, so a binding pass is pending right after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field, so the initial all-ones value becomes the single bit this
                // class uses.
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
        // The id and value are ignored and nothing is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound for this layout, so a pass only marks the binding clean;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
