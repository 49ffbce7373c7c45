/*
 * Fills the winner-row binding's twenty-five view fields from an inflated tree and records whether
 * a rebind is pending. The public constructor lets mapBindings walk the root once, placing the
 * root at index 0 and each view that has an id at the index given in sViewsWithIds. The private
 * constructor then casts those entries into the parent's fields. Unlike the header and title
 * implementations there is no separate root field, because the parent's rootView holds the root.
 * After construction, only the dirty flag changes.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

@SuppressWarnings("unused")
public class LayoutProtoWinnerRowBindingImpl extends LayoutProtoWinnerRowBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 1 to 24 are used here and 0 is the root. Ids written with underscores land in
        // camel-case fields: index_contain at index 3 becomes indexContain.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.protoFavoritesDeleteBtn, 1);
        sViewsWithIds.put(R.id.protoView, 2);
        sViewsWithIds.put(R.id.index_contain, 3);
        sViewsWithIds.put(R.id.ivSingleBet, 4);
        sViewsWithIds.put(R.id.uo_number, 5);
        sViewsWithIds.put(R.id.dividend_text, 6);
        sViewsWithIds.put(R.id.contents_contain, 7);
        sViewsWithIds.put(R.id.baseBallHalf, 8);
        sViewsWithIds.put(R.id.home_team_logo, 9);
        sViewsWithIds.put(R.id.away_team_logo, 10);
        sViewsWithIds.put(R.id.game_handi_score, 11);
        sViewsWithIds.put(R.id.home_team_name, 12);
        sViewsWithIds.put(R.id.away_team_name, 13);
        sViewsWithIds.put(R.id.center_info, 14);
        sViewsWithIds.put(R.id.homeDot1, 15);
        sViewsWithIds.put(R.id.homeDot2, 16);
        sViewsWithIds.put(R.id.layoutVs, 17);
        sViewsWithIds.put(R.id.tv_vs, 18);
        sViewsWithIds.put(R.id.under_over_score, 19);
        sViewsWithIds.put(R.id.home_team_score, 20);
        sViewsWithIds.put(R.id.away_team_score, 21);
        sViewsWithIds.put(R.id.awayDot1, 22);
        sViewsWithIds.put(R.id.awayDot2, 23);
        sViewsWithIds.put(R.id.protoListLowOdds, 24);
    }

    public LayoutProtoWinnerRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array length, the root plus the 24 ids above, and it must exceed the highest
        // index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private LayoutProtoWinnerRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so the indexes jump around:
        // awayDot1 comes first from bindings[22], and rootView near the end takes bindings[0].
        super(bindingComponent, root, 0
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[23]
            , (android.widget.ImageView) bindings[10]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[13]
            , (com.prinorio.custom.view.ScoreTextView) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[12]
            , (com.prinorio.custom.view.ScoreTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (com.prinorio.custom.view.OddsStateView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (com.prinorio.custom.view.ScoreTextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            );
        // rootView already holds bindings[0], so the root's tag is cleared through it. setRootTag
        // then lets DataBindingUtil.getBinding on the root return this object.
        this.rootView.setTag(null);
        setRootTag(root);
        // Placed last so every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1, replacing the all-ones initial value; hasPendingBindings
                // treats any nonzero value as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: the constructor leaves 0x1 here, so the result is true until
            // executeBindings writes 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables; any id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written; resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
