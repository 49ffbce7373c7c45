/*
 * Binds the my-edit fragment layout to its views and runs one binding pass, which sets the hint on
 * the state-message field. A static table gives each view with an id a slot in an array. The
 * constructor fills the 23 slots from the inflated tree and passes them to the abstract parent. It
 * then sets a single dirty bit with invalidateAll, and executeBindings later consumes that bit
 * under the same instance lock.
 */
package com.prinorio.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentMyEditBindingImpl extends FragmentMyEditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the bindings array. Slots 0 and 1 have no
        // entry here; the constructor reads them as the root layout and the state-message text
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutProfile, 2);
        sViewsWithIds.put(R.id.ivProfile, 3);
        sViewsWithIds.put(R.id.btnEditProfile, 4);
        sViewsWithIds.put(R.id.layoutNickName, 5);
        sViewsWithIds.put(R.id.tvNickNameTitle, 6);
        sViewsWithIds.put(R.id.tvNickName, 7);
        sViewsWithIds.put(R.id.btnEditNickName, 8);
        sViewsWithIds.put(R.id.layoutStateMsg, 9);
        sViewsWithIds.put(R.id.tvStateMsgTitle, 10);
        sViewsWithIds.put(R.id.btnEditStateMsg, 11);
        sViewsWithIds.put(R.id.layoutOpen, 12);
        sViewsWithIds.put(R.id.tvOpenTitle, 13);
        sViewsWithIds.put(R.id.btnEditOpenType, 14);
        sViewsWithIds.put(R.id.tvOpen, 15);
        sViewsWithIds.put(R.id.btnEditOpen, 16);
        sViewsWithIds.put(R.id.fragmentMyEditOpenLine, 17);
        sViewsWithIds.put(R.id.layoutBadge, 18);
        sViewsWithIds.put(R.id.tvBadgeTitle, 19);
        sViewsWithIds.put(R.id.ivBadge, 20);
        sViewsWithIds.put(R.id.fragmentMyEditBadgeLine, 21);
        sViewsWithIds.put(R.id.tvChangePassword, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: one slot for each index from 0 through 22 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked. The casts must follow
        // the parent constructor's parameter order, so reordering either side puts views in the
        // wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (com.prinorio.custom.view.ProfileImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the slot 0 and slot 1 views, the two not listed in sViewsWithIds,
        // once both have been resolved.
        this.mboundView0.setTag(null);
        this.tvStateMsg.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so invalidating replaces the all-ones start value with
                // that single bit.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id and keeps nothing, so callers see every variable as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked block means a concurrent invalidateAll is
        // not lost: its bit lands after the reset and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // The string resource is parsed as HTML and turned back into plain text, so any tags
            // in it are dropped and entities decoded before the text becomes the hint.
            this.tvStateMsg.setHint(Html.fromHtml(tvStateMsg.getResources().getString(R.string.my_edit_message_empty)).toString());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
