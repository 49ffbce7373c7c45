/*
 * Adapts static callbacks of RecentReplayFragmentViewModel, PushViewModel and
 * SettingFragmentViewModel to an RxJava Consumer, so one class can act as the success or error
 * handler for many subscriptions. Each instance pairs a Function1 with a case id. accept picks the
 * static method by that id and passes it the function, cast to the type the method expects,
 * together with the emitted value. The id and the function's type must agree when the instance is
 * built, because the casts are only checked once accept runs.
 */
package com.prinorio.ui.user.reply;

import com.prinorio.room.ViewModelCallDispatcher;
import com.prinorio.ui.user.my.MyModuleFunctionInvoker;
import com.prinorio.ui.user.settings.PushViewModel;
import com.prinorio.ui.user.settings.PushViewModelErrorHandler;
import com.prinorio.ui.user.settings.PushViewModelRegistAction;
import com.prinorio.ui.user.settings.SettingFragmentViewModel;
import com.prinorio.ui.user.settings.SettingFragmentViewModelCallback;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class RecentReplyConsumer implements Consumer {
    /**
     * Ids 0 to 28 are matched explicitly, and any other value, negative ones included, falls
     * through to the SettingFragmentViewModel.setGamePush$lambda$3 branch.
     */
    public final int $caseId;
    /**
     * Stored as a plain Function1 and downcast in each case; for example, id 2 expects a
     * PushViewModelRegistAction and id 3 a PushViewModelErrorHandler.
     */
    public final Function1 function;

    public RecentReplyConsumer(Function1 function1, int i) {
        this.$caseId = i;
        this.function = function1;
    }

    // Forwards the emitted value to the view model callback selected by case id.
    @Override
    public final void accept(Object obj) {
        int i = this.$caseId;
        Function1 function1 = this.function;
        switch (i) {
            case 0:
                // Case 0 is the only id that expects a RecentReplyCaseFunction, which then makes
                // its own case-id choice when invoked.
                RecentReplayFragmentViewModel.requestSetCheerObservable$lambda$3((RecentReplyCaseFunction) function1, obj);
                return;
            case 1:
                // Ids are not grouped by method: the registPushOddsVerification callbacks sit at 1
                // and 26, and the registPushNotice callbacks at 6 and 17.
                PushViewModel.registPushOddsVerification$lambda$15((PushViewModelErrorHandler) function1, obj);
                return;
            case 2:
                PushViewModel.registPushB2C$lambda$6((PushViewModelRegistAction) function1, obj);
                return;
            case 3:
                PushViewModel.registPushB2C$lambda$7((PushViewModelErrorHandler) function1, obj);
                return;
            case 4:
                PushViewModel.registPushProto$lambda$4((PushViewModelRegistAction) function1, obj);
                return;
            case 5:
                PushViewModel.registPushProto$lambda$5((PushViewModelErrorHandler) function1, obj);
                return;
            case 6:
                PushViewModel.registPushNotice$lambda$14((PushViewModelRegistAction) function1, obj);
                return;
            case 7:
                PushViewModel.registPushB2B$lambda$8((PushViewModelRegistAction) function1, obj);
                return;
            case 8:
                PushViewModel.registPushB2B$lambda$9((PushViewModelErrorHandler) function1, obj);
                return;
            case 9:
                PushViewModel.registPushRealTime$lambda$10((PushViewModelRegistAction) function1, obj);
                return;
            case 10:
                PushViewModel.registPushRealTime$lambda$11((PushViewModelErrorHandler) function1, obj);
                return;
            case 11:
                PushViewModel.registPushPickSharing$lambda$12((PushViewModelRegistAction) function1, obj);
                return;
            case 12:
                PushViewModel.registPushPickSharing$lambda$13((PushViewModelErrorHandler) function1, obj);
                return;
            case 13:
                // Cases 13 to 16 all cast to PushViewModelErrorHandler, so both updateTotalPushOn
                // and both updateTotalPushOff callbacks take the same handler type.
                PushViewModel.updateTotalPushOn$lambda$18((PushViewModelErrorHandler) function1, obj);
                return;
            case 14:
                PushViewModel.updateTotalPushOn$lambda$19((PushViewModelErrorHandler) function1, obj);
                return;
            case 15:
                PushViewModel.updateTotalPushOff$lambda$20((PushViewModelErrorHandler) function1, obj);
                return;
            case 16:
                PushViewModel.updateTotalPushOff$lambda$21((PushViewModelErrorHandler) function1, obj);
                return;
            case 17:
                PushViewModel.registPushNotice$lambda$17((PushViewModelErrorHandler) function1, obj);
                return;
            case 18:
                PushViewModel.requestPushState$lambda$1((PushViewModelErrorHandler) function1, obj);
                return;
            case 19:
                // Case 19 is the only PushViewModel case that takes a MyModuleFunctionInvoker
                // rather than a registration action or an error handler.
                PushViewModel.requestPushState$lambda$2((MyModuleFunctionInvoker) function1, obj);
                return;
            case 20:
                PushViewModel.registPushAnalyst$lambda$0((PushViewModelRegistAction) function1, obj);
                return;
            case 21:
                PushViewModel.registPushAnalyst$lambda$3((PushViewModelErrorHandler) function1, obj);
                return;
            case 22:
                PushViewModel.registPushChat$lambda$24((PushViewModelRegistAction) function1, obj);
                return;
            case 23:
                PushViewModel.registPushChat$lambda$25((PushViewModelErrorHandler) function1, obj);
                return;
            case 24:
                PushViewModel.registPushVideoContent$lambda$22((PushViewModelRegistAction) function1, obj);
                return;
            case 25:
                PushViewModel.registPushVideoContent$lambda$23((PushViewModelErrorHandler) function1, obj);
                return;
            case 26:
                PushViewModel.registPushOddsVerification$lambda$16((PushViewModelRegistAction) function1, obj);
                return;
            case 27:
                // Cases from 27 onward belong to SettingFragmentViewModel, and each casts the
                // function to a different type.
                SettingFragmentViewModel.requestPushState$lambda$1((MyModuleFunctionInvoker) function1, obj);
                return;
            case 28:
                SettingFragmentViewModel.setGamePush$lambda$2((ViewModelCallDispatcher) function1, obj);
                return;
            default:
                // An unlisted id also lands here, so a wrong id shows up as a ClassCastException
                // unless the function happens to be a SettingFragmentViewModelCallback.
                SettingFragmentViewModel.setGamePush$lambda$3((SettingFragmentViewModelCallback) function1, obj);
                return;
        }
    }
}
