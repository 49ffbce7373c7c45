/*
 * Concrete binding for activity_font_size. It maps the layout's ids to slots in an array, walks
 * the inflated tree once to fill that array, and hands each view to the parent constructor. No
 * variables or expressions are bound, so the flag methods only track whether a rebind was
 * requested, and executeBindings clears that state without touching any view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ActivityFontSizeBindingImpl extends ActivityFontSizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so these ids take slots 1 to 22. The values are array
        // indices rather than view ids, and each must be unique or two views would share a slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fontSizeToolbar, 1);
        sViewsWithIds.put(R.id.activityFontSizeExampleContainer, 2);
        sViewsWithIds.put(R.id.activityFontSizeJapanContainer, 3);
        sViewsWithIds.put(R.id.activityFontSizeWinner, 4);
        sViewsWithIds.put(R.id.activityFontSizeKoreaContainer, 5);
        sViewsWithIds.put(R.id.protoTitle, 6);
        sViewsWithIds.put(R.id.ivLineBack, 7);
        sViewsWithIds.put(R.id.upLine, 8);
        sViewsWithIds.put(R.id.layoutState, 9);
        sViewsWithIds.put(R.id.tvState, 10);
        sViewsWithIds.put(R.id.ivLineFront, 11);
        sViewsWithIds.put(R.id.bottomLine, 12);
        sViewsWithIds.put(R.id.ivLogo, 13);
        sViewsWithIds.put(R.id.tvLeague, 14);
        sViewsWithIds.put(R.id.normalProto, 15);
        sViewsWithIds.put(R.id.handicapProto, 16);
        sViewsWithIds.put(R.id.underOverProto, 17);
        sViewsWithIds.put(R.id.fontSizeSmallCnt, 18);
        sViewsWithIds.put(R.id.fontSizeSmall, 19);
        sViewsWithIds.put(R.id.seekBar, 20);
        sViewsWithIds.put(R.id.fontSizeBigCnt, 21);
        sViewsWithIds.put(R.id.fontSizeBig, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and stores each view whose id appears in sViewsWithIds
     * at its slot. The 23 is the array size: one root slot plus 22 ids.
     */
    public ActivityFontSizeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's parameter order, not slot order. For example, fontSizeToolbar
     * sits in slot 1 but is the tenth argument, so a changed slot must be paired with the
     * parameter of the same name. Zero local fields means no observables are watched.
     */
    private ActivityFontSizeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.prinorio.custom.view.FontSizeWinnerView) bindings[4]
            , (android.view.View) bindings[12]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[1]
            , (com.prinorio.custom.view.FontSizeProtoView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.prinorio.custom.view.FontSizeProtoView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.prinorio.custom.view.FontSizeProtoView) bindings[17]
            , (android.view.View) bindings[8]
            );
        // The parent has no field for the root, so it is kept here as mboundView0.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from inflation before setRootTag records this binding on
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Narrows the all-ones starting flags to the single invalidate bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, since there are no variables to mark
                // dirty one by one.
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
        // Clearing the flags is the whole pass, with no expressions to evaluate and no views to
        // update.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
