/*
 * Keeps a record odds row in step with its two values. Each setter stores its value, sets its own
 * dirty bit under the lock and asks for a rebind, and executeBindings later takes all bits at once
 * and redraws the row. The three texts come from the Rate item, and RecordOddsBindingAdapter
 * styles the root background and each text from the item and the rate result. Nothing is drawn
 * while the item is null.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;
import com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsBindingAdapter;
import com.prinorio.network.respone.RecordOddsResponse;

public class LayoutRecordOddsItemBindingImpl extends LayoutRecordOddsItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rateNo, 1);
        sViewsWithIds.put(R.id.rateTitle, 2);
        sViewsWithIds.put(R.id.rateTxt, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public LayoutRecordOddsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutRecordOddsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 stands for a full refresh. It lies outside both setters' bits but inside
                // the 0x7 mask, so invalidation alone still redraws the row.
                mDirtyFlags = 0x4L;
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
        // Returns false for every id, so values can be supplied only through the typed setters.
        boolean variableSet = false;
            return variableSet;
    }

    public void setRecordOddsItem(@Nullable RecordOddsResponse.Rate RecordOddsItem) {
        this.mRecordOddsItem = RecordOddsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Calls made before the next frame share one rebind, which uses the last item set.
        super.requestRebind();
    }

    public void setRateResult(int RateResult) {
        this.mRateResult = RateResult;
        synchronized(this) {
            // Bit 1 marks the rate result. For example, setRateResult(2) turns flags 0x0 into 0x2,
            // and the next pass redraws the row even though only the styles and background use
            // this value.
            mDirtyFlags |= 0x2L;
        }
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
        RecordOddsResponse.Rate recordOddsItem = mRecordOddsItem;
        int rateResult = mRateResult;
        // Without an item there is nothing to show and the adapters would dereference it.
        if ((dirtyFlags & 0x7L) != 0 && recordOddsItem != null) {
            // Any dirty bit rewrites all three texts and reapplies every style, because the flags
            // are not tested one by one. The number goes through String.valueOf so rateNo receives
            // a string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateNo, String.valueOf(recordOddsItem.getRate_no()));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateTitle, recordOddsItem.getRate_title());
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateTxt, recordOddsItem.getRate());
            // The background goes on the root, the only view the parent class does not expose.
            RecordOddsBindingAdapter.setBackround(this.mboundView0, recordOddsItem, rateResult);
            RecordOddsBindingAdapter.setTextStyle(this.rateNo, recordOddsItem, rateResult);
            RecordOddsBindingAdapter.setTextStyle(this.rateTitle, recordOddsItem, rateResult);
            RecordOddsBindingAdapter.setTextStyle(this.rateTxt, recordOddsItem, rateResult);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recordOddsItem
        flag 1 (0x2L): rateResult
        flag 2 (0x4L): null
    flag mapping end*/
}
