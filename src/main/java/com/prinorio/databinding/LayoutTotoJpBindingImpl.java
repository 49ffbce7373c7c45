/*
 * Binds the layout_toto_jp view tree and applies horizontal dividers to its three RecyclerViews.
 * The public constructor calls mapBindings to fill a 17-slot array. The private constructor then
 * casts the slots into the superclass fields, clears lookup tags and calls invalidateAll. That
 * call sets dirty bit 0x1 and schedules executeBindings, which applies the dividers when it sees
 * the bit. No variables or observable fields exist, so invalidateAll is the only thing in this
 * code that sets the bit.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;
import com.prinorio.base.BaseBindingAdapter;
import com.prinorio.custom.view.GameStateView;
import com.prinorio.custom.view.ScoreTextView;

public class LayoutTotoJpBindingImpl extends LayoutTotoJpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 16 come from view ids. Slots 0 to 3 are left for the tagged root and the
        // three tagged RecyclerViews.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totoNo, 4);
        sViewsWithIds.put(R.id.leagueName, 5);
        sViewsWithIds.put(R.id.gameState, 6);
        sViewsWithIds.put(R.id.gameDate, 7);
        sViewsWithIds.put(R.id.dataRoot, 8);
        sViewsWithIds.put(R.id.scoreRoot, 9);
        sViewsWithIds.put(R.id.homeTeamScore, 10);
        sViewsWithIds.put(R.id.tvVs, 11);
        sViewsWithIds.put(R.id.awayTeamScore, 12);
        sViewsWithIds.put(R.id.homeTeamName, 13);
        sViewsWithIds.put(R.id.awayTeamName, 14);
        sViewsWithIds.put(R.id.row1Root, 15);
        sViewsWithIds.put(R.id.underLine, 16);
    }
    /**
     * The root ConstraintLayout, kept separately because the superclass has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutTotoJpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the array: slot 0 for the root, slots 1 to 3 for the recyclers and
        // slots 4 to 16 for the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutTotoJpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's alphabetical parameter order, not numeric order.
        // For example, awayTeamName comes first from slot 14 and underLine comes last from slot
        // 16.
        super(bindingComponent, root, 0
            , (TextView) bindings[14]
            , (ScoreTextView) bindings[12]
            , (ConstraintLayout) bindings[8]
            , (TextView) bindings[7]
            , (GameStateView) bindings[6]
            , (TextView) bindings[13]
            , (ScoreTextView) bindings[10]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[15]
            , (ConstraintLayout) bindings[9]
            , (RecyclerView) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[11]
            , (View) bindings[16]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these four views.
        this.mboundView0.setTag(null);
        this.toto1Recycler.setTag(null);
        this.toto2Recycler.setTag(null);
        this.toto3Recycler.setTag(null);
        setRootTag(root);
        // Must run after the fields are set, because the executeBindings it schedules reads the
        // recycler fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the flags and clears them inside the same lock. An invalidateAll that runs after
        // the copy sets the bit again and schedules another pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x1, and 0x1 & 0x1 is not 0, so the dividers
        // are applied. A pass that starts with the flags at 0 changes nothing.
        if ((dirtyFlags & 0x1L) != 0) {
            // Each recycler gets the same call: two dimensions read from its own Resources (dp_1
            // and dp_0) and the grey020 color, passed to BaseBindingAdapter.setHorizontalDivider.
            BaseBindingAdapter.setHorizontalDivider(this.toto1Recycler, this.toto1Recycler.getResources().getDimension(R.dimen.dp_1),
                this.toto1Recycler.getResources().getDimension(R.dimen.dp_0),
                getColorFromResource(this.toto1Recycler, R.color.grey020));
            BaseBindingAdapter.setHorizontalDivider(this.toto2Recycler, this.toto2Recycler.getResources().getDimension(R.dimen.dp_1),
                this.toto2Recycler.getResources().getDimension(R.dimen.dp_0),
                getColorFromResource(this.toto2Recycler, R.color.grey020));
            BaseBindingAdapter.setHorizontalDivider(this.toto3Recycler, this.toto3Recycler.getResources().getDimension(R.dimen.dp_1),
                this.toto3Recycler.getResources().getDimension(R.dimen.dp_0),
                getColorFromResource(this.toto3Recycler, R.color.grey020));
        }
    }

    /**
     * Every bit is set at first, but the constructor's invalidateAll immediately replaces that
     * with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
