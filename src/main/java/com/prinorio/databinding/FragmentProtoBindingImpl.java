/*
 * Implements the fragment_proto binding and keeps views in step with three LiveData values from
 * ProtoViewModel: the favourite button's selected state and the labels of the two filter buttons.
 * It locates every view once through mapBindings and wires ten included skeleton-row bindings into
 * the layout's skeleton container. Changes arrive through setViewModel or onFieldChange, and each
 * ORs a bit into mDirtyFlags and leads to a rebind. executeBindings then swaps the flags for zero
 * under the lock, re-reads only the values whose bits are set, and writes them to views.
 * Invalidation, pending-binding checks, lifecycle owner and execution are all forwarded to the ten
 * included bindings too.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class FragmentProtoBindingImpl extends FragmentProtoBinding {

    /**
     * Describes what sits under binding index 5: ten proto_list_row_skeleton layouts that
     * mapBindings places at indices 6 to 15.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 16 to 36 for views found by id. Together with slots 0 to 15, this
     * fills the 37 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * First of ten skeleton-row bindings taken from slots 6 to 15. All ten are used below without
     * null checks, so mapBindings must fill every one of those slots.
     */
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView5;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView51;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView52;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView53;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView54;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView55;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView56;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView57;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView58;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView59;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(5, new String[]{"proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton"}, new int[]{6, 7, 8, 9, 10, 11, 12, 13, 14, 15}, new int[]{com.prinorio.R.layout.proto_list_row_skeleton,
                    com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.protoAppBar, 16);
        sViewsWithIds.put(com.prinorio.R.id.protoFilterContainer, 17);
        sViewsWithIds.put(com.prinorio.R.id.dividerFilterAndBtn, 18);
        sViewsWithIds.put(com.prinorio.R.id.protoDetailColumnContainer, 19);
        sViewsWithIds.put(com.prinorio.R.id.protoDateRecyclerView, 20);
        sViewsWithIds.put(com.prinorio.R.id.dividerTeamSearch, 21);
        sViewsWithIds.put(com.prinorio.R.id.btnProtoSearch, 22);
        sViewsWithIds.put(com.prinorio.R.id.ivTeamSearch, 23);
        sViewsWithIds.put(com.prinorio.R.id.tvTeamSearch, 24);
        sViewsWithIds.put(com.prinorio.R.id.dividerFavor, 25);
        sViewsWithIds.put(com.prinorio.R.id.ivFavor, 26);
        sViewsWithIds.put(com.prinorio.R.id.tvFavor, 27);
        sViewsWithIds.put(com.prinorio.R.id.protoVariableBtnContainer, 28);
        sViewsWithIds.put(com.prinorio.R.id.protoSearchPinContainer, 29);
        sViewsWithIds.put(com.prinorio.R.id.layoutSearchTitle, 30);
        sViewsWithIds.put(com.prinorio.R.id.tvTeamSearchWord, 31);
        sViewsWithIds.put(com.prinorio.R.id.tvSearchCancel, 32);
        sViewsWithIds.put(com.prinorio.R.id.protoRecyclerView, 33);
        sViewsWithIds.put(com.prinorio.R.id.protoRefreshBtn, 34);
        sViewsWithIds.put(com.prinorio.R.id.protoScrollToTopBtn, 35);
        sViewsWithIds.put(com.prinorio.R.id.protoScrollToBottomBtn, 36);
    }

    // Dirty bits: 0x1 favoriteButtonLive, 0x2 gameTypeLive, 0x4 gameRoundLive, 0x8 viewModel, 0x10 full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and returns 37 slots, indexed as set up in the
     * static block. The private constructor then casts each slot to its view type.
     */
    public FragmentProtoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                                    @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentProtoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
                                     View root, Object[] bindings) {
        // The 3 reserves listener slots 0, 1 and 2, which updateLiveDataRegistration and
        // onFieldChange use. The slot indices below must match the static maps; for example,
        // layoutSkeleton is slot 5, the container holding the skeleton rows.
        super(bindingComponent, root, 3
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[18]
                , (android.view.View) bindings[21]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[5]
                , (com.google.android.material.appbar.AppBarLayout) bindings[16]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (android.widget.LinearLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.Button) bindings[1]
                , (android.widget.Button) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[33]
                , (android.widget.ImageButton) bindings[34]
                , (android.widget.ImageButton) bindings[36]
                , (android.widget.ImageButton) bindings[35]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[29]
                , (com.prinorio.custom.view.VariableButtonView) bindings[28]
                , (android.widget.TextView) bindings[27]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[31]
        );
        // Clears the tags that marked these views for mapping, so the tags do not stay on the
        // views afterwards.
        this.btnProtoFavor.setTag(null);
        this.layoutSkeleton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[6];
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.mboundView5);
        this.mboundView51 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[7];
        setContainedBinding(this.mboundView51);
        this.mboundView52 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[8];
        setContainedBinding(this.mboundView52);
        this.mboundView53 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[9];
        setContainedBinding(this.mboundView53);
        this.mboundView54 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[10];
        setContainedBinding(this.mboundView54);
        this.mboundView55 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[11];
        setContainedBinding(this.mboundView55);
        this.mboundView56 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[12];
        setContainedBinding(this.mboundView56);
        this.mboundView57 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[13];
        setContainedBinding(this.mboundView57);
        this.mboundView58 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[14];
        setContainedBinding(this.mboundView58);
        this.mboundView59 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[15];
        setContainedBinding(this.mboundView59);
        this.protoDetailColumnBtn.setTag(null);
        this.protoFilterGameTypeBtn.setTag(null);
        this.protoFilterRoundTypeBtn.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view, including
        // the fixed false on protoDetailColumnBtn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 is part of every mask tested in
            // executeBindings (0x19, 0x1a, 0x1c, 0x10 and 0x1f). Any other bits would therefore
            // add nothing.
            mDirtyFlags = 0x10L;
        }
        mboundView5.invalidateAll();
        mboundView51.invalidateAll();
        mboundView52.invalidateAll();
        mboundView53.invalidateAll();
        mboundView54.invalidateAll();
        mboundView55.invalidateAll();
        mboundView56.invalidateAll();
        mboundView57.invalidateAll();
        mboundView58.invalidateAll();
        mboundView59.invalidateAll();
        // Schedules executeBindings. The children are invalidated first so their work runs in the
        // same pass through executeBindingsOn.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks this binding's own flags first. After that, the first child with pending work
            // ends the check with true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        if (mboundView52.hasPendingBindings()) {
            return true;
        }
        if (mboundView53.hasPendingBindings()) {
            return true;
        }
        if (mboundView54.hasPendingBindings()) {
            return true;
        }
        if (mboundView55.hasPendingBindings()) {
            return true;
        }
        if (mboundView56.hasPendingBindings()) {
            return true;
        }
        if (mboundView57.hasPendingBindings()) {
            return true;
        }
        if (mboundView58.hasPendingBindings()) {
            return true;
        }
        if (mboundView59.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 32 is the only variable id this binding accepts, the same id setViewModel reports
        // through notifyPropertyChanged. A value of the wrong type for id 32 fails the cast; any
        // other id is ignored and reported as unset with false.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.sportstoto.ProtoViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.main.sportstoto.ProtoViewModel ViewModel) {
        // The field is written before the dirty bit, so the scheduled rebind reads the new model.
        // Bit 0x8 makes all three LiveData reads repeat, because each of 0x19, 0x1a and 0x1c
        // includes it.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of this binding that variable 32 changed, then schedules a rebind.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all ten children, which use it for any LiveData they observe.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView5.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
        mboundView52.setLifecycleOwner(lifecycleOwner);
        mboundView53.setLifecycleOwner(lifecycleOwner);
        mboundView54.setLifecycleOwner(lifecycleOwner);
        mboundView55.setLifecycleOwner(lifecycleOwner);
        mboundView56.setLifecycleOwner(lifecycleOwner);
        mboundView57.setLifecycleOwner(lifecycleOwner);
        mboundView58.setLifecycleOwner(lifecycleOwner);
        mboundView59.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is the favourite flag, 1
        // the game type and 2 the game round. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelFavoriteButtonLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelGameTypeLive((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelGameRoundLive((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelFavoriteButtonLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelFavoriteButtonLive, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData listener reports. Returning true asks the
        // base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGameTypeLive(androidx.lifecycle.LiveData<java.lang.String> ViewModelGameTypeLive, int fieldId) {
        // Same pattern with bit 0x2, which drives only the game-type button label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelGameRoundLive(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelGameRoundLive, int fieldId) {
        // Same pattern with bit 0x4, which drives only the round-type button label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock. A change that arrives during this pass
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what gets written when the model or a LiveData is null: false for the
        // selected state and null for the labels.
        java.lang.Boolean viewModelFavoriteButtonLiveGetValue = null;
        boolean viewModelFavoriteButtonLiveGetValueUnboxViewModelFavoriteButtonLiveGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelFavoriteButtonLive = null;
        java.lang.String viewModelGameRoundLiveGetValue = null;
        java.lang.String viewModelGameTypeLiveGetValue = null;
        com.prinorio.ui.main.sportstoto.ProtoViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelGameRoundLive = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelGameTypeLive = null;

        // 0x1f covers all five bits, so every read is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is full rebind 0x10, model 0x8 and favourite 0x1 combined. For example, if only
            // gameTypeLive changed, the flags are 0x2; since 0x2 & 0x19 is 0, this read and the
            // favourite write are both skipped.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteButtonLive
                        viewModelFavoriteButtonLive = viewModel.getFavoriteButtonLive();
                    }
                // Points listener slot 0 at the current LiveData and drops any earlier one, which
                // matters when the model has been replaced. Passing null removes the listener.
                updateLiveDataRegistration(0, viewModelFavoriteButtonLive);


                // A null LiveData or a null value leaves the Boolean null, which safeUnbox turns
                // into false, so the button shows as not selected.
                if (viewModelFavoriteButtonLive != null) {
                    // read viewModel.favoriteButtonLive.getValue()
                    viewModelFavoriteButtonLiveGetValue = viewModelFavoriteButtonLive.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.favoriteButtonLive.getValue())
                viewModelFavoriteButtonLiveGetValueUnboxViewModelFavoriteButtonLiveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelFavoriteButtonLiveGetValue);
            }
            // 0x1a is 0x10, 0x8 and 0x2 combined, so the game type is re-read on a full rebind, a
            // new model or its own change.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameTypeLive
                        viewModelGameTypeLive = viewModel.getGameTypeLive();
                    }
                // Points listener slot 1 at the current game-type LiveData, or removes the
                // listener when it is null.
                updateLiveDataRegistration(1, viewModelGameTypeLive);


                if (viewModelGameTypeLive != null) {
                    // read viewModel.gameTypeLive.getValue()
                    viewModelGameTypeLiveGetValue = viewModelGameTypeLive.getValue();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4 combined, for the game round.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.gameRoundLive
                        viewModelGameRoundLive = viewModel.getGameRoundLive();
                    }
                // Points listener slot 2 at the current game-round LiveData, or removes the
                // listener when it is null.
                updateLiveDataRegistration(2, viewModelGameRoundLive);


                if (viewModelGameRoundLive != null) {
                    // read viewModel.gameRoundLive.getValue()
                    viewModelGameRoundLiveGetValue = viewModelGameRoundLive.getValue();
                }
            }
        }
        // Uses the same mask as the read above, so this write always uses a freshly read value and
        // never the unread false default.
        if ((dirtyFlags & 0x19L) != 0) {
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.btnProtoFavor, viewModelFavoriteButtonLiveGetValueUnboxViewModelFavoriteButtonLiveGetValue);
        }
        // Runs only on a full rebind, because protoDetailColumnBtn's selected state is a fixed
        // false that depends on no observable.
        if ((dirtyFlags & 0x10L) != 0) {
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.protoDetailColumnBtn, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null label, from a missing model or an empty LiveData, is passed on unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protoFilterGameTypeBtn, viewModelGameTypeLiveGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.protoFilterRoundTypeBtn, viewModelGameRoundLiveGetValue);
        }
        // The children run after this binding's own writes, and each does work only if it has
        // pending bindings.
        executeBindingsOn(mboundView5);
        executeBindingsOn(mboundView51);
        executeBindingsOn(mboundView52);
        executeBindingsOn(mboundView53);
        executeBindingsOn(mboundView54);
        executeBindingsOn(mboundView55);
        executeBindingsOn(mboundView56);
        executeBindingsOn(mboundView57);
        executeBindingsOn(mboundView58);
        executeBindingsOn(mboundView59);
    }
}
