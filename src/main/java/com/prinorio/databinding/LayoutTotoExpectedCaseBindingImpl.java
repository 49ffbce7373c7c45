/*
 * Builds and maintains the binding for the expected-case layout. The id table places each of its
 * nineteen identified views in slots 1 to 19 of the array from mapBindings, and the root takes
 * slot 0. The private constructor casts each slot to its view type and passes them in the
 * superclass's parameter order. It then detaches the root's tag, records this binding on the root
 * and schedules a first rebind. The dirty-flag word, guarded by this object's lock, is the only
 * state that invalidateAll, hasPendingBindings and executeBindings share.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutTotoExpectedCaseBindingImpl extends LayoutTotoExpectedCaseBinding {

    /**
     * A null table tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order of the entries, from gameNoPlate at 1 to loseBtn at 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.gameNoPlate, 1);
        sViewsWithIds.put(R.id.gameNo, 2);
        sViewsWithIds.put(R.id.selectCountContainer, 3);
        sViewsWithIds.put(R.id.selectCountText, 4);
        sViewsWithIds.put(R.id.gameInfoPlate, 5);
        sViewsWithIds.put(R.id.leagueContainer, 6);
        sViewsWithIds.put(R.id.leagueText, 7);
        sViewsWithIds.put(R.id.gameState, 8);
        sViewsWithIds.put(R.id.gameDate, 9);
        sViewsWithIds.put(R.id.gameInfoContainer, 10);
        sViewsWithIds.put(R.id.homeTeamName, 11);
        sViewsWithIds.put(R.id.scoreInfoContainer, 12);
        sViewsWithIds.put(R.id.vsText, 13);
        sViewsWithIds.put(R.id.homeTeamScore, 14);
        sViewsWithIds.put(R.id.awayTeamScore, 15);
        sViewsWithIds.put(R.id.awayTeamName, 16);
        sViewsWithIds.put(R.id.winBtn, 17);
        sViewsWithIds.put(R.id.drawBtn, 18);
        sViewsWithIds.put(R.id.loseBtn, 19);
    }
    /**
     * Starts with every bit set and becomes 1 in the constructor. Zero only after executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public LayoutTotoExpectedCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 20 covers slot 0 for the root plus the highest id slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private LayoutTotoExpectedCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order differs from slot order. The first argument is slot 16 (awayTeamName) and
        // the last is slot 17 (winBtn), so any new view needs a matching slot here and in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (com.prinorio.custom.view.ScoreTextView) bindings[15]
            , (com.prinorio.custom.view.TotoBatButtonView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.prinorio.custom.view.GameStateView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (com.prinorio.custom.view.ScoreTextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.prinorio.custom.view.TotoBatButtonView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (com.prinorio.custom.view.TotoBatButtonView) bindings[17]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared so that setRootTag can attach this binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag before requestRebind ensures the scheduled run sees pending
                // work.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set and the value is ignored, as no variables exist in this
            // layout.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (count 0), so this never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
