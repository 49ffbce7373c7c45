/*
 * Maps the inflated global odds views into the base fields and pushes the view model's topInfo
 * value into the included odds header. Setters and change callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings later takes and clears the mask under the lock and applies
 * just the parts whose bits are set. Two observed slots exist: slot 0 is the header binding, and
 * slot 1 is the topInfo LiveData, which is re-registered on each pass that rereads the model.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.prinorio.R;

public class ActivityGlobalOddsJpBindingImpl extends ActivityGlobalOddsJpBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 is the root, 2 the included odds_header, 3 to 5 the id-tagged views
        // below, and 1 the recycler, which is located by its binding tag and not by id.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"odds_header"}, new int[]{2}, new int[]{R.layout.odds_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.emptyView, 4);
        sViewsWithIds.put(R.id.adMobBanner, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 header changed, 0x2 topInfo emitted, 0x4 view model replaced, 0x8 full refresh; -1
     * marks every bit dirty before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityGlobalOddsJpBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes,
                sViewsWithIds));
    }

    private ActivityGlobalOddsJpBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2
                , (com.prinorio.ad.admob.AdmobBannerView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.prinorio.databinding.OddsHeaderBinding) bindings[2]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The binding tags served only to locate views during mapBindings, so they are removed
        // once the fields hold the views.
        this.mboundView0.setTag(null);
        this.refundRecycler.setTag(null);
        // Registers the header so its changes reach onFieldChange as slot 0.
        setContainedBinding(this.stubHeader);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x8 is set, yet the 0xe test in executeBindings also matches it, so a full
            // refresh both rereads topInfo and reapplies the divider.
            mDirtyFlags = 0x8L;
        }
        stubHeader.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stubHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the same variable id that setViewModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Example: on a clean mask this gives 0x4; in executeBindings 0x4 & 0xe is nonzero, so
            // topInfo is reread, while 0x4 & 0x8 is zero, so the divider is skipped.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        stubHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeStubHeader((com.prinorio.databinding.OddsHeaderBinding) object, fieldId);
            case 1:
                return onChangeViewModelTopInfo((androidx.lifecycle.LiveData<com.prinorio.ui.globalodd.model.TopInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStubHeader(com.prinorio.databinding.OddsHeaderBinding StubHeader, int fieldId) {
        // Only field id 0 marks the header dirty; other ids leave the mask unchanged and return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTopInfo(androidx.lifecycle.LiveData<com.prinorio.ui.globalodd.model.TopInfo> ViewModelTopInfo, int fieldId) {
        // LiveData emissions arrive with field id 0, setting 0x2 so the next pass rereads the
        // current value.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives while bindings run sets
            // fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.prinorio.ui.globalodd.model.TopInfo> viewModelTopInfo = null;
        com.prinorio.ui.globalodd.model.TopInfo viewModelTopInfoGetValue = null;
        com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.topInfo
                    viewModelTopInfo = viewModel.getTopInfo();
                }
                // Called even when viewModelTopInfo is null, so replacing or dropping the model
                // also detaches the observer from the previous LiveData.
                updateLiveDataRegistration(1, viewModelTopInfo);

                if (viewModelTopInfo != null) {
                    // read viewModel.topInfo.getValue()
                    viewModelTopInfoGetValue = viewModelTopInfo.getValue();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Applied only under 0x8 because its arguments come from resources, not the model, so
            // model or topInfo changes leave the divider alone.
            com.prinorio.base.BaseBindingAdapter.setDivider(this.refundRecycler, this.refundRecycler.getResources().getDimension(R.dimen.dp_1), this.refundRecycler.getResources().getDimension(R.dimen.dp_0), getColorFromResource(this.refundRecycler, R.color.grey010));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Receives null when either the model or its LiveData is null, which clears the
            // header's top info.
            this.stubHeader.setTopInfo(viewModelTopInfoGetValue);
        }
        // Runs the header's own pending bindings in this same pass, so it shows the value just
        // set.
        executeBindingsOn(stubHeader);
    }
}
