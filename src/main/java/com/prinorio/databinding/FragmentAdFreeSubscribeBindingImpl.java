/*
 * Binds the ad-free subscription screen layout to typed view references. A static table gives 45
 * view ids each a slot in a 46-entry array, and the public constructor calls mapBindings to fill
 * that array from the inflated tree. The private constructor casts each slot to its view class,
 * passes the views to the superclass, and marks the binding dirty. No variables or observed fields
 * are kept, so executeBindings only clears the dirty flag.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class FragmentAdFreeSubscribeBindingImpl extends FragmentAdFreeSubscribeBinding  {

    /**
     * Null because the layout has no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 45 are used here, and slot 0
     * is reserved for the root view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.adFreeTitle, 1);
        // Slots 2 to 36 form five blocks of seven, one per day tier (1, 3, 7, 14, 30). Each block
        // runs container, check box, title, sale logo, sale text, buy logo, buy text. For example,
        // the 7-day block starts at 16, so its check box is slot 17 and its buy text is slot 22.
        sViewsWithIds.put(R.id.salePrice1DayContainer, 2);
        sViewsWithIds.put(R.id.salePrice1DayCheckBox, 3);
        sViewsWithIds.put(R.id.salePrice1DayTitle, 4);
        sViewsWithIds.put(R.id.salePrice1DaySaleLogo, 5);
        sViewsWithIds.put(R.id.salePrice1DaySaleTv, 6);
        sViewsWithIds.put(R.id.salePrice1DayBuyLogo, 7);
        sViewsWithIds.put(R.id.salePrice1DayBuyTv, 8);
        sViewsWithIds.put(R.id.salePrice3DayContainer, 9);
        sViewsWithIds.put(R.id.salePrice3DayCheckBox, 10);
        sViewsWithIds.put(R.id.salePrice3DayTitle, 11);
        sViewsWithIds.put(R.id.salePrice3DaySaleLogo, 12);
        sViewsWithIds.put(R.id.salePrice3DaySaleTv, 13);
        sViewsWithIds.put(R.id.salePrice3DayBuyLogo, 14);
        sViewsWithIds.put(R.id.salePrice3DayBuyTv, 15);
        sViewsWithIds.put(R.id.salePrice7DayContainer, 16);
        sViewsWithIds.put(R.id.salePrice7DayCheckBox, 17);
        sViewsWithIds.put(R.id.salePrice7DayTitle, 18);
        sViewsWithIds.put(R.id.salePrice7DaySaleLogo, 19);
        sViewsWithIds.put(R.id.salePrice7DaySaleTv, 20);
        sViewsWithIds.put(R.id.salePrice7DayBuyLogo, 21);
        sViewsWithIds.put(R.id.salePrice7DayBuyTv, 22);
        sViewsWithIds.put(R.id.salePrice14DayContainer, 23);
        sViewsWithIds.put(R.id.salePrice14DayCheckBox, 24);
        sViewsWithIds.put(R.id.salePrice14DayTitle, 25);
        sViewsWithIds.put(R.id.salePrice14DaySaleLogo, 26);
        sViewsWithIds.put(R.id.salePrice14DaySaleTv, 27);
        sViewsWithIds.put(R.id.salePrice14DayBuyLogo, 28);
        sViewsWithIds.put(R.id.salePrice14DayBuyTv, 29);
        sViewsWithIds.put(R.id.salePrice30DayContainer, 30);
        sViewsWithIds.put(R.id.salePrice30DayCheckBox, 31);
        sViewsWithIds.put(R.id.salePrice30DayTitle, 32);
        sViewsWithIds.put(R.id.salePrice30DaySaleLogo, 33);
        sViewsWithIds.put(R.id.salePrice30DaySaleTv, 34);
        sViewsWithIds.put(R.id.salePrice30DayBuyLogo, 35);
        sViewsWithIds.put(R.id.salePrice30DayBuyTv, 36);
        // Slots 37 to 45 hold the views after the five tiers, and 45 is the highest slot in use.
        sViewsWithIds.put(R.id.adFreeBuyTypeTitle, 37);
        sViewsWithIds.put(R.id.adFreeBuyTypeContainer, 38);
        sViewsWithIds.put(R.id.adFreeMyBallLogo, 39);
        sViewsWithIds.put(R.id.adFreeMyBallTitle, 40);
        sViewsWithIds.put(R.id.adFreeMyBallCount, 41);
        sViewsWithIds.put(R.id.adFreeMyBallBuyBtn, 42);
        sViewsWithIds.put(R.id.adFreeBuyGuide, 43);
        sViewsWithIds.put(R.id.adFreeBuyGuideContent, 44);
        sViewsWithIds.put(R.id.adFreeBuyBtn, 45);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The count of 46 is the highest slot (45) plus one for the root at slot 0. Any new slot
     * number must stay below this count, or it has no place in the array.
     */
    public FragmentAdFreeSubscribeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private FragmentAdFreeSubscribeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the view names in alphabetical order, not slot order. That is why
        // adFreeBuyBtn (slot 45) comes first and adFreeTitle (slot 1) comes tenth. Each cast must
        // match the view class in the layout, or construction fails with a ClassCastException. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (com.prinorio.custom.view.StrikeTextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.prinorio.custom.view.StrikeTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (com.prinorio.custom.view.StrikeTextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (com.prinorio.custom.view.StrikeTextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (com.prinorio.custom.view.StrikeTextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the layout's root ScrollView. It is kept privately, not exposed as a public
        // field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that mapBindings used to find this view, leaving it free for other code.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can look it up later.
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind once the views are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which hasPendingBindings and executeBindings also read or
        // write.
        synchronized(this) {
                // Bit 0 is the only flag. This replaces the all-ones start value with 0x1.
                mDirtyFlags = 0x1L;
        }
        // Requests a pending rebind that leads to executeBindings, instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction the value is 0x1, so this returns
            // true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variableId as handled without storing any value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no variables to apply, the only work is clearing the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
