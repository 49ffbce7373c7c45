/*
 * Connects the preview layout's views to the fields of FragmentPreviewBinding without any
 * data-driven updates. The constructor maps the eight views into an array, hands them to the base
 * class and schedules a first pass. setViewModel only stores the model and no observable is
 * registered. executeBindings just clears the dirty flags, so a binding pass never changes a view.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentPreviewBindingImpl extends FragmentPreviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 7 are found by view id; slot 0 is the root, which becomes previewRoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.previewTopContainer, 1);
        sViewsWithIds.put(R.id.previewTabContainer, 2);
        sViewsWithIds.put(R.id.previewSiteInfoBtn, 3);
        sViewsWithIds.put(R.id.previewMatchAnalysisBtn, 4);
        sViewsWithIds.put(R.id.previewMatchBettingLineBtn, 5);
        sViewsWithIds.put(R.id.previewMatchTotoBtn, 6);
        sViewsWithIds.put(R.id.previewFragmentContainer, 7);
    }

    public FragmentPreviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the number of slots in the bindings array, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the layout observes nothing.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            );
        this.previewRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit ever set, and executeBindings just clears it.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the view-model variable id, the same one the rank binding uses; any other id
        // returns false.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.analysis.contents.PreviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.prinorio.ui.main.analysis.contents.PreviewViewModel ViewModel) {
        // Sets no dirty bit and asks for no rebind, since no view here reads the model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields are registered to report changes.
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
