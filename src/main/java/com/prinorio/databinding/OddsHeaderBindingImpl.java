/*
 * Implements the odds_header binding by mapping the layout's views into a 14-slot array, passing
 * them to the base class and marking everything dirty. setTopInfo, or setVariable with id 30,
 * stores the TopInfo, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears the flags and pushes the TopInfo fields into the views through RateBindingAdapters and
 * TextViewBindingAdapter. The long mDirtyFlags, guarded by synchronized(this), is the state shared
 * between the setters and the rebind pass.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.globalodd.globalodds.RateBindingAdapters;
import com.prinorio.ui.globalodd.model.TopInfo;

public class OddsHeaderBindingImpl extends OddsHeaderBinding {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound expression take slots 7 to 13 of the bindings array;
        // slots 0 to 6 hold the root and the six expression-bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ps_data, 7);
        sViewsWithIds.put(R.id.mImgHeaderHome, 8);
        sViewsWithIds.put(R.id.logo_guide1, 9);
        sViewsWithIds.put(R.id.logo_guide2, 10);
        sViewsWithIds.put(R.id.mImgHeaderVisit, 11);
        sViewsWithIds.put(R.id.homeNameGuide, 12);
        sViewsWithIds.put(R.id.awayNameGuide, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 14 is the array size and must exceed the highest slot used, which is 13 for awayNameGuide.
     */
    public OddsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match the slot chosen above, for example awayNameGuide is bindings[13]
     * because R.id.awayNameGuide was put at 13; a mismatch gives a ClassCastException or the wrong
     * view.
     */
    private OddsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.prinorio.custom.view.ScoreTextView) bindings[6]
            , (com.prinorio.custom.view.ScoreTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.prinorio.custom.view.ScoreTextView) bindings[3]
            , (com.prinorio.custom.view.StrokeTextView) bindings[4]
            , (com.prinorio.custom.view.StrokeTextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // mapBindings has already used the binding tags to find these views; clearing them frees
        // each view's tag for other use.
        this.mTvBeforeState.setTag(null);
        this.mTvHeaderHomeScore.setTag(null);
        this.mTvHeaderVS.setTag(null);
        this.mTvHeaderVisitScore.setTag(null);
        this.mTvHomeName.setTag(null);
        this.mTvVisitName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so later bind calls on the same root can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the "null" flag from the mapping below, meaning a full rebind; it
                // replaces the all-ones initial value.
                mDirtyFlags = 0x2L;
        }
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
        if (30 == variableId) {
            setTopInfo((com.prinorio.ui.globalodd.model.TopInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopInfo(@Nullable TopInfo TopInfo) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mTopInfo = TopInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next pass cause one update.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;

    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing in one locked step means a setTopInfo that arrives during this pass
        // sets a fresh bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied once so every view in this pass is bound from the same object.
        com.prinorio.ui.globalodd.model.TopInfo topInfo = mTopInfo;
        java.lang.String homeTeamName = null;
        java.lang.String state = null;
        long gameDate = 0L;
        java.lang.String awayTeamName = null;

        // 0x3L covers the topInfo bit and the full-rebind bit; after construction the flags are
        // 0x2, and 0x2 & 0x3 = 2 is non-zero, so the first pass runs.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topInfo the names and state stay null and gameDate stays 0, and
                // these defaults are still passed to the views below.
                if (topInfo != null) {
                    // read topInfo.home_team_name
                    homeTeamName = topInfo.getHome_team_name();
                    // read topInfo.state
                    state = topInfo.getState();
                    // read topInfo.game_date
                    gameDate = topInfo.getGame_date();
                    // read topInfo.away_team_name
                    awayTeamName = topInfo.getAway_team_name();
                }
        }
        // Same condition as the read block, so the views are only written when the values were
        // just refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            // mTvBeforeState receives both the game date and the state; mTvHeaderVS receives the
            // same state with the last flag false.
            RateBindingAdapters.gameDate(this.mTvBeforeState, gameDate);
            RateBindingAdapters.stateVisible(this.mTvBeforeState, state, true);
            // The two score calls differ only in the third argument, true for the home view and
            // false for the visit view, and both get the whole topInfo, which may be null.
            RateBindingAdapters.score(this.mTvHeaderHomeScore, false, true, topInfo);
            RateBindingAdapters.stateVisible(this.mTvHeaderVS, state, false);
            RateBindingAdapters.score(this.mTvHeaderVisitScore, false, false, topInfo);
            // The team names pass through the library's TextViewBindingAdapter; they are null when
            // topInfo is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvHomeName, homeTeamName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mTvVisitName, awayTeamName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
