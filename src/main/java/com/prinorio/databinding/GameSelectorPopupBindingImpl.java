/*
 * Concrete binding for the game selector popup. It locates the layout's eight views in one
 * mapBindings pass, hands them to the parent's fields, and tracks pending work in a single
 * dirty-flag word. The class holds no variables or observed fields, so executeBindings only clears
 * the flags, and the field and variable callbacks do nothing. Every read and write of mDirtyFlags
 * synchronizes on the instance.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prinorio.R;

public class GameSelectorPopupBindingImpl extends GameSelectorPopupBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
     * root, which the private constructor reads as rootView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at -1, with all bits set, so a new binding reports pending work until executeBindings
     * clears it.
     */
    private long mDirtyFlags = -(long) 1;

    static {
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.closeBtn, 2);
        sViewsWithIds.put(R.id.game_selector_close, 3);
        sViewsWithIds.put(R.id.gameYearRecycler, 4);
        sViewsWithIds.put(R.id.yearProgressBar, 5);
        sViewsWithIds.put(R.id.gameRoundRecycler, 6);
        sViewsWithIds.put(R.id.roundProgressBar, 7);
    }

    public GameSelectorPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views, so a pass only marks the binding clean.
            mDirtyFlags = (long) 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != (long) 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting a bit and then requesting a rebind keeps hasPendingBindings true until
            // executeBindings runs.
            mDirtyFlags = (long) 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId,
                                 Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId,
                               @Nullable Object variable) {
        // Reports any variable id as accepted without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    private GameSelectorPopupBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The indices must match sViewsWithIds, e.g. slot 2 is closeBtn and slot 6 is
        // gameRoundRecycler. A mismatch would fail a cast or swap two views.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2], (RecyclerView) bindings[6], (ImageView) bindings[3], (RecyclerView) bindings[4], (ConstraintLayout) bindings[0], (ProgressBar) bindings[7], (TextView) bindings[1], (ProgressBar) bindings[5]);
        // Clears the root's tag before setRootTag stores this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
