/*
 * Builds the holder_ai_game binding. A static table assigns each view with an ID a slot, the
 * public constructor has mapBindings walk the inflated tree into a 38-slot array, and the private
 * constructor casts each slot into the matching parent field. The layout has no variables or
 * expressions, so the rebind cycle only tracks one dirty flag: invalidateAll sets it and schedules
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is still set.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class HolderAiGameBindingImpl extends HolderAiGameBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so IDs take slots 1 through 37; mapBindings stores the
        // view carrying each ID in its slot. Any added or renumbered entry must be matched in the
        // slot count 38 and in the casts below.
        sViewsWithIds = new SparseIntArray();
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

    public HolderAiGameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 must stay one above the highest slot (37), so that the root in slot 0 and all 37 ID
        // slots fit in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private HolderAiGameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in the layout is observed. The casts follow the
        // parent constructor's parameter order, not slot order: aiGameBar is the second argument
        // but comes from slot 5, its entry in the table.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.prinorio.custom.view.StrikeTextView) bindings[28]
            , (android.widget.ImageView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.prinorio.custom.view.StrikeTextView) bindings[30]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (com.prinorio.custom.view.StrikeTextView) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (com.prinorio.custom.view.StrikeTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.prinorio.custom.view.StrikeTextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            );
        // aiBodyStroke is slot 0, the root; its tag is cleared before setRootTag stores this
        // binding on the root view, where DataBindingUtil.getBinding can find it.
        this.aiBodyStroke.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x1 and requests the first
        // rebind, which here only clears that flag.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag used; the write takes this object's lock, the same one
     * executeBindings and hasPendingBindings use.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until the next executeBindings, false afterwards.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variables, so nothing is stored, yet the method returns true for
     * every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * With zero local fields no observable is registered, so no field change ever triggers a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on an expression, so clearing the flags is the whole rebind.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
