/*
 * Binds a RecordOddsViewModel to the record-odds layout. When the model is replaced, its list
 * changes or everything is invalidated, executeBindings reads the list and result and passes them
 * with the recycler view to RecordOddsBindingAdapter.setRecordOddsListItems. Three dirty bits
 * record what changed: 0x1 list, 0x2 model, 0x4 full invalidate. One observable-list registration
 * in slot 0 feeds list edits back through onFieldChange.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class ActivityRecordOddsBindingImpl extends ActivityRecordOddsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 has no entry: the recycler view carries a binding expression, so mapBindings
        // finds it by its binding tag rather than by id. Four slots cover the root and views 1 to
        // 3.
        sViewsWithIds.put(R.id.recordOddsToolbar, 2);
        sViewsWithIds.put(R.id.adMobBanner, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRecordOddsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRecordOddsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the list observed through updateRegistration(0, ...) in
        // executeBindings.
        super(bindingComponent, root, 1
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag that mapBindings used to find this view.
        this.recordOddsRecyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit; it falls inside the 0x7 mask tested in
                // executeBindings, so it forces a full refresh.
                mDirtyFlags = 0x4l;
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
        // Only id 32 is handled; any other id leaves the binding unchanged and returns false so
        // the caller knows it was not accepted.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x2, then notifies listeners of id 32 and schedules a rebind, so the next
            // pass reads the new model. Null is accepted and leads to a null list and result 0.
            mDirtyFlags |= 0x2l;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered in executeBindings; any other id returns
                // false.
                return onChangeViewModelListItems((androidx.databinding.ObservableArrayList<com.prinorio.network.respone.RecordOddsResponse.Rate>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListItems(androidx.databinding.ObservableArrayList<com.prinorio.network.respone.RecordOddsResponse.Rate> ViewModelListItems, int fieldId) {
        // Only fieldId 0 marks the list dirty; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        int viewModelResult = 0;
        androidx.databinding.ObservableArrayList<com.prinorio.network.respone.RecordOddsResponse.Rate> viewModelListItems = null;
        // The model is read once into a local so a whole pass works with a single instance.
        com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsViewModel viewModel = mViewModel;

        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change arriving mid-pass sets fresh
            // bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: if no pass has run yet, setViewModel leaves 0x4 | 0x2 = 0x6, and 0x6 & 0x7 = 6
        // is non-zero, so the model is read. A list-only change gives 0x1 and takes the same path.
        if ((dirtyFlags & 0x7l) != 0) {



                if (viewModel != null) {
                    // read viewModel.listItems
                    viewModelListItems = viewModel.getListItems();
                    // read viewModel.result
                    viewModelResult = viewModel.getResult();
                }
                // Moves the observer to the current list, or drops it when the list is null, so
                // edits to a replaced list no longer mark this binding dirty.
                updateRegistration(0, viewModelListItems);
        }
        if ((dirtyFlags & 0x7l) != 0) {

            // Same mask as above, so the adapter runs on every pass with any bit set, receiving a
            // null list and 0 when no model is set.
            com.prinorio.ui.detail.oddsStatistics.recordOdds.RecordOddsBindingAdapter.setRecordOddsListItems(this.recordOddsRecyclerView, viewModelListItems, viewModelResult);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffl;
    /* flag mapping
        flag 0 (0x1L): viewModel.listItems
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
