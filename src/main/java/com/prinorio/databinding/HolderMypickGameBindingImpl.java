/*
 * Binds a layout of 37 views found by ID and has no data variables, so running the bindings only
 * clears a dirty flag. The static table gives each view ID a slot, and mapBindings fills a 38-slot
 * array from the root view. The private constructor casts each slot to its view type and passes
 * them to the superclass in that class's parameter order. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock.
 */
package com.prinorio.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.prinorio.R;
import com.prinorio.custom.view.StrikeTextView;

public class HolderMypickGameBindingImpl extends HolderMypickGameBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the IDs take slots 1 to 37, and each number here must
        // match the index the constructor reads. For example, aiGameBar goes into slot 5 and is
        // read back as bindings[5], cast to View.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.aiGameRoot, 1);
        sViewsWithIds.put(R.id.aiGameContainer, 2);
        sViewsWithIds.put(R.id.topInfoRoot, 3);
        sViewsWithIds.put(R.id.aiGameNo, 4);
        sViewsWithIds.put(R.id.aiGameBar, 5);
        sViewsWithIds.put(R.id.halfText, 6);
        sViewsWithIds.put(R.id.aiGameBettingType, 7);
        sViewsWithIds.put(R.id.aiGameTypeImage, 8);
        sViewsWithIds.put(R.id.aiGameDate, 9);
        sViewsWithIds.put(R.id.underLine, 10);
        sViewsWithIds.put(R.id.saveCheck, 11);
        sViewsWithIds.put(R.id.aiGameScoreInfo, 12);
        sViewsWithIds.put(R.id.home_team_name, 13);
        sViewsWithIds.put(R.id.score_parent, 14);
        sViewsWithIds.put(R.id.layoutVs, 15);
        sViewsWithIds.put(R.id.tv_vs, 16);
        sViewsWithIds.put(R.id.under_over_score, 17);
        sViewsWithIds.put(R.id.home_team_score, 18);
        sViewsWithIds.put(R.id.away_team_score, 19);
        sViewsWithIds.put(R.id.aiGameDeadlineImminent, 20);
        sViewsWithIds.put(R.id.aiGamecancel, 21);
        sViewsWithIds.put(R.id.away_team_name, 22);
        sViewsWithIds.put(R.id.wdlRoot, 23);
        sViewsWithIds.put(R.id.aiGameNormal, 24);
        sViewsWithIds.put(R.id.aiGameWinContainer, 25);
        sViewsWithIds.put(R.id.aiGameWinRate, 26);
        sViewsWithIds.put(R.id.aiGameDrawContainer, 27);
        sViewsWithIds.put(R.id.aiGameDrawRate, 28);
        sViewsWithIds.put(R.id.aiGameLoseContainer, 29);
        sViewsWithIds.put(R.id.aiGameLoseRate, 30);
        sViewsWithIds.put(R.id.aiGameUnderOver, 31);
        sViewsWithIds.put(R.id.aiGameUnderContainer, 32);
        sViewsWithIds.put(R.id.aiGameUnderRate, 33);
        sViewsWithIds.put(R.id.aiGameOverContainer, 34);
        sViewsWithIds.put(R.id.aiGameOverRate, 35);
        sViewsWithIds.put(R.id.aiGameHit, 36);
        sViewsWithIds.put(R.id.aiGameReleaseDeadline, 37);
    }

    public HolderMypickGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is root slot 0 plus the 37 ID entries above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private HolderMypickGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never reacts.
        // Arguments follow the superclass parameter order, not slot order, so the root
        // ConstraintLayout in bindings[0] comes first and bindings[5] second.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (View) bindings[5]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[27]
            , (StrikeTextView) bindings[28]
            , (ImageView) bindings[36]
            , (ConstraintLayout) bindings[29]
            , (StrikeTextView) bindings[30]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[24]
            , (ConstraintLayout) bindings[34]
            , (StrikeTextView) bindings[35]
            , (TextView) bindings[37]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[12]
            , (ImageView) bindings[8]
            , (ConstraintLayout) bindings[32]
            , (LinearLayout) bindings[31]
            , (StrikeTextView) bindings[33]
            , (ConstraintLayout) bindings[25]
            , (StrikeTextView) bindings[26]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[19]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[15]
            , (CheckBox) bindings[11]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[3]
            , (TextView) bindings[16]
            , (View) bindings[10]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[23]
            );
        // Clears the tag on aiBodyStroke before setRootTag records this binding on the root view.
        this.aiBodyStroke.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty so a first rebind pass is scheduled, even though
        // executeBindings has nothing to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any flags with 0x1, the one flag this binding has, and requestRebind then
        // schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a concurrent clear in
        // executeBindings is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id and value are ignored and the call still
        // reports true.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, executing only clears pending work, and
        // hasPendingBindings returns false afterward.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
