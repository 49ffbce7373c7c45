/*
 * Builds the concrete binding for the native ad layout that includes media. The public constructor
 * maps the inflated tree into ten slots: the UnifiedNativeAdView root at 0 and nine asset views at
 * 1 to 9. The private constructor casts them into the parent's fields. No variables or observed
 * fields exist, so a rebind pass only reads and clears mDirtyFlags, which invalidateAll,
 * hasPendingBindings and executeBindings share under the object's lock.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class AdmobMediationNativeLayoutBindingImpl extends AdmobMediationNativeLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The root occupies slot 0, so the nine asset ids run from 1 to 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.adAdvertiser, 1);
        sViewsWithIds.put(com.prinorio.R.id.adAppIcon, 2);
        sViewsWithIds.put(com.prinorio.R.id.adBody, 3);
        sViewsWithIds.put(com.prinorio.R.id.adCallToAction, 4);
        sViewsWithIds.put(com.prinorio.R.id.adHeadline, 5);
        // adMedia sits at slot 6, which shifts price, stars and store to 7, 8 and 9.
        sViewsWithIds.put(com.prinorio.R.id.adMedia, 6);
        sViewsWithIds.put(com.prinorio.R.id.adPrice, 7);
        sViewsWithIds.put(com.prinorio.R.id.adStars, 8);
        sViewsWithIds.put(com.prinorio.R.id.adStore, 9);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public AdmobMediationNativeLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids. sIncludes is null because nothing is included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AdmobMediationNativeLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root from bindings[0] is passed last to match the parent's parameter order; a
        // mismatched cast throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.gms.ads.formats.MediaView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.gms.ads.formats.UnifiedNativeAdView) bindings[0]
            );
        // Clears the root's marker tag through the public field before setRootTag stores this
        // binding on it.
        this.unifiednativeadview.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L marks a full invalidation and replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame; executePendingBindings would run it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the all-ones value set before the
            // first bind.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a bit set concurrently survives
            // into the next pass.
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
