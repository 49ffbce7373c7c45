/*
 * Concrete binding for fragment_jp_global: it finds every view of the inflated tree in one pass,
 * hands them to FragmentJpGlobalBinding, and manages ten included proto_list_row_skeleton rows as
 * child bindings. The static tables decide where each view goes: sIncludes puts the rows in slots
 * 2 to 11 under slot 1, and sViewsWithIds puts each view that has an id in slots 12 to 35. The
 * layout has no variables or observed fields, so invalidateAll, hasPendingBindings and
 * executeBindings only handle the dirty flag and pass each step to the rows in a fixed order.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.prinorio.R;
import com.prinorio.custom.view.ProfileImageView;
import com.prinorio.custom.view.VariableButtonView;

/**
 * Subclass that supplies the located views to FragmentJpGlobalBinding and owns the child row
 * bindings and the dirty-flag state.
 */
public class FragmentJpGlobalBindingImpl extends FragmentJpGlobalBinding {

    /**
     * Records which included layouts sit inside which bound view; all instances share it, and the
     * static block builds it once.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 36 is the full slot count: 0 is the root, 1 the skeleton container, 2 to 11 the included
        // rows, and 12 to 35 the views with ids. It matches the size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        // All ten entries name the same layout. The first argument, 1, makes them children of the
        // view in slot 1, and the int array gives each entry's slot, so the fourth entry lands in
        // slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton,
                com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton,
                com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton,
                com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton,
                com.prinorio.R.layout.proto_list_row_skeleton, com.prinorio.R.layout.proto_list_row_skeleton});
        // Maps a resource id to its slot. For example, the view with id globalOddsTitle is stored
        // at slot 13 and reaches the globalOddsTitle field through bindings[13].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.globalOddsTopContainer, 12);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsTitle, 13);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsFilterSportsBtn, 14);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsMenuContainer, 15);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsMenuFilterContainer, 16);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsMenuFilter, 17);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsMenuMyPageContainer, 18);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsMenuMyPage, 19);
        sViewsWithIds.put(com.prinorio.R.id.oddsMenuMyPageNewPoint, 20);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsAppBar, 21);
        sViewsWithIds.put(com.prinorio.R.id.appbarInnerContainer, 22);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsDateContainer, 23);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsPreviousDate, 24);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsDateRecyclerView, 25);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsNextDate, 26);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsCalendar, 27);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsVariableBtnContainer, 28);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsRecyclerView, 29);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsEmptyView, 30);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsRefreshBtn, 31);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsScrollToTopBtn, 32);
        sViewsWithIds.put(com.prinorio.R.id.globalOddsScrollToBottomBtn, 33);
        sViewsWithIds.put(com.prinorio.R.id.surveyBtn, 34);
        sViewsWithIds.put(com.prinorio.R.id.surveyCloseBtn, 35);
    }
    /**
     * Root of the tree, taken from slot 0; the constructor uses it only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Ten child bindings for the skeleton rows: mboundView1 takes slot 2, mboundView11 slot 3, and
     * so on up to mboundView19 at slot 11.
     */
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView1;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView11;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView12;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView13;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView14;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView15;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView16;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView17;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView18;
    @Nullable
    private final com.prinorio.databinding.ProtoListRowSkeletonBinding mboundView19;

    /**
     * mapBindings walks the tree under root once and returns a 36-element array filled according
     * to sIncludes and sViewsWithIds; the private constructor then unpacks it.
     */
    public FragmentJpGlobalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * The array is unpacked in the order of the abstract constructor's parameters, not in slot
     * order. For example, slot 22 is the first view argument and becomes appbarInnerContainer,
     * while slot 21 becomes globalOddsAppBar. The 0 local field count means no observable fields
     * are watched.
     */
    private FragmentJpGlobalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (com.google.android.material.appbar.AppBarLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.prinorio.custom.view.ProfileImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.prinorio.custom.view.VariableButtonView) bindings[28]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.ImageView) bindings[35]
            );
        // Clears the tag after mapping, so the view no longer carries the layout marker used to
        // find it.
        this.layoutSkeleton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setContainedBinding records this binding as the row's container, so a rebind that a row
        // requests is scheduled through this binding. The following calls repeat this step for
        // slots 3 to 11.
        this.mboundView1 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.mboundView17 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[9];
        setContainedBinding(this.mboundView17);
        this.mboundView18 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[10];
        setContainedBinding(this.mboundView18);
        this.mboundView19 = (com.prinorio.databinding.ProtoListRowSkeletonBinding) bindings[11];
        setContainedBinding(this.mboundView19);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This call must come last: invalidateAll calls a method on each row field, and a row
        // field not yet assigned would throw a NullPointerException.
        invalidateAll();
    }

    /**
     * mDirtyFlags starts with all bits set. This narrows it to the single bit 0x1 as the pending
     * mark, invalidates every row in turn, and then schedules one rebind through requestRebind.
     */
    @Override
    public void invalidateAll() {
        // The flag is read and written only under this lock, here and in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        mboundView14.invalidateAll();
        mboundView15.invalidateAll();
        mboundView16.invalidateAll();
        mboundView17.invalidateAll();
        mboundView18.invalidateAll();
        mboundView19.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true as soon as this binding's flag is non-zero or any row has pending work,
     * checking rows in slot order and stopping at the first hit. It returns false only when all
     * eleven checks find nothing.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        if (mboundView16.hasPendingBindings()) {
            return true;
        }
        if (mboundView17.hasPendingBindings()) {
            return true;
        }
        if (mboundView18.hasPendingBindings()) {
            return true;
        }
        if (mboundView19.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The layout has no variables, so nothing is stored; the method returns true for any id and
     * any value, including null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to the superclass first and then to each row, so the rows observe with the
     * same owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
        mboundView16.setLifecycleOwner(lifecycleOwner);
        mboundView17.setLifecycleOwner(lifecycleOwner);
        mboundView18.setLifecycleOwner(lifecycleOwner);
        mboundView19.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (the local field count is 0), so there is never a change
     * to handle, and false requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no expressions of its own, so after the flag is cleared the work is running
     * each row's pending bindings, in slot order 2 to 11.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
        executeBindingsOn(mboundView14);
        executeBindingsOn(mboundView15);
        executeBindingsOn(mboundView16);
        executeBindingsOn(mboundView17);
        executeBindingsOn(mboundView18);
        executeBindingsOn(mboundView19);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
