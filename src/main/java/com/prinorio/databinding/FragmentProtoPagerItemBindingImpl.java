/*
 * Binds the proto pager item layout. The static tables tell mapBindings where each view goes in a
 * 25-slot array, and the private constructor passes those views to the parent's fields. Slot 1,
 * the loading LinearLayout, contains five included skeleton-row layouts in slots 2 to 6. Each of
 * them has its own ProtoListRowSkeletonBinding, registered as a contained binding. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each forward to those five child
 * bindings, while this class binds no variables and only toggles its dirty flag.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.prinorio.R;

public class FragmentProtoPagerItemBindingImpl extends FragmentProtoPagerItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The 25 slots cover the root (0), the loading container (1), the includes (2 to 6) and
        // the views with ids (7 to 24).
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Slot 1 is the parent holding the includes. The layout names, target slots and layout ids
        // line up by position, so the third entry goes to slot 4.
        sIncludes.setIncludes(1
                , new String[]{"proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton"}
                , new int[]{2, 3, 4, 5, 6}
                , new int[]{R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton,
                R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton});
        // Covers slots 7 to 24 only; slots 1 to 6 are located through the container's tag and
        // sIncludes instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutMenu, 7);
        sViewsWithIds.put(R.id.layoutProtoSearchFavor, 8);
        sViewsWithIds.put(R.id.dateRecyclerView, 9);
        sViewsWithIds.put(R.id.dividerTeamSearch, 10);
        sViewsWithIds.put(R.id.btnProtoSearch, 11);
        sViewsWithIds.put(R.id.ivTeamSearch, 12);
        sViewsWithIds.put(R.id.tvTeamSearch, 13);
        sViewsWithIds.put(R.id.dividerFavor, 14);
        sViewsWithIds.put(R.id.btnProtoFavor, 15);
        sViewsWithIds.put(R.id.ivFavor, 16);
        sViewsWithIds.put(R.id.mainAllCheerContainer, 17);
        sViewsWithIds.put(R.id.videoContentBtn, 18);
        sViewsWithIds.put(R.id.mainPickSharingBtn, 19);
        sViewsWithIds.put(R.id.layoutSearchTitle, 20);
        sViewsWithIds.put(R.id.tvTeamSearchWord, 21);
        sViewsWithIds.put(R.id.tvSearchCancel, 22);
        sViewsWithIds.put(R.id.mainTotoRecyclerView, 23);
        sViewsWithIds.put(R.id.layoutSearchEmpty, 24);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The five skeleton-row bindings, held in slot order 2 to 6; all of them use the same layout.
     */
    @NonNull
    private final ProtoListRowSkeletonBinding mboundView1;
    @NonNull
    private final ProtoListRowSkeletonBinding mboundView11;
    @NonNull
    private final ProtoListRowSkeletonBinding mboundView12;
    @NonNull
    private final ProtoListRowSkeletonBinding mboundView13;
    @NonNull
    private final ProtoListRowSkeletonBinding mboundView14;

    public FragmentProtoPagerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size must exceed the highest slot used, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private FragmentProtoPagerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the tables above: btnProtoFavor is mapped to 15, so bindings[15]
        // comes first.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[9]
                , (android.view.View) bindings[14]
                , (android.view.View) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (androidx.recyclerview.widget.RecyclerView) bindings[23]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[21]
                , (android.widget.ImageView) bindings[18]
        );
        this.mDirtyFlags = -1L;
        // layoutLoading was located by its tag; it is read through the parent's field, which super
        // has already set.
        this.layoutLoading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // For includes, mapBindings stores the included binding object rather than a view, so
        // these slots are cast to ProtoListRowSkeletonBinding.
        this.mboundView1 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[2];
        // Makes this the child's containing binding, so that the child's rebind requests go
        // through this binding.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        setRootTag(root);
        // Must run after the five setContainedBinding calls, because it also invalidates each
        // child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The children are invalidated as well, so that the next pass rebinds their views.
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the five children is dirty; the checks stop at the
        // first true.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner to each child, so that any LiveData the children observe follows the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears this binding's flag first, then runs each child's pending bindings in slot
            // order.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
