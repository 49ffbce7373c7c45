/*
 * Binds a push-settings layout of eleven SwitchCompat toggles to a PushViewModel and keeps them in
 * step in both directions. Pending work is kept as bits in mDirtyFlags: bits 0–10 mark one
 * observed LiveData each, bit 11 marks a new view model, and bit 12 (set by invalidateAll) forces
 * everything. setViewModel and invalidateAll request a rebind directly, and a true return from
 * onFieldChange leads the library to request one. executeBindings then takes and clears the bits
 * under the object lock, re-reads only the LiveData whose masks match, and pushes their values
 * into the switches. User toggles flow back through a source-id listener to
 * _internalCallbackOnCheckedChanged and a PushViewModel method and, for ten of the switches,
 * through an InverseBindingListener that writes the checked value into the matching
 * MutableLiveData.
 */
package com.prinorio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

/**
 * Implementing the Listener interface lets each OnCheckedChangeListener callback object built in
 * the constructor call back into this binding with its own source id, so one method,
 * _internalCallbackOnCheckedChanged, handles all eleven switches.
 */
public class FragmentPushBindingImpl extends FragmentPushBinding implements com.prinorio.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression;
     * these are found by id rather than by tag and occupy slots 12 to 42, while slot 0 is the root
     * and slots 1 to 11 are the bound switches.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slot numbers below must stay unique and within the array size passed to mapBindings,
        // because the private constructor reads each slot by this same index and casts it to a
        // fixed view type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.totalPushTopGapLine, 12);
        sViewsWithIds.put(R.id.totalPushContainer, 13);
        sViewsWithIds.put(R.id.totalPushBottomGapLine, 14);
        sViewsWithIds.put(R.id.normalPushContainer, 15);
        sViewsWithIds.put(R.id.normalPushTitleContainer, 16);
        sViewsWithIds.put(R.id.normalPushTitleGap, 17);
        sViewsWithIds.put(R.id.noticeContainer, 18);
        sViewsWithIds.put(R.id.matchEventPushContainer, 19);
        sViewsWithIds.put(R.id.matchEventPushTitleContainer, 20);
        sViewsWithIds.put(R.id.matchEventPushTitleGap, 21);
        sViewsWithIds.put(R.id.gameContainer, 22);
        sViewsWithIds.put(R.id.analysisCenterPushContainer, 23);
        sViewsWithIds.put(R.id.analysisCenterPushTitleContainer, 24);
        sViewsWithIds.put(R.id.analysisCenterPushTitleGap, 25);
        sViewsWithIds.put(R.id.analystContainer, 26);
        sViewsWithIds.put(R.id.protoPushContainer, 27);
        sViewsWithIds.put(R.id.protoPushTitleContainer, 28);
        sViewsWithIds.put(R.id.protoPushTitleGap, 29);
        sViewsWithIds.put(R.id.protoContainer, 30);
        sViewsWithIds.put(R.id.oddsRegistrationContainer, 31);
        sViewsWithIds.put(R.id.pickPushContainer, 32);
        sViewsWithIds.put(R.id.pickPushTitleContainer, 33);
        sViewsWithIds.put(R.id.pickPushTitleGap, 34);
        sViewsWithIds.put(R.id.pickSharingContainer, 35);
        sViewsWithIds.put(R.id.aiContainer, 36);
        sViewsWithIds.put(R.id.videoContentContainer, 37);
        sViewsWithIds.put(R.id.scoreCenterTackContainer, 38);
        sViewsWithIds.put(R.id.scoreCenterTackTitleContainer, 39);
        sViewsWithIds.put(R.id.scoreCenterTackTitleGap, 40);
        sViewsWithIds.put(R.id.notificationContainer, 41);
        // The highest slot used here is 42, which is why the public constructor asks mapBindings
        // for 43 slots; adding a view with a higher slot means raising that count too.
        sViewsWithIds.put(R.id.chatContainer, 42);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback15;
    /**
     * Each listener field is created once in the constructor and given to one switch in
     * executeBindings; the number in a field name is not its source id, for example mCallback15
     * carries source id 9 and is attached to videoContentSwitch, while mCallback16 carries id 10
     * and goes to notificationSwitch.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback9;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback13;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback8;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback14;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback11;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback12;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback10;

    /**
     * mapBindings walks the inflated view tree once and fills a 43-element array, root at index 0,
     * tagged switches at 1 to 11 and id-mapped views at 12 to 42; the private constructor then
     * casts each element into the matching base-class field.
     */
    public FragmentPushBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; every cast below assumes the slot holds the stated view type, so
     * moving a view to another slot or changing its type in the layout must be matched here.
     */
    private FragmentPushBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 passed to the base class is the number of observed local fields, matching the
        // registration indices 0 to 10 used in executeBindings and the cases of onFieldChange;
        // adding an observed LiveData means raising this count and adding an index, a bit and a
        // case together.
        super(bindingComponent, root, 11
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.view.View) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.view.View) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[9]
            );
        // Clearing each tag removes the marker that let mapBindings locate this bound view; it is
        // done once, after the views have been captured into fields.
        this.aiSwitch.setTag(null);
        this.analystSwitch.setTag(null);
        this.chatSwitch.setTag(null);
        this.gameSwitch.setTag(null);
        // The root ScrollView is not handed to the base class, so this class keeps its own
        // reference and clears its tag as well.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeSwitch.setTag(null);
        this.notificationSwitch.setTag(null);
        this.oddsRegistrationSwitch.setTag(null);
        this.pickSharingSwitch.setTag(null);
        this.protoSwitch.setTag(null);
        this.totalPushSwitch.setTag(null);
        this.videoContentSwitch.setTag(null);
        // setRootTag stores this binding on the root view, which is how the library can later
        // return this same binding object for that root.
        setRootTag(root);
        // listeners
        mCallback15 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 9);
        // Source ids run 1 to 11 and select a case in _internalCallbackOnCheckedChanged: 1 total
        // push, 2 notice, 3 game, 4 analyst, 5 proto, 6 odds registration, 7 pick sharing, 8 ai, 9
        // video content, 10 notification box, 11 chat.
        mCallback16 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 10);
        mCallback9 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback13 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 7);
        mCallback8 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback14 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 8);
        mCallback7 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 1);
        mCallback11 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback12 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 6);
        mCallback17 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 11);
        mCallback10 = new com.prinorio.generated.callback.OnCheckedChangeListener(this, 4);
        // Called last, when every callback field and every inverse listener field already exists,
        // so the first executeBindings sees bit 12 and both reads all eleven LiveData and installs
        // all switch listeners; it also replaces the all-ones starting value of mDirtyFlags with
        // exactly 0x1000.
        invalidateAll();
    }

    /**
     * Forces a full rebind of every switch value and listener on the next executeBindings.
     */
    @Override
    public void invalidateAll() {
        // Plain assignment drops any pending bits, and no update is lost because bit 0x1000 is
        // part of every mask tested in executeBindings, so each read block and each setChecked
        // runs regardless of the other bits.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set, whether from a LiveData change, a new view model
     * or invalidateAll; it turns false only after executeBindings has taken and cleared the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock that writers use means a bit set by another thread just
        // before this check is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true and stores the model only for variable id 32, the same id setViewModel reports
     * through notifyPropertyChanged; any other id leaves all state unchanged and returns false so
     * the caller can tell the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (32 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // for id 32; null is accepted and clears the model.
            setViewModel((com.prinorio.ui.user.settings.PushViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 11, and since every per-LiveData mask in executeBindings includes 0x800, the next
     * rebind re-reads all eleven LiveData from the new model and moves each observer registration
     * onto them.
     */
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.user.settings.PushViewModel ViewModel) {
        // The field is written outside the lock; executeBindings and the listeners each copy it
        // into a local once, so each pass works with one consistent model reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that variable 32 changed, then asks for a rebind;
        // passing null makes every LiveData read null on that rebind, which unregisters each
        // observer and leaves every switch unchecked through safeUnbox.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * localFieldId is the index given to updateLiveDataRegistration in executeBindings, so case N
     * must describe the LiveData registered at index N; for example a change in analystLive
     * arrives as id 3 and sets bit 0x8. A false return means no bit was set and no rebind is
     * wanted, which is also the result for any id outside 0 to 10.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast only states the expected type; the object is not used by the handler,
                // which looks only at fieldId.
                return onChangeViewModelProtoLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelOddsRegistrationLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNoticeLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelAnalystLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelNotificationBoxLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelChatLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelGameLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                // totalLive is cast to LiveData rather than MutableLiveData, matching the
                // read-only source that totalPushSwitch shows without writing back.
                return onChangeViewModelTotalLive((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelVideoContentLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelPickSharingLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelAiLive((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * A LiveData change is reported with BR._all; any other field id returns false and leaves the
     * bits alone.
     */
    private boolean onChangeViewModelProtoLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProtoLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    // OR keeps bits already pending from other sources, for example with 0x4
                    // pending this call leaves 0x5, so executeBindings refreshes both noticeSwitch
                    // and protoSwitch in one pass.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 1 (0x2), which together with bits 11 and 12 forms the 0x1802 mask guarding the odds
     * registration read and oddsRegistrationSwitch update.
     */
    private boolean onChangeViewModelOddsRegistrationLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelOddsRegistrationLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 2 (0x4) for noticeLive, tested by the 0x1804 masks in executeBindings.
     */
    private boolean onChangeViewModelNoticeLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNoticeLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 3 (0x8) for analystLive; executeBindings tests it with 0x1808 and puts the result
     * into analystSwitch.
     */
    private boolean onChangeViewModelAnalystLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAnalystLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 4 (0x10) for notificationBoxLive, which drives notificationSwitch through the
     * 0x1810 masks.
     */
    private boolean onChangeViewModelNotificationBoxLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelNotificationBoxLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 5 (0x20) for chatLive, tested with 0x1820 in executeBindings.
     */
    private boolean onChangeViewModelChatLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelChatLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 6 (0x40) for gameLive, tested with 0x1840.
     */
    private boolean onChangeViewModelGameLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelGameLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 7 (0x80) for totalLive, tested with 0x1880; the parameter is the read-only LiveData
     * type.
     */
    private boolean onChangeViewModelTotalLive(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelTotalLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 8 (0x100) for videoContentLive, tested with 0x1900.
     */
    private boolean onChangeViewModelVideoContentLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelVideoContentLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 9 (0x200) for pickSharingLive, tested with 0x1a00.
     */
    private boolean onChangeViewModelPickSharingLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPickSharingLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 10 (0x400) for aiLive, the highest LiveData bit, tested with 0x1c00.
     */
    private boolean onChangeViewModelAiLive(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelAiLive, int fieldId) {
        if (fieldId == com.prinorio.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in three passes: take and clear the dirty bits, read and re-register
     * each LiveData whose mask matches, then write checked states and, only on a full rebind,
     * install the switch listeners. Example: analystLive changes, bit 0x8 is set, so dirtyFlags is
     * 0x8; only the 0x1808 blocks match, analystSwitch is updated and the other ten switches are
     * left alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a change arriving while views are
        // being updated sets a fresh bit and causes another pass, instead of being wiped by a late
        // clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at null or false; a block that is skipped leaves its value at that
        // default, which is only correct because the matching setChecked below is guarded by the
        // same mask and is skipped too.
        java.lang.Boolean viewModelPickSharingLiveGetValue = null;
        java.lang.Boolean viewModelOddsRegistrationLiveGetValue = null;
        java.lang.Boolean viewModelProtoLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotificationBoxLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPickSharingLive = null;
        boolean viewModelMVideoContentGet = false;
        boolean viewModelMOddsRegistrationGet = false;
        boolean viewModelMStatusGetMBoolean = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoticeLive = null;
        java.lang.Boolean viewModelNoticeLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChatLive = null;
        java.lang.Boolean viewModelNotificationBoxLiveGetValue = null;
        java.lang.Boolean viewModelVideoContentLiveGetValue = null;
        boolean viewModelMProtoGet = false;
        // The model is copied once so a concurrent setViewModel cannot mix two models within this
        // pass; that later call sets bit 11 and the next pass uses the new model.
        com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOddsRegistrationLive = null;
        java.lang.Boolean viewModelChatLiveGetValue = null;
        boolean viewModelMNoticeGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGameLive = null;
        boolean viewModelMSimpleGet = false;
        boolean viewModelMSimpleGetGetMutableLiveData = false;
        java.lang.Boolean viewModelGameLiveGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTotalLive = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAnalystLive = null;
        boolean viewModelMPickSharingGet = false;
        java.lang.Boolean viewModelTotalLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProtoLive = null;
        java.lang.Boolean viewModelAnalystLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVideoContentLive = null;
        boolean viewModelMNotificationBoxGet = false;
        java.lang.Boolean viewModelAiLiveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAiLive = null;
        boolean viewModelMAiGet = false;
        boolean viewModelMGameGet = false;

        // 0x1fff covers bits 0 to 12, so this outer test passes whenever any tracked change is
        // pending.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 12 (0x1000, full rebind), bit 11 (0x800, new model) and bit 0 (0x1,
            // protoLive changed); if only noticeLive changed, dirtyFlags is 0x4, 0x4 & 0x1801 is
            // 0, and the proto block and protoSwitch update are skipped.
            if ((dirtyFlags & 0x1801L) != 0) {
                    // read viewModel.protoLive
                    viewModelProtoLive = null;
                // A null model leaves viewModelProtoLive null, which drops the observer below and
                // ends with protoSwitch unchecked.
                if (viewModel != null) {
                    // read viewModel.getProtoLive()
                    viewModelProtoLive = viewModel.getProtoLive();
                }
                // Registers this binding as observer of the LiveData under index 0, replacing and
                // removing any earlier registration at that index and removing it when null is
                // passed; the index must match case 0 of onFieldChange. LiveData observation takes
                // effect only once a lifecycle owner has been set on the binding.
                updateLiveDataRegistration(0, viewModelProtoLive);


                // A LiveData whose value has never been set returns null, and safeUnbox maps a
                // null Boolean to false, so in that case protoSwitch is shown unchecked rather
                // than throwing on unboxing.
                if (viewModelProtoLive != null) {
                    // read viewModel.protoLive.value
                    viewModelProtoLiveGetValue = viewModelProtoLive.getValue();
                }


                // read safeUnbox(viewModel.protoLive.value)
                viewModelMProtoGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProtoLiveGetValue);
            }
            // Same pattern for oddsRegistrationLive under index 1 and mask 0x1802, so only bit 1,
            // 11 or 12 causes a re-read.
            if ((dirtyFlags & 0x1802L) != 0) {
                    // read viewModel.oddsRegistrationLive
                    viewModelOddsRegistrationLive = null;
                if (viewModel != null) {
                    // read viewModel.getOddsRegistrationLive()
                    viewModelOddsRegistrationLive = viewModel.getOddsRegistrationLive();
                }
                // Index 1 must stay paired with case 1 in onFieldChange and bit 0x2.
                updateLiveDataRegistration(1, viewModelOddsRegistrationLive);


                if (viewModelOddsRegistrationLive != null) {
                    // read viewModel.oddsRegistrationLive.value
                    viewModelOddsRegistrationLiveGetValue = viewModelOddsRegistrationLive.getValue();
                }


                // read safeUnbox(viewModel.oddsRegistrationLive.value)
                viewModelMOddsRegistrationGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOddsRegistrationLiveGetValue);
            }
            // Same pattern for noticeLive under index 2 and mask 0x1804; the result goes into
            // viewModelMNoticeGet for noticeSwitch.
            if ((dirtyFlags & 0x1804L) != 0) {
                    // read viewModel.noticeLive
                    viewModelNoticeLive = null;
                if (viewModel != null) {
                    // read viewModel.getNoticeLive()
                    viewModelNoticeLive = viewModel.getNoticeLive();
                }
                updateLiveDataRegistration(2, viewModelNoticeLive);


                if (viewModelNoticeLive != null) {
                    // read viewModel.noticeLive.value
                    viewModelNoticeLiveGetValue = viewModelNoticeLive.getValue();
                }


                // read safeUnbox(viewModel.noticeLive.value)
                viewModelMNoticeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNoticeLiveGetValue);
            }
            // analystLive under index 3 and mask 0x1808; its unboxed value is stored in
            // viewModelMSimpleGet, which is what analystSwitch receives below.
            if ((dirtyFlags & 0x1808L) != 0) {
                    // read viewModel.analystLive
                    viewModelAnalystLive = null;
                if (viewModel != null) {
                    // read viewModel.getAnalystLive()
                    viewModelAnalystLive = viewModel.getAnalystLive();
                }
                updateLiveDataRegistration(3, viewModelAnalystLive);


                if (viewModelAnalystLive != null) {
                    // read viewModel.analystLive.value
                    viewModelAnalystLiveGetValue = viewModelAnalystLive.getValue();
                }


                // read safeUnbox(viewModel.analystLive.value)
                viewModelMSimpleGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAnalystLiveGetValue);
            }
            // notificationBoxLive under index 4 and mask 0x1810; its value ends up on
            // notificationSwitch.
            if ((dirtyFlags & 0x1810L) != 0) {
                    // read viewModel.notificationBoxLive
                    viewModelNotificationBoxLive = null;
                if (viewModel != null) {
                    // read viewModel.getNotificationBoxLive()
                    viewModelNotificationBoxLive = viewModel.getNotificationBoxLive();
                }
                updateLiveDataRegistration(4, viewModelNotificationBoxLive);


                if (viewModelNotificationBoxLive != null) {
                    // read viewModel.notificationBoxLive.value
                    viewModelNotificationBoxLiveGetValue = viewModelNotificationBoxLive.getValue();
                }


                // read safeUnbox(viewModel.notificationBoxLive.value)
                viewModelMNotificationBoxGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelNotificationBoxLiveGetValue);
            }
            // chatLive under index 5 and mask 0x1820; its unboxed value is stored in
            // viewModelMSimpleGetGetMutableLiveData and applied to chatSwitch.
            if ((dirtyFlags & 0x1820L) != 0) {
                    // read viewModel.chatLive
                    viewModelChatLive = null;
                if (viewModel != null) {
                    // read viewModel.getChatLive()
                    viewModelChatLive = viewModel.getChatLive();
                }
                updateLiveDataRegistration(5, viewModelChatLive);


                if (viewModelChatLive != null) {
                    // read viewModel.chatLive.value
                    viewModelChatLiveGetValue = viewModelChatLive.getValue();
                }


                // read safeUnbox(viewModel.chatLive.value)
                viewModelMSimpleGetGetMutableLiveData = androidx.databinding.ViewDataBinding.safeUnbox(viewModelChatLiveGetValue);
            }
            // gameLive under index 6 and mask 0x1840, applied to gameSwitch.
            if ((dirtyFlags & 0x1840L) != 0) {
                    // read viewModel.gameLive
                    viewModelGameLive = null;
                if (viewModel != null) {
                    // read viewModel.getGameLive()
                    viewModelGameLive = viewModel.getGameLive();
                }
                updateLiveDataRegistration(6, viewModelGameLive);


                if (viewModelGameLive != null) {
                    // read viewModel.gameLive.value
                    viewModelGameLiveGetValue = viewModelGameLive.getValue();
                }


                // read safeUnbox(viewModel.gameLive.value)
                viewModelMGameGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelGameLiveGetValue);
            }
            // totalLive under index 7 and mask 0x1880; it is read-only LiveData, and its unboxed
            // value is stored in viewModelMStatusGetMBoolean for totalPushSwitch.
            if ((dirtyFlags & 0x1880L) != 0) {
                    // read viewModel.totalLive
                    viewModelTotalLive = null;
                if (viewModel != null) {
                    // read viewModel.getTotalLive()
                    viewModelTotalLive = viewModel.getTotalLive();
                }
                updateLiveDataRegistration(7, viewModelTotalLive);


                if (viewModelTotalLive != null) {
                    // read viewModel.totalLive.value
                    viewModelTotalLiveGetValue = viewModelTotalLive.getValue();
                }


                // read safeUnbox(viewModel.totalLive.value)
                viewModelMStatusGetMBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTotalLiveGetValue);
            }
            // videoContentLive under index 8 and mask 0x1900, applied to videoContentSwitch.
            if ((dirtyFlags & 0x1900L) != 0) {
                    // read viewModel.videoContentLive
                    viewModelVideoContentLive = null;
                if (viewModel != null) {
                    // read viewModel.getVideoContentLive()
                    viewModelVideoContentLive = viewModel.getVideoContentLive();
                }
                updateLiveDataRegistration(8, viewModelVideoContentLive);


                if (viewModelVideoContentLive != null) {
                    // read viewModel.videoContentLive.value
                    viewModelVideoContentLiveGetValue = viewModelVideoContentLive.getValue();
                }


                // read safeUnbox(viewModel.videoContentLive.value)
                viewModelMVideoContentGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelVideoContentLiveGetValue);
            }
            // pickSharingLive under index 9 and mask 0x1a00, applied to pickSharingSwitch.
            if ((dirtyFlags & 0x1a00L) != 0) {
                    // read viewModel.pickSharingLive
                    viewModelPickSharingLive = null;
                if (viewModel != null) {
                    // read viewModel.getPickSharingLive()
                    viewModelPickSharingLive = viewModel.getPickSharingLive();
                }
                updateLiveDataRegistration(9, viewModelPickSharingLive);


                if (viewModelPickSharingLive != null) {
                    // read viewModel.pickSharingLive.value
                    viewModelPickSharingLiveGetValue = viewModelPickSharingLive.getValue();
                }


                // read safeUnbox(viewModel.pickSharingLive.value)
                viewModelMPickSharingGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPickSharingLiveGetValue);
            }
            // aiLive under index 10 and mask 0x1c00 (0x1000 + 0x800 + 0x400), applied to aiSwitch.
            if ((dirtyFlags & 0x1c00L) != 0) {
                    // read viewModel.aiLive
                    viewModelAiLive = null;
                if (viewModel != null) {
                    // read viewModel.getAiLive()
                    viewModelAiLive = viewModel.getAiLive();
                }
                updateLiveDataRegistration(10, viewModelAiLive);


                if (viewModelAiLive != null) {
                    // read viewModel.aiLive.value
                    viewModelAiLiveGetValue = viewModelAiLive.getValue();
                }


                // read safeUnbox(viewModel.aiLive.value)
                viewModelMAiGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelAiLiveGetValue);
            }
        }
        // Uses the same 0x1c00 mask as the aiLive read so viewModelMAiGet is never applied at its
        // default. The adapter calls setChecked only when the state differs, so the rebind that
        // follows the switch's own inverse write finds the state equal and fires no listener
        // again.
        if ((dirtyFlags & 0x1c00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.aiSwitch, viewModelMAiGet);
        }
        // Listeners are installed only on a full rebind (bit 12), not on setViewModel alone; they
        // keep working across model changes because each reads mViewModel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            // The adapter installs one combined listener that calls the source-id callback first
            // and then the inverse listener: here mCallback14, source 8, reaches setAiPushState,
            // then aiSwitchandroidCheckedAttrChanged writes the checked value into aiLive.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.aiSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback14, (androidx.databinding.InverseBindingListener)aiSwitchandroidCheckedAttrChanged);
            // analystSwitch gets source 4 (setAnalystPushState) and the analystLive inverse
            // listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.analystSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback10, (androidx.databinding.InverseBindingListener)analystSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chatSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback17, (androidx.databinding.InverseBindingListener)chatSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.gameSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback9, (androidx.databinding.InverseBindingListener)gameSwitchandroidCheckedAttrChanged);
            // noticeSwitch gets source 2, which calls updateNoticePushState, and then writes into
            // noticeLive.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.noticeSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback8, (androidx.databinding.InverseBindingListener)noticeSwitchandroidCheckedAttrChanged);
            // notificationSwitch gets source 10 (setNotificationBoxPushState) and writes into
            // notificationBoxLive.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.notificationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback16, (androidx.databinding.InverseBindingListener)notificationSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.oddsRegistrationSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback12, (androidx.databinding.InverseBindingListener)oddsRegistrationSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.pickSharingSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback13, (androidx.databinding.InverseBindingListener)pickSharingSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.protoSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback11, (androidx.databinding.InverseBindingListener)protoSwitchandroidCheckedAttrChanged);
            // totalPushSwitch gets no inverse listener, so a toggle reaches only
            // updateTotalPushState through source 1; its shown state follows totalLive again only
            // when bit 7, 11 or 12 triggers a rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.totalPushSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback7, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.videoContentSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback15, (androidx.databinding.InverseBindingListener)videoContentSwitchandroidCheckedAttrChanged);
        }
        // The mask must equal the one guarding the analystLive read (0x1808); otherwise this line
        // could run with viewModelMSimpleGet still at its default false.
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.analystSwitch, viewModelMSimpleGet);
        }
        // chatSwitch uses mask 0x1820, equal to the chatLive read, and takes
        // viewModelMSimpleGetGetMutableLiveData.
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chatSwitch, viewModelMSimpleGetGetMutableLiveData);
        }
        // gameSwitch follows gameLive under 0x1840.
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.gameSwitch, viewModelMGameGet);
        }
        // noticeSwitch follows noticeLive under 0x1804.
        if ((dirtyFlags & 0x1804L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.noticeSwitch, viewModelMNoticeGet);
        }
        // notificationSwitch follows notificationBoxLive under 0x1810.
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.notificationSwitch, viewModelMNotificationBoxGet);
        }
        // oddsRegistrationSwitch follows oddsRegistrationLive under 0x1802.
        if ((dirtyFlags & 0x1802L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.oddsRegistrationSwitch, viewModelMOddsRegistrationGet);
        }
        // pickSharingSwitch follows pickSharingLive under 0x1a00.
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.pickSharingSwitch, viewModelMPickSharingGet);
        }
        // protoSwitch follows protoLive under 0x1801.
        if ((dirtyFlags & 0x1801L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.protoSwitch, viewModelMProtoGet);
        }
        // totalPushSwitch follows the read-only totalLive under 0x1880, taking
        // viewModelMStatusGetMBoolean.
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.totalPushSwitch, viewModelMStatusGetMBoolean);
        }
        // videoContentSwitch follows videoContentLive under 0x1900; this is the last view update
        // of a pass.
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.videoContentSwitch, viewModelMVideoContentGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
        // viewModel != null, one flag per source
        boolean viewModelSetChatPushStateChatSwitchPressedViewModelState1 = false;
        // Each flag is written only by its own case and only holds that case's null test of the
        // model.
        boolean viewModelSetAnalystPushStateAnalystSwitchPressedViewModelState1 = false;
        boolean viewModelSetNotificationBoxPushStateNotificationSwitchPressedViewModelState1 = false;
        boolean viewModelSetProtoPushStateProtoSwitchPressedViewModelState1 = false;
        boolean viewModelSetGamePushStateGameSwitchPressedViewModelState1 = false;
        boolean viewModelSetOddsRegistrationPushStateOddsRegistrationSwitchPressedViewModelState = false;
        boolean viewModelSetAiPushStateAiSwitchPressedViewModelState1 = false;
        boolean viewModelUpdateTotalPushStateTotalPushSwitchPressedViewModelState = false;
        boolean viewModelSetPickSharingPushStatePickSharingSwitchPressedViewModelState1 = false;
        boolean viewModelUpdateNoticePushStateNoticeSwitchPressedViewModelState = false;
        boolean viewModelSetVideoContentPushStateVideoContentSwitchPressedViewModelState1 = false;



        // sourceId is fixed per callback object in the constructor; an id outside 1 to 11 matches
        // no case and does nothing. Each case calls the model only when both the model and the
        // switch passed in are non-null, passing the switch's pressed state at the moment of
        // delivery and then the new checked value.
        switch(sourceId) {
            // Source 9, videoContentSwitch through mCallback15.
            case 9: {
                // viewModel != null
                viewModelSetVideoContentPushStateVideoContentSwitchPressedViewModelState1 = (viewModel) != (null);
                if (viewModelSetVideoContentPushStateVideoContentSwitchPressedViewModelState1 && callbackArg_0 != null) {
                    // Runs before the inverse listener writes videoContentLive, because the
                    // adapter calls the callback first, so the model sees this call while the
                    // LiveData still holds the previous value.
                    viewModel.setVideoContentPushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 10, notificationSwitch through mCallback16, routed to
            // setNotificationBoxPushState.
            case 10: {
                // viewModel != null
                viewModelSetNotificationBoxPushStateNotificationSwitchPressedViewModelState1 = (viewModel) != (null);
                if (viewModelSetNotificationBoxPushStateNotificationSwitchPressedViewModelState1 && callbackArg_0 != null) {
                    viewModel.setNotificationBoxPushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 3, gameSwitch through mCallback9.
            case 3: {
                // viewModel != null
                viewModelSetGamePushStateGameSwitchPressedViewModelState1 = (viewModel) != (null);
                if (viewModelSetGamePushStateGameSwitchPressedViewModelState1 && callbackArg_0 != null) {
                    viewModel.setGamePushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 7, pickSharingSwitch through mCallback13.
            case 7: {
                // viewModel != null
                viewModelSetPickSharingPushStatePickSharingSwitchPressedViewModelState1 = (viewModel) != (null);
                if (viewModelSetPickSharingPushStatePickSharingSwitchPressedViewModelState1 && callbackArg_0 != null) {
                    viewModel.setPickSharingPushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 2, noticeSwitch through mCallback8; unlike most cases it calls
            // updateNoticePushState.
            case 2: {
                // viewModel != null
                viewModelUpdateNoticePushStateNoticeSwitchPressedViewModelState = (viewModel) != (null);
                if (viewModelUpdateNoticePushStateNoticeSwitchPressedViewModelState && callbackArg_0 != null) {
                    viewModel.updateNoticePushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 8, aiSwitch through mCallback14.
            case 8: {
                // viewModel != null
                viewModelSetAiPushStateAiSwitchPressedViewModelState1 = (viewModel) != (null);
                if (viewModelSetAiPushStateAiSwitchPressedViewModelState1 && callbackArg_0 != null) {
                    viewModel.setAiPushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 1, totalPushSwitch through mCallback7; with no inverse listener on this
            // switch, this call is the only path by which a total toggle reaches the model.
            case 1: {
                // viewModel != null
                viewModelUpdateTotalPushStateTotalPushSwitchPressedViewModelState = (viewModel) != (null);
                if (viewModelUpdateTotalPushStateTotalPushSwitchPressedViewModelState && callbackArg_0 != null) {
                    viewModel.updateTotalPushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 5, protoSwitch through mCallback11.
            case 5: {
                // viewModel != null
                viewModelSetProtoPushStateProtoSwitchPressedViewModelState1 = (viewModel) != (null);
                if (viewModelSetProtoPushStateProtoSwitchPressedViewModelState1 && callbackArg_0 != null) {
                    viewModel.setProtoPushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 6, oddsRegistrationSwitch through mCallback12.
            case 6: {
                // viewModel != null
                viewModelSetOddsRegistrationPushStateOddsRegistrationSwitchPressedViewModelState = (viewModel) != (null);
                if (viewModelSetOddsRegistrationPushStateOddsRegistrationSwitchPressedViewModelState && callbackArg_0 != null) {
                    viewModel.setOddsRegistrationPushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 11, chatSwitch through mCallback17.
            case 11: {
                // viewModel != null
                viewModelSetChatPushStateChatSwitchPressedViewModelState1 = (viewModel) != (null);
                if (viewModelSetChatPushStateChatSwitchPressedViewModelState1 && callbackArg_0 != null) {
                    viewModel.setChatPushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
            // Source 4, analystSwitch through mCallback10.
            case 4: {
                // viewModel != null
                viewModelSetAnalystPushStateAnalystSwitchPressedViewModelState1 = (viewModel) != (null);
                if (viewModelSetAnalystPushStateAnalystSwitchPressedViewModelState1 && callbackArg_0 != null) {
                    viewModel.setAnalystPushState(callbackArg_0.isPressed(), callbackArg_1);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener aiSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs after mCallback14 on each aiSwitch change and copies the switch's new checked state
        // into aiLive; with a null model or a null aiLive it does nothing and the change stays
        // only on the view.
        @Override
        public void onChange() {
            // Inverse of viewModel.aiLive.value
            //         is viewModel.aiLive.setValue(newValue)
            boolean viewModelAiLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(aiSwitch);
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel.aiLive != null
            boolean viewModelAiLiveJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.aiLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAiLive = null;



            // Before setViewModel has been called, mViewModel is null and this write-back is
            // skipped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The LiveData is fetched fresh on every event, so after setViewModel the write
                // goes to the new model's aiLive even though the listener itself was installed
                // earlier.
                viewModelAiLive = viewModel.getAiLive();
                viewModelAiLiveJavaLangObjectNull = (viewModelAiLive) != (null);
                if (viewModelAiLiveJavaLangObjectNull) {




                    // setValue notifies observers right away, including this binding at index 10,
                    // so bit 0x400 is set and a rebind follows; LiveData.setValue must be called
                    // on the main thread, which holds here because checked-change events arrive on
                    // the view's thread.
                    viewModelAiLive.setValue(((boolean) (viewModelAiLiveValue)));
                }
            }
        }
    };
    private InverseBindingListener analystSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Same write-back for analystSwitch into analystLive, whose change comes back as index 3
        // and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.analystLive.value
            //         is viewModel.analystLive.setValue(newValue)
            boolean viewModelAnalystLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(analystSwitch);
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel.analystLive != null
            boolean viewModelAnalystLiveJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.analystLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelAnalystLive = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // No write happens while the model is null.
            if (viewModelJavaLangObjectNull) {


                viewModelAnalystLive = viewModel.getAnalystLive();
                viewModelAnalystLiveJavaLangObjectNull = (viewModelAnalystLive) != (null);
                if (viewModelAnalystLiveJavaLangObjectNull) {




                    // setValue dispatches even when the value is unchanged, so a rebind always
                    // follows; setChecked then sees an equal state and does nothing.
                    viewModelAnalystLive.setValue(((boolean) (viewModelAnalystLiveValue)));
                }
            }
        }
    };
    /**
     * Same write-back for chatSwitch into chatLive, observed at index 5.
     */
    private InverseBindingListener chatSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.chatLive.value
            //         is viewModel.chatLive.setValue(newValue)
            boolean viewModelChatLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(chatSwitch);
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel.chatLive != null
            boolean viewModelChatLiveJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.chatLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelChatLive = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads chatLive from the current model, so the target follows setViewModel.
                viewModelChatLive = viewModel.getChatLive();
                viewModelChatLiveJavaLangObjectNull = (viewModelChatLive) != (null);
                if (viewModelChatLiveJavaLangObjectNull) {




                    viewModelChatLive.setValue(((boolean) (viewModelChatLiveValue)));
                }
            }
        }
    };
    /**
     * Same write-back for gameSwitch into gameLive, observed at index 6.
     */
    private InverseBindingListener gameSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.gameLive.value
            //         is viewModel.gameLive.setValue(newValue)
            boolean viewModelGameLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(gameSwitch);
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel.gameLive != null
            boolean viewModelGameLiveJavaLangObjectNull = false;
            // viewModel.gameLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelGameLive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelGameLive = viewModel.getGameLive();
                viewModelGameLiveJavaLangObjectNull = (viewModelGameLive) != (null);
                if (viewModelGameLiveJavaLangObjectNull) {




                    // Sets gameLive, whose observer then sets bit 0x40 and triggers the 0x1840
                    // blocks.
                    viewModelGameLive.setValue(((boolean) (viewModelGameLiveValue)));
                }
            }
        }
    };
    /**
     * Same write-back for noticeSwitch into noticeLive, observed at index 2; mCallback8 has
     * already called updateNoticePushState.
     */
    private InverseBindingListener noticeSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noticeLive.value
            //         is viewModel.noticeLive.setValue(newValue)
            boolean viewModelNoticeLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(noticeSwitch);
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel.noticeLive != null
            boolean viewModelNoticeLiveJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.noticeLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNoticeLive = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNoticeLive = viewModel.getNoticeLive();
                viewModelNoticeLiveJavaLangObjectNull = (viewModelNoticeLive) != (null);
                if (viewModelNoticeLiveJavaLangObjectNull) {




                    // A null noticeLive skips this write and leaves the model unchanged.
                    viewModelNoticeLive.setValue(((boolean) (viewModelNoticeLiveValue)));
                }
            }
        }
    };
    /**
     * Same write-back for notificationSwitch into notificationBoxLive, observed at index 4.
     */
    private InverseBindingListener notificationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.notificationBoxLive.value
            //         is viewModel.notificationBoxLive.setValue(newValue)
            boolean viewModelNotificationBoxLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(notificationSwitch);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.notificationBoxLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelNotificationBoxLive = null;
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel.notificationBoxLive != null
            boolean viewModelNotificationBoxLiveJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNotificationBoxLive = viewModel.getNotificationBoxLive();
                viewModelNotificationBoxLiveJavaLangObjectNull = (viewModelNotificationBoxLive) != (null);
                if (viewModelNotificationBoxLiveJavaLangObjectNull) {




                    // Sets notificationBoxLive, whose change sets bit 0x10.
                    viewModelNotificationBoxLive.setValue(((boolean) (viewModelNotificationBoxLiveValue)));
                }
            }
        }
    };
    /**
     * Same write-back for oddsRegistrationSwitch into oddsRegistrationLive, observed at index 1.
     */
    private InverseBindingListener oddsRegistrationSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oddsRegistrationLive.value
            //         is viewModel.oddsRegistrationLive.setValue(newValue)
            boolean viewModelOddsRegistrationLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(oddsRegistrationSwitch);
            // viewModel.oddsRegistrationLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelOddsRegistrationLive = null;
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel.oddsRegistrationLive != null
            boolean viewModelOddsRegistrationLiveJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOddsRegistrationLive = viewModel.getOddsRegistrationLive();
                viewModelOddsRegistrationLiveJavaLangObjectNull = (viewModelOddsRegistrationLive) != (null);
                if (viewModelOddsRegistrationLiveJavaLangObjectNull) {




                    // Sets oddsRegistrationLive, whose change sets bit 0x2 and refreshes only
                    // oddsRegistrationSwitch.
                    viewModelOddsRegistrationLive.setValue(((boolean) (viewModelOddsRegistrationLiveValue)));
                }
            }
        }
    };
    /**
     * Same write-back for pickSharingSwitch into pickSharingLive, observed at index 9.
     */
    private InverseBindingListener pickSharingSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.pickSharingLive.value
            //         is viewModel.pickSharingLive.setValue(newValue)
            boolean viewModelPickSharingLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(pickSharingSwitch);
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel.pickSharingLive != null
            boolean viewModelPickSharingLiveJavaLangObjectNull = false;
            // viewModel.pickSharingLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPickSharingLive = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPickSharingLive = viewModel.getPickSharingLive();
                viewModelPickSharingLiveJavaLangObjectNull = (viewModelPickSharingLive) != (null);
                if (viewModelPickSharingLiveJavaLangObjectNull) {




                    // Sets pickSharingLive, whose change sets bit 0x200.
                    viewModelPickSharingLive.setValue(((boolean) (viewModelPickSharingLiveValue)));
                }
            }
        }
    };
    /**
     * Same write-back for protoSwitch into protoLive, observed at index 0.
     */
    private InverseBindingListener protoSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.protoLive.value
            //         is viewModel.protoLive.setValue(newValue)
            boolean viewModelProtoLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(protoSwitch);
            // viewModel.protoLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProtoLive = null;
            // viewModel.protoLive != null
            boolean viewModelProtoLiveJavaLangObjectNull = false;
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelProtoLive = viewModel.getProtoLive();
                viewModelProtoLiveJavaLangObjectNull = (viewModelProtoLive) != (null);
                if (viewModelProtoLiveJavaLangObjectNull) {




                    // Sets protoLive, whose change sets bit 0x1 and re-runs the 0x1801 blocks.
                    viewModelProtoLive.setValue(((boolean) (viewModelProtoLiveValue)));
                }
            }
        }
    };
    /**
     * Same write-back for videoContentSwitch into videoContentLive, observed at index 8; this is
     * the last of the ten inverse listeners, as totalPushSwitch has none.
     */
    private InverseBindingListener videoContentSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.videoContentLive.value
            //         is viewModel.videoContentLive.setValue(newValue)
            boolean viewModelVideoContentLiveValue = androidx.databinding.adapters.CompoundButtonBindingAdapter.getChecked(videoContentSwitch);
            // viewModel.videoContentLive != null
            boolean viewModelVideoContentLiveJavaLangObjectNull = false;
            // viewModel
            com.prinorio.ui.user.settings.PushViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.videoContentLive
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelVideoContentLive = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVideoContentLive = viewModel.getVideoContentLive();
                viewModelVideoContentLiveJavaLangObjectNull = (viewModelVideoContentLive) != (null);
                if (viewModelVideoContentLiveJavaLangObjectNull) {




                    // Sets videoContentLive, whose change sets bit 0x100 and makes the next rebind
                    // re-apply the now equal value to videoContentSwitch without firing its
                    // listeners.
                    viewModelVideoContentLive.setValue(((boolean) (viewModelVideoContentLiveValue)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.protoLive
        flag 1 (0x2L): viewModel.oddsRegistrationLive
        flag 2 (0x4L): viewModel.noticeLive
        flag 3 (0x8L): viewModel.analystLive
        flag 4 (0x10L): viewModel.notificationBoxLive
        flag 5 (0x20L): viewModel.chatLive
        flag 6 (0x40L): viewModel.gameLive
        flag 7 (0x80L): viewModel.totalLive
        flag 8 (0x100L): viewModel.videoContentLive
        flag 9 (0x200L): viewModel.pickSharingLive
        flag 10 (0x400L): viewModel.aiLive
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): null
    flag mapping end*/
}
