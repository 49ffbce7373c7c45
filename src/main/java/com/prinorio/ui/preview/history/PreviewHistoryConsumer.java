package com.prinorio.ui.preview.history;

import androidx.lifecycle.l;

import com.prinorio.ui.main.analysis.contents.LambdaDispatcher;
import com.prinorio.ui.main.lounge.ErrorHandlerFunction;
import com.prinorio.ui.popup.bottomsheet.MultiCaseCallback;
import com.prinorio.ui.setting.language.LanguageResultHandler;
import com.prinorio.ui.setting.language.LanguageViewModel;
import com.prinorio.ui.user.adfree.AdFreeHistoryFragment;
import com.prinorio.ui.user.adfree.AdFreeHistoryResultHandler;
import com.prinorio.ui.user.adfree.AdFreeSubscribeActivity;
import com.prinorio.ui.user.adfree.AdFreeSubscribeFragment;
import com.prinorio.ui.user.adfree.AdFreeSubscribeResultHandler;
import com.prinorio.ui.user.badge.BadgeFragment;
import com.prinorio.ui.user.badge.BadgeFragmentResultHandler;
import com.prinorio.ui.user.badge.BadgeInfoActionHandler;
import com.prinorio.ui.user.comment.CommunityCommentViewModel;
import com.prinorio.ui.user.comment.CommunityCommentViewModelCallback;
import com.prinorio.ui.user.comment.GameCommentViewModel;
import com.prinorio.ui.user.comment.GameCommentViewModelCallback;
import com.prinorio.ui.user.friend.FriendBlockViewModel;
import com.prinorio.ui.user.friend.FriendBlockViewModelAction;
import com.prinorio.ui.user.friend.FriendListViewModel;
import com.prinorio.ui.user.friend.FriendListViewModelAction;
import com.prinorio.ui.user.friend.FriendReceiveViewModel;
import com.prinorio.ui.user.friend.FriendReceiveViewModelAction;
import com.prinorio.ui.user.friend.FriendReceiveViewModelRequestAction;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * An RxJava Consumer that routes each emitted value to one of thirty static handlers spread across
 * several screens and view models. The constructor stores a stored function and a case index, and
 * accept() switches on the index. It casts the function to the handler type that case expects,
 * then passes the emitted object along unchanged. The index and the function type must match: a
 * function of another type makes the cast throw ClassCastException. Example: new
 * PreviewHistoryConsumer(h, 9).accept(x) calls
 * AdFreeSubscribeFragment.invokeAdFreeListSuccess((AdFreeSubscribeResultHandler) h, x).
 */
public final class PreviewHistoryConsumer implements Consumer {
    /**
     * Fixed at construction. It selects the target method in accept(); 0 to 28 are explicit and
     * any other value falls to the default branch.
     */
    public final int caseIndex;
    /**
     * Held as a plain Function1 and narrowed per case, so one class can serve callers whose
     * handler types differ.
     */
    public final Function1 function;

    public PreviewHistoryConsumer(Function1 function1, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Each branch returns right after its call, so exactly one handler runs per emission.
        switch (this.caseIndex) {
            // Cases 0 and 1 go to PreviewHistoryFragmentViewModel. Case 0 casts to the type l and
            // case 1 casts to ErrorHandlerFunction.
            case 0:
                PreviewHistoryFragmentViewModel.acceptPaymentResult((l) this.function, obj);
                return;
            case 1:
                PreviewHistoryFragmentViewModel.acceptPaymentNext((ErrorHandlerFunction) this.function, obj);
                return;
            // Cases 2 and 3 both expect a LanguageResultHandler and reach LanguageViewModel.
            case 2:
                LanguageViewModel.acceptLanguageResult((LanguageResultHandler) this.function, obj);
                return;
            case 3:
                LanguageViewModel.acceptLanguageError((LanguageResultHandler) this.function, obj);
                return;
            // Cases 4 and 5 forward to AdFreeHistoryFragment with the same
            // AdFreeHistoryResultHandler type.
            case 4:
                AdFreeHistoryFragment.forwardSuccess((AdFreeHistoryResultHandler) this.function, obj);
                return;
            case 5:
                AdFreeHistoryFragment.forwardError((AdFreeHistoryResultHandler) this.function, obj);
                return;
            // Cases 6 and 7 reach AdFreeSubscribeActivity but need different function types,
            // MultiCaseCallback and ErrorHandlerFunction.
            case 6:
                AdFreeSubscribeActivity.acceptSubscribeResult((MultiCaseCallback) this.function, obj);
                return;
            case 7:
                AdFreeSubscribeActivity.acceptSubscribeError((ErrorHandlerFunction) this.function, obj);
                return;
            // Cases 8 to 11 all reach AdFreeSubscribeFragment; the even cases 8 and 10 take an
            // ErrorHandlerFunction and the odd ones take an AdFreeSubscribeResultHandler.
            case 8:
                AdFreeSubscribeFragment.invokeMemberInfoError((ErrorHandlerFunction) this.function, obj);
                return;
            case 9:
                AdFreeSubscribeFragment.invokeAdFreeListSuccess((AdFreeSubscribeResultHandler) this.function, obj);
                return;
            case 10:
                AdFreeSubscribeFragment.invokeAdFreeListError((ErrorHandlerFunction) this.function, obj);
                return;
            case 11:
                AdFreeSubscribeFragment.invokeMemberInfoSuccess((AdFreeSubscribeResultHandler) this.function, obj);
                return;
            // Cases 12 to 15 reach BadgeFragment; only case 12 expects a BadgeInfoActionHandler.
            case 12:
                BadgeFragment.acceptBadgeSetResult((BadgeInfoActionHandler) this.function, obj);
                return;
            case 13:
                BadgeFragment.acceptBadgeSet((BadgeFragmentResultHandler) this.function, obj);
                return;
            case 14:
                BadgeFragment.acceptBadgeList((BadgeFragmentResultHandler) this.function, obj);
                return;
            case 15:
                BadgeFragment.acceptBadgeListResult((BadgeFragmentResultHandler) this.function, obj);
                return;
            // Cases 16 to 19 are success and error pairs for the community and game comment view
            // models.
            case 16:
                CommunityCommentViewModel.invokeSuccess((CommunityCommentViewModelCallback) this.function, obj);
                return;
            case 17:
                CommunityCommentViewModel.invokeError((CommunityCommentViewModelCallback) this.function, obj);
                return;
            case 18:
                GameCommentViewModel.dispatchSuccess((GameCommentViewModelCallback) this.function, obj);
                return;
            case 19:
                GameCommentViewModel.dispatchError((GameCommentViewModelCallback) this.function, obj);
                return;
            // Cases 20 to 23 reach FriendBlockViewModel; case 22 alone expects a LambdaDispatcher.
            case 20:
                FriendBlockViewModel.dispatchBlockListFailure((FriendBlockViewModelAction) this.function, obj);
                return;
            case 21:
                FriendBlockViewModel.dispatchBlockListResult((FriendBlockViewModelAction) this.function, obj);
                return;
            case 22:
                FriendBlockViewModel.dispatchUnblockResult((LambdaDispatcher) this.function, obj);
                return;
            case 23:
                FriendBlockViewModel.dispatchUnblockFailure((FriendBlockViewModelAction) this.function, obj);
                return;
            // Cases 24 to 27 reach FriendListViewModel; case 26 alone expects a LambdaDispatcher.
            case 24:
                FriendListViewModel.dispatchFriendList((FriendListViewModelAction) this.function, obj);
                return;
            case 25:
                FriendListViewModel.dispatchFriendListError((FriendListViewModelAction) this.function, obj);
                return;
            case 26:
                FriendListViewModel.dispatchDeleteFriend((LambdaDispatcher) this.function, obj);
                return;
            case 27:
                FriendListViewModel.dispatchDeleteFriendError((FriendListViewModelAction) this.function, obj);
                return;
            case 28:
                FriendReceiveViewModel.dispatchRefuseFriendError((FriendReceiveViewModelAction) this.function, obj);
                return;
            // Catches index 29 and also any negative or larger index, so an out-of-range index
            // still casts to FriendReceiveViewModelRequestAction.
            default:
                FriendReceiveViewModel.dispatchAcceptFriend((FriendReceiveViewModelRequestAction) this.function, obj);
                return;
        }
    }
}
