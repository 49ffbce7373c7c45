/*
 * Concrete binding for bottom_sheet_content_payment: it locates thirty views, hands them to
 * BottomSheetContentPaymentBinding and underlines the sample button once per invalidation. The
 * public constructor has mapBindings fill a 31-slot array. The private constructor casts each slot
 * into the superclass constructor, clears the marker tags, stores this binding on the root and
 * calls invalidateAll. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags
 * under the instance lock; executeBindings reads bit 0x1 to decide whether to call
 * RateBindingAdapters.setUnderLine.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class BottomSheetContentPaymentBindingImpl extends BottomSheetContentPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids fill slots 2 to 30. Slot 0 is the root, and slot 1 is left for
        // contentPaymentSampleBtn, which mapBindings finds by its binding tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentPaymentTitleContainer, 2);
        sViewsWithIds.put(R.id.contentPaymentText, 3);
        sViewsWithIds.put(R.id.contentPaymentCloseBtn, 4);
        sViewsWithIds.put(R.id.contentPaymentContentContainer, 5);
        sViewsWithIds.put(R.id.contentPaymentContentSiteInfoGameInfoConstraint, 6);
        sViewsWithIds.put(R.id.contentPaymentContentSiteInfoSportImg, 7);
        sViewsWithIds.put(R.id.contentPaymentContentSiteInfoHomeName, 8);
        sViewsWithIds.put(R.id.contentPaymentContentSiteInfoVs, 9);
        sViewsWithIds.put(R.id.contentPaymentContentSiteInfoAwayName, 10);
        sViewsWithIds.put(R.id.contentPaymentContentSiteInfoDate, 11);
        sViewsWithIds.put(R.id.contentPaymentContentSiteInfo, 12);
        sViewsWithIds.put(R.id.contentPaymentContentMatchAnalysis, 13);
        sViewsWithIds.put(R.id.contentPaymentContentBettingLine, 14);
        sViewsWithIds.put(R.id.contentPaymentContentToto, 15);
        sViewsWithIds.put(R.id.contentPaymentPurchasePolicyContainer, 16);
        sViewsWithIds.put(R.id.contentPaymentBaseTopLine, 17);
        sViewsWithIds.put(R.id.contentPaymentBaseCenterLine, 18);
        sViewsWithIds.put(R.id.contentPaymentBaseBottomLine, 19);
        sViewsWithIds.put(R.id.contentPaymentMyBallTitle, 20);
        sViewsWithIds.put(R.id.contentPaymentMyBallCount, 21);
        sViewsWithIds.put(R.id.contentPaymentMyBallCountTitle, 22);
        sViewsWithIds.put(R.id.contentPaymentFreeBallTitle, 23);
        sViewsWithIds.put(R.id.contentPaymentFreeBallCount, 24);
        sViewsWithIds.put(R.id.contentPaymentFreeBallCountTitle, 25);
        sViewsWithIds.put(R.id.contentPaymentPurchasePolicyOne, 26);
        sViewsWithIds.put(R.id.contentPaymentPurchasePolicyTwo, 27);
        sViewsWithIds.put(R.id.contentPaymentPurchasePolicyThree, 28);
        sViewsWithIds.put(R.id.contentPaymentPurchasePolicyFour, 29);
        sViewsWithIds.put(R.id.contentPaymentBuyBtn, 30);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetContentPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: the root, the sample button and the 29 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private BottomSheetContentPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the matching parameter's type; e.g. R.id.contentPaymentBuyBtn maps
        // to 30, and bindings[30] is passed as contentPaymentBuyBtn. A wrong index compiles
        // whenever the types agree.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[4]
            , (com.prinorio.custom.view.BettingLineContentView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (com.prinorio.custom.view.MatchAnalysisContentView) bindings[13]
            , (com.prinorio.custom.view.SiteInfoContentView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.prinorio.custom.view.TotoContentView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Clears the binding tag that put this view in slot 1.
        this.contentPaymentSampleBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so later lookups
        // from the root view return this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 set and a rebind requested, so the first pass applies the underline.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the field, so the initial all-ones value becomes the single bit
                // executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the flags, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and nothing is stored; every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers 0 local fields, so no observed field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock and acted on outside it, so an
        // invalidateAll during the pass sets a new bit and requests another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 is tested. After invalidateAll the flags are 0x1, 0x1 & 0x1 = 1, so the
        // adapter runs; a pass with no new invalidation sees 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {
            // Passes the sample button and true straight to the static adapter method; this is the
            // only view state this binding sets.
            com.prinorio.ui.globalodd.globalodds.RateBindingAdapters.setUnderLine(this.contentPaymentSampleBtn, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
