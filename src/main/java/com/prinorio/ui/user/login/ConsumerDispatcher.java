/*
 * Lets an RxJava Consumer forward each emitted value to a Kotlin function held in the function
 * field, passing both to a static helper on the owning view model or fragment. The type code set
 * at construction decides which helper runs and which concrete function class the field is cast
 * to, so the constructor arguments must match: for example, type 9 needs a
 * LoginFragmentViewModelHandler. One class thus serves success and error callbacks for the join,
 * login, rank, alert, chat and chatting streams.
 */
package com.prinorio.ui.user.login;

import com.prinorio.room.ViewModelCallDispatcher;
import com.prinorio.ui.main.lounge.ErrorHandlerFunction;
import com.prinorio.ui.popup.bottomsheet.MultiCaseCallback;
import com.prinorio.ui.user.memberRank.MyPickRankFragment;
import com.prinorio.ui.user.memberRank.MyPickRankResultHandler;
import com.prinorio.ui.user.memberRank.PickShareRankViewModel;
import com.prinorio.ui.user.memberRank.PickShareRankViewModelResultHandler;
import com.prinorio.ui.user.message.AlertCenterViewModel;
import com.prinorio.ui.user.message.AlertCenterViewModelCallback;
import com.prinorio.ui.user.message.ChatCenterViewModel;
import com.prinorio.ui.user.message.ChatCenterViewModelCallback;
import com.prinorio.ui.user.message.MessageCenterFragmentViewModel;
import com.prinorio.ui.user.message.chatting.ChattingDispatchFunction;
import com.prinorio.ui.user.message.chatting.ChattingViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ConsumerDispatcher implements Consumer {
    /**
     * Codes 0 to 28 each pick a specific helper; any other value, including 29 or a negative
     * number, falls to the chatting error helper.
     */
    public final int type;
    /**
     * Stored as a plain Function1 and cast in each case; a function of the wrong class for the
     * type code fails with ClassCastException when the first value arrives, not at construction.
     */
    public final Function1 function;

    public ConsumerDispatcher(Function1 function1, int i) {
        this.type = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Cases come in groups by owner: 0 to 3 JoinViewModel, 4 to 7 JpAgreementSNViewModel, 8 to
        // 15 LoginFragmentViewModel, 16 and 17 MyPickRankFragment, 18 and 19
        // PickShareRankViewModel, 20 to 23 the alert and chat centers, 24 and 25
        // MessageCenterFragmentViewModel, and 26 upward ChattingViewModel.
        switch (this.type) {
            case 0:
                // Cases 0 and 3 both take an ErrorHandlerFunction but reach different
                // JoinViewModel helpers, so only the code separates nickname errors from join
                // errors.
                JoinViewModel.invokeNickNameErrorHandler((ErrorHandlerFunction) this.function, obj);
                return;
            case 1:
                JoinViewModel.invokeBottomSheetCallback((MultiCaseCallback) this.function, obj);
                return;
            case 2:
                JoinViewModel.invokeResponseHandler((JoinViewModelResponseHandler) this.function, obj);
                return;
            case 3:
                JoinViewModel.invokeJoinErrorHandler((ErrorHandlerFunction) this.function, obj);
                return;
            case 4:
                // Cases 4 to 7 all cast to the same JpAgreementSnsResponseHandler class, so which
                // of join or login, success or error is meant rests on this type code and on that
                // handler's own code.
                JpAgreementSNViewModel.invokeJoinResponseHandler((JpAgreementSnsResponseHandler) this.function, obj);
                return;
            case 5:
                JpAgreementSNViewModel.invokeJoinErrorHandler((JpAgreementSnsResponseHandler) this.function, obj);
                return;
            case 6:
                JpAgreementSNViewModel.invokeLoginResponseHandler((JpAgreementSnsResponseHandler) this.function, obj);
                return;
            case 7:
                JpAgreementSNViewModel.invokeLoginErrorHandler((JpAgreementSnsResponseHandler) this.function, obj);
                return;
            case 8:
                // Cases 8 and 15 share SocialAccessUserStateHandler and cases 9 to 12 share
                // LoginFragmentViewModelHandler, while 13 and 14 take LoginFragmentLoginHandler,
                // which also carries the login id.
                LoginFragmentViewModel.invokeSocialAccessHandler((SocialAccessUserStateHandler) this.function, obj);
                return;
            case 9:
                LoginFragmentViewModel.invokeLoginHandler((LoginFragmentViewModelHandler) this.function, obj);
                return;
            case 10:
                LoginFragmentViewModel.invokeLoginResultHandler((LoginFragmentViewModelHandler) this.function, obj);
                return;
            case 11:
                LoginFragmentViewModel.invokeLoginErrorHandler((LoginFragmentViewModelHandler) this.function, obj);
                return;
            case 12:
                LoginFragmentViewModel.invokeLoginFailureHandler((LoginFragmentViewModelHandler) this.function, obj);
                return;
            case 13:
                LoginFragmentViewModel.invokeOwnLoginHandler((LoginFragmentLoginHandler) this.function, obj);
                return;
            case 14:
                LoginFragmentViewModel.invokeOwnLoginErrorHandler((LoginFragmentLoginHandler) this.function, obj);
                return;
            case 15:
                LoginFragmentViewModel.invokeSocialAccessErrorHandler((SocialAccessUserStateHandler) this.function, obj);
                return;
            case 16:
                // Cases 16 to 19 cover rank results and errors for two different owners, each with
                // its own handler class.
                MyPickRankFragment.invokeRankResultHandler((MyPickRankResultHandler) this.function, obj);
                return;
            case 17:
                MyPickRankFragment.invokeRankErrorHandler((MyPickRankResultHandler) this.function, obj);
                return;
            case 18:
                PickShareRankViewModel.invokeRankResultHandler((PickShareRankViewModelResultHandler) this.function, obj);
                return;
            case 19:
                PickShareRankViewModel.invokeRankErrorHandler((PickShareRankViewModelResultHandler) this.function, obj);
                return;
            case 20:
                AlertCenterViewModel.invokeAlertResultHandler((AlertCenterViewModelCallback) this.function, obj);
                return;
            case 21:
                AlertCenterViewModel.invokeAlertErrorHandler((AlertCenterViewModelCallback) this.function, obj);
                return;
            case 22:
                ChatCenterViewModel.invokeChatResultHandler((ChatCenterViewModelCallback) this.function, obj);
                return;
            case 23:
                ChatCenterViewModel.invokeChatErrorHandler((ChatCenterViewModelCallback) this.function, obj);
                return;
            case 24:
                // Case 24 is the only case whose function is a ViewModelCallDispatcher.
                MessageCenterFragmentViewModel.invokeResultDispatcher((ViewModelCallDispatcher) this.function, obj);
                return;
            case 25:
                MessageCenterFragmentViewModel.invokeErrorHandler((ErrorHandlerFunction) this.function, obj);
                return;
            case 26:
                // Cases 26 to 28 handle load, send and delete through ChattingDispatchFunction,
                // and the default branch reuses that class for errors.
                ChattingViewModel.invokeLoadHandler((ChattingDispatchFunction) this.function, obj);
                return;
            case 27:
                ChattingViewModel.invokeSendHandler((ChattingDispatchFunction) this.function, obj);
                return;
            case 28:
                ChattingViewModel.invokeDeleteHandler((ChattingDispatchFunction) this.function, obj);
                return;
            // The default catches every code above 28 as well as negative ones, so an unexpected
            // code still reaches a helper and fails only if the function is not a
            // ChattingDispatchFunction.
            default:
                ChattingViewModel.invokeErrorHandler((ChattingDispatchFunction) this.function, obj);
                return;
        }
    }
}
