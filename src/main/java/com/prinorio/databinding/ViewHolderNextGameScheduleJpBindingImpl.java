/*
 * Binds the next-game layout, which has no variables. The public constructor has mapBindings
 * collect 22 slots: the root at 0 and 21 views with ids at 1 through 21. It then casts each slot
 * to the matching parent field. Here the root is itself a parent field, nextGameThreeOneContainer,
 * so no separate private root field is kept. As in the other concrete bindings, the dirty-flag
 * methods only record whether a rebind is pending, and executeBindings writes to no view.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ViewHolderNextGameScheduleJpBindingImpl extends ViewHolderNextGameScheduleJpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleFirstMatchLeagueTitle, 1);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleFirstMatchDateTitle, 2);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleFirstMatchInfoContainer, 3);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleFirstMatchHomeName, 4);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleFirstMatchVs, 5);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleFirstMatchAwayName, 6);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleFirstMatchHomeRank, 7);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleOneFirstMatchRankGuideline, 8);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleFirstMatchAwayRank, 9);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleSecondMatchLeagueTitle, 10);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleSecondMatchDateTitle, 11);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleSecondMatchInfoContainer, 12);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleSecondMatchHomeName, 13);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleSecondMatchVs, 14);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleSecondMatchAwayName, 15);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleSecondMatchHomeRank, 16);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleOneSecondMatchRankGuideline, 17);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleSecondMatchAwayRank, 18);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleFirstMatchUnplannedGame, 19);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleSecondMatchUnplannedGame, 20);
        sViewsWithIds.put(R.id.viewHolderNextGameScheduleOneGuideline, 21);
    }

    public ViewHolderNextGameScheduleJpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the highest slot, 21, plus one for the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ViewHolderNextGameScheduleJpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical parameter order, so the slots jump around.
        // The first argument is slot 0 (the root), the first match's away name is slot 6, its away
        // rank slot 9, and the shared guideline slot 21.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            );
        // This field is the root from slot 0. Its tag is cleared before setRootTag stores this
        // binding on the same view.
        this.nextGameThreeOneContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, since no variables exist. requestRebind schedules
                // executeBindings to run later.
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
            // Clearing the flags is the whole rebind, and none of the 21 mapped views is written.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits start set, so bindings count as pending until the constructor's invalidateAll
     * lowers the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
