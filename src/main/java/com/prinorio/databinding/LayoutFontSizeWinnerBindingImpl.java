/*
 * Concrete binding for layout_font_size_winner with no data variables. It maps 13 view ids to
 * array slots, has mapBindings collect the views into a 14-slot array, and hands them by position
 * to the base constructor. A dirty flag under the instance lock marks a pending rebind.
 * Construction sets it through invalidateAll, and executeBindings clears it without updating any
 * view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutFontSizeWinnerBindingImpl extends LayoutFontSizeWinnerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null here means mapBindings has no included layouts to resolve.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root, so slots start at 1; leagueName therefore goes to
        // bindings[1].
        sViewsWithIds.put(R.id.leagueName, 1);
        sViewsWithIds.put(R.id.gameState, 2);
        sViewsWithIds.put(R.id.gameDate, 3);
        sViewsWithIds.put(R.id.dataRoot, 4);
        sViewsWithIds.put(R.id.scoreRoot, 5);
        sViewsWithIds.put(R.id.homeTeamScore, 6);
        sViewsWithIds.put(R.id.tvVs, 7);
        sViewsWithIds.put(R.id.awayTeamScore, 8);
        sViewsWithIds.put(R.id.homeTeamName, 9);
        sViewsWithIds.put(R.id.awayTeamName, 10);
        sViewsWithIds.put(R.id.jwNo, 11);
        sViewsWithIds.put(R.id.jwTitle, 12);
        sViewsWithIds.put(R.id.jwRate, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Every bit starts set, so the binding counts as dirty before invalidateAll narrows the flags
     * to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFontSizeWinnerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 slots are the root in slot 0 plus the 13 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutFontSizeWinnerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base parameters: awayTeamName comes first, from slot 10, then
        // awayTeamScore from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (com.prinorio.custom.view.ScoreTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (com.prinorio.custom.view.ScoreTextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // The root from slot 0 is kept privately and not exposed.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This records this binding on the root view so the binding can be found from the view.
        setRootTag(root);
        // This runs last, after every field is set, to mark the binding dirty and request the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are set under the lock shared with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means pending. This stays true from construction until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no layout variables, so the value is ignored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the flags; no view is written.
            mDirtyFlags = 0;
        }
    }

}
