/*
 * Keeps the password text field and viewModel.checkPassword in step in both directions.
 * executeBindings reads the observable field into the EditText and registers on it, so later
 * changes to the field return through onFieldChange. Edits typed by the user go back through an
 * InverseBindingListener, which writes the new text into the same field. Three dirty bits steer
 * the pass: 0x1 for a changed field, 0x2 for a new view model and 0x4 for a full invalidation.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class FragmentCheckPasswordBindingImpl extends FragmentCheckPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The EditText has no id entry; it sits in slot 1 and is located by its binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvterms, 2);
        sViewsWithIds.put(R.id.tvPassword, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.btnPasswordCheck, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.EditText mboundView1;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.checkPassword.get()
            //         is viewModel.checkPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.checkPassword != null
            boolean viewModelCheckPasswordJavaLangObjectNull = false;
            // viewModel.checkPassword
            androidx.databinding.ObservableField<java.lang.String> viewModelCheckPassword = null;
            // viewModel
            com.prinorio.ui.user.password.PasswordChangeViewModel viewModel = mViewModel;



            // mViewModel is copied to a local first, so a concurrent setViewModel cannot swap it
            // between the null check and the read.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelCheckPassword = viewModel.getCheckPassword();

                viewModelCheckPasswordJavaLangObjectNull = (viewModelCheckPassword) != (null);
                if (viewModelCheckPasswordJavaLangObjectNull) {




                    // Setting the field notifies its registered callback, which sets dirty bit 0x1
                    // and leads to a rebind that writes the same text back.
                    viewModelCheckPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentCheckPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the EditText at 1, and the four views with ids at 2 through 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCheckPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves watcher slot 0, which updateRegistration later uses
        // for viewModel.checkPassword.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The EditText's tag is cleared after mapping, since it was only needed to find the view.
        this.mboundView1 = (android.widget.EditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only one that reinstalls the text watcher, so invalidation must
                // use it rather than 0x1 or 0x2.
                mDirtyFlags = 0x4L;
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
        // The id 32 is routed to setViewModel and is the same id notified there; any other id
        // returns false.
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is checkPassword; no other local field is registered, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelCheckPassword, int fieldId) {
        // Field id 0 marks the whole observable as changed, which sets bit 0x1 and requests a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock so that changes arriving during the pass set
        // new bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCheckPasswordGet = null;
        com.prinorio.ui.user.password.PasswordChangeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelCheckPassword = null;

        // Any of the three bits triggers a fresh read. For example, after setViewModel alone the
        // flags are 0x2, and 0x2 & 0x7 is nonzero, so the field is re-read and re-registered.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.checkPassword
                    viewModelCheckPassword = viewModel.getCheckPassword();
                }
                // Registering in slot 0 moves the watcher to the current field; when viewModel is
                // null this passes null, which drops the old registration.
                updateRegistration(0, viewModelCheckPassword);


                if (viewModelCheckPassword != null) {
                    // read viewModel.checkPassword.get()
                    viewModelCheckPasswordGet = viewModelCheckPassword.get();
                }
        }
        // With a null view model or a null field, null text is pushed into the EditText.
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCheckPasswordGet);
        }
        // With flags of 0x2 or 0x1 alone, 0x2 & 0x4 and 0x1 & 0x4 are both 0, so the watcher is
        // installed only on invalidation and not on every pass.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.checkPassword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
