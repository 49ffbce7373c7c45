/*
 * Resolves the views of layout_my_info into the fields of LayoutMyInfoBinding, then sets a hint on
 * tvState and calls CommonBindingAdapter.isSelected on it. The public constructor walks the view
 * tree once with mapBindings into a 37-slot array. Slots 0 and 1 hold the root and tvState, found
 * by their binding tags, and slots 2 to 36 come from sViewsWithIds. The private constructor hands
 * the slots to the parent and schedules a rebind. One dirty flag, guarded by synchronized(this),
 * links invalidateAll and hasPendingBindings, which set or read it, to executeBindings, which
 * consumes it.
 */
package com.prinorio.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class LayoutMyInfoBindingImpl extends LayoutMyInfoBinding {

    /**
     * Null, so mapBindings receives no table of included layouts and creates no child bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; mapBindings uses it for views that have
     * an id but no binding tag. The slots run from 2 to 36 without gaps.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutMyInfoBackgroundColorContainer, 2);
        sViewsWithIds.put(R.id.layoutProfileInfo, 3);
        sViewsWithIds.put(R.id.layoutProfileImage, 4);
        sViewsWithIds.put(R.id.ivProfile, 5);
        sViewsWithIds.put(R.id.ivBadge, 6);
        sViewsWithIds.put(R.id.tvName, 7);
        sViewsWithIds.put(R.id.ivEdit, 8);
        sViewsWithIds.put(R.id.layoutMyAction, 9);
        sViewsWithIds.put(R.id.tvMyPick, 10);
        sViewsWithIds.put(R.id.textDivider1, 11);
        sViewsWithIds.put(R.id.tvRecentReply, 12);
        sViewsWithIds.put(R.id.textDivider2, 13);
        sViewsWithIds.put(R.id.layoutFriend, 14);
        sViewsWithIds.put(R.id.friendNewPoint, 15);
        sViewsWithIds.put(R.id.friendTextContainer, 16);
        sViewsWithIds.put(R.id.tvFriend, 17);
        sViewsWithIds.put(R.id.tvFriendCnt, 18);
        sViewsWithIds.put(R.id.layoutBallInfo, 19);
        sViewsWithIds.put(R.id.ivInfo, 20);
        sViewsWithIds.put(R.id.layoutMyBall, 21);
        sViewsWithIds.put(R.id.ivMyBall, 22);
        sViewsWithIds.put(R.id.tvMyBall, 23);
        sViewsWithIds.put(R.id.tvMyBallCount, 24);
        sViewsWithIds.put(R.id.divider3, 25);
        sViewsWithIds.put(R.id.layoutFreeBall, 26);
        sViewsWithIds.put(R.id.ivFreeBall, 27);
        sViewsWithIds.put(R.id.tvFreeBall, 28);
        sViewsWithIds.put(R.id.tvFreeBallCount, 29);
        sViewsWithIds.put(R.id.btnRecharge, 30);
        sViewsWithIds.put(R.id.layoutBuy, 31);
        sViewsWithIds.put(R.id.tvRechargeHistory, 32);
        sViewsWithIds.put(R.id.textDivider4, 33);
        sViewsWithIds.put(R.id.tvBuyPreView, 34);
        sViewsWithIds.put(R.id.textDivider5, 35);
        sViewsWithIds.put(R.id.tvBuySiteInfo, 36);
    }

    /**
     * The array size 37 must be at least the highest slot plus one, 36 + 1.
     */
    public LayoutMyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index follows the parent constructor's parameter order. For example, btnRecharge
     * comes from slot 30 because sViewsWithIds maps R.id.btnRecharge to 30. The 0 passed as the
     * local field count means no observable fields are tracked.
     */
    private LayoutMyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[25]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (com.prinorio.custom.view.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (com.prinorio.custom.view.ProfileImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[33]
            , (android.view.View) bindings[35]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags on the two tagged views. setRootTag then stores this binding on
        // the root, so later bind or getBinding calls on that view find it.
        this.layoutMyInfo.setTag(null);
        this.tvState.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the hint is applied without any action
        // from the caller.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 0x1 is the only flag this class checks.
                mDirtyFlags = 0x1L;
        }
        // The library runs executeBindings later, on a following frame, rather than inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observable is registered, so no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, then works on the copy. An invalidateAll
        // that arrives during the view updates sets a new flag and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: after the constructor the copy is 0x1, so 0x1 & 0x1 is nonzero and the hint is
        // set. A second call with no invalidateAll in between sees 0 and does nothing.
        if ((dirtyFlags & 0x1L) != 0) {
                // Html.fromHtml parses markup in the my_edit_message_empty string resource, so
                // styled text shows in the hint while tvState is empty.
                this.tvState.setHint(Html.fromHtml(this.tvState.getResources().getString(R.string.my_edit_message_empty)));

                // Passes true on every pass that reaches this line.
                com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.tvState, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
