/*
 * Concrete binding for layout_font_size_proto that looks up each view with an id once and keeps no
 * data variables. The static table maps view ids to array slots. The public constructor has
 * mapBindings fill a 31-slot array by walking the inflated tree, and the private constructor casts
 * each slot into the matching base-class field. A single dirty flag, guarded by the instance lock,
 * records whether a rebind is pending: invalidateAll raises it during construction, and
 * executeBindings clears it without touching any view. setVariable and onFieldChange record
 * nothing, so only an explicit invalidateAll raises the flag again.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutFontSizeProtoBindingImpl extends LayoutFontSizeProtoBinding {

    /**
     * sIncludes is null because mapBindings has no included layouts to resolve for this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 1 because slot 0 belongs to the root view. The highest slot, 30,
        // plus that root slot gives the 31 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        // Each key is an R.id value, and each value is the array index where mapBindings writes
        // the matching view. For example, R.id.home_team_logo below lands in bindings[6], which
        // then fills homeTeamLogo.
        sViewsWithIds.put(R.id.protoView, 1);
        sViewsWithIds.put(R.id.index_contain, 2);
        sViewsWithIds.put(R.id.noNumber, 3);
        sViewsWithIds.put(R.id.dividend_text, 4);
        sViewsWithIds.put(R.id.contents_contain, 5);
        sViewsWithIds.put(R.id.home_team_logo, 6);
        sViewsWithIds.put(R.id.away_team_logo, 7);
        sViewsWithIds.put(R.id.game_handi_score, 8);
        sViewsWithIds.put(R.id.home_team_name, 9);
        sViewsWithIds.put(R.id.away_team_name, 10);
        sViewsWithIds.put(R.id.center_info, 11);
        sViewsWithIds.put(R.id.homeDot1, 12);
        sViewsWithIds.put(R.id.homeDot2, 13);
        sViewsWithIds.put(R.id.layoutVs, 14);
        sViewsWithIds.put(R.id.tv_vs, 15);
        sViewsWithIds.put(R.id.under_over_score, 16);
        sViewsWithIds.put(R.id.home_team_score, 17);
        sViewsWithIds.put(R.id.away_team_score, 18);
        sViewsWithIds.put(R.id.awayDot1, 19);
        sViewsWithIds.put(R.id.awayDot2, 20);
        sViewsWithIds.put(R.id.oddsStateParentContainer, 21);
        sViewsWithIds.put(R.id.oddsStateWinContainer, 22);
        sViewsWithIds.put(R.id.oddsStateWin, 23);
        sViewsWithIds.put(R.id.oddsStateWinArrow, 24);
        sViewsWithIds.put(R.id.oddsStateDrawContainer, 25);
        sViewsWithIds.put(R.id.oddsStateDraw, 26);
        sViewsWithIds.put(R.id.oddsStateDrawArrow, 27);
        sViewsWithIds.put(R.id.oddsStateLoseContainer, 28);
        sViewsWithIds.put(R.id.oddsStateLose, 29);
        sViewsWithIds.put(R.id.oddsStateLoseArrow, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The flags start with every bit set, so the binding already counts as dirty before
     * invalidateAll narrows them to 0x1. Methods here only test the flags for nonzero.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutFontSizeProtoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array, and the private constructor takes it from there.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LayoutFontSizeProtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The first two
        // are awayDot1 and awayDot2 from slots 19 and 20, and the 0 means no observable fields are
        // watched.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.ImageView) bindings[7]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[10]
            , (com.prinorio.custom.view.ScoreTextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (com.prinorio.custom.view.OutlinedTextView) bindings[9]
            , (com.prinorio.custom.view.ScoreTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (com.prinorio.custom.view.StrikeTextView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.prinorio.custom.view.StrikeTextView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[21]
            , (com.prinorio.custom.view.StrikeTextView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.prinorio.custom.view.ScoreTextView) bindings[16]
            );
        // Slot 0 holds the root ConstraintLayout, which is kept privately and not exposed as a
        // public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared here, and then setRootTag records this binding on the
        // root view so the binding can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This has to come after every field is assigned, because it marks the binding dirty and
        // requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write happens under the instance lock, so hasPendingBindings and executeBindings,
        // which read and clear the same flags under it, see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. After executeBindings resets the flags to 0, this
            // returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no layout variables there is nothing to store. The value is ignored and true is
        // returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so no change is
        // ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This only clears the flags; no view is written during a rebind.
            mDirtyFlags = 0;
        }
    }

}
