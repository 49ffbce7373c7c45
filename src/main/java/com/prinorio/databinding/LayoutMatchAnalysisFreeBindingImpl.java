/*
 * Binds the free match analysis layout and keeps three of its text views in step with three String
 * variables: away name, date and home name. Each setter stores its value, sets its own dirty bit
 * and requests a rebind. executeBindings then copies only the texts whose bit, or the
 * invalidate-all bit 0x8, is set. The mapped array has 41 slots: slot 0 is the root, slots 1 to 3
 * are the three bound text views, and slots 4 to 40 are the views listed in the static table.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutMatchAnalysisFreeBindingImpl extends LayoutMatchAnalysisFreeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Numbering starts at 4 because slots 1 to 3 are not listed here. mapBindings fills those
        // from the layout's binding tags, and those three views carry the bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.ivHalfHandi, 4);
        sViewsWithIds.put(com.prinorio.R.id.ivHalfNormal, 5);
        sViewsWithIds.put(com.prinorio.R.id.ivHalfUnderOver, 6);
        sViewsWithIds.put(com.prinorio.R.id.ivHandi, 7);
        sViewsWithIds.put(com.prinorio.R.id.ivNormal, 8);
        sViewsWithIds.put(com.prinorio.R.id.ivOneFive, 9);
        sViewsWithIds.put(com.prinorio.R.id.ivUnderOver, 10);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisBadge1, 11);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisBadge2, 12);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisBubble, 13);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisBubbleBallCount, 14);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisBubbleContent, 15);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisContainer, 16);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisCover, 17);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisGradeContainer, 18);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisGradeContentOne, 19);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisGradeContentThree, 20);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisGradeContentTwo, 21);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisGradeEmptyMsg, 22);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisHalfType, 23);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisHitRank, 24);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisMainSports, 25);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisName, 26);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisNormalType, 27);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisProfile, 28);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisSalesRnk, 29);
        sViewsWithIds.put(com.prinorio.R.id.matchAnalysisType, 30);
        sViewsWithIds.put(com.prinorio.R.id.rateHeaderGameInfoConstraint, 31);
        sViewsWithIds.put(com.prinorio.R.id.rateHeaderSportImg, 32);
        sViewsWithIds.put(com.prinorio.R.id.rateHeaderVs, 33);
        sViewsWithIds.put(com.prinorio.R.id.tvHalfHandi, 34);
        sViewsWithIds.put(com.prinorio.R.id.tvHalfNormal, 35);
        sViewsWithIds.put(com.prinorio.R.id.tvHalfUnderOver, 36);
        sViewsWithIds.put(com.prinorio.R.id.tvHandi, 37);
        sViewsWithIds.put(com.prinorio.R.id.tvNormal, 38);
        sViewsWithIds.put(com.prinorio.R.id.tvOneFive, 39);
        sViewsWithIds.put(com.prinorio.R.id.tvUnderOver, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutMatchAnalysisFreeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 41 is the root, the three tagged views and the 37 listed ids (slots 4 to 40).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private LayoutMatchAnalysisFreeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not slot order. That is why
        // slots 1, 2, 31 and 3 appear between 30 and 32, and each cast must stay paired with its
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            );
        // These three views were located through their binding tags; clearing the tags after
        // mapping leaves their plain tags empty.
        this.rateHeaderAwayName.setTag(null);
        this.rateHeaderDate.setTag(null);
        this.rateHeaderHomeName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the invalidate-all flag. It is part of all three masks in
                // executeBindings, so after construction every text is set once.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit, whether from a setter or from invalidateAll, means a rebind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 5, 8 and 11 match the ids each setter passes to notifyPropertyChanged. A value that
        // is not a String throws ClassCastException, while null passes the cast and is stored.
        if (5 == variableId) {
            setAwayName((java.lang.String) variable);
        }
        else if (8 == variableId) {
            setDate((java.lang.String) variable);
        }
        else if (11 == variableId) {
            setHomeName((java.lang.String) variable);
        }
        else {
            // Any other id is reported as not handled, and nothing changes.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAwayName(@Nullable java.lang.String AwayName) {
        // The field is written before the flag, so executeBindings never sees bit 0x1 without the
        // new value.
        this.mAwayName = AwayName;
        synchronized(this) {
            // OR-ing keeps bits set by other setters. For example, setDate then setAwayName gives
            // 0x2 | 0x1 = 0x3, and both texts update in one pass.
            mDirtyFlags |= 0x1L;
        }
        // Id 5 matches the away-name branch in setVariable, so property listeners are told which
        // variable changed.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setDate(@Nullable java.lang.String Date) {
        // Stored before the flag is set, so the next rebind reads this value.
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x2 is the date flag that the 0xa mask tests.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setHomeName(@Nullable java.lang.String HomeName) {
        // The value is in place before bit 0x4 marks it dirty.
        this.mHomeName = HomeName;
        synchronized(this) {
            // Bit 0x4 is the home-name flag that the 0xc mask tests.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so a setter that runs after this point
        // sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read outside the lock. A value written while this pass runs is still
        // picked up next time, because its setter also sets a new dirty bit.
        java.lang.String awayName = mAwayName;
        java.lang.String date = mDate;
        java.lang.String homeName = mHomeName;
        // 0xc is home name (0x4) plus invalidate-all (0x8). After setHomeName alone the flags are
        // 0x4, and 0x4 & 0xc = 0x4, so only this text is set.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateHeaderHomeName, homeName);
        }
        // 0x9 is away name (0x1) plus invalidate-all (0x8). After setDate alone the flags are 0x2
        // and 0x2 & 0x9 = 0, so the away text is skipped.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateHeaderAwayName, awayName);
        }
        // 0xa is date (0x2) plus invalidate-all (0x8). After construction the flags are 0x8, and
        // 0x8 & 0xa = 0x8, so the date is set even if it is still null.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateHeaderDate, date);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): awayName
        flag 1 (0x2L): date
        flag 2 (0x4L): homeName
        flag 3 (0x8L): null
    flag mapping end*/
}
