/*
 * Binds the Toto fragment layout by mapping the inflated view tree into a 24-slot array, handing
 * most slots to the FragmentTotoBinding constructor and wrapping ten included skeleton-row layouts
 * as child bindings. Its only data expression writes the view model's gameRoundLive text into
 * totoFilterRoundTypeBtn. State lives in mDirtyFlags, guarded by the instance lock: setViewModel,
 * LiveData changes and invalidateAll set bits, and executeBindings takes and clears them before
 * reading the view model. Lifecycle, invalidation, pending-check and execution calls are also
 * passed to the ten child bindings so they rebind together with this one.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

@SuppressWarnings("unchecked")
public class FragmentTotoBindingImpl extends FragmentTotoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The view in slot 2 contains ten includes of proto_list_row_skeleton whose bindings go to
        // slots 3 through 12, and the size 24 equals the slot count later passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(2, 
            new String[] {"proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton"},
            new int[] {3, 4, 5, 6, 7, 8, 9, 10, 11, 12},
            new int[] {com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton});
        // Views that have an id but no binding expression get fixed slots 13 to 23, which the
        // constructor reads by index, so these numbers must stay in step with the casts there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.totoAppBar, 13);
        sViewsWithIds.put(com.prinorio.R.id.totoFilterContainer, 14);
        sViewsWithIds.put(com.prinorio.R.id.totoFilterTotoTypeBtn, 15);
        sViewsWithIds.put(com.prinorio.R.id.totoFilterGameTypeBtn, 16);
        sViewsWithIds.put(com.prinorio.R.id.totoVariableBtnContainer, 17);
        sViewsWithIds.put(com.prinorio.R.id.totoBannerRoot, 18);
        sViewsWithIds.put(com.prinorio.R.id.totoRecyclerView, 19);
        sViewsWithIds.put(com.prinorio.R.id.totoEmptyView, 20);
        sViewsWithIds.put(com.prinorio.R.id.totoRefreshBtn, 21);
        sViewsWithIds.put(com.prinorio.R.id.totoScrollToTopBtn, 22);
        sViewsWithIds.put(com.prinorio.R.id.totoScrollToBottomBtn, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child bindings for the skeleton rows: mboundView2 holds slot 3, mboundView21 slot 4, and so
     * on up to mboundView29 in slot 12, each registered with setContainedBinding in the
     * constructor.
     */
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView2;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView21;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView22;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView23;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView24;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView25;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView26;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView27;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView28;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView29;

    /**
     * mapBindings walks root and fills a 24-element array using sIncludes and sViewsWithIds, then
     * the private constructor reads the slots from it.
     */
    public FragmentTotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentTotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot, id 0, which is used for
        // gameRoundLive. Slot 1 is the round-type button that receives text, which is why it is
        // absent from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.Button) bindings[16]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (com.prinorio.custom.view.VariableButtonView) bindings[17]
            );
        // Clearing the tags on the skeleton container, root and round-type button drops the
        // markers that mapBindings used to find them.
        this.layoutSkeleton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[3];
        // setContainedBinding links each child to this binding as its container, so the child
        // rebinds as part of this binding's passes.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.mboundView27 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[10];
        setContainedBinding(this.mboundView27);
        this.mboundView28 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[11];
        setContainedBinding(this.mboundView28);
        this.mboundView29 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[12];
        setContainedBinding(this.mboundView29);
        this.totoFilterRoundTypeBtn.setTag(null);
        setRootTag(root);
        // Starts with only the invalidate-all bit and schedules a pass, so executeBindings runs
        // once even before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR, because 0x4 alone already makes
                // executeBindings recompute everything under its 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated too, so they have work to do when executeBindings reaches
        // executeBindingsOn for each of them.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        mboundView27.invalidateAll();
        mboundView28.invalidateAll();
        mboundView29.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock first, then each child in order, and
        // the first one with pending work returns true. The method returns false only when this
        // binding and all ten children are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        if (mboundView23.hasPendingBindings()) {
            return true;
        }
        if (mboundView24.hasPendingBindings()) {
            return true;
        }
        if (mboundView25.hasPendingBindings()) {
            return true;
        }
        if (mboundView26.hasPendingBindings()) {
            return true;
        }
        if (mboundView27.hasPendingBindings()) {
            return true;
        }
        if (mboundView28.hasPendingBindings()) {
            return true;
        }
        if (mboundView29.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, registered through
        // updateLiveDataRegistration(0, ...) in executeBindings, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGameRoundLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelGameRoundLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGameRoundLive, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and reports a change, while any other fieldId returns false
        // and leaves the flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to each child lets the children's own LiveData registrations follow
        // the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
        mboundView27.setLifecycleOwner(lifecycleOwner);
        mboundView28.setLifecycleOwner(lifecycleOwner);
        mboundView29.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted, the same id that setViewModel announces. Any other id
        // returns false and stores nothing, and a non-null value of another type fails the cast
        // with ClassCastException.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.sportstoto.TotoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.main.sportstoto.TotoViewModel ViewModel) {
        // The model is stored before bit 0x2 is set, so the next executeBindings reads the new
        // reference. Null is allowed, and then gameRoundLive is unregistered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged(32) informs property listeners of this binding, and requestRebind
        // schedules executeBindings.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // bindings run sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGameRoundLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGameRoundLive = null;
        com.prinorio.ui.main.sportstoto.TotoViewModel viewModel = mViewModel;

        // The 0x7 mask covers all three bits, so a LiveData change, a new view model and
        // invalidateAll each lead to the same re-read. For example, setViewModel alone leaves
        // flags 0x2, and 0x2 & 0x7 = 0x2, so this block runs.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.gameRoundLive
                    viewModelGameRoundLive = viewModel.getGameRoundLive();
                }
                // Registering under local field 0 moves the observer to the current LiveData. With
                // a null view model the null argument drops any earlier registration, so an old
                // model's LiveData no longer marks this binding dirty.
                updateLiveDataRegistration(0, viewModelGameRoundLive);


                // If either the model or its LiveData is null, the text stays null and is still
                // written to the button below.
                if (viewModelGameRoundLive != null) {
                    // read viewModel.gameRoundLive.getValue()
                    viewModelGameRoundLiveGetValue = viewModelGameRoundLive.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.totoFilterRoundTypeBtn, viewModelGameRoundLiveGetValue);
        }
        // The children are bound after this binding's own views, in field order.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
        executeBindingsOn(mboundView27);
        executeBindingsOn(mboundView28);
        executeBindingsOn(mboundView29);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.gameRoundLive
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
