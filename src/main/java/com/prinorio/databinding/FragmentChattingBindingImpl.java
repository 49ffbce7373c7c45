/*
 * Builds the chatting binding by finding the root and ten child views, then applies a single fixed
 * value to inputImageBtn during the binding pass. The layout has no variables and no observable
 * fields. As a result, only invalidateAll sets the one dirty bit. The call into
 * CommonBindingAdapter therefore happens once per full invalidation, first right after
 * construction.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.custom.adapter.CommonBindingAdapter;

public class FragmentChattingBindingImpl extends FragmentChattingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // inputImageBtn has no id entry here; it occupies slot 1 and is reached through its
        // binding tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.chattingRecyclerView, 3);
        sViewsWithIds.put(R.id.bottomMoveBtn, 4);
        sViewsWithIds.put(R.id.attachImageView, 5);
        sViewsWithIds.put(R.id.chattingEditContainer, 6);
        sViewsWithIds.put(R.id.matchAnalysisGapLine, 7);
        sViewsWithIds.put(R.id.inputEditText, 8);
        sViewsWithIds.put(R.id.sendBtn, 9);
        sViewsWithIds.put(R.id.warringGuideBox, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentChattingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0, inputImageBtn at 1, and the nine views with ids at 2
        // through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChattingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order; for example the sixth, inputImageBtn,
        // comes from slot 1 and the second, bottomMoveBtn, from slot 4.
        super(bindingComponent, root, 0
            , (com.prinorio.custom.view.AttachImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clearing the tags on inputImageBtn and the root removes the markers by which they were
        // located; setRootTag then links the root to this binding.
        this.inputImageBtn.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // The flags are copied and cleared under the lock, so a rebind requested while this pass
        // runs sets fresh bits for a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so this passes the constant true to
        // CommonBindingAdapter.isSelected only after a full invalidation.
        if ((dirtyFlags & 0x1L) != 0) {
            CommonBindingAdapter.isSelected(this.inputImageBtn, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
