/*
 * Links MediaPlayerViewModel's observable fields to the media player views, and sends clicks and
 * comment edits back to the model. A dirty mask records what has changed. Bits 0x1, 0x2, 0x4 and
 * 0x8 follow isShowTopBtn, isRefresh, comment and replyItems; 0x10 marks a new view model and 0x20
 * a full invalidation. Setters and field-change callbacks set these bits under the object's lock.
 * executeBindings takes and clears the mask, reads only the values whose bits are set, registers
 * those fields again for observation and applies them to the views. Clicks arrive in
 * _internalCallbackOnClick with a source id, and text typed in the comment box flows back into
 * viewModel.comment through an inverse listener.
 */
package com.prinorio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.prinorio.R;

public class ActivityMediaPlayerBindingImpl extends ActivityMediaPlayerBinding implements com.prinorio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These ids take slots 7 to 12 of the bindings array; the constructor also reads slots 0
        // to 6, for the root and the other bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mediaPlayerToolbar, 7);
        sViewsWithIds.put(R.id.mediaPlayerRegisterContainer, 8);
        sViewsWithIds.put(R.id.playViewContainer, 9);
        sViewsWithIds.put(R.id.playView, 10);
        sViewsWithIds.put(R.id.playerThumbnailContainer, 11);
        sViewsWithIds.put(R.id.thumbnailImg, 12);
    }
    /**
     * Both callbacks are created in the constructor, with source ids 2 and 1;
     * _internalCallbackOnClick routes both ids to viewModel.onClickListener.
     */
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback28;
    /**
     * Runs when the comment EditText's text changes: it reads the current text and writes it into
     * viewModel.comment. This keeps the field and the box equal in both directions.
     */
    private androidx.databinding.InverseBindingListener mediaPlayerRegisterEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.comment.get()
            //         is viewModel.comment.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mediaPlayerRegisterEt);
            // viewModel
            com.prinorio.ui.player.MediaPlayerViewModel viewModel = mViewModel;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.comment
            androidx.databinding.ObservableField<java.lang.String> viewModelComment1 = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelComment1 = viewModel.getComment();

                viewModelComment = viewModelComment1;
            }
            // viewModelComment stays null both when there is no model and when getComment returns
            // null, so this single check covers both cases and the edit is dropped.
            if (viewModelComment != null) {
                viewModelComment.set(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Every bit is set at first, so hasPendingBindings is true from the start. The constructor's
     * invalidateAll then narrows the mask to 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityMediaPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, numbered 0 to 12, one per view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMediaPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, and it matches the ids 0 to 3 that
        // onFieldChange handles.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            );
        // The seven views cleared here are exactly those read from slots 0 to 6; the id-only views
        // in slots 7 to 12 are left as they are.
        this.mediaPlayerRegisterEt.setTag(null);
        this.mediaPlayerRegisterSend.setTag(null);
        this.mediaPlayerTopMove.setTag(null);
        this.mediaSwipeRefresh.setTag(null);
        this.recyclerView.setTag(null);
        this.rootMediaPlayer.setTag(null);
        this.thumbnailStartBtn.setTag(null);
        setRootTag(root);
        // Both listeners are created before invalidateAll, so they already exist when the 0x20
        // branch of executeBindings attaches them.
        mCallback29 = new com.prinorio.generated.callback.OnClickListener(this, 2);
        mCallback28 = new com.prinorio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Since 0x20 is inside every mask tested in
                // executeBindings (0x3f, 0x31, 0x32, 0x34, 0x38 and 0x20 itself), the next pass
                // recomputes every value and attaches the listeners again.
                mDirtyFlags = 0x20L;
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
        // 32 is the variable id that setViewModel also passes to notifyPropertyChanged. Any other
        // id returns false and leaves the binding unchanged.
        if (32 == variableId) {
            setViewModel((com.prinorio.ui.player.MediaPlayerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.prinorio.ui.player.MediaPlayerViewModel ViewModel) {
        // The model is stored before bit 0x10 is set, so the next pass reads the new one. 0x10
        // lies in 0x31, 0x32, 0x34 and 0x38, so all four fields are read and registered again. The
        // listeners, which depend on 0x20 only, are not attached again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 for
        // isShowTopBtn, 1 for isRefresh, 2 for comment, 3 for replyItems. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsShowTopBtn((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelIsRefresh((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelComment((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelReplyItems((androidx.databinding.ObservableArrayList<com.prinorio.network.respone.picksharing.PickDetailReplyResponse.Reply>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsShowTopBtn(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowTopBtn, int fieldId) {
        // Only fieldId 0 sets the bit and returns true. Any other fieldId leaves the mask
        // unchanged and returns false, and the four handlers below all follow this rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsRefresh(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsRefresh, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(androidx.databinding.ObservableField<java.lang.String> ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReplyItems(androidx.databinding.ObservableArrayList<com.prinorio.network.respone.picksharing.PickDetailReplyResponse.Reply> ViewModelReplyItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 makes the next pass hand replyItems to setVideoReplyList again.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and cleared in one locked step. A change flagged while the views are
        // being updated therefore sets fresh bits for the following pass instead of being wiped
        // out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowTopBtn.get())
        boolean viewModelIsShowTopBtnGetBoolean0 = false;
        // viewModel.isShowTopBtn
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsShowTopBtn = null;
        // viewModel.replyItems
        androidx.databinding.ObservableArrayList<com.prinorio.network.respone.picksharing.PickDetailReplyResponse.Reply> viewModelReplyItems = null;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefresh.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshGet = false;
        // viewModel.comment.get()
        java.lang.String viewModelCommentGet = null;
        // viewModel.isRefresh
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsRefresh = null;
        // viewModel
        com.prinorio.ui.player.MediaPlayerViewModel viewModel = mViewModel;
        // androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowTopBtn.get())
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowTopBtnGet = false;
        // viewModel.comment
        androidx.databinding.ObservableField<java.lang.String> viewModelComment = null;
        // viewModel.isRefresh.get()
        java.lang.Boolean viewModelIsRefreshGetJavaLangObjectNull = null;
        // viewModel.isShowTopBtn.get()
        java.lang.Boolean viewModelIsShowTopBtnGetJavaLangObjectNull = null;

        // 0x3f spans all six bits, so with an empty mask no value is read and no registration
        // changes.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is isShowTopBtn (0x1), a new model (0x10) or a full invalidation (0x20). For
            // example, after setViewModel only 0x10 is set, and since 0x10 is in all four masks
            // every field is read again.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isShowTopBtn
                        viewModelIsShowTopBtn = viewModel.isShowTopBtn();
                    }
                    // Registers slot 0 even when viewModelIsShowTopBtn is null. With no model,
                    // slot 0 then holds null instead of the previous model's field.
                    updateRegistration(0, viewModelIsShowTopBtn);


                    if (viewModelIsShowTopBtn != null) {
                        // read viewModel.isShowTopBtn.get()
                        viewModelIsShowTopBtnGetJavaLangObjectNull = viewModelIsShowTopBtn.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isShowTopBtn.get())
                    viewModelIsShowTopBtnGetBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowTopBtnGetJavaLangObjectNull);

                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowTopBtnGet = viewModelIsShowTopBtnGetBoolean0;
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isRefresh
                        viewModelIsRefresh = viewModel.isRefresh();
                    }
                    updateRegistration(1, viewModelIsRefresh);


                    if (viewModelIsRefresh != null) {
                        // read viewModel.isRefresh.get()
                        viewModelIsRefreshGetJavaLangObjectNull = viewModelIsRefresh.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isRefresh.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsRefreshGetJavaLangObjectNull);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.comment
                        viewModelComment = viewModel.getComment();
                    }
                    // Registers slot 2 so that later edits to comment, including those written
                    // back by the inverse listener, set bit 0x4.
                    updateRegistration(2, viewModelComment);


                    if (viewModelComment != null) {
                        // read viewModel.comment.get()
                        viewModelCommentGet = viewModelComment.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.replyItems
                        viewModelReplyItems = viewModel.getReplyItems();
                    }
                    // Registers slot 3 so that changes reported by replyItems reach
                    // onChangeViewModelReplyItems.
                    updateRegistration(3, viewModelReplyItems);
            }
        }
        // The text is written only when comment, the model or the whole binding has changed. With
        // no model, null is passed as the text.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mediaPlayerRegisterEt, viewModelCommentGet);
        }
        // Runs only on a full invalidation, that is, from the constructor or from invalidateAll.
        // The text watcher with the inverse listener, the disabled send view and both click
        // listeners are set here, not when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mediaPlayerRegisterEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mediaPlayerRegisterEtandroidTextAttrChanged);
            this.mediaPlayerRegisterSend.setEnabled(false);
            // The send view gets false for its selected state in the same step as it is disabled.
            com.prinorio.custom.adapter.CommonBindingAdapter.isSelected(this.mediaPlayerRegisterSend, false);
            this.mediaPlayerTopMove.setOnClickListener(mCallback28);
            this.thumbnailStartBtn.setOnClickListener(mCallback29);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // Receives false whenever there is no model or isShowTopBtn holds null.
            com.prinorio.custom.adapter.CommonBindingAdapter.isVisible(this.mediaPlayerTopMove, androidxDatabindingViewDataBindingSafeUnboxViewModelIsShowTopBtnGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Receives false whenever there is no model or isRefresh holds null.
            com.prinorio.custom.adapter.CheerBindingAdapter.isRefresh(this.mediaSwipeRefresh, androidxDatabindingViewDataBindingSafeUnboxViewModelIsRefreshGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Receives null when there is no model or when getReplyItems returns null.
            com.prinorio.custom.adapter.CheerBindingAdapter.setVideoReplyList(this.recyclerView, viewModelReplyItems);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 comes from mediaPlayerTopMove's listener and 2 from thumbnailStartBtn's. Both
        // pass the clicked view to viewModel.onClickListener and do nothing while no model is set.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.prinorio.ui.player.MediaPlayerViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickListener(callbackArg_0);
                }
                break;
            }
            case 2: {
                // viewModel
                com.prinorio.ui.player.MediaPlayerViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onClickListener(callbackArg_0);
                }
                break;
            }
        }
    }
}
