/*
 * Concrete binding for the match analysis content layout: it locates each identified view once,
 * hands them to the superclass fields and tracks a single dirty flag. The static table maps view
 * ids to slots in the array that mapBindings fills, with slot 0 being the root. The private
 * constructor reads the views back out of those slots by index. Because executeBindings writes no
 * view values, a rebind only clears the dirty flag. hasPendingBindings therefore reports true from
 * construction until that first executeBindings runs.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutMatchAnalysisContentBindingImpl extends LayoutMatchAnalysisContentBinding  {

    /**
     * Left null, so mapBindings resolves no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array; ids absent from this
     * table are not captured.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 35 in the order listed; slot 0 holds the root view, giving 36 slots
        // in all.
        sViewsWithIds.put(R.id.matchAnalysisContainer, 1);
        sViewsWithIds.put(R.id.matchAnalysisProfile, 2);
        sViewsWithIds.put(R.id.matchAnalysisName, 3);
        sViewsWithIds.put(R.id.matchAnalysisMainSports, 4);
        sViewsWithIds.put(R.id.matchAnalysisHitRank, 5);
        sViewsWithIds.put(R.id.matchAnalysisSalesRnk, 6);
        sViewsWithIds.put(R.id.matchAnalysisBadge1, 7);
        sViewsWithIds.put(R.id.matchAnalysisBadge2, 8);
        sViewsWithIds.put(R.id.matchAnalysisGradeContainer, 9);
        sViewsWithIds.put(R.id.matchAnalysisGradeContentOne, 10);
        sViewsWithIds.put(R.id.matchAnalysisGradeContentTwo, 11);
        sViewsWithIds.put(R.id.matchAnalysisGradeContentThree, 12);
        sViewsWithIds.put(R.id.matchAnalysisBubble, 13);
        sViewsWithIds.put(R.id.matchAnalysisBubbleContent, 14);
        sViewsWithIds.put(R.id.matchAnalysisBubbleBallCount, 15);
        sViewsWithIds.put(R.id.matchAnalysisGradeEmptyMsg, 16);
        sViewsWithIds.put(R.id.matchAnalysisType, 17);
        sViewsWithIds.put(R.id.matchAnalysisNormalType, 18);
        sViewsWithIds.put(R.id.tvNormal, 19);
        sViewsWithIds.put(R.id.ivNormal, 20);
        sViewsWithIds.put(R.id.tvHandi, 21);
        sViewsWithIds.put(R.id.ivHandi, 22);
        sViewsWithIds.put(R.id.tvUnderOver, 23);
        sViewsWithIds.put(R.id.ivUnderOver, 24);
        sViewsWithIds.put(R.id.tvOneFive, 25);
        sViewsWithIds.put(R.id.ivOneFive, 26);
        sViewsWithIds.put(R.id.matchAnalysisHalfType, 27);
        sViewsWithIds.put(R.id.tvHalfNormal, 28);
        sViewsWithIds.put(R.id.ivHalfNormal, 29);
        sViewsWithIds.put(R.id.tvHalfHandi, 30);
        sViewsWithIds.put(R.id.ivHalfHandi, 31);
        sViewsWithIds.put(R.id.tvHalfUnderOver, 32);
        sViewsWithIds.put(R.id.ivHalfUnderOver, 33);
        sViewsWithIds.put(R.id.matchAnalysisCover, 34);
        sViewsWithIds.put(R.id.matchAnalysisGapLine, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMatchAnalysisContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns an array of 36 entries, placing
        // each view from sViewsWithIds at its mapped slot; the count must cover slot 35.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LayoutMatchAnalysisContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to the field's type and passes it in the superclass's parameter order,
        // which is alphabetical, not slot order. For example, ivHalfHandi maps to slot 31, so the
        // first view argument is bindings[31]. A local field count of 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the tag left on the root after mapping; setRootTag then stores this binding on
        // the root view so DataBindingUtil can retrieve it from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last so the first rebind is requested only after every view is stored.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only flag bit this class uses. It also replaces the all-ones initial
                // value, because the field initializer runs before the constructor body.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a later frame rather than running it now, so
        // several invalidations in a row lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a flag set by invalidateAll on another
            // thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change: with zero local fields registered, no observable change
        // triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock and writes no view; after this,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
