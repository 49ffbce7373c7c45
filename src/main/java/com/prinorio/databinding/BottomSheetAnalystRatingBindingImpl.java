/*
 * Binds a bottom sheet whose only variable is a nullable Float rating and pushes it into the star
 * bar through BaseBindingAdapter.starRating. Calling setRating, or setVariable with id 23, stores
 * the value, sets bit 0x1 and requests a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings then swaps the flags out and calls the adapter when either bit is set. The other
 * eleven views reached by id, from analysisRatingStartContent to analystRatingTopIcon, are only
 * handed to the parent fields for callers to use.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class BottomSheetAnalystRatingBindingImpl extends BottomSheetAnalystRatingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The ids start at slot 2. Slot 1 holds the star bar, which has no entry here, and slot 0
        // holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.analysisRatingStartContent, 2);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingBadRecyclerView, 3);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingBadTitle, 4);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingCloseBtn, 5);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingLikeBadContainer, 6);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingLikeRecyclerView, 7);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingLikeTitle, 8);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingRateContainer, 9);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingRecommendBtn, 10);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingSubmitContainer, 11);
        sViewsWithIds.put(com.prinorio.R.id.analystRatingTopIcon, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public BottomSheetAnalystRatingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root, the star bar and the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetAnalystRatingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 must be a com.willy.ratingbar.ScaleRatingBar; any other type makes this cast
        // throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.willy.ratingbar.ScaleRatingBar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            );
        // The star bar's tag is cleared just like the root's, so only the binding itself keeps
        // track of it.
        this.analysisRatingStarBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit from the mapping below. It leaves the rating bit clear,
                // but executeBindings tests the mask 0x3, so a full invalidation still reapplies
                // the current rating.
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
        // Only id 23 is consumed. Any other id returns false, so the caller can tell the variable
        // does not belong to this layout.
        if (23 == variableId) {
            setRating((java.lang.Float) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRating(@Nullable java.lang.Float Rating) {
        // Stores the value and sets bit 0x1. notifyPropertyChanged(23) informs property-change
        // listeners, and requestRebind schedules executeBindings.
        this.mRating = Rating;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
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
        // Reads the field after the flags are taken, so the pass uses the latest stored rating.
        java.lang.Float rating = mRating;
        // Example: after setRating(3.5f) the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // starRating receives 3.5f. When no bit is set, the star bar is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            // safeUnbox turns a null rating into 0f, so the adapter always gets a primitive float.
            com.prinorio.base.BaseBindingAdapter.starRating(this.analysisRatingStarBar, androidx.databinding.ViewDataBinding.safeUnbox(rating));
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rating
        flag 1 (0x2L): null
    flag mapping end*/
}
