/*
 * Binds a pick's detail data to a scrolling screen. setResponse, setIsPrivate and setViewModel
 * store a value and set a dirty bit, and executeBindings later reads those bits so that it updates
 * only the views whose inputs changed. The response fills the comment, date, nickname and the
 * like, reply and view counts. isPrivate picks the open button's text and icon, and the view
 * model's isLike LiveData drives the like image and is observed so that its changes trigger a
 * rebind. An included receipt binding is invalidated, given the lifecycle owner and executed
 * together with this one, and the dirty bits are changed under the instance lock by the setters,
 * the field callbacks and executeBindings.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Meaning of the mDirtyFlags bits: 0x1 means the isLike LiveData changed, 0x2 the receipt binding
 * changed, 0x4 a new response, 0x8 a new isPrivate, 0x10 a new view model and 0x20 a full
 * invalidate.
 */
public class LayoutPickDetailBindingImpl extends LayoutPickDetailBinding  {

    /**
     * Records that slot 1, the inner ConstraintLayout, holds an include of layout_receipt whose
     * binding goes into slot 10 of the 22-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(1, 
            new String[] {"layout_receipt"},
            new int[] {10},
            new int[] {com.prinorio.R.layout.layout_receipt});
        // Views located by resource id go into slots 11 to 21. The remaining slots hold the root,
        // the inner layout, the include and the views that carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.prinorio.R.id.pickDetailProfileContainer, 11);
        sViewsWithIds.put(com.prinorio.R.id.pickSharingLowManagerImg, 12);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailLine, 13);
        sViewsWithIds.put(com.prinorio.R.id.imageView4, 14);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailTagRecycler, 15);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailImageContainer, 16);
        sViewsWithIds.put(com.prinorio.R.id.attachImage, 17);
        sViewsWithIds.put(com.prinorio.R.id.adContainer, 18);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailOptionContainer, 19);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailReply, 20);
        sViewsWithIds.put(com.prinorio.R.id.pickDetailMoreBtn, 21);
    }
    /**
     * The root and the inner container are kept private because they are not in sViewsWithIds and
     * are reached only through slots 0 and 1.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 0x20 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills a 22-element array, indexed as in sIncludes and
     * sViewsWithIds, which the private constructor then unpacks.
     */
    public LayoutPickDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutPickDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: field 0 is viewModel.isLike and field 1 is
        // receiptLayout, which match the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.prinorio.custom.view.CheerProfileView) bindings[11]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (com.prinorio.databinding.LayoutReceiptBinding) bindings[10]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the markers mapBindings used to locate bound views. The eight public views
        // cleared below are exactly the ones that receive values in executeBindings.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.openBtn.setTag(null);
        this.pickDetailComment.setTag(null);
        this.pickDetailDate.setTag(null);
        this.pickDetailLike.setTag(null);
        this.pickDetailLikeCount.setTag(null);
        this.pickDetailNickName.setTag(null);
        this.pickDetailReplyCount.setTag(null);
        this.pickDetailViewCount.setTag(null);
        // Links the receipt binding to this one as its container, so rebind requests made by the
        // receipt binding go through this binding.
        setContainedBinding(this.receiptLayout);
        setRootTag(root);
        // Sets the full-refresh bit so that the first executeBindings fills all eight bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed. 0x20 alone matches every mask tested in
        // executeBindings (0x31, 0x24 and 0x28), so all values are recomputed.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included receipt layout is refreshed as well, so a full invalidate covers both
        // bindings.
        receiptLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if any own bit is set, and otherwise defers to the receipt binding,
        // so an update queued only there still counts.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 25, 13 and 32 are the same ids that the setters pass to notifyPropertyChanged. Any
        // other id returns false and stores nothing, and a value of the wrong type throws
        // ClassCastException at the cast.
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

    @Override
    public void setResponse(@Nullable com.prinorio.network.respone.picksharing.PickDetailResponse Response) {
        // Stores the value first, then sets bit 0x4 under the lock, notifies listeners of property
        // 25 and schedules a rebind. mResponse is re-read only when 0x4 or 0x20 is set.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    @Override
    public void setIsPrivate(@Nullable java.lang.Boolean IsPrivate) {
        // Bit 0x8 selects the open-button block (mask 0x28), and a null value is shown as not
        // private.
        this.mIsPrivate = IsPrivate;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel ViewModel) {
        // Bit 0x10 makes executeBindings fetch isLike from the new view model and move the
        // LiveData observation to that object.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to the receipt binding too, so that its LiveData-bound views observe
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        receiptLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an object was registered under: 0 is the isLike LiveData and 1
        // is the receipt binding. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLike((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeReceiptLayout((com.prinorio.databinding.LayoutReceiptBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole observed object changed. It sets bit 0x1 so the next pass re-reads
     * isLike.getValue(), and returning true asks for a rebind.
     */
    private boolean onChangeViewModelIsLike(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same pattern for the receipt binding with bit 0x2. The receipt's own views are
     * updated by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeReceiptLayout(com.prinorio.databinding.LayoutReceiptBinding ReceiptLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Takes a snapshot of the flags and resets them under the lock, so bits set by setters
        // during this pass are kept for the next pass rather than lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start at null, false or 0, and those are the values bound whenever a link
        // in response.data.content is null.
        java.lang.String pickDetailResponseDataContentViewCntInt = null;
        com.prinorio.network.respone.picksharing.PickDetailResponse response = mResponse;
        boolean pickDetailResponseDataContentManager = false;
        java.lang.String pickDetailResponseDataContentRDate = null;
        java.lang.String pickDetailResponseDataContentLikeCntInt = null;
        java.lang.Boolean viewModelIsPrivateBoolean = mIsPrivate;
        java.lang.String pickDetailResponseDataContentCommentCntInt = null;
        com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel viewModel = mViewModel;
        java.lang.String pickDetailResponseDataContentComment = null;
        int pickDetailResponseDataContentCommentCntIntSafeUnbox = 0;
        int pickDetailResponseDataContentLikeCntIntSafeUnbox = 0;
        java.lang.String pickDetailResponseDataContentNickname = null;
        int pickDetailResponseDataContentViewCntIntSafeUnbox = 0;
        java.lang.String pickDetailResponseDataContentIsManager = null;
        com.prinorio.network.respone.picksharing.PickDetailResponse.Data pickDetailResponseData = null;
        android.graphics.drawable.Drawable viewModelIsPrivateViewAppCompatResourcesGetDrawableOpenBtnContextIcn_lock_grey = null;
        java.lang.String viewModelIsPrivateBooleanStringOpenBtnResourcesGetStringOpenFriendsOpenBtnResourcesGetStringOpenPublic = null;
        java.lang.Integer pickDetailResponseDataContentViewCnt = null;
        java.lang.Integer pickDetailResponseDataContentLikeCnt = null;
        java.lang.Integer pickDetailResponseDataContentCommentCnt = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLike = null;
        com.prinorio.network.respone.picksharing.PickDetailResponse.Content pickDetailResponseDataContent = null;
        java.lang.Boolean viewModelIsLikeGetValue = null;

        // Mask 0x31 covers an isLike change (0x1), a new view model (0x10) or a full invalidate
        // (0x20).
        if ((dirtyFlags & 0x31L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isLike
                    viewModelIsLike = viewModel.isLike();
                }
                // Moves local field 0's observer to the current LiveData. Passing null, when there
                // is no view model, drops the old observation.
                updateLiveDataRegistration(0, viewModelIsLike);


                if (viewModelIsLike != null) {
                    // read viewModel.isLike.getValue()
                    viewModelIsLikeGetValue = viewModelIsLike.getValue();
                }
        }
        // Mask 0x24 covers a new response (0x4) or a full invalidate. Every link of
        // response.data.content is null-checked, so a missing link leaves the strings null and the
        // counts at 0. For example, a content with like_cnt null and comment_cnt 3 shows "0" likes
        // and "3" replies.
        if ((dirtyFlags & 0x24L) != 0) {



                if (response != null) {
                    // read response.data
                    pickDetailResponseData = response.getData();
                }


                if (pickDetailResponseData != null) {
                    // read response.data.content
                    pickDetailResponseDataContent = pickDetailResponseData.getContent();
                }


                if (pickDetailResponseDataContent != null) {
                    // read response.data.content.view_cnt
                    pickDetailResponseDataContentViewCnt = pickDetailResponseDataContent.getView_cnt();
                    // read response.data.content.isManager
                    pickDetailResponseDataContentIsManager = pickDetailResponseDataContent.is_manager();
                    // read response.data.content.comment_cnt
                    pickDetailResponseDataContentCommentCnt = pickDetailResponseDataContent.getComment_cnt();
                    // read response.data.content.r_date
                    pickDetailResponseDataContentRDate = pickDetailResponseDataContent.getR_date();
                    // read response.data.content.nickname
                    pickDetailResponseDataContentNickname = pickDetailResponseDataContent.getNickname();
                    // read response.data.content.like_cnt
                    pickDetailResponseDataContentLikeCnt = pickDetailResponseDataContent.getLike_cnt();
                    // read response.data.content.comment
                    pickDetailResponseDataContentComment = pickDetailResponseDataContent.getComment();
                }


                // read safeUnbox(response.data.content.view_cnt)
                pickDetailResponseDataContentViewCntIntSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pickDetailResponseDataContentViewCnt);

                // isManager is a string, and "TRUE" in any letter case counts, so "True" gives
                // true. Null or any other text leaves the flag false.
                if (pickDetailResponseDataContentIsManager != null) {
                    // read response.data.content.isManager.equalsIgnoreCase("TRUE")
                    pickDetailResponseDataContentManager = pickDetailResponseDataContentIsManager.equalsIgnoreCase("TRUE");
                }


                // read safeUnbox(response.data.content.comment_cnt)
                pickDetailResponseDataContentCommentCntIntSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pickDetailResponseDataContentCommentCnt);
                // read String.valueOf(safeUnbox(response.data.content.comment_cnt))
                pickDetailResponseDataContentCommentCntInt = java.lang.String.valueOf(pickDetailResponseDataContentCommentCntIntSafeUnbox);
                // read String.valueOf(safeUnbox(response.data.content.view_cnt))
                pickDetailResponseDataContentViewCntInt = java.lang.String.valueOf(pickDetailResponseDataContentViewCntIntSafeUnbox);


                // read safeUnbox(response.data.content.like_cnt)
                pickDetailResponseDataContentLikeCntIntSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(pickDetailResponseDataContentLikeCnt);
                // read String.valueOf(safeUnbox(response.data.content.like_cnt))
                pickDetailResponseDataContentLikeCntInt = java.lang.String.valueOf(pickDetailResponseDataContentLikeCntIntSafeUnbox);
        }
        // Mask 0x28 covers a new isPrivate (0x8) or a full invalidate. safeUnbox turns a null
        // isPrivate into false.
        if ((dirtyFlags & 0x28L) != 0) {



                // read safeUnbox(isPrivate)
                viewModelIsPrivateBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsPrivateBoolean);
            // mark which branch of isPrivate was taken
            if((dirtyFlags & 0x28L) != 0) {
                // Records the chosen branch in the local copy only: 0x80 and 0x200 when private,
                // 0x40 and 0x100 otherwise. mDirtyFlags is not touched.
                if(viewModelIsPrivateBoolean) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }
            // read isPrivate ? @drawable/icn_lock_grey : null
            if(viewModelIsPrivateBoolean) {
                    // Only the private case loads the lock icon, and in every other case the
                    // drawable stays null.
                    viewModelIsPrivateViewAppCompatResourcesGetDrawableOpenBtnContextIcn_lock_grey = androidx.appcompat.content.res.AppCompatResources.getDrawable(openBtn.getContext(), com.prinorio.R.drawable.icn_lock_grey);
            }


                // read isPrivate ? @string/open_friends : @string/open_public
                viewModelIsPrivateBooleanStringOpenBtnResourcesGetStringOpenFriendsOpenBtnResourcesGetStringOpenPublic = ((viewModelIsPrivateBoolean) ? (openBtn.getResources().getString(com.prinorio.R.string.open_friends)) : (openBtn.getResources().getString(com.prinorio.R.string.open_public)));
        }
        // When private, the button shows the open_friends text with the lock icon at the start.
        // When not private, it shows open_public and a null start drawable, which clears any
        // earlier icon.
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.openBtn, viewModelIsPrivateBooleanStringOpenBtnResourcesGetStringOpenFriendsOpenBtnResourcesGetStringOpenPublic);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.openBtn, viewModelIsPrivateViewAppCompatResourcesGetDrawableOpenBtnContextIcn_lock_grey);
        }
        // Uses the same 0x24 mask as the reads above, so these views change only on a new response
        // or a full invalidate. The nickname view gets both its text and the manager flag, the
        // flag with a fixed false third argument.
        if ((dirtyFlags & 0x24L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickDetailComment, pickDetailResponseDataContentComment);
            com.prinorio.custom.adapter.CommonBindingAdapter.setRegisteredDate(this.pickDetailDate, pickDetailResponseDataContentRDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickDetailLikeCount, pickDetailResponseDataContentLikeCntInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickDetailNickName, pickDetailResponseDataContentNickname);
            com.prinorio.custom.adapter.CommonBindingAdapter.setNameManager(this.pickDetailNickName, pickDetailResponseDataContentManager, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickDetailReplyCount, pickDetailResponseDataContentCommentCntInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pickDetailViewCount, pickDetailResponseDataContentViewCntInt);
        }
        // Passes the LiveData's current value, which is null when there is no view model, no
        // LiveData or no value yet.
        if ((dirtyFlags & 0x31L) != 0) {
            com.prinorio.custom.adapter.PickSharingBindingAdapter.setIsLike(this.pickDetailLike, viewModelIsLikeGetValue);
        }
        // Runs any pending bindings of the included receipt layout in the same pass, after this
        // layout's own views are set.
        executeBindingsOn(receiptLayout);
    }
}
