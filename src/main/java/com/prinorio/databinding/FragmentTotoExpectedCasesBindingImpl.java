/*
 * Binds the toto expected-cases fragment layout. A static table splits its 23 view slots into the
 * root, a tagged title view, a skeleton container, seven included skeleton layouts and thirteen
 * views known only by id. mapBindings fills an array from these slots, and the private constructor
 * hands that array to the superclass and to its own fields. No bindable variable or observed field
 * exists, so the category title text is the only bound expression. invalidateAll marks one dirty
 * bit and schedules a rebind; executeBindings then writes the title and runs the seven nested
 * skeleton bindings, which also follow this binding's invalidation, pending checks and lifecycle
 * owner.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.prinorio.R;

public class FragmentTotoExpectedCasesBindingImpl extends FragmentTotoExpectedCasesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty-three slots cover indexes 0 through 22. The includes all sit inside the view at
        // slot 2, and their bindings fill slots 3 to 9 in array order, so the name, slot and
        // layout arrays must stay the same length and aligned.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(2
                , new String[] {"skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout", "skeleton_calculator_layout"}
                , new int[] {3, 4, 5, 6, 7, 8, 9}
                , new int[] {R.layout.skeleton_calculator_layout, R.layout.skeleton_calculator_layout, R.layout.skeleton_calculator_layout, R.layout.skeleton_calculator_layout, R.layout.skeleton_calculator_layout, R.layout.skeleton_calculator_layout, R.layout.skeleton_calculator_layout});
        // Views reached only by their id take slots 10 to 22; for example
        // totoExpectedCasesRecyclerView lands in slot 21 and is cast to RecyclerView in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.totoExpectedCasesAppBar, 10);
        sViewsWithIds.put(R.id.totoExpectedCasesBatDate, 11);
        sViewsWithIds.put(R.id.totoExpectedCasesBatManagerContainer, 12);
        sViewsWithIds.put(R.id.totoExpectedCasesAutoSelectionBtn, 13);
        sViewsWithIds.put(R.id.totoExpectedCasesBatManagerDivisionLine, 14);
        sViewsWithIds.put(R.id.totoExpectedCasesAutoCombinationContainer, 15);
        sViewsWithIds.put(R.id.totoExpectedCasesAutoCombinationCategoryBtn, 16);
        sViewsWithIds.put(R.id.totoExpectedCasesAutoCombinationBtn, 17);
        sViewsWithIds.put(R.id.totoExpectedCasesBatManagerDivisionSubLine, 18);
        sViewsWithIds.put(R.id.totoExpectedCasesResetBtn, 19);
        sViewsWithIds.put(R.id.totoExpectedCasesGapLine, 20);
        sViewsWithIds.put(R.id.totoExpectedCasesRecyclerView, 21);
        sViewsWithIds.put(R.id.totoExpectedCasesEmptyView, 22);
    }
    // views
    @NonNull
    private final com.prinorio.custom.view.NestedCoordinatorLayout mboundView0;
    /**
     * These seven fields each hold the binding of one included skeleton layout, from slot 3 for
     * this field through slot 9 for mboundView26.
     */
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView2;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView21;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView22;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView23;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView24;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView25;
    @Nullable
    private final com.prinorio.databinding.SkeletonCalculatorLayoutBinding mboundView26;

    /**
     * mapBindings walks the view tree under root and returns the 23-slot array that the private
     * constructor unpacks by index.
     */
    public FragmentTotoExpectedCasesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, not slot order. For
     * example, slot 2 is passed first and slot 1 fifth. The 0 passed as the observed-field count
     * means nothing is watched, which is why onFieldChange returns false.
     */
    private FragmentTotoExpectedCasesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.widget.ImageButton) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.ImageButton) bindings[19]
            );
        // Clearing the tag that marked this view for mapBindings leaves the tag free; the root and
        // title views get the same treatment below.
        this.layoutSkeleton.setTag(null);
        this.mboundView0 = (com.prinorio.custom.view.NestedCoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[3];
        // setContainedBinding registers each included binding as a child of this one; the same
        // pairing repeats for slots 4 to 9.
        setContainedBinding(this.mboundView2);
        this.mboundView21 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[4];
        setContainedBinding(this.mboundView21);
        this.mboundView22 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[5];
        setContainedBinding(this.mboundView22);
        this.mboundView23 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[6];
        setContainedBinding(this.mboundView23);
        this.mboundView24 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[7];
        setContainedBinding(this.mboundView24);
        this.mboundView25 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView25);
        this.mboundView26 = (com.prinorio.databinding.SkeletonCalculatorLayoutBinding) bindings[9];
        setContainedBinding(this.mboundView26);
        this.totoExpectedCasesAutoCombinationCategoryTitle.setTag(null);
        // setRootTag and invalidateAll come after every field is assigned, because invalidateAll
        // calls into each included binding and would meet a null field if run earlier.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, covering the title text. Setting it replaces the all-ones
                // start value, so the word holds just the bit that executeBindings tests.
                mDirtyFlags = 0x1L;
        }
        // Children are marked before requestRebind so the single scheduled pass refreshes them as
        // well.
        mboundView2.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        mboundView23.invalidateAll();
        mboundView24.invalidateAll();
        mboundView25.invalidateAll();
        mboundView26.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is read under the lock; the children are then asked in field order, and
            // the first one with pending work ends the search.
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
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each included binding gets the same owner, so its LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView22.setLifecycleOwner(lifecycleOwner);
        mboundView23.setLifecycleOwner(lifecycleOwner);
        mboundView24.setLifecycleOwner(lifecycleOwner);
        mboundView25.setLifecycleOwner(lifecycleOwner);
        mboundView26.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so an invalidateAll arriving
        // mid-pass sets the bit again and is handled on a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With the bit set, the title becomes the combination_category_title string formatted with
        // the integer 1; with it clear, the title text is left as it is.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.totoExpectedCasesAutoCombinationCategoryTitle, this.totoExpectedCasesAutoCombinationCategoryTitle.getResources().getString(R.string.combination_category_title, 1));
        }
        // Each included binding then runs its own pending work, in field order.
        executeBindingsOn(mboundView2);
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView22);
        executeBindingsOn(mboundView23);
        executeBindingsOn(mboundView24);
        executeBindingsOn(mboundView25);
        executeBindingsOn(mboundView26);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
