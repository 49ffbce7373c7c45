/*
 * Binds a layout whose ConstraintLayout root holds two text views, three inner ConstraintLayouts
 * and two images, and it declares no variables or expressions. The public constructor has
 * ViewDataBinding.mapBindings walk the inflated tree into an eight-slot array. It puts the root at
 * slot 0 and each view listed in sViewsWithIds at its slot, then passes those views to the parent
 * constructor. The dirty-flag methods only record whether a rebind was asked for, and
 * executeBindings clears that flag without writing to any view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ViewHolderDefaultCheerHistoryBindingImpl extends ViewHolderDefaultCheerHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final ConstraintLayout boundRootLayout;

    static {
        sViewsWithIds.put(R.id.recentReplyLowContent, 1);
        sViewsWithIds.put(R.id.recentReplyLowImgContainer, 2);
        sViewsWithIds.put(R.id.recentReplyLowImgOneBgLine, 3);
        sViewsWithIds.put(R.id.recentReplyLowImgOne, 4);
        sViewsWithIds.put(R.id.recentReplyLowImgTwoBgLine, 5);
        sViewsWithIds.put(R.id.recentReplyLowImgTwo, 6);
        sViewsWithIds.put(R.id.recentReplyLowDate, 7);
    }

    public ViewHolderDefaultCheerHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must be one more than the largest slot in sViewsWithIds, or mapBindings has no
        // room for the date view at slot 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewHolderDefaultCheerHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange never reports a
        // change. Each cast picks its slot by id: slot 1 is the content text and slot 7 the date
        // text.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.boundRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once its slot is filled, and setRootTag then stores this
        // binding on the root so a later lookup from the view returns it.
        this.boundRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, because there are no variables. requestRebind then
                // schedules executeBindings.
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
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind here. hasPendingBindings reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so bindings count as pending until the constructor's invalidateAll
     * lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
