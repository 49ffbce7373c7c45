/*
 * Concrete binding for the other-user profile layout: it locates the layout's views, hands them to
 * FragmentOtherUserBinding and binds one fixed value. mapBindings fills a 22-slot array: slot 0 is
 * the root, slot 1 is tvStateMsg, and slots 2 to 21 come from the id table. The constructor then
 * marks bit 0x2 dirty, so the library schedules executeBindings. That pass passes true for
 * tvStateMsg to CommonBindingAdapter.isSelected. The view model arrives through setVariable or
 * setViewModel and is stored on the parent class.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class FragmentOtherUserBindingImpl extends FragmentOtherUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1 is missing here because tvStateMsg has a binding expression, so mapBindings finds
        // it through the tag the layout gives such views. The numbers must match the casts in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.layoutUserProfile, 3);
        sViewsWithIds.put(R.id.layoutProfileInfo, 4);
        sViewsWithIds.put(R.id.layoutProfileImage, 5);
        sViewsWithIds.put(R.id.ivProfile, 6);
        sViewsWithIds.put(R.id.ivBadge, 7);
        sViewsWithIds.put(R.id.layoutUserInfo, 8);
        sViewsWithIds.put(R.id.fragmentOtherUserFriendContainer, 9);
        sViewsWithIds.put(R.id.tvFriendCnt, 10);
        sViewsWithIds.put(R.id.fragmentOtherUserCommunicationContainer, 11);
        sViewsWithIds.put(R.id.btnFriendState, 12);
        sViewsWithIds.put(R.id.otherMessageBtn, 13);
        sViewsWithIds.put(R.id.otherTabLayout, 14);
        sViewsWithIds.put(R.id.otherViewPager, 15);
        sViewsWithIds.put(R.id.fragmentOtherUserJapanMenuTopGapView, 16);
        sViewsWithIds.put(R.id.fragmentOtherUserJapanMenuContainer, 17);
        sViewsWithIds.put(R.id.myJapanMenuComment, 18);
        sViewsWithIds.put(R.id.otherUserErrorView, 19);
        sViewsWithIds.put(R.id.otherUserErrorViewImage, 20);
        sViewsWithIds.put(R.id.otherUserErrorViewText, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentOtherUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the root, tvStateMsg and the twenty ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentOtherUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot numbers jump
        // around. The 0 means no observable fields.
        super(bindingComponent, root, 0
            , (com.prinorio.custom.view.ProfileFriendStateView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[16]
            , (com.prinorio.custom.view.CircleImageView) bindings[7]
            , (com.prinorio.custom.view.ProfileImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (androidx.viewpager2.widget.ViewPager2) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read to find these views. setRootTag then stores this
        // binding on the root, so DataBindingUtil can look it up from the view.
        this.mboundView0.setTag(null);
        this.tvStateMsg.setTag(null);
        setRootTag(root);
        // Runs only after every view field is assigned, because the rebind it requests writes to
        // tvStateMsg.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests, and assignment drops any other bits.
                mDirtyFlags = 0x2L;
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
        // Only variable id 32 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.user.otherUser.OtherUserFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.user.otherUser.OtherUserFragmentViewModel ViewModel) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a bit that another thread sets while the
            // binding below runs survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x2, so 0x2 & 0x2 is nonzero and the
        // adapter call runs. On a later pass without invalidateAll the flags are 0, so the call is
        // skipped.
        if ((dirtyFlags & 0x2L) != 0) {
                com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.tvStateMsg, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
