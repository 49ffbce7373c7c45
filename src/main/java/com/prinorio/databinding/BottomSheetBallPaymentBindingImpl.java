/*
 * Builds the concrete binding for bottom_sheet_ball_payment by walking the inflated view tree once
 * to fill a slot array, then hands the slots to the parent constructor in that constructor's
 * parameter order. The static sViewsWithIds table tells mapBindings which slot each view id goes
 * to, and slot 0 is kept for the root layout. A single dirty-flag word tracks whether a rebind is
 * pending: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. setVariable stores nothing, onFieldChange ignores every change
 * and executeBindings writes to no view, so a binding pass changes nothing on screen.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class BottomSheetBallPaymentBindingImpl extends BottomSheetBallPaymentBinding {

    /**
     * Null because there are no included layouts for mapBindings to bind into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to a slot index. Slots run from 1 to 43 with no gaps or
        // repeats, which fits the array of 44 that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ballPaymentTitleContainer, 1);
        sViewsWithIds.put(R.id.ballPaymentText, 2);
        sViewsWithIds.put(R.id.ballPaymentCloseBtn, 3);
        sViewsWithIds.put(R.id.ballPaymentInfoContainer, 4);
        sViewsWithIds.put(R.id.ballPaymentContentBallPriceTitle, 5);
        sViewsWithIds.put(R.id.ballPaymentMyBallCountTitle, 6);
        sViewsWithIds.put(R.id.ballPaymentInsufficientBallTitle, 7);
        sViewsWithIds.put(R.id.ballPaymentBaseCenterLineOne, 8);
        sViewsWithIds.put(R.id.ballPaymentBaseCenterLineTwo, 9);
        sViewsWithIds.put(R.id.ballPaymentContentBallPrice, 10);
        sViewsWithIds.put(R.id.ballPaymentMyBallCount, 11);
        sViewsWithIds.put(R.id.ballPaymentInsufficientBall, 12);
        sViewsWithIds.put(R.id.ballPaymentAdContainer, 13);
        sViewsWithIds.put(R.id.ballPaymentListContainer, 14);
        sViewsWithIds.put(R.id.ballPaymentPrinorioCouponContainer, 15);
        sViewsWithIds.put(R.id.ballPaymentPrinorioCouponTitle, 16);
        sViewsWithIds.put(R.id.ballPaymentPrinorioCouponBtn, 17);
        sViewsWithIds.put(R.id.ballPaymentBillingOneContainer, 18);
        sViewsWithIds.put(R.id.ballPaymentBillingOneTitle, 19);
        sViewsWithIds.put(R.id.ballPaymentBillingOneBtn, 20);
        sViewsWithIds.put(R.id.ballPaymentBillingTwoContainer, 21);
        sViewsWithIds.put(R.id.ballPaymentBillingTwoTitle, 22);
        sViewsWithIds.put(R.id.ballPaymentBillingTwoBtn, 23);
        sViewsWithIds.put(R.id.ballPaymentBillingThreeContainer, 24);
        sViewsWithIds.put(R.id.ballPaymentBillingThreeTitle, 25);
        sViewsWithIds.put(R.id.ballPaymentBillingThreeBtn, 26);
        sViewsWithIds.put(R.id.ballPaymentBillingFourContainer, 27);
        sViewsWithIds.put(R.id.ballPaymentBillingFourTitle, 28);
        sViewsWithIds.put(R.id.ballPaymentBillingFourBtn, 29);
        sViewsWithIds.put(R.id.ballPaymentBillingFiveContainer, 30);
        sViewsWithIds.put(R.id.ballPaymentBillingFiveTitle, 31);
        sViewsWithIds.put(R.id.ballPaymentBillingFiveAdFreeTitle, 32);
        sViewsWithIds.put(R.id.ballPaymentBillingFiveBtn, 33);
        sViewsWithIds.put(R.id.ballPaymentBillingSixContainer, 34);
        sViewsWithIds.put(R.id.ballPaymentBillingSixTitle, 35);
        sViewsWithIds.put(R.id.ballPaymentBillingSixAdFreeTitle, 36);
        sViewsWithIds.put(R.id.ballPaymentBillingSixBtn, 37);
        sViewsWithIds.put(R.id.contentsPaymentBaseLineOne, 38);
        sViewsWithIds.put(R.id.contentsPaymentBaseLineTwo, 39);
        sViewsWithIds.put(R.id.contentsPaymentBaseLineThree, 40);
        sViewsWithIds.put(R.id.contentsPaymentBaseLineFour, 41);
        sViewsWithIds.put(R.id.contentsPaymentBaseLineFive, 42);
        sViewsWithIds.put(R.id.contentsPaymentBaseLineSix, 43);
    }
    /**
     * Slot 0, the root ConstraintLayout, is stored here because the parent class has no field for
     * it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * 44 is the slot count: 43 ids from the table plus the root at slot 0. It must stay one more
     * than the highest slot in sViewsWithIds.
     */
    public BottomSheetBallPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent constructor's parameter order, not slot order. For example, the
     * first view parameter, ballPaymentAdContainer, takes bindings[13] because the table maps
     * R.id.ballPaymentAdContainer to 13. Each cast must match the real view type, or construction
     * throws ClassCastException. The 0 passed as the local field count matches onFieldChange
     * ignoring every field.
     */
    private BottomSheetBallPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.view.View) bindings[42]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[39]
            );
        // Clears the layout tag that mapBindings read from the root, then setRootTag records this
        // binding on the root so DataBindingUtil.getBinding on that view can return it.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first binding pass is scheduled.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
