/*
 * Binds the pick detail screen's views to three variables: a PickDetailResponse, a Boolean privacy
 * flag and a PickDetailViewModel. It also binds the view model's observable comment count, comment
 * text, reply list, like count, like state and live score. Setters and observable callbacks only
 * set bits in a shared dirty-flag mask under a lock and request a rebind. executeBindings later
 * takes and clears that mask, computes values only for the dirty groups and pushes them into the
 * views. The comment EditText is two-way: its text watcher writes edits back into
 * viewModel.comment, and an included receipt binding is invalidated, lifecycle-wired and rebound
 * alongside this one.
 */
package com.prinorio.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.prinorio.R;
import com.prinorio.custom.adapter.CommonBindingAdapter;
import com.prinorio.custom.adapter.PickSharingBindingAdapter;
import com.prinorio.network.respone.picksharing.LiveScore;
import com.prinorio.network.respone.picksharing.PickDetailReplyResponse;
import com.prinorio.network.respone.picksharing.PickDetailResponse;
import com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel;

/**
 * Dirty bits are 0x1 commentCnt, 0x2 comment, 0x4 receiptLayout, 0x8 replyItems, 0x10 likeCnt,
 * 0x20 isLike, 0x40 scoreList, 0x80 response, 0x100 isPrivate, 0x200 viewModel and 0x400 full
 * invalidation. Every mask tested in executeBindings contains 0x400, so a full invalidation
 * selects every group at once.
 */
public class ActivityPickDetailNewBindingImpl extends ActivityPickDetailNewBinding  {

    /**
     * Describes the one include in this layout. The view at binding index 5 hosts layout_receipt,
     * whose binding object lands at index 18 of the array that mapBindings fills.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, keyed by id to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 55 is the size of the bindings array, covering the root at 0, the tagged bound views,
        // the include at 18 and the id-only views up to 54.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(5, 
            new String[] {"layout_receipt"},
            new int[] {18},
            new int[] {com.prinorio.R.layout.layout_receipt});
        // These fill slots 17 and 19 to 54, the slots not taken by tagged bound views or the
        // included binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.toolbar, 17);
        sViewsWithIds.put(com.prinorio.R.id.appbar, 19);
        sViewsWithIds.put(com.prinorio.R.id.fixToolbar, 20);
        sViewsWithIds.put(com.prinorio.R.id.scoreBoardRoot, 21);
        sViewsWithIds.put(com.prinorio.R.id.scoreRoot, 22);
        sViewsWithIds.put(com.prinorio.R.id.gameNo, 23);
        sViewsWithIds.put(com.prinorio.R.id.gameType, 24);
        sViewsWithIds.put(com.prinorio.R.id.cancelState, 25);
        sViewsWithIds.put(com.prinorio.R.id.vs, 26);
        sViewsWithIds.put(com.prinorio.R.id.gameListBtn, 27);
        sViewsWithIds.put(com.prinorio.R.id.imageView2, 28);
        sViewsWithIds.put(com.prinorio.R.id.guide1, 29);
        sViewsWithIds.put(com.prinorio.R.id.guide2, 30);
        sViewsWithIds.put(com.prinorio.R.id.guide3, 31);
        sViewsWithIds.put(com.prinorio.R.id.guide4, 32);
        sViewsWithIds.put(com.prinorio.R.id.guide5, 33);
        sViewsWithIds.put(com.prinorio.R.id.guide6, 34);
        sViewsWithIds.put(com.prinorio.R.id.guide7, 35);
        sViewsWithIds.put(com.prinorio.R.id.guide8, 36);
        sViewsWithIds.put(com.prinorio.R.id.guide9, 37);
        sViewsWithIds.put(com.prinorio.R.id.billboard, 38);
        sViewsWithIds.put(com.prinorio.R.id.pickLoadRoot, 39);
        sViewsWithIds.put(com.prinorio.R.id.pickLoad, 40);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailProfileContainer, 41);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowManagerImg, 42);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailLine, 43);
        sViewsWithIds.put(com.prinorio.R.id.imageView4, 44);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailTagRecycler, 45);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailImageContainer, 46);
        sViewsWithIds.put(com.prinorio.R.id.attachImage, 47);
        sViewsWithIds.put(com.prinorio.R.id.adTopUnderLine, 48);
        sViewsWithIds.put(com.prinorio.R.id.adContainer, 49);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailOptionContainer, 50);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailReply, 51);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailMoreBtn, 52);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailRegisterContainer, 53);
        sViewsWithIds.put(com.prinorio.R.id.adMobBanner, 54);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener pickDetailRegisterEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs whenever the comment EditText's text changes. It reads the current text and stores
        // it into viewModel.comment only when both the view model and its comment field are
        // non-null; with either missing, the edit is dropped without error.
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(pickDetailRegisterEt);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel viewModel = mViewModel;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel.comment != null
            boolean viewModelCommentJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelComment = viewModel.getComment();

                viewModelCommentJavaLangObjectNull = (viewModelComment) != (null);
                if (viewModelCommentJavaLangObjectNull) {

                    // Setting the field fires onChangeViewModelComment (bit 0x2), so the next
                    // executeBindings writes the same string back into the EditText. The library
                    // setText leaves the view alone when the text is equal, which keeps this round
                    // trip from looping.
                    viewModelComment.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root's view tree once and returns the 55-slot array of views plus the
     * included binding, indexed as sIncludes and sViewsWithIds describe. The private constructor
     * then hands each slot to its field.
     */
    public ActivityPickDetailNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private ActivityPickDetailNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable slots this binding can register, matching localFieldId
        // cases 0 to 6 in onFieldChange. Each cast fixes one array slot to the superclass field
        // for that view, so the order here must match the superclass constructor.
        super(bindingComponent, root, 7
            , (android.widget.FrameLayout) bindings[49]
            , (com.prinorio.ad.admob.AdmobBannerView) bindings[54]
            , (android.view.View) bindings[48]
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ViewFlipper) bindings[38]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.Guideline) bindings[29]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[32]
            , (androidx.constraintlayout.widget.Guideline) bindings[33]
            , (androidx.constraintlayout.widget.Guideline) bindings[34]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (androidx.constraintlayout.widget.Guideline) bindings[37]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[43]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (com.prinorio.custom.view.CheerProfileView) bindings[41]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.TextView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
            , (android.widget.ImageView) bindings[42]
            , (com.prinorio.databinding.LayoutReceiptBinding) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[26]
            );
        // Each view found through its layout tag has that tag cleared once it is stored in a
        // field.
        this.awayScore.setTag(null);
        this.awayTeamName.setTag(null);
        this.contentRoot.setTag(null);
        this.homeScore.setTag(null);
        this.homeTeamName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.openBtn.setTag(null);
        this.pickDetailComment.setTag(null);
        this.pickDetailDate.setTag(null);
        this.pickDetailLike.setTag(null);
        this.pickDetailLikeCount.setTag(null);
        this.pickDetailNickName.setTag(null);
        this.pickDetailRecyclerView.setTag(null);
        this.pickDetailRegisterEt.setTag(null);
        this.pickDetailRegisterSend.setTag(null);
        this.pickDetailReplyCount.setTag(null);
        this.pickDetailViewCount.setTag(null);
        // Makes this binding the container of the receipt binding, so rebind requests raised by
        // the receipt binding are routed through this one.
        setContainedBinding(this.receiptLayout);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Starts with a full invalidation, so the first pass pushes every value and attaches the
        // comment text watcher.
        invalidateAll();
    }

    /**
     * Marks everything dirty and schedules a rebind rather than binding immediately.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value. 0x400 alone
                // already selects every group, because every mask tested in executeBindings
                // contains it.
                mDirtyFlags = 0x400L;
        }
        // The receipt binding keeps its own flags, so it has to be invalidated separately from
        // this binding's mask.
        receiptLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if any bit of this binding is set or the receipt binding still has
     * pending work. The mask is read under the same lock the setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (receiptLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Maps a variable id to its typed setter and returns false for ids this layout does not
     * declare, telling the caller the value was ignored. A value of the wrong type for a known id
     * fails with a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setResponse((com.prinorio.network.respone.picksharing.PickDetailResponse) variable);
        }
        else if (13 == variableId) {
            setIsPrivate((java.lang.Boolean) variable);
        }
        else if (32 == variableId) {
            setViewModel((com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the response and marks bit 0x80. Only the 0x480 group reacts to it: with dirty 0x80,
     * 0x80 & 0x480 is 0x80, while 0x80 & 0x500 and 0x80 & 0x67b are both 0.
     */
    @Override
    public void setResponse(@Nullable com.prinorio.network.respone.picksharing.PickDetailResponse Response) {
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Notifies listeners observing this binding, using the same id that setVariable maps to
        // this setter.
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Marks bit 0x100, which selects only the 0x500 group that sets the open button's text and
     * start drawable. A null value is treated as false at bind time.
     */
    @Override
    public void setIsPrivate(@Nullable java.lang.Boolean isPrivate) {
        this.mIsPrivate = isPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Marks bit 0x200, which every view-model group from 0x601 to 0x640 includes. All six
     * observable fields are therefore re-read, and their registrations move to the new view
     * model's objects, or are dropped when it is null.
     */
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    /**
     * LiveData registrations in slots 0, 4, 5 and 6 observe through the lifecycle owner. The same
     * owner is passed to the receipt binding so its LiveData follows the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        receiptLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from one of the seven registered observables, identified by the slot number
     * given to updateRegistration or updateLiveDataRegistration, to its handler. A true result
     * tells the caller that a rebind is needed; an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCommentCnt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeReceiptLayout((com.prinorio.databinding.LayoutReceiptBinding) object, fieldId);
            case 3 :
                return onChangeViewModelReplyItems((androidx.databinding.ObservableArrayList<com.prinorio.network.respone.picksharing.PickDetailReplyResponse.Reply>) object, fieldId);
            case 4 :
                return onChangeViewModelLikeCnt((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsLike((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelScoreList((androidx.lifecycle.LiveData<com.prinorio.network.respone.picksharing.LiveScore>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to fieldId 0, the whole-object change that LiveData and
     * ObservableField report, and sets its own bit, here 0x1 for the 0x601 group. Any other
     * property id returns false and leaves the flags alone.
     */
    private boolean onChangeViewModelCommentCnt(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCommentCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the 0x602 group that copies the comment string into the EditText.
     */
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receipt changes set bit 0x4, so hasPendingBindings reports work until the next pass clears
     * the mask.
     */
    private boolean onChangeReceiptLayout(com.prinorio.databinding.LayoutReceiptBinding ReceiptLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the 0x608 group, which hands the reply list to the RecyclerView adapter.
     */
    private boolean onChangeViewModelReplyItems(androidx.databinding.ObservableArrayList<com.prinorio.network.respone.picksharing.PickDetailReplyResponse.Reply> ViewModelReplyItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the 0x610 group that formats the like count.
     */
    private boolean onChangeViewModelLikeCnt(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelLikeCnt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 drives the 0x620 group that applies the like state.
     */
    private boolean onChangeViewModelIsLike(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 drives the 0x640 group that fills both scores and both team names.
     */
    private boolean onChangeViewModelScoreList(androidx.lifecycle.LiveData<com.prinorio.network.respone.picksharing.LiveScore> ViewModelScoreList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes the dirty mask and zeroes it under the lock, so a setter or observer firing during
     * this pass sets fresh bits for the next pass instead of being lost. The three variables are
     * then copied to locals, and each group runs only when its mask overlaps the snapshot.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // response
        PickDetailResponse Response = mResponse;
        // isPrivate
        java.lang.Boolean isPrivate = mIsPrivate;
        // viewModel
        PickDetailViewModel viewModel = mViewModel;
        // response.data
        PickDetailResponse.Data Response1 = null;
        // response.data.content
        PickDetailResponse.Content Response2 = null;
        // response.data.content.view_cnt
        java.lang.Integer Response2View_cnt = null;
        // response.data.content.is_manager
        java.lang.String Response2Is_manager = null;
        // response.data.content.r_date
        java.lang.String Response2R_date = null;
        // response.data.content.nickname
        java.lang.String Response2Nickname = null;
        // response.data.content.comment
        java.lang.String Response2Comment = null;
        // ("TRUE").equalsIgnoreCase(response.data.content.is_manager)
        boolean isManager = false;
        // These defaults stand when a group is skipped or a source is null. The apply blocks below
        // use the same masks, so a default only reaches views whose group actually ran.
        java.lang.String viewCntString = null;
        boolean isPrivateUnbox = false;
        Drawable openBtnDrawableStart = null;
        java.lang.String isPrivatePrivate = null;
        // viewModel.commentCnt
        LiveData<java.lang.Integer> viewModelCommentCnt = null;
        java.lang.String commentCntString = null;
        // viewModel.comment
        ObservableField<java.lang.String> viewModelComment = null;
        java.lang.String ViewModelCommentGet = null;
        // viewModel.replyItems
        ObservableArrayList<PickDetailReplyResponse.Reply> viewModelReplyItems = null;
        // viewModel.likeCnt
        LiveData<java.lang.Integer> viewModelLikeCnt = null;
        java.lang.String likeCount = null;
        // viewModel.isLike
        LiveData<java.lang.Boolean> viewModelIsLike = null;
        java.lang.Boolean ViewModelIsLikeGetValue = null;
        // viewModel.scoreList
        LiveData<LiveScore> viewModelScoreList = null;
        // viewModel.scoreList.getValue()
        LiveScore viewModelScoreListGetValue = null;
        java.lang.String scoreListAwayScore = null;
        java.lang.String awayTeamName = null;
        java.lang.String homeScore = null;
        java.lang.String scoreListHomeTeamName = null;

        // Response group, run for a new response or a full invalidation. Each level of
        // response.data.content is null-checked, so a missing response, data or content leaves
        // every text null and clears those views.
        if ((dirtyFlags & 0x480L) != 0) {

                if (Response != null) {
                    // read response.data
                    Response1 = Response.getData();
                }

                if (Response1 != null) {
                    // read response.data.content
                    Response2 = Response1.getContent();
                }

                // If content is null, equalsIgnoreCase(null) yields false and safeUnbox turns the
                // null view count into 0, so the count shows "0" rather than nothing. A view_cnt
                // of 12 shows "12", and an is_manager of "true" or "TRUE" gives isManager true.
                if (Response2 != null) {
                    // read response.data.content.view_cnt
                    Response2View_cnt = Response2.getView_cnt();
                    // read response.data.content.is_manager
                    Response2Is_manager = Response2.is_manager();
                    // read response.data.content.r_date
                    Response2R_date = Response2.getR_date();
                    // read response.data.content.nickname
                    Response2Nickname = Response2.getNickname();
                    // read response.data.content.comment
                    Response2Comment = Response2.getComment();
                }

                // read ("TRUE").equalsIgnoreCase(response.data.content.is_manager)
                isManager = ("TRUE").equalsIgnoreCase(Response2Is_manager);
                // read String.valueOf(response.data.content.view_cnt)
                viewCntString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(Response2View_cnt));
        }
        // Privacy group. safeUnbox maps a null Boolean to false, so null shows the open_public
        // string with no drawable, while true shows open_friends with icn_lock_grey. Both are
        // resolved from the open button's own context and resources.
        if ((dirtyFlags & 0x500L) != 0) {

                // read safe unbox isPrivate
                isPrivateUnbox = ViewDataBinding.safeUnbox(isPrivate);
                if((dirtyFlags & 0x500L) != 0) {
                    if(isPrivateUnbox) {
                            dirtyFlags |= 0x5000L;
                    }
                    else {
                            dirtyFlags |= 0x2800L;
                    }
                }

                // read isPrivate ? @drawable/icn_lock_grey : null
                openBtnDrawableStart = isPrivateUnbox ? AppCompatResources.getDrawable(openBtn.getContext(), R.drawable.icn_lock_grey) : null;
                // read isPrivate ? @string/open_friends : @string/open_public
                isPrivatePrivate = ((isPrivateUnbox) ? (openBtn.getResources().getString(R.string.open_friends)) : (openBtn.getResources().getString(R.string.open_public)));
        }
        // Outer view-model gate. 0x67b is the union of the six inner masks, so this block is
        // skipped unless the view model, one of its observables or a full invalidation is dirty;
        // the receipt, response and privacy bits fall outside it.
        if ((dirtyFlags & 0x67bL) != 0) {

                // Comment count, slot 0. The LiveData is re-read and re-registered whenever this
                // group runs, so a new view model moves the observer to its LiveData and a null
                // view model unregisters it. A null LiveData or a null value displays "0", and a
                // value of 5 displays "5".
                if ((dirtyFlags & 0x601L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.commentCnt
                            viewModelCommentCnt = viewModel.getCommentCnt();
                        }
                        updateLiveDataRegistration(0, viewModelCommentCnt);

                        // read String.valueOf(safe unbox viewModel.commentCnt.getValue())
                        commentCntString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelCommentCnt != null ? viewModelCommentCnt.getValue() : null));
                }
                // Comment text, slot 1. Registering the ObservableField means every set() call,
                // including the inverse listener's, sets bit 0x2.
                if ((dirtyFlags & 0x602L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.comment
                            viewModelComment = viewModel.getComment();
                        }
                        updateRegistration(1, viewModelComment);

                        if (viewModelComment != null) {
                            // read viewModel.comment.get()
                            ViewModelCommentGet = viewModelComment.get();
                        }
                }
                // Reply list, slot 3. Only retrieval and registration happen here; the list object
                // itself, possibly null, is handed to the adapter in the apply phase.
                if ((dirtyFlags & 0x608L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.replyItems
                            viewModelReplyItems = viewModel.getReplyItems();
                        }
                        updateRegistration(3, viewModelReplyItems);
                }
                // Like count, slot 4, formatted the same way as the comment count, so a null value
                // shows "0".
                if ((dirtyFlags & 0x610L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.likeCnt
                            viewModelLikeCnt = viewModel.getLikeCnt();
                        }
                        updateLiveDataRegistration(4, viewModelLikeCnt);

                        // read String.valueOf(safe unbox viewModel.likeCnt.getValue())
                        likeCount = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelLikeCnt != null ? viewModelLikeCnt.getValue() : null));
                }
                // Like state, slot 5. The Boolean is passed on as it is, including null; it is not
                // unboxed here.
                if ((dirtyFlags & 0x620L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isLike
                            viewModelIsLike = viewModel.isLike();
                        }
                        updateLiveDataRegistration(5, viewModelIsLike);

                        if (viewModelIsLike != null) {
                            // read viewModel.isLike.getValue()
                            ViewModelIsLikeGetValue = viewModelIsLike.getValue();
                        }
                }
                // Live score, slot 6. If the LiveData or its value is null, all four strings stay
                // null and the score and team-name views are cleared.
                if ((dirtyFlags & 0x640L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.scoreList
                            viewModelScoreList = viewModel.getScoreList();
                        }
                        updateLiveDataRegistration(6, viewModelScoreList);

                        if (viewModelScoreList != null) {
                            // read viewModel.scoreList.getValue()
                            viewModelScoreListGetValue = viewModelScoreList.getValue();
                        }

                        if(viewModelScoreListGetValue!=null) {
                                // read viewModel.scoreList.getValue().awayScore
                                scoreListAwayScore = viewModelScoreListGetValue.getAwayScore();
                                // read viewModel.scoreList.getValue().awayTeamName
                                awayTeamName = viewModelScoreListGetValue.getAwayTeamName();
                                // read viewModel.scoreList.getValue().homeScore
                                homeScore = viewModelScoreListGetValue.getHomeScore();
                                // read viewModel.scoreList.getValue().homeTeamName
                                scoreListHomeTeamName = viewModelScoreListGetValue.getHomeTeamName();
                        }
                }
        }
        // Apply phase. Each block reuses its group's mask, so a view is only written when the
        // values meant for it were just computed.
        if ((dirtyFlags & 0x640L) != 0) {

            TextViewBindingAdapter.setText(this.awayScore, scoreListAwayScore);
            TextViewBindingAdapter.setText(this.awayTeamName, awayTeamName);
            TextViewBindingAdapter.setText(this.homeScore, homeScore);
            TextViewBindingAdapter.setText(this.homeTeamName, scoreListHomeTeamName);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            TextViewBindingAdapter.setText(this.openBtn, isPrivatePrivate);
            TextViewBindingAdapter.setDrawableStart(this.openBtn, openBtnDrawableStart);
        }
        // The nickname view gets its text first and then setNameManager with the manager flag. The
        // date goes through setRegisteredDate rather than a plain text set.
        if ((dirtyFlags & 0x480L) != 0) {

            TextViewBindingAdapter.setText(this.pickDetailComment, Response2Comment);
            CommonBindingAdapter.setRegisteredDate(this.pickDetailDate, Response2R_date);
            TextViewBindingAdapter.setText(this.pickDetailNickName, Response2Nickname);
            CommonBindingAdapter.setNameManager(this.pickDetailNickName, isManager, false);
            TextViewBindingAdapter.setText(this.pickDetailViewCount, viewCntString);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            PickSharingBindingAdapter.setIsLike(this.pickDetailLike, ViewModelIsLikeGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            TextViewBindingAdapter.setText(this.pickDetailLikeCount, likeCount);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            PickSharingBindingAdapter.setPickReplyList(this.pickDetailRecyclerView, viewModelReplyItems);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            TextViewBindingAdapter.setText(this.pickDetailRegisterEt, ViewModelCommentGet);
        }
        // Runs only on a full invalidation, so the text watcher carrying the inverse listener is
        // attached once per invalidation rather than on each value change. setTextWatcher replaces
        // any watcher it attached before, and the send button starts disabled and unselected.
        if ((dirtyFlags & 0x400L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.pickDetailRegisterEt, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, pickDetailRegisterEtandroidTextAttrChanged);
            this.pickDetailRegisterSend.setEnabled(false);
            CommonBindingAdapter.isSelected(this.pickDetailRegisterSend, false);
        }
        // Reply count text follows the 0x601 comment-count group.
        if ((dirtyFlags & 0x601L) != 0) {

            TextViewBindingAdapter.setText(this.pickDetailReplyCount, commentCntString);
        }
        // The receipt binding is rebound last, after all of this binding's views, running whatever
        // pending work it has.
        executeBindingsOn(receiptLayout);
    }
}
