/*
 * Builds the toto_list_row_renew binding. The static table maps twelve view ids to slots 1 to 12,
 * and mapBindings fills a 13-slot array from the inflated row. The private constructor casts each
 * slot into the base field in the same order, including the custom ScoreTextView, GameStateView
 * and OddsStateView types. With no variables, the rebind cycle only moves mDirtyFlags from one bit
 * to zero under the instance lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class TotoListRowRenewBindingImpl extends TotoListRowRenewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.awayTeamLogo, 1);
        sViewsWithIds.put(com.prinorio.R.id.awayTeamName, 2);
        sViewsWithIds.put(com.prinorio.R.id.awayTeamScore, 3);
        sViewsWithIds.put(com.prinorio.R.id.gameDate, 4);
        sViewsWithIds.put(com.prinorio.R.id.gameLeague, 5);
        sViewsWithIds.put(com.prinorio.R.id.gameState, 6);
        sViewsWithIds.put(com.prinorio.R.id.gameType, 7);
        sViewsWithIds.put(com.prinorio.R.id.homeTeamLogo, 8);
        sViewsWithIds.put(com.prinorio.R.id.homeTeamName, 9);
        sViewsWithIds.put(com.prinorio.R.id.homeTeamScore, 10);
        sViewsWithIds.put(com.prinorio.R.id.totoListLowOdds, 11);
        sViewsWithIds.put(com.prinorio.R.id.uoNumber, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public TotoListRowRenewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array length: the root in slot 0 plus twelve table entries. mapBindings fills
        // a slot only when it meets a view carrying that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private TotoListRowRenewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, slot 3 is cast to
        // ScoreTextView, so a plain TextView with id awayTeamScore would throw ClassCastException
        // here during construction.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.prinorio.custom.view.ScoreTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.prinorio.custom.view.GameStateView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.prinorio.custom.view.ScoreTextView) bindings[10]
            , (com.prinorio.custom.view.OddsStateView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Storing this binding as the root tag lets DataBindingUtil.getBinding on the row's root
        // return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules executeBindings; no view is touched in this call.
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
        boolean variableSet = true;
            // Returns true for any id and keeps nothing, so setting a variable never changes what
            // the row shows.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
