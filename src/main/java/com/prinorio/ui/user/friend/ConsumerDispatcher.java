/*
 * Lets one RxJava Consumer class serve as the success or error callback for subscriptions in the
 * friend, help and login screens and view models. The case id fixed at construction picks the
 * static handler for each emitted item, and the stored Kotlin function is cast to the exact type
 * that handler expects before both are passed on. The emitted object is forwarded untouched, so
 * any interpretation of it happens in the handler.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.ui.popup.bottomsheet.MultiCaseCallback;
import com.prinorio.ui.user.help.FaqFragment;
import com.prinorio.ui.user.help.UserGuideFragment;
import com.prinorio.ui.user.login.AgreementSNSViewModel;
import com.prinorio.ui.user.login.FindPassWordFragment;
import com.prinorio.ui.user.login.JoinViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Ids mostly come in success and error pairs, such as 0 and 1 for loading received requests or 5
 * and 6 for loading sent requests.
 */
public final class ConsumerDispatcher implements Consumer {
    /**
     * Ids 0 to 13 cover the friend screens, 14 to 17 the help pages, and 18 upward the agreement,
     * password and join flows.
     */
    public final int caseId;
    /**
     * Declared as a plain Function1 but cast to a concrete class per branch, so the id and the
     * function's runtime class must agree, or accept throws ClassCastException.
     */
    public final Function1 function;

    public ConsumerDispatcher(Function1 function1, int i) {
        this.caseId = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Neighbouring ids of one view model can need different function classes. For example, id
        // 2 casts to FriendReceiveViewModelFunction, but id 3 casts to
        // FriendReceiveViewModelHandler.
        switch (this.caseId) {
            case 0:
                FriendReceiveViewModel.onLoadSuccess((FriendReceiveViewModelFunction) this.function, obj);
                return;
            case 1:
                FriendReceiveViewModel.onLoadError((FriendReceiveViewModelFunction) this.function, obj);
                return;
            case 2:
                FriendReceiveViewModel.onRespondSuccess((FriendReceiveViewModelFunction) this.function, obj);
                return;
            case 3:
                FriendReceiveViewModel.onRespondError((FriendReceiveViewModelHandler) this.function, obj);
                return;
            // Id 4 is the only friend-send branch that takes a LambdaDispatcher rather than a
            // FriendSendViewModelFunction.
            case 4:
                FriendSendViewModel.onCancelSuccess((com.prinorio.ui.main.analysis.contents.LambdaDispatcher) this.function, obj);
                return;
            case 5:
                FriendSendViewModel.onLoadSuccess((FriendSendViewModelFunction) this.function, obj);
                return;
            case 6:
                FriendSendViewModel.onLoadError((FriendSendViewModelFunction) this.function, obj);
                return;
            case 7:
                FriendSendViewModel.onCancelError((FriendSendViewModelFunction) this.function, obj);
                return;
            // Ids 8 to 13 form three success and error pairs on the search screen: search, cancel
            // and friend request.
            case 8:
                SearchFriendViewModel.onSearchSuccess((SearchFriendViewModelFunction) this.function, obj);
                return;
            case 9:
                SearchFriendViewModel.onSearchError((SearchFriendViewModelFunction) this.function, obj);
                return;
            case 10:
                SearchFriendViewModel.onCancelSuccess((SearchFriendViewModelFunction) this.function, obj);
                return;
            case 11:
                SearchFriendViewModel.onCancelError((SearchFriendViewModelFunction) this.function, obj);
                return;
            case 12:
                SearchFriendViewModel.onRequestSuccess((SearchFriendViewModelFunction) this.function, obj);
                return;
            case 13:
                SearchFriendViewModel.onRequestError((SearchFriendViewModelFunction) this.function, obj);
                return;
            // In the help branches, loaded results go through a MultiCaseCallback and failures
            // through an ErrorHandlerFunction.
            case 14:
                FaqFragment.onFaqLoaded((MultiCaseCallback) this.function, obj);
                return;
            case 15:
                FaqFragment.onFaqError((com.prinorio.ui.main.lounge.ErrorHandlerFunction) this.function, obj);
                return;
            case 16:
                UserGuideFragment.onGuideLoaded((MultiCaseCallback) this.function, obj);
                return;
            case 17:
                UserGuideFragment.onGuideError((com.prinorio.ui.main.lounge.ErrorHandlerFunction) this.function, obj);
                return;
            // The login and join branches mix handler types even within one view model; for
            // example, 28 takes a LambdaDispatcher while 29 takes a JoinViewModelFunction. Check
            // the cast before reusing an id.
            case 18:
                AgreementSNSViewModel.onAgreementResult((com.prinorio.ui.user.login.AgreementSnsResponseHandler) this.function, obj);
                return;
            case 19:
                AgreementSNSViewModel.onAgreementError((com.prinorio.ui.main.lounge.ErrorHandlerFunction) this.function, obj);
                return;
            case 20:
                AgreementSNSViewModel.onSnsJoinResult((com.prinorio.ui.user.login.AgreementSnsResponseHandler) this.function, obj);
                return;
            case 21:
                AgreementSNSViewModel.onSnsJoinError((com.prinorio.ui.user.login.AgreementSnsResponseHandler) this.function, obj);
                return;
            case 22:
                FindPassWordFragment.onFindResult((com.prinorio.ui.user.login.FindPassWordResultHandler) this.function, obj);
                return;
            case 23:
                FindPassWordFragment.onFindError((com.prinorio.ui.user.login.FindPassWordResultHandler) this.function, obj);
                return;
            case 24:
                JoinViewModel.onJoinResult((com.prinorio.ui.user.login.JoinViewModelFunction) this.function, obj);
                return;
            case 25:
                JoinViewModel.onJoinError((com.prinorio.ui.main.lounge.ErrorHandlerFunction) this.function, obj);
                return;
            case 26:
                JoinViewModel.onCheckIdResult((com.prinorio.ui.user.login.JoinViewModelFunction) this.function, obj);
                return;
            case 27:
                JoinViewModel.onCheckIdError((com.prinorio.ui.main.lounge.ErrorHandlerFunction) this.function, obj);
                return;
            case 28:
                JoinViewModel.onCheckNicknameResult((com.prinorio.ui.main.analysis.contents.LambdaDispatcher) this.function, obj);
                return;
            // Handles id 29 and any id outside 0 to 28, negatives included.
            default:
                JoinViewModel.onCheckNicknameError((com.prinorio.ui.user.login.JoinViewModelFunction) this.function, obj);
                return;
        }
    }
}
