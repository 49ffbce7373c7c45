/*
 * Concrete binding for fragment_global_odds. It turns the inflated tree into a 41-slot array,
 * hands the typed views to the parent constructor, and wraps ten included skeleton rows as child
 * bindings. The layout has no variables or observed fields, so its own dirty flag only records
 * that a rebind was requested. executeBindings, invalidateAll, hasPendingBindings and
 * setLifecycleOwner each also forward to the ten children. The children must be assigned before
 * invalidateAll runs, which is why that call is the constructor's last step.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class FragmentGlobalOddsBindingImpl extends FragmentGlobalOddsBinding {

    /**
     * Describes the include tags: the view at slot 1 contains ten copies of
     * proto_list_row_skeleton, whose bindings go to slots 2 through 11. The 41 must equal the slot
     * count handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        sIncludes.setIncludes(1, 
            new String[] {"proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton", "proto_list_row_skeleton"},
            new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton, R.layout.proto_list_row_skeleton});
        // Maps each view id to the array slot where mapBindings stores that view. Ids fill slots
        // 12 to 40, the root is at 0, layoutSkeleton at 1 and the includes at 2 to 11, so all 41
        // slots are used. For example, R.id.globalOddsRecyclerView is stored at slot 35 and read
        // back by the cast of bindings[35].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar, 12);
        sViewsWithIds.put(R.id.globalOddsTopContainer, 13);
        sViewsWithIds.put(R.id.globalOddsTitle, 14);
        sViewsWithIds.put(R.id.globalOddsFilterSportsBtn, 15);
        sViewsWithIds.put(R.id.globalOddsMenuContainer, 16);
        sViewsWithIds.put(R.id.globalOddsMenuRankingContainer, 17);
        sViewsWithIds.put(R.id.globalOddsMenuRanking, 18);
        sViewsWithIds.put(R.id.globalOddsMenuFilterContainer, 19);
        sViewsWithIds.put(R.id.globalOddsMenuFilter, 20);
        sViewsWithIds.put(R.id.globalMenuTalkContainer, 21);
        sViewsWithIds.put(R.id.globalMenuTalk, 22);
        sViewsWithIds.put(R.id.globalMenuTalkNewPoint, 23);
        sViewsWithIds.put(R.id.globalOddsMenuMyPageContainer, 24);
        sViewsWithIds.put(R.id.globalOddsMenuMyPage, 25);
        sViewsWithIds.put(R.id.oddsMenuMyPageNewPoint, 26);
        sViewsWithIds.put(R.id.globalOddsAppBar, 27);
        sViewsWithIds.put(R.id.appbarInnerContainer, 28);
        sViewsWithIds.put(R.id.globalOddsDateContainer, 29);
        sViewsWithIds.put(R.id.globalOddsPreviousDate, 30);
        sViewsWithIds.put(R.id.globalOddsDateRecyclerView, 31);
        sViewsWithIds.put(R.id.globalOddsNextDate, 32);
        sViewsWithIds.put(R.id.globalOddsCalendar, 33);
        sViewsWithIds.put(R.id.globalOddsVariableBtnContainer, 34);
        sViewsWithIds.put(R.id.globalOddsRecyclerView, 35);
        sViewsWithIds.put(R.id.globalOddsRefreshBtn, 36);
        sViewsWithIds.put(R.id.globalOddsScrollToTopBtn, 37);
        sViewsWithIds.put(R.id.globalOddsScrollToBottomBtn, 38);
        sViewsWithIds.put(R.id.surveyBtn, 39);
        sViewsWithIds.put(R.id.surveyCloseBtn, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Child bindings for the included rows. mboundView1 holds slot 2, and mboundView11 through
     * mboundView19 hold slots 3 to 11, as the constructor assigns them. The other methods
     * dereference them directly, so they must be set before any of those methods run.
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
     * mapBindings walks the root tree once and fills an Object[41] from sIncludes and
     * sViewsWithIds. The private constructor then only reads from that array.
     */
    public FragmentGlobalOddsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type actually stored at its slot, or a ClassCastException is
     * thrown. The arguments follow the parent's field order, not slot order; for example, appbar
     * comes from slot 12 and appbarInnerContainer from slot 28. The 0 declares no observed local
     * fields.
     */
    private FragmentGlobalOddsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (com.google.android.material.appbar.AppBarLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.prinorio.custom.view.ProfileImageView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.prinorio.custom.view.VariableButtonView) bindings[34]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            );
        // Slots 0 and 1 have no entry in sViewsWithIds, so mapBindings located them through their
        // view tags. Those tags are cleared once the views are mapped.
        this.layoutSkeleton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included row is registered as a contained binding of this one, in slot order from 2
        // to 11.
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
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Must come after every child is assigned, because invalidateAll calls into each child.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the same lock that invalidateAll and hasPendingBindings
            // use. This layout has no expressions of its own to apply.
            mDirtyFlags = 0;
        }
        // The only real work in a pass is letting each included row run its own pending bindings.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single bit this layout uses, and it marks the whole binding dirty.
                mDirtyFlags = 0x1L;
        }
        // The children are invalidated before requestRebind, so the scheduled pass finds all of
        // them dirty.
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

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flag is read under the lock, and the children are checked afterwards in
            // field order. The method returns at the first pending one; if only mboundView15 is
            // dirty, it returns true after the own flag and six child checks.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored. The result is true for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class gets the owner first, then each included row receives the same owner.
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

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no change ever requests a
        // rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
