/*
 * Concrete binding for the calculator detail layout: it finds every view by its slot in a 24-entry
 * array and hands those views to the abstract parent. It also owns seven nested bindings for the
 * skeleton_calculator_layout blocks included inside the LinearLayout at slot 1. Static tables,
 * built once per class, tell ViewDataBinding.mapBindings which slot each view id and each include
 * fills. Invalidation, the pending-binding check, lifecycle-owner changes and rebinding are all
 * forwarded to the seven nested bindings. The binding's own work is only to set or clear its dirty
 * flag, because setVariable stores nothing and onFieldChange observes nothing.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentTotoCalculatorDetailBindingImpl extends FragmentTotoCalculatorDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The total of 24 slots must match the size passed to mapBindings. The include table uses
        // the same slot numbers as the id table.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        // Slot 1, the skeleton container, holds seven copies of the same include, placed in slots
        // 2 through 8. The three arrays are parallel, so the nth tag, the nth slot and the nth
        // layout id describe the same include.
        sIncludes.setIncludes(1, 
            new String[] {"skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {com.prinorio.R.layout.skeleton_calculator_layout, com.prinorio.R.layout.skeleton_calculator_layout, com.prinorio.R.layout.skeleton_calculator_layout, com.prinorio.R.layout.skeleton_calculator_layout, com.prinorio.R.layout.skeleton_calculator_layout, com.prinorio.R.layout.skeleton_calculator_layout, com.prinorio.R.layout.skeleton_calculator_layout});
        // Maps view ids to slots 9 through 23, which follow the include slots. Slot 0, the root,
        // and slot 1, the skeleton container, are not in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.appbar, 9);
        sViewsWithIds.put(com.prinorio.R.id.toolbarContainer, 10);
        sViewsWithIds.put(com.prinorio.R.id.toolbarCloseBtn, 11);
        sViewsWithIds.put(com.prinorio.R.id.toolbarCloseImage, 12);
        sViewsWithIds.put(com.prinorio.R.id.toolbarTitle, 13);
        sViewsWithIds.put(com.prinorio.R.id.toolbarMenuContainer, 14);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorEditMenuContainer, 15);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorEditMenu, 16);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorDeleteMenuContainer, 17);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorDeleteMenu, 18);
        sViewsWithIds.put(com.prinorio.R.id.container, 19);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorDetailAppBar, 20);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorDetailBatDate, 21);
        sViewsWithIds.put(com.prinorio.R.id.totoCalculatorDetailRecyclerView, 22);
        sViewsWithIds.put(com.prinorio.R.id.totoExpectedCasesBottomSheet, 23);
    }
    // views
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView1;
    /**
     * The seven nested bindings take slots 2 to 8 in order. Their names jump from 1 to 11, so
     * mboundView11 is the second copy, read from slot 3, not slot 11.
     */
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView11;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView12;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView13;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView14;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView15;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView16;

    /**
     * mapBindings walks the view tree under root and fills the 24-slot array using the two static
     * tables. The private constructor then consumes that array.
     */
    public FragmentTotoCalculatorDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the parent constructor's parameter order, not the slot order. For
     * example, appbar comes from slot 9 and rootId comes from slot 0, the root view itself.
     */
    private FragmentTotoCalculatorDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.prinorio.custom.view.TotoExpectedCasesView) bindings[23]
            );
        this.layoutSkeleton.setTag(null);
        this.mboundView1 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[2];
        // setContainedBinding registers each nested binding with this one, so that it is handled
        // as part of this binding's hierarchy.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView13);
        this.mboundView14 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView15);
        this.mboundView16 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView16);
        this.rootId.setTag(null);
        // Stores this binding on the root view, so that a later bind call on the same view can
        // return it.
        setRootTag(root);
        // Runs last because it dereferences all seven nested-binding fields; any earlier, those
        // fields would still be null.
        invalidateAll();
    }

    /**
     * Sets bit 0 as this binding's only dirty flag, marks each nested binding dirty as well, and
     * then schedules a single rebind.
     */
    @Override
    public void invalidateAll() {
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
        requestRebind();
    }

    /**
     * Returns true if this binding's flag is non-zero or if any nested binding still has work. It
     * stops at the first hit, so the order of the checks doesn't change the result.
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
        return false;
    }

    /**
     * Stores nothing, and returns true for every variable id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The parent records the owner first, then the same owner, null included, is passed to each of
     * the seven nested bindings so that all eight share it.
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
    }

    /**
     * The parent was given 0 local fields, so nothing is observed here and this always reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag under the lock first, then runs pending work in each nested binding in
     * order. No view of its own is written.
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
