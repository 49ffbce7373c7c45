/*
 * Implements the full cheer row binding, which has no bound variables. It maps thirteen views into
 * an array, hands them to the base class, and keeps only a one-bit dirty mask. executeBindings
 * just clears that mask, so a binding pass changes no view. The mask matters only to
 * hasPendingBindings, which reports true from construction until the first pass runs.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutAllCheerListBindingImpl extends LayoutAllCheerListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each child view is found by id and placed in slots 1 to 12. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.allCheerListProfileContainer, 1);
        sViewsWithIds.put(R.id.allCheerListContentsContainer, 2);
        sViewsWithIds.put(R.id.allCheerListNickName, 3);
        sViewsWithIds.put(R.id.commentManagerImg, 4);
        sViewsWithIds.put(R.id.allCheerListDate, 5);
        sViewsWithIds.put(R.id.allCheerOptionImg, 6);
        sViewsWithIds.put(R.id.allCheerLeagueInfo, 7);
        sViewsWithIds.put(R.id.allCheerContent, 8);
        sViewsWithIds.put(R.id.allCheerAttachImgOneContainer, 9);
        sViewsWithIds.put(R.id.allCheerAttachImgOne, 10);
        sViewsWithIds.put(R.id.allCheerAttachImgTwoContainer, 11);
        sViewsWithIds.put(R.id.allCheerAttachImgTwo, 12);
    }

    public LayoutAllCheerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: the root plus the twelve views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutAllCheerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the base constructor's parameter order. For example, slot
        // 10 becomes allCheerAttachImgOne and slot 0 becomes allCheerContainer.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (com.prinorio.custom.view.LeagueStateView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.prinorio.custom.view.CheerProfileView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        // Only the root's tag is cleared, because the child views were found by id.
        this.allCheerContainer.setTag(null);
        setRootTag(root);
        // Sets the single 0x1 bit, so hasPendingBindings stays true until the first pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * There are no observable fields, so changes never request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the mask is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
