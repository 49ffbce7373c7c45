/*
 * Connects the change-password layout to a PasswordChangeViewModel. Views are found through an id
 * table into fixed array slots, and two inverse listeners copy each password field's text into the
 * view model whenever it changes. Dirty bit 0x2, set at construction and by invalidateAll, makes
 * executeBindings install the text watchers; setting the view model raises only bit 0x1. The
 * listeners read mViewModel at the moment the text changes, so a view model swapped in later
 * receives input without any rewiring.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.btnCancel, 1);
        sViewsWithIds.put(com.prinorio.R.id.btnChange, 2);
        sViewsWithIds.put(com.prinorio.R.id.etPassword1, 3);
        sViewsWithIds.put(com.prinorio.R.id.etPassword2, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etPassword1androidTextAttrChanged = () -> {
        // Reads the field once so the null checks and the write act on the same view model, even
        // if it is replaced meanwhile.
        com.prinorio.ui.user.password.PasswordChangeViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getChangePassword1() != null) {
            // getTextString gives the field's current text as a string. Nothing is written when
            // the view model or its holder is null.
            viewModel.getChangePassword1().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword1));
        }
    };
    private androidx.databinding.InverseBindingListener etPassword2androidTextAttrChanged = () -> {
        com.prinorio.ui.user.password.PasswordChangeViewModel viewModel = mViewModel;
        if (viewModel != null && viewModel.getChangePassword2() != null) {
            viewModel.getChangePassword2().set(androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPassword2));
        }
    };

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses five slots: the root plus the four ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, so the next executeBindings reattaches both text watchers.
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
        // 32 is the variable id for viewModel. Any other id returns false, so callers can tell the
        // value was not accepted.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.user.password.PasswordChangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.user.password.PasswordChangeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 32 changed before the rebind is requested.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.prinorio.ui.user.password.PasswordChangeViewModel viewModel = mViewModel;
        // Trace: the flags start as all ones, so 0x2 is set and both watchers attach. After only
        // setViewModel the flags are 0x1, 0x1 & 0x2 is zero, and nothing is reattached.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword1, null, null, null, etPassword1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword2, null, null, null, etPassword2androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
