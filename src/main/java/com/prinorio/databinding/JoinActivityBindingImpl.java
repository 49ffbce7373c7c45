/*
 * Connects the join screen's layout to a JoinViewModel in both directions. The constructor
 * collects 58 views into a slot array, and executeBindings copies the model's 14 observable fields
 * into checkboxes, text fields, status views, the recaptcha image and the progress bar. In the
 * other direction, inverse listeners read the three agreement checkboxes and five text fields and
 * write their values back into the matching ObservableField. A single click callback passes
 * confirm-button clicks to the model. The paths share one piece of state, the 16-bit mDirtyFlags
 * mask: setViewModel, invalidateAll and the field-change handlers set bits under the instance
 * lock, and executeBindings drains them. The constructor must end with invalidateAll so the first
 * pass reads every field and attaches every listener.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;
import com.prinorio.ui.user.login.JoinViewModel;

/**
 * Implements the OnClickListener.Listener callback so that mCallback43, the one click wrapper this
 * binding creates, can route clicks back into _internalCallbackOnClick on this instance.
 */
public class JoinActivityBindingImpl extends JoinActivityBinding implements com.prinorio.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout embeds no included bindings; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that mapBindings finds by id to its slot in the bindings
     * array. These take slots 23 to 57, after the tagged slots 0 to 22, for the 58 slots passed to
     * mapBindings. executeBindings writes none of these id-mapped slots.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number here must match the index the private constructor casts. For example,
        // toolbar goes to slot 23, which reaches the base class as the View argument bindings[23].
        sViewsWithIds.put(R.id.toolbar, 23);
        sViewsWithIds.put(R.id.btn_agree_1, 24);
        sViewsWithIds.put(R.id.personalTitle, 25);
        sViewsWithIds.put(R.id.personalPurpose, 26);
        sViewsWithIds.put(R.id.personalPurposeTxt, 27);
        sViewsWithIds.put(R.id.personalItem, 28);
        sViewsWithIds.put(R.id.personalItemTxt, 29);
        sViewsWithIds.put(R.id.personalRetentionPeriod, 30);
        sViewsWithIds.put(R.id.personalRetentionPeriodTxt, 31);
        sViewsWithIds.put(R.id.personalNoticeTxt, 32);
        sViewsWithIds.put(R.id.agree_4, 33);
        sViewsWithIds.put(R.id.optionalTitle, 34);
        sViewsWithIds.put(R.id.optionalPoint, 35);
        sViewsWithIds.put(R.id.optionalPointTxt, 36);
        sViewsWithIds.put(R.id.optionalPurpose, 37);
        sViewsWithIds.put(R.id.optionalPurposeTxt, 38);
        sViewsWithIds.put(R.id.optionalItem, 39);
        sViewsWithIds.put(R.id.optionalItemTxt, 40);
        sViewsWithIds.put(R.id.optionalRetentionPeriod, 41);
        sViewsWithIds.put(R.id.optionalRetentionPeriodTxt, 42);
        sViewsWithIds.put(R.id.optionalNoticeTxt, 43);
        sViewsWithIds.put(R.id.btn_agree_2, 44);
        sViewsWithIds.put(R.id.join_id_parent, 45);
        sViewsWithIds.put(R.id.join_id_under, 46);
        sViewsWithIds.put(R.id.join_nick_parent, 47);
        sViewsWithIds.put(R.id.join_id_under1, 48);
        sViewsWithIds.put(R.id.join_email_parent, 49);
        sViewsWithIds.put(R.id.join_id_under2, 50);
        sViewsWithIds.put(R.id.join_pass_parent, 51);
        sViewsWithIds.put(R.id.join_id_under3, 52);
        sViewsWithIds.put(R.id.join_pass_check_parent, 53);
        sViewsWithIds.put(R.id.join_id_under4, 54);
        sViewsWithIds.put(R.id.joinRecaptchaContainer, 55);
        sViewsWithIds.put(R.id.recaptchaProgress, 56);
        sViewsWithIds.put(R.id.joinRecaptchaImg, 57);
    }
    /**
     * Two-way half for agree1. When the checked state changes, it reads isChecked and writes it
     * into the model's isAgreePrivacy field. That write fires the field's change callback, which
     * sets flag 0x80 and schedules a pass that sets the checkbox to the value it already shows.
     */
    private InverseBindingListener agree1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreePrivacy
            //         is viewModel.isAgreePrivacy.set((boolean) callbackArg_0)
            boolean callbackArg_0 = agree1.isChecked();
            // localize variables for thread safety
            // viewModel.isAgreePrivacy != null
            boolean viewModelIsAgreePrivacyJavaLangObjectNull = false;
            // viewModel
            JoinViewModel viewModel = mViewModel;
            // viewModel.isAgreePrivacy
            ObservableField<Boolean> viewModelIsAgreePrivacy = null;

            // If there is no model, or the model's isAgreePrivacy returns null, the tap is
            // dropped. The checkbox keeps its new state, nothing is stored and no pass is
            // requested.
            if ((viewModel) != (null)) {
                viewModelIsAgreePrivacy = viewModel.isAgreePrivacy();
                viewModelIsAgreePrivacyJavaLangObjectNull = (viewModelIsAgreePrivacy) != (null);
                if (viewModelIsAgreePrivacyJavaLangObjectNull) {




                    viewModelIsAgreePrivacy.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for agree2 and isAgreeTermsOfUse. A write here returns as local field 9 and
     * sets flag 0x200, which the pass tests with mask 0xc200 before calling setChecked on agree2.
     */
    private InverseBindingListener agree2androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreeTermsOfUse
            //         is viewModel.isAgreeTermsOfUse.set((boolean) callbackArg_0)
            boolean callbackArg_0 = agree2.isChecked();
            // localize variables for thread safety
            // viewModel.isAgreeTermsOfUse != null
            boolean viewModelIsAgreeTermsOfUseJavaLangObjectNull = false;
            // viewModel
            JoinViewModel viewModel = mViewModel;
            // viewModel.isAgreeTermsOfUse
            ObservableField<Boolean> viewModelIsAgreeTermsOfUse = null;

            if ((viewModel) != (null)) {
                viewModelIsAgreeTermsOfUse = viewModel.isAgreeTermsOfUse();
                viewModelIsAgreeTermsOfUseJavaLangObjectNull = (viewModelIsAgreeTermsOfUse) != (null);
                if (viewModelIsAgreeTermsOfUseJavaLangObjectNull) {




                    viewModelIsAgreeTermsOfUse.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for agree3 and isAgreeAge. A write returns as local field 11 and sets flag
     * 0x800, tested with mask 0xc800.
     */
    private InverseBindingListener agree3androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAgreeAge
            //         is viewModel.isAgreeAge.set((boolean) callbackArg_0)
            boolean callbackArg_0 = agree3.isChecked();
            // localize variables for thread safety
            // viewModel.isAgreeAge != null
            boolean viewModelIsAgreeAgeJavaLangObjectNull = false;
            // viewModel
            JoinViewModel viewModel = mViewModel;
            // viewModel.isAgreeAge
            ObservableField<Boolean> viewModelIsAgreeAge = null;

            if ((viewModel) != (null)) {
                viewModelIsAgreeAge = viewModel.isAgreeAge();
                viewModelIsAgreeAgeJavaLangObjectNull = (viewModelIsAgreeAge) != (null);
                if (viewModelIsAgreeAgeJavaLangObjectNull) {




                    viewModelIsAgreeAge.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the userEmail text into the model's email field whenever the watcher attached in a
     * full pass reports a change. getTextString turns the view's CharSequence into a String.
     */
    private InverseBindingListener userEmailandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userEmail);
            // localize variables for thread safety
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prinorio.ui.user.login.JoinViewModel viewModel = mViewModel;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The field object is looked up on each change, not cached. A model swapped in by
                // setViewModel therefore receives later edits without the watcher being attached
                // again.
                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies local field 0. Flag 0x1 is raised, and the next
                    // pass writes the same text back into userEmail.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for userId and the id field. Trace: typing "ab" sets id to "ab", and
     * onChangeViewModelId sets 0x100. In the next pass 0x100 & 0xc100 is nonzero, so the field is
     * re-read and setText gets "ab".
     */
    private InverseBindingListener userIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.id
            //         is viewModel.id.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userId);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.id != null
            boolean viewModelIdJavaLangObjectNull = false;
            // viewModel.id
            androidx.databinding.ObservableField<java.lang.String> viewModelId = null;
            // viewModel
            com.prinorio.ui.user.login.JoinViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelId = viewModel.getId();

                viewModelIdJavaLangObjectNull = (viewModelId) != (null);
                if (viewModelIdJavaLangObjectNull) {




                    viewModelId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for userNickName and nickName. A write returns as local field 13, flag 0x2000,
     * and is re-read under mask 0xe000.
     */
    private InverseBindingListener userNickNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.nickName
            //         is viewModel.nickName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userNickName);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nickName != null
            boolean viewModelNickNameJavaLangObjectNull = false;
            // viewModel
            com.prinorio.ui.user.login.JoinViewModel viewModel = mViewModel;
            // viewModel.nickName
            androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNickName = viewModel.getNickName();

                viewModelNickNameJavaLangObjectNull = (viewModelNickName) != (null);
                if (viewModelNickNameJavaLangObjectNull) {




                    viewModelNickName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for userPw and pwd. A write returns as local field 12, flag 0x1000, and is
     * re-read under mask 0xd000.
     */
    private InverseBindingListener userPwandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pwd
            //         is viewModel.pwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userPw);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.pwd
            androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
            // viewModel
            com.prinorio.ui.user.login.JoinViewModel viewModel = mViewModel;
            // viewModel.pwd != null
            boolean viewModelPwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPwd = viewModel.getPwd();

                viewModelPwdJavaLangObjectNull = (viewModelPwd) != (null);
                if (viewModelPwdJavaLangObjectNull) {




                    viewModelPwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for userRePw and rePwd, returning as local field 2, flag 0x4. It only stores
     * the text; nothing here compares it with pwd.
     */
    private InverseBindingListener userRePwandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.rePwd
            //         is viewModel.rePwd.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(userRePw);
            // localize variables for thread safety
            // viewModel.rePwd
            androidx.databinding.ObservableField<java.lang.String> viewModelRePwd = null;
            // viewModel
            com.prinorio.ui.user.login.JoinViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.rePwd != null
            boolean viewModelRePwdJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelRePwd = viewModel.getRePwd();

                viewModelRePwdJavaLangObjectNull = (viewModelRePwd) != (null);
                if (viewModelRePwdJavaLangObjectNull) {




                    viewModelRePwd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // 개인정보동의서
    @NonNull
    private final android.widget.TextView mboundView2;
    // 약관동의서
    @NonNull
    private final android.widget.TextView mboundView4;
    // 연령 동의
    @NonNull
    private final android.widget.TextView mboundView6;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback43;

    /**
     * Starts with all 64 bits set, so hasPendingBindings is true while the constructor runs;
     * invalidateAll at its end replaces this with the single bit 0x8000. Bits 0 to 13 track the 14
     * observed fields, bit 14 tracks the model reference and bit 15 means a full refresh. Every
     * field mask in executeBindings contains bits 14 and 15.
     */
    private long mDirtyFlags = -1L;
    /**
     * Root ConstraintLayout from slot 0. It is kept here only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inflation entry point. mapBindings walks the root and fills a 58-slot array, with tagged
     * views in slots 0 to 22 and the id-mapped views of sViewsWithIds in 23 to 57. The array then
     * goes to the private constructor.
     */
    public JoinActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the view type the base class expects. A slot whose view has a different
     * type fails here with ClassCastException.
     */
    private JoinActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of local observer slots, one per tracked ObservableField. It matches
        // ids 0 to 13 used by updateRegistration and by the switch in onFieldChange.
        super(bindingComponent, root, 14
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.LinearLayout) bindings[45]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[50]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[54]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.CheckBox) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ProgressBar) bindings[22]
            , (android.widget.ProgressBar) bindings[56]
            , (android.view.View) bindings[23]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[17]
            );
        // Once the views sit in the array, their tags are reset to null, starting with the three
        // agreement checkboxes.
        this.agree1.setTag(null);
        this.agree2.setTag(null);
        this.agree3.setTag(null);
        this.joinConfirmBtn.setTag(null);
        this.joinEmailCheck.setTag(null);
        this.joinIdCheck.setTag(null);
        this.joinNickCheck.setTag(null);
        this.joinPasscheckCheck.setTag(null);
        this.joinRecaptchaCheckBtn.setTag(null);
        // The four views with no field in the base class are cast and kept here: the root and the
        // three consent labels.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.userEmail.setTag(null);
        this.userEmailCheck.setTag(null);
        this.userId.setTag(null);
        this.userIdCheck.setTag(null);
        this.userNickName.setTag(null);
        this.userNickNameCheck.setTag(null);
        this.userPw.setTag(null);
        this.userPwCheck.setTag(null);
        this.userRePw.setTag(null);
        // Ties this binding to its root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback43 = new com.prinorio.generated.callback.OnClickListener(this, 1);
        // Sets bit 15 and requests a pass. mCallback43 is assigned just before this because that
        // pass attaches it to joinConfirmBtn. A null callback at that point would leave the button
        // with no click handler.
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 15 instead of ORing it in. Every mask in executeBindings
     * contains 0x8000, so the pass re-reads all fields, rewrites all views and re-attaches all
     * listeners, which covers any bits lost by the overwrite.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any flag is set, including the gap between a field change and the pass it
     * schedules.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 32 is the id this binding uses for the viewModel variable, the same id passed to
     * notifyPropertyChanged in setViewModel. Any other id returns false, and an object that is not
     * a JoinViewModel fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.user.login.JoinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model, which may be null, and raises bit 14. The next pass re-reads and
     * re-registers all 14 fields. It does not re-attach listeners or reload the HTML labels, which
     * depend on bit 15 alone. With a null model every field reads as null or false, so checkboxes
     * are cleared and the progress bar is hidden.
     */
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.user.login.JoinViewModel ViewModel) {
        // Assigned before the flag is raised, so the pass started by that flag reads the new
        // reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORed in, so bits from field changes still waiting for a pass are kept.
            mDirtyFlags |= 0x4000L;
        }
        // Tells observers of this binding that variable 32 changed, then asks for a pass.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * Routes a change callback from one of the 14 registered fields, using the local id given to
     * updateRegistration. A true result marks the change as handled and leads the base class to
     * request a pass. Ids outside 0 to 13 fall through to false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIdResponse((androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse>) object, fieldId);
            case 2 :
                return onChangeViewModelRePwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPwdResponse((androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse>) object, fieldId);
            case 4 :
                return onChangeViewModelNickNameResponse((androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse>) object, fieldId);
            case 5 :
                return onChangeViewModelProgress((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelEmailResponse((androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAgreePrivacy((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsAgreeTermsOfUse((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelIsPassRecaptcha((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelIsAgreeAge((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPwd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-value notification that ObservableField.set sends. A change to any
     * other property id of the field is ignored and returns false, so no pass is scheduled.
     */
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * The response fields use bits 1, 3, 4 and 6. Each bit makes the pass re-read both the check
     * box and the message view for that input.
     */
    private boolean onChangeViewModelIdResponse(androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse> ViewModelIdResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRePwd(androidx.databinding.ObservableField<java.lang.String> ViewModelRePwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwdResponse(androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse> ViewModelPwdResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickNameResponse(androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse> ViewModelNickNameResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 controls only the progress bar's visibility.
     */
    private boolean onChangeViewModelProgress(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailResponse(androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse> ViewModelEmailResponse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreePrivacy(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreePrivacy, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelId(androidx.databinding.ObservableField<java.lang.String> ViewModelId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreeTermsOfUse(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreeTermsOfUse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 controls only the recaptcha image.
     */
    private boolean onChangeViewModelIsPassRecaptcha(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsPassRecaptcha, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAgreeAge(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsAgreeAge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPwd(androidx.databinding.ObservableField<java.lang.String> ViewModelPwd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2000 is the highest field bit; the next bit, 0x4000, belongs to the model reference.
     */
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.String> ViewModelNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes to the views in two phases. First, every field whose bit is set is
     * read and re-registered. Then only the views tied to those bits are written, so a single
     * email change touches userEmail and nothing else.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A change that arrives while this pass runs
        // sets a fresh bit and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so that a model swapped mid-pass cannot mix two models' values in one update.
        com.prinorio.ui.user.login.JoinViewModel ViewModel = mViewModel;
        java.lang.String viewModelEmailValue = null;
        com.prinorio.network.respone.BaseResponse viewModelIdResponseValue = null;
        boolean viewModelIdResponseSuccess = false;
        java.lang.String viewModelRePwdValue = null;
        com.prinorio.network.respone.BaseResponse viewModelPwdResponseValue = null;
        boolean viewModelPwdResponseSuccess = false;
        com.prinorio.network.respone.BaseResponse viewModelNickNameResponseValue = null;
        boolean viewModelNickNameResponseSuccess = false;
        boolean viewModelProgressValue = false;
        com.prinorio.network.respone.BaseResponse viewModelEmailResponseValue = null;
        boolean viewModelEmailResponseSuccess = false;
        boolean viewModelIsAgreePrivacyValue = false;
        java.lang.String viewModelIdValue = null;
        boolean viewModelIsAgreeTermsOfUseValue = false;
        boolean viewModelIsPassRecaptchaValue = false;
        boolean viewModelIsAgreeAgeValue = false;
        java.lang.String viewModelPwdValue = null;
        java.lang.String viewModelNickNameValue = null;

        // read the observed values whose flags are dirty
        if ((dirtyFlags & 0xffffL) != 0) {
            // read viewModel.email
            if ((dirtyFlags & 0xc001L) != 0) {
                // Mask 0xc001 combines bit 0 with bits 14 and 15. After setViewModel the flags are
                // 0x4000, and 0x4000 & 0xc001 is nonzero, so this read runs; a pwd-only change of
                // 0x1000 skips it.
                androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
                if (ViewModel != null) {
                    viewModelEmail = ViewModel.getEmail();
                }
                // Moves observer slot 0 onto the current email field and drops any listener on a
                // previous model's field. With a null model this passes null and leaves the slot
                // empty.
                updateRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    viewModelEmailValue = viewModelEmail.get();
                }
            }
            // read viewModel.idResponse
            if ((dirtyFlags & 0xc002L) != 0) {
                // The value and its success flag come from one read of the response, so the id
                // check box and id message always reflect the same response object.
                androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse> viewModelIdResponse = null;
                if (ViewModel != null) {
                    viewModelIdResponse = ViewModel.getIdResponse();
                }
                updateRegistration(1, viewModelIdResponse);

                // A null field or a null response leaves the value null and success false, so the
                // id check box shows unchecked until a response exists.
                if (viewModelIdResponse != null) {
                    viewModelIdResponseValue = viewModelIdResponse.get();
                }
                // read true == viewModel.idResponse.success
                viewModelIdResponseSuccess = viewModelIdResponseValue != null && viewModelIdResponseValue.isSuccess();
            }
            // read viewModel.rePwd
            if ((dirtyFlags & 0xc004L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelRePwd = null;
                if (ViewModel != null) {
                    viewModelRePwd = ViewModel.getRePwd();
                }
                updateRegistration(2, viewModelRePwd);

                if (viewModelRePwd != null) {
                    viewModelRePwdValue = viewModelRePwd.get();
                }
            }
            // read viewModel.pwdResponse
            if ((dirtyFlags & 0xc008L) != 0) {
                androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse> viewModelPwdResponse = null;
                if (ViewModel != null) {
                    viewModelPwdResponse = ViewModel.getPwdResponse();
                }
                updateRegistration(3, viewModelPwdResponse);

                if (viewModelPwdResponse != null) {
                    viewModelPwdResponseValue = viewModelPwdResponse.get();
                }
                // read true == viewModel.pwdResponse.success
                viewModelPwdResponseSuccess = viewModelPwdResponseValue != null && viewModelPwdResponseValue.isSuccess();
            }
            // read viewModel.nickNameResponse
            if ((dirtyFlags & 0xc010L) != 0) {
                androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse> viewModelNickNameResponse = null;
                if (ViewModel != null) {
                    viewModelNickNameResponse = ViewModel.getNickNameResponse();
                }
                updateRegistration(4, viewModelNickNameResponse);

                if (viewModelNickNameResponse != null) {
                    viewModelNickNameResponseValue = viewModelNickNameResponse.get();
                }
                // read true == viewModel.nickNameResponse.success
                viewModelNickNameResponseSuccess = viewModelNickNameResponseValue != null && viewModelNickNameResponseValue.isSuccess();
            }
            // read viewModel.progress
            if ((dirtyFlags & 0xc020L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgress = null;
                if (ViewModel != null) {
                    viewModelProgress = ViewModel.getProgress();
                }
                updateRegistration(5, viewModelProgress);

                // A missing field or a null Boolean becomes false, which hides the progress bar.
                viewModelProgressValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.get() : null);
            }
            // read viewModel.emailResponse
            if ((dirtyFlags & 0xc040L) != 0) {
                androidx.databinding.ObservableField<com.prinorio.network.respone.BaseResponse> viewModelEmailResponse = null;
                if (ViewModel != null) {
                    viewModelEmailResponse = ViewModel.getEmailResponse();
                }
                updateRegistration(6, viewModelEmailResponse);

                if (viewModelEmailResponse != null) {
                    viewModelEmailResponseValue = viewModelEmailResponse.get();
                }
                // read true == viewModel.emailResponse.success
                viewModelEmailResponseSuccess = viewModelEmailResponseValue != null && viewModelEmailResponseValue.isSuccess();
            }
            // read viewModel.isAgreePrivacy
            if ((dirtyFlags & 0xc080L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgreePrivacy = null;
                if (ViewModel != null) {
                    viewModelIsAgreePrivacy = ViewModel.isAgreePrivacy();
                }
                updateRegistration(7, viewModelIsAgreePrivacy);

                // As with progress, a null agreement value reads as false and the box is shown
                // unchecked.
                viewModelIsAgreePrivacyValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreePrivacy != null ? viewModelIsAgreePrivacy.get() : null);
            }
            // read viewModel.id
            if ((dirtyFlags & 0xc100L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelId = null;
                if (ViewModel != null) {
                    viewModelId = ViewModel.getId();
                }
                updateRegistration(8, viewModelId);

                if (viewModelId != null) {
                    viewModelIdValue = viewModelId.get();
                }
            }
            // read viewModel.isAgreeTermsOfUse
            if ((dirtyFlags & 0xc200L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgreeTermsOfUse = null;
                if (ViewModel != null) {
                    viewModelIsAgreeTermsOfUse = ViewModel.isAgreeTermsOfUse();
                }
                updateRegistration(9, viewModelIsAgreeTermsOfUse);

                viewModelIsAgreeTermsOfUseValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreeTermsOfUse != null ? viewModelIsAgreeTermsOfUse.get() : null);
            }
            // read viewModel.isPassRecaptcha
            if ((dirtyFlags & 0xc400L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsPassRecaptcha = null;
                if (ViewModel != null) {
                    viewModelIsPassRecaptcha = ViewModel.isPassRecaptcha();
                }
                updateRegistration(10, viewModelIsPassRecaptcha);

                // An unset recaptcha field also reads as false before reaching setRecapcha.
                viewModelIsPassRecaptchaValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPassRecaptcha != null ? viewModelIsPassRecaptcha.get() : null);
            }
            // read viewModel.isAgreeAge
            if ((dirtyFlags & 0xc800L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsAgreeAge = null;
                if (ViewModel != null) {
                    viewModelIsAgreeAge = ViewModel.isAgreeAge();
                }
                updateRegistration(11, viewModelIsAgreeAge);

                viewModelIsAgreeAgeValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAgreeAge != null ? viewModelIsAgreeAge.get() : null);
            }
            // read viewModel.pwd
            if ((dirtyFlags & 0xd000L) != 0) {
                // 0xd000 is bit 12 (0x1000) plus the 0xc000 pair, the same scheme as the other
                // masks.
                androidx.databinding.ObservableField<java.lang.String> viewModelPwd = null;
                if (ViewModel != null) {
                    viewModelPwd = ViewModel.getPwd();
                }
                updateRegistration(12, viewModelPwd);

                if (viewModelPwd != null) {
                    viewModelPwdValue = viewModelPwd.get();
                }
            }
            // read viewModel.nickName
            if ((dirtyFlags & 0xe000L) != 0) {
                // 0xe000 is bit 13 (0x2000) plus 0xc000.
                androidx.databinding.ObservableField<java.lang.String> viewModelNickName = null;
                if (ViewModel != null) {
                    viewModelNickName = ViewModel.getNickName();
                }
                updateRegistration(13, viewModelNickName);

                if (viewModelNickName != null) {
                    viewModelNickNameValue = viewModelNickName.get();
                }
            }
        }

        // apply the values to the views
        if ((dirtyFlags & 0xc080L) != 0) {
            // An agreement checkbox is rewritten only when its own bit, or bit 14 or 15, is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agree1, viewModelIsAgreePrivacyValue);
        }
        // Only a full refresh enters this block. Listeners, the click handler and the HTML labels
        // are attached once after construction and again on later invalidateAll calls, but not on
        // a model swap.
        if ((dirtyFlags & 0x8000L) != 0) {
            // No plain OnCheckedChangeListener is given; only the inverse listener is hooked, so
            // each check change flows to the model.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agree1, (android.widget.CompoundButton.OnCheckedChangeListener)null, agree1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agree2, (android.widget.CompoundButton.OnCheckedChangeListener)null, agree2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agree3, (android.widget.CompoundButton.OnCheckedChangeListener)null, agree3androidCheckedAttrChanged);
            // mCallback43 is the only click wiring; the other views get no click handler here.
            this.joinConfirmBtn.setOnClickListener(mCallback43);
            // Reads each consent message resource as HTML, so markup in the string shows as styled
            // text in the three labels.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, android.text.Html.fromHtml(mboundView2.getResources().getString(R.string.privacy_msg)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, android.text.Html.fromHtml(mboundView4.getResources().getString(R.string.agreement_msg)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, android.text.Html.fromHtml(mboundView6.getResources().getString(R.string.age_msg)));
            // Only the inverse listener is passed; the before, on and after text hooks are null,
            // so no other text callback runs.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userIdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userNickName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userNickNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userPw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userPwandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.userRePw, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, userRePwandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            // agree2 follows the same rule as agree1, driven by bit 0x200.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agree2, viewModelIsAgreeTermsOfUseValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agree3, viewModelIsAgreeAgeValue);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            // The check box mirrors only isSuccess, while setCheckText gets the whole response,
            // which is null when no response exists yet.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.joinEmailCheck, viewModelEmailResponseSuccess);
            com.prinorio.custom.adapter.JoinBindingAdapter.setCheckText(this.userEmailCheck, viewModelEmailResponseValue);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            // Id, nickname and password follow the same pairing as email, each with its own
            // response bit.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.joinIdCheck, viewModelIdResponseSuccess);
            com.prinorio.custom.adapter.JoinBindingAdapter.setCheckText(this.userIdCheck, viewModelIdResponseValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.joinNickCheck, viewModelNickNameResponseSuccess);
            com.prinorio.custom.adapter.JoinBindingAdapter.setCheckText(this.userNickNameCheck, viewModelNickNameResponseValue);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.joinPasscheckCheck, viewModelPwdResponseSuccess);
            com.prinorio.custom.adapter.JoinBindingAdapter.setCheckText(this.userPwCheck, viewModelPwdResponseValue);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            // Hands the recaptcha flag to setRecapcha for the recaptcha image view.
            com.prinorio.custom.adapter.JoinBindingAdapter.setRecapcha(this.joinRecaptchaCheckBtn, viewModelIsPassRecaptchaValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // Receives false when the model or its progress field is null.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.progressBar, viewModelProgressValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // The text fields are written after the full-refresh block, so in a full pass their
            // watchers are already attached when the text is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userEmail, viewModelEmailValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userId, viewModelIdValue);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // nickName uses mask 0xe000 and pwd uses 0xd000, following the same rule as 0xc001 for
            // email.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNickName, viewModelNickNameValue);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPw, viewModelPwdValue);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // rePwd comes last and depends only on bit 0x4 or the 0xc000 pair.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userRePw, viewModelRePwdValue);
        }
    }
    /**
     * Receives clicks from mCallback43. Its source id 1 is the only one this binding creates, so
     * sourceId is not checked, and the clicked View is forwarded.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.prinorio.ui.user.login.JoinViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A click that arrives before any model is set is dropped.
        if (viewModelJavaLangObjectNull) {




            // The model receives the View itself and decides what the click does.
            viewModel.onClickListener(callbackArg_0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.email
        flag 1 (0x2L): viewModel.idResponse
        flag 2 (0x4L): viewModel.rePwd
        flag 3 (0x8L): viewModel.pwdResponse
        flag 4 (0x10L): viewModel.nickNameResponse
        flag 5 (0x20L): viewModel.progress
        flag 6 (0x40L): viewModel.emailResponse
        flag 7 (0x80L): viewModel.isAgreePrivacy
        flag 8 (0x100L): viewModel.id
        flag 9 (0x200L): viewModel.isAgreeTermsOfUse
        flag 10 (0x400L): viewModel.isPassRecaptcha
        flag 11 (0x800L): viewModel.isAgreeAge
        flag 12 (0x1000L): viewModel.pwd
        flag 13 (0x2000L): viewModel.nickName
        flag 14 (0x4000L): viewModel
        flag 15 (0x8000L): null
    flag mapping end*/
}
