/*
 * Fills the 14 view fields of the comment list row from the inflated tree. A static table gives
 * each id a slot, and mapBindings stores the root at slot 0 and each listed view at its slot in an
 * array of 15. The private constructor casts each slot and passes it to the parent by position.
 * Binding state is a single dirty flag, set by invalidateAll and cleared by executeBindings, since
 * the layout has no variables.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class CommentListRowBindingImpl extends CommentListRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // root_cheer_list_row takes slot 1 and becomes rootCheerListRow, while the outer
        // ConstraintLayout at slot 0 is kept only as mboundView0.
        sViewsWithIds.put(R.id.root_cheer_list_row, 1);
        sViewsWithIds.put(R.id.commentProfileContainer, 2);
        sViewsWithIds.put(R.id.profile_contain, 3);
        sViewsWithIds.put(R.id.comment_nick_name, 4);
        sViewsWithIds.put(R.id.commentManagerImg, 5);
        sViewsWithIds.put(R.id.comment_date, 6);
        sViewsWithIds.put(R.id.comment_text, 7);
        sViewsWithIds.put(R.id.image_contain, 8);
        sViewsWithIds.put(R.id.attach_root_1, 9);
        sViewsWithIds.put(R.id.attach_img_1, 10);
        sViewsWithIds.put(R.id.attach_root_2, 11);
        sViewsWithIds.put(R.id.attach_img_2, 12);
        sViewsWithIds.put(R.id.btn_action, 13);
        sViewsWithIds.put(R.id.action_img, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentListRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slot 0 for the root and slots 1 to 14 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private CommentListRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order; for example, the first argument, actionImg,
        // reads bindings[14] because action_img was given slot 14.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.prinorio.custom.view.CheerProfileView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding pending right after construction, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps this write from interleaving with invalidateAll on
            // another thread.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
