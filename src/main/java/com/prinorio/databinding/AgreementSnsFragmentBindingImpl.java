/*
 * Keeps the SNS agreement screen's views in step with an AgreementSNSViewModel in both directions.
 * Six ObservableFields of the view model are registered as local fields 0–5. A change to one of
 * them sets its bit in mDirtyFlags and asks for a rebind. executeBindings later reads the flags,
 * re-fetches only the affected values and pushes them into the three check boxes and the two
 * nickname text views. In the other direction, four inverse listeners copy the check box states
 * and the nickname text back into the view model, while setViewModel and invalidateAll set wider
 * bits that force several or all branches to run.
 */
package com.prinorio.databinding;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.prinorio.R;

/**
 * The base class holds the public view fields and mViewModel; this class adds the bound views that
 * carry no id, the inverse listeners and the dirty-flag bookkeeping that decides which views a
 * pass rewrites.
 */
public class AgreementSnsFragmentBindingImpl extends AgreementSnsFragmentBinding {

    /**
     * No included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings; slots 9–36 are found
     * through these ids, while slots 0–8 are the views that carry binding expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number here must match the index cast in the private constructor, e.g. btn_ok
        // is slot 35 and arrives there as a ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.agreement_sns_title, 9);
        sViewsWithIds.put(R.id.agreementSnsIdCheckBtn, 10);
        sViewsWithIds.put(R.id.agreement_sns_text, 11);
        sViewsWithIds.put(R.id.agreeRoot, 12);
        sViewsWithIds.put(R.id.btn_agree_1, 13);
        sViewsWithIds.put(R.id.personalTitle, 14);
        sViewsWithIds.put(R.id.personalPurpose, 15);
        sViewsWithIds.put(R.id.personalPurposeTxt, 16);
        sViewsWithIds.put(R.id.personalItem, 17);
        sViewsWithIds.put(R.id.personalItemTxt, 18);
        sViewsWithIds.put(R.id.personalRetentionPeriod, 19);
        sViewsWithIds.put(R.id.personalRetentionPeriodTxt, 20);
        sViewsWithIds.put(R.id.personalNoticeTxt, 21);
        sViewsWithIds.put(R.id.agree_4, 22);
        sViewsWithIds.put(R.id.optionalTitle, 23);
        sViewsWithIds.put(R.id.optionalPoint, 24);
        sViewsWithIds.put(R.id.optionalPointTxt, 25);
        sViewsWithIds.put(R.id.optionalPurpose, 26);
        sViewsWithIds.put(R.id.optionalPurposeTxt, 27);
        sViewsWithIds.put(R.id.optionalItem, 28);
        sViewsWithIds.put(R.id.optionalItemTxt, 29);
        sViewsWithIds.put(R.id.optionalRetentionPeriod, 30);
        sViewsWithIds.put(R.id.optionalRetentionPeriodTxt, 31);
        sViewsWithIds.put(R.id.optionalNoticeTxt, 32);
        sViewsWithIds.put(R.id.btn_agree_2, 33);
        sViewsWithIds.put(R.id.btn_cancel, 34);
        sViewsWithIds.put(R.id.btn_ok, 35);
        sViewsWithIds.put(R.id.progress_bar, 36);
    }
    /**
     * The root and the text views at slots 4, 6 and 8 have expressions but no id, so they are held
     * here; slots 4, 6 and 8 receive HTML-formatted strings in a full rebind.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView8;

    // Inverse Binding Event Handlers

    // checkedChanged
    private androidx.databinding.InverseBindingListener agree1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheckPrivacyAgree.get()
            //         is viewModel.isCheckPrivacyAgree.set((java.lang.Boolean) ((boolean) callbackArg_0))
            boolean callbackArg_0 = agree1.isChecked();
            // mViewModel is copied to a local once, so the null check and the write use the same
            // reference; with no view model, or a null field, the new checked state is dropped and
            // nothing else happens.
            com.prinorio.ui.user.login.AgreementSNSViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isCheckPrivacyAgree
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheckPrivacyAgree = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsCheckPrivacyAgree = viewModel.isCheckPrivacyAgree();

                if (viewModelIsCheckPrivacyAgree != null) {
                    // Setting the field notifies the callback registered as local field 1 in
                    // executeBindings, which sets bit 0x2 and schedules a pass that applies this
                    // same state back to agree1.
                    viewModelIsCheckPrivacyAgree.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern as the agree1 listener, writing agree2's checked state into
     * isCheckAgreementAgree, which is local field 2 with bit 0x4.
     */
    private androidx.databinding.InverseBindingListener agree2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheckAgreementAgree.get()
            //         is viewModel.isCheckAgreementAgree.set((java.lang.Boolean) ((boolean) callbackArg_0))
            boolean callbackArg_0 = agree2.isChecked();
            com.prinorio.ui.user.login.AgreementSNSViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isCheckAgreementAgree
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheckAgreementAgree = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsCheckAgreementAgree = viewModel.isCheckAgreementAgree();

                if (viewModelIsCheckAgreementAgree != null) {
                    viewModelIsCheckAgreementAgree.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Same pattern again for agree3, writing into isCheckAgeAgree, which is local field 3 with bit
     * 0x8.
     */
    private androidx.databinding.InverseBindingListener agree3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isCheckAgeAgree.get()
            //         is viewModel.isCheckAgeAgree.set((java.lang.Boolean) ((boolean) callbackArg_0))
            boolean callbackArg_0 = agree3.isChecked();
            com.prinorio.ui.user.login.AgreementSNSViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isCheckAgeAgree
            androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheckAgeAgree = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelIsCheckAgeAgree = viewModel.isCheckAgeAgree();

                if (viewModelIsCheckAgeAgree != null) {
                    viewModelIsCheckAgeAgree.set((callbackArg_0));
                }
            }
        }
    };
    /**
     * Reads the nickname box text through TextViewBindingAdapter.getTextString and stores it in
     * editText, which is local field 5 with bit 0x20.
     */
    private androidx.databinding.InverseBindingListener userNickNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.editText.get()
            //         is viewModel.editText.set((java.lang.String) userNickName.getText())
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNickName);
            // viewModel.editText
            androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            com.prinorio.ui.user.login.AgreementSNSViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEditText = viewModel.getEditText();

                if (viewModelEditText != null) {
                    // The resulting pass writes this same string back into userNickName through
                    // the 0xe0 branch of executeBindings.
                    viewModelEditText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Combined Long value
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 37-slot array (indices 0–36), using sViewsWithIds for the
     * views with ids, then hands the array to the private constructor.
     */
    public AgreementSnsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AgreementSnsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable fields this binding can register, matching localFieldId
        // 0–5 in onFieldChange; the remaining arguments are bindings slots in the order the base
        // constructor takes its views.
        super(bindingComponent, root, 6
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ProgressBar) bindings[36]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The tags on the bound views served to locate them during mapping and are cleared now
        // that the references are held.
        this.agree1.setTag(null);
        this.agree2.setTag(null);
        this.agree3.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.userNickName.setTag(null);
        this.userNickNameCheck.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with the full-rebind bit alone and schedules
        // the first executeBindings, which is the pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 appears in every mask executeBindings tests, so this one bit re-reads and
                // re-registers all six fields and also runs the listener and HTML text block,
                // which no other bit reaches.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a field change, a new view model or a full rebind, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the id setViewModel also passes to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (32 == variableId) {
            // With id 32, an object that is not an AgreementSNSViewModel fails this cast with a
            // ClassCastException.
            setViewModel((com.prinorio.ui.user.login.AgreementSNSViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.user.login.AgreementSNSViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every field mask but is not 0x80, so a new model makes the next pass
            // fetch all six fields from it and move the registrations off the old model's fields,
            // while the listeners and HTML texts stay as they are. For example, 0x40 & 0xc2 = 0x40
            // is nonzero, so agree1 is re-checked from the new model; with a null model every box
            // ends up unchecked.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings, so ids 0–5
        // stand for enableNickName, isCheckPrivacyAgree, isCheckAgreementAgree, isCheckAgeAgree,
        // showMsg and editText; true tells the base class a rebind is needed, and unknown ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnableNickName((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsCheckPrivacyAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsCheckAgreementAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsCheckAgeAgree((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelShowMsg((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelEditText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnableNickName(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnableNickName, int fieldId) {
        // Only fieldId 0, the whole-object change an ObservableField reports on set, marks the
        // bit; the five handlers below do the same with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckPrivacyAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheckPrivacyAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckAgreementAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheckAgreementAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckAgeAgree(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsCheckAgeAgree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMsg(androidx.databinding.ObservableField<java.lang.String> ViewModelShowMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEditText(androidx.databinding.ObservableField<java.lang.String> ViewModelEditText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock, so a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is missing: false for the boolean
        // states and null for the texts.
        boolean viewModelEnableNickName = false;
        boolean viewModelIsCheckPrivacyAgree = false;
        boolean viewModelIsCheckAgreementAgree = false;
        java.lang.String viewModelEditTextGet = null;
        java.lang.String viewModelShowMsgGet = null;
        boolean viewModelIsCheckAgeAgree = false;
        com.prinorio.ui.user.login.AgreementSNSViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelEditText = null;
        java.lang.Boolean viewModelIsCheckPrivacyAgreeGet = null;
        java.lang.Boolean viewModelIsCheckAgreementAgreeGet = null;
        java.lang.Boolean viewModelIsCheckAgeAgreeGet = null;
        java.lang.Boolean viewModelEnableNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelShowMsg = null;

        // 0xff covers all eight bits, and each inner test ORs a field's own bit with 0xc0 (new
        // model or full rebind). For example, an isCheckAgeAgree change leaves only 0x8 set, so
        // just the 0xc8 branch runs and only agree3 is updated below.
        if ((dirtyFlags & 0xffL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnableNickNameField = null;
                    if (viewModel != null) {
                        viewModelEnableNickNameField = viewModel.getEnableNickName();
                    }
                    // updateRegistration runs even with a null field, so a listener on a previous
                    // model's field is replaced; slot 0 is the localFieldId that later reaches
                    // onFieldChange.
                    updateRegistration(0, viewModelEnableNickNameField);
                    if (viewModelEnableNickNameField != null) {
                        viewModelEnableNickNameGet = viewModelEnableNickNameField.get();
                    }
                    // safeUnbox turns a null Boolean into false instead of throwing.
                    viewModelEnableNickName = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnableNickNameGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheckPrivacyAgreeField = null;
                    if (viewModel != null) {
                        viewModelIsCheckPrivacyAgreeField = viewModel.isCheckPrivacyAgree();
                    }
                    updateRegistration(1, viewModelIsCheckPrivacyAgreeField);
                    if (viewModelIsCheckPrivacyAgreeField != null) {
                        viewModelIsCheckPrivacyAgreeGet = viewModelIsCheckPrivacyAgreeField.get();
                    }
                    viewModelIsCheckPrivacyAgree = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckPrivacyAgreeGet);
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheckAgreementAgreeField = null;
                    if (viewModel != null) {
                        viewModelIsCheckAgreementAgreeField = viewModel.isCheckAgreementAgree();
                    }
                    updateRegistration(2, viewModelIsCheckAgreementAgreeField);
                    if (viewModelIsCheckAgreementAgreeField != null) {
                        viewModelIsCheckAgreementAgreeGet = viewModelIsCheckAgreementAgreeField.get();
                    }
                    viewModelIsCheckAgreementAgree = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckAgreementAgreeGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsCheckAgeAgreeField = null;
                    if (viewModel != null) {
                        viewModelIsCheckAgeAgreeField = viewModel.isCheckAgeAgree();
                    }
                    updateRegistration(3, viewModelIsCheckAgeAgreeField);
                    if (viewModelIsCheckAgeAgreeField != null) {
                        viewModelIsCheckAgeAgreeGet = viewModelIsCheckAgeAgreeField.get();
                    }
                    viewModelIsCheckAgeAgree = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCheckAgeAgreeGet);
            }
            // showMsg and editText are kept as raw strings, and a null value is passed straight to
            // setText below.
            if ((dirtyFlags & 0xd0L) != 0) {
                    if (viewModel != null) {
                        viewModelShowMsg = viewModel.getShowMsg();
                    }
                    updateRegistration(4, viewModelShowMsg);
                    if (viewModelShowMsg != null) {
                        viewModelShowMsgGet = viewModelShowMsg.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        viewModelEditText = viewModel.getEditText();
                    }
                    updateRegistration(5, viewModelEditText);
                    if (viewModelEditText != null) {
                        viewModelEditTextGet = viewModelEditText.get();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so a view is touched only when the
        // value it shows may have changed.
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agree1, viewModelIsCheckPrivacyAgree);
        }
        // Listeners and the resource strings are set only in a full rebind; privacy_msg,
        // agreement_msg and age_msg go through Html.fromHtml so their markup is rendered rather
        // than shown as text.
        if ((dirtyFlags & 0x80L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agree1, (android.widget.CompoundButton.OnCheckedChangeListener)null, agree1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agree2, (android.widget.CompoundButton.OnCheckedChangeListener)null, agree2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agree3, (android.widget.CompoundButton.OnCheckedChangeListener)null, agree3androidCheckedAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, Html.fromHtml(this.mboundView4.getResources().getString(R.string.privacy_msg)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, Html.fromHtml(this.mboundView6.getResources().getString(R.string.agreement_msg)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, Html.fromHtml(this.mboundView8.getResources().getString(R.string.age_msg)));
            // Only the after-change inverse listener is installed on userNickName, so every text
            // edit copies the text into editText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null
            , (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null
            , userNickNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agree2, viewModelIsCheckAgreementAgree);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agree3, viewModelIsCheckAgeAgree);
        }
        // After a user edit this writes back the string that was just read from the same view.
        if ((dirtyFlags & 0xe0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickName, viewModelEditTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickNameCheck, viewModelShowMsgGet);
        }
        // The unboxed enableNickName flag is applied to userNickNameCheck, the same view whose
        // text comes from showMsg.
        if ((dirtyFlags & 0xc1L) != 0) {
            com.prinorio.custom.adapter.LoginBindingAdapter.enableNickName(this.userNickNameCheck, viewModelEnableNickName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enableNickName
        flag 1 (0x2L): viewModel.isCheckPrivacyAgree
        flag 2 (0x4L): viewModel.isCheckAgreementAgree
        flag 3 (0x8L): viewModel.isCheckAgeAgree
        flag 4 (0x10L): viewModel.showMsg
        flag 5 (0x20L): viewModel.editText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): full rebind
    flag mapping end*/
}
