/*
 * Concrete binding for layout_big_jp. The constructor finds all eighteen views in one mapBindings
 * pass and passes seventeen of them to the abstract parent, keeping the root itself. Nothing else
 * is bound. mDirtyFlags still follows the usual cycle: invalidateAll sets 0x1 and requests a
 * rebind, hasPendingBindings reports any set bit, and executeBindings only clears the bits under
 * synchronized(this). A binding is therefore pending only from construction or invalidateAll until
 * the next pass.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class LayoutBigJpBindingImpl extends LayoutBigJpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to resolve.
        sIncludes = null;
        // Slots 1 to 17 are looked up by id. Slot 0, the root, is not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bigNo, 1);
        sViewsWithIds.put(R.id.leagueName, 2);
        sViewsWithIds.put(R.id.gameState, 3);
        sViewsWithIds.put(R.id.gameDate, 4);
        sViewsWithIds.put(R.id.dataRoot, 5);
        sViewsWithIds.put(R.id.scoreRoot, 6);
        sViewsWithIds.put(R.id.homeTeamScore, 7);
        sViewsWithIds.put(R.id.tvVs, 8);
        sViewsWithIds.put(R.id.awayTeamScore, 9);
        sViewsWithIds.put(R.id.homeTeamName, 10);
        sViewsWithIds.put(R.id.awayTeamName, 11);
        sViewsWithIds.put(R.id.rateRoot, 12);
        sViewsWithIds.put(R.id.bigWin, 13);
        sViewsWithIds.put(R.id.bigDraw, 14);
        sViewsWithIds.put(R.id.bigLose, 15);
        sViewsWithIds.put(R.id.bigEtc, 16);
        sViewsWithIds.put(R.id.underLine, 17);
    }
    /**
     * Root ConstraintLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutBigJpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the bindings array size, one past the highest slot, 17 (underLine).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Local field count 0 means no observables are tracked. The casts follow the parent's
     * parameter order; for example, awayTeamName comes from slot 11 and awayTeamScore from slot 9.
     */
    private LayoutBigJpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (com.prinorio.custom.view.ScoreTextView) bindings[9]
            , (com.prinorio.custom.view.StrikeTextView) bindings[14]
            , (com.prinorio.custom.view.StrikeTextView) bindings[16]
            , (com.prinorio.custom.view.StrikeTextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (com.prinorio.custom.view.StrikeTextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.prinorio.custom.view.GameStateView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (com.prinorio.custom.view.ScoreTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules its first, empty pass.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x1, which also discards the all-ones starting value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that executeBindings uses to clear the flags.
        synchronized(this) {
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

    /**
     * No observable fields are registered, so nothing here can trigger a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate. Clearing the flags under the lock is all that ends the
     * pending state reported by hasPendingBindings.
     */
    @Override
    public void executeBindings() {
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
