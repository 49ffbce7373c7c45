/*
 * Concrete binding for layout_betting_line_free. It locates all views in one mapBindings pass,
 * hands them to the abstract parent, and keeps one text up to date: mTvLowTitle, formatted from
 * proto_game_round with the round value. Pending work is kept in mDirtyFlags, a bit set guarded by
 * synchronized(this). setRound and invalidateAll set bits and request a rebind; executeBindings
 * takes the bits, clears them, and refreshes the text if 0x1 or 0x2 was set. Construction ends
 * with invalidateAll, so the first pass writes the text even if setRound was never called.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutBettingLineFreeBindingImpl extends LayoutBettingLineFreeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only this layout's own views.
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are
        // absent because the root and mTvLowTitle are located by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rateHeaderGameInfoConstraint, 2);
        sViewsWithIds.put(R.id.rateHeaderSportImg, 3);
        sViewsWithIds.put(R.id.bettingLineContainer, 4);
        sViewsWithIds.put(R.id.bettingLineProfile, 5);
        sViewsWithIds.put(R.id.bettingLineName, 6);
        sViewsWithIds.put(R.id.bettingLineHitRank, 7);
        sViewsWithIds.put(R.id.bettingLineSalesRnk, 8);
        sViewsWithIds.put(R.id.bettingLineBadge1, 9);
        sViewsWithIds.put(R.id.bettingLineBadge2, 10);
        sViewsWithIds.put(R.id.bettingLineGradeContainer, 11);
        sViewsWithIds.put(R.id.bettingLineGradeSports, 12);
        sViewsWithIds.put(R.id.bettingLineGradeContents, 13);
        sViewsWithIds.put(R.id.bettingLineBubble, 14);
        sViewsWithIds.put(R.id.bettingLineBubbleContent, 15);
        sViewsWithIds.put(R.id.bettingLineBubbleBallCount, 16);
        sViewsWithIds.put(R.id.bettingLineGradeEmptyMsg, 17);
        sViewsWithIds.put(R.id.bettingLineType, 18);
        sViewsWithIds.put(R.id.bettingLineMainContainer, 19);
        sViewsWithIds.put(R.id.bettingLineMainTitle, 20);
        sViewsWithIds.put(R.id.bettingLineMainRate, 21);
        sViewsWithIds.put(R.id.bettingLineMainStamp, 22);
        sViewsWithIds.put(R.id.bettingLineSubContainer, 23);
        sViewsWithIds.put(R.id.bettingLineSubTitle, 24);
        sViewsWithIds.put(R.id.bettingLineSubRate, 25);
        sViewsWithIds.put(R.id.bettingLineSubStamp, 26);
        sViewsWithIds.put(R.id.bettingLineHighRateContainer, 27);
        sViewsWithIds.put(R.id.bettingLineHighRateTitle, 28);
        sViewsWithIds.put(R.id.bettingLineHighRateRate, 29);
        sViewsWithIds.put(R.id.bettingLineHighRateStamp, 30);
        sViewsWithIds.put(R.id.bettingLineCover, 31);
    }
    /**
     * Root ConstraintLayout from slot 0. It is kept here because the parent has no field for it
     * and its tag must be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBettingLineFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the bindings array size, one past the highest slot, 31 (bettingLineCover).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means no observable objects are tracked, which is why onFieldChange
     * never reacts. The casts follow the parent constructor's parameter order; for example, the
     * first view argument, bettingLineBadge1, comes from slot 9, as put in sViewsWithIds.
     */
    private LayoutBettingLineFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        // Clears the tags mapBindings used to find the tagged views. setRootTag then stores this
        // binding on root, so a later bind on that view can return it.
        this.mTvLowTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 rather than OR-ing into them, which also discards the all-ones
     * starting value. 0x2 lies inside the 0x3 mask, so the next pass reformats the text.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. Any set bit means executeBindings
        // still has work to do.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 28, the same id setRound reports to listeners, is recognized; any other id changes
     * nothing and returns false. A non-String value fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (28 == variableId) {
            setRound((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRound(@Nullable java.lang.String Round) {
        // null is accepted and is passed as the format argument on the next pass.
        this.mRound = Round;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners hear about the change through notifyPropertyChanged(28). requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the flags under the lock, so a setRound arriving mid-pass sets a fresh bit
     * and gets its own pass. mRound is read once into a local, so formatting and display use the
     * same value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String Round = mRound;
        java.lang.String mTvLowTitleAndroidStringProtoGameRoundMRound = null;

        // The 0x3 mask covers round (0x1) and full invalidation (0x2). For example, flags 0x2
        // after construction or 0x1 after setRound both format the text, while 0 skips the work.
        if ((dirtyFlags & 0x3L) != 0) {
                // Formats R.string.proto_game_round with Round as its argument, using the
                // TextView's own resources.
                mTvLowTitleAndroidStringProtoGameRoundMRound = mTvLowTitle.getResources().getString(R.string.proto_game_round, Round);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Writes the string computed above. When the mask is clear the view keeps its current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvLowTitle, mTvLowTitleAndroidStringProtoGameRoundMRound);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): round
        flag 1 (0x2L): null
    flag mapping end*/
}
