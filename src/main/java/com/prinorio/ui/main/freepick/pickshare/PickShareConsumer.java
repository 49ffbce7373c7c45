/*
 * Adapts stored Kotlin Function1 objects to RxJava Consumer callbacks for many screens. These
 * include this package's list, write and writing screens, the video content screen, the global
 * odds screens and the JP lottery screens. Each instance pairs a function with a selector, and
 * accept casts the function to the concrete class that selector expects. It then hands the
 * function and the emitted value to a static invoke helper on the owning view model or activity.
 * The selector and the function's class must agree, because a mismatch throws ClassCastException
 * at the first emission rather than at construction.
 */
package com.prinorio.ui.main.freepick.pickshare;

import com.prinorio.custom.viewholder.ActionDispatchFunction;
import com.prinorio.room.ViewModelCallDispatcher;
import com.prinorio.ui.globalodd.globalodds.ActionRouter;
import com.prinorio.ui.main.analysis.contents.LambdaDispatcher;
import com.prinorio.ui.main.freepick.vcontents.VideoContentViewModel;
import com.prinorio.ui.main.globalodds.GlobalOddsPushConfigCallback;
import com.prinorio.ui.main.globalodds.GlobalOddsViewModel;
import com.prinorio.ui.main.globalodds.GlobalOddsViewModelCallback;
import com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPViewModel;
import com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPViewModel;
import com.prinorio.ui.main.jp.sportslottery.BigViewModel;
import com.prinorio.ui.main.jp.sportslottery.BigViewModelInvoker;
import com.prinorio.ui.main.jp.sportslottery.TotoJPViewModel;
import com.prinorio.ui.main.jp.sportslottery.TotoJPViewModelInvoker;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class PickShareConsumer implements Consumer {
    public final int selector;
    /**
     * The function is held as the general Function1 type so one consumer class can wrap callbacks
     * from any screen. Its concrete class is recovered only inside accept.
     */
    public final Function1 function;

    public PickShareConsumer(Function1 function, int selector) {
        this.selector = selector;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // Selector 0 belongs to PickListViewModel, 1 and 2 to PickWriteViewModel, 3 and 4 to
        // PickWritingActivity, and 5 and 6 to VideoContentViewModel. Selectors 7 to 20 belong to
        // GlobalOddsViewModel, 21 and 22 to GlobalOddsJPViewModel, 23 and 24 to
        // WinnerOddsJPViewModel, and 25 to 28 to BigViewModel. Selector 29 and every other value
        // go to TotoJPViewModel.
        switch (this.selector) {
            case 0:
                PickListViewModel.invokeRefreshCallback((PickListViewModelFunction) this.function, value);
                return;
            case 1:
                PickWriteViewModel.invokeRegisterResult((PickWriteViewModelFunction) this.function, value);
                return;
            case 2:
                PickWriteViewModel.invokeRegisterCallback((PickWriteViewModelFunction) this.function, value);
                return;
            case 3:
                // Several cases share a function class. Cases 3 and 4 both cast to
                // PickWritingOcrFunction, and 6, 9, 22, 24 and 28 all cast to ActionRouter, so the
                // selector alone decides which helper receives the value.
                PickWritingActivity.invokeOcrResult((PickWritingOcrFunction) this.function, value);
                return;
            case 4:
                PickWritingActivity.invokeOcrError((PickWritingOcrFunction) this.function, value);
                return;
            case 5:
                VideoContentViewModel.invokeCallback((PickShareResponseFunction) this.function, value);
                return;
            case 6:
                VideoContentViewModel.invokeConsumer((ActionRouter) this.function, value);
                return;
            case 7:
                // The GlobalOddsViewModel range mixes four function classes:
                // GlobalOddsViewModelCallback for most selectors, GlobalOddsPushConfigCallback for
                // 10, 16 and 20, LambdaDispatcher for 14, and ActionRouter for 9.
                GlobalOddsViewModel.invokeTurnOnNotificationAction((GlobalOddsViewModelCallback) this.function, value);
                return;
            case 8:
                GlobalOddsViewModel.invokeRequestGlobalAction((GlobalOddsViewModelCallback) this.function, value);
                return;
            case 9:
                GlobalOddsViewModel.invokeRequestGlobalErrorAction((ActionRouter) this.function, value);
                return;
            case 10:
                GlobalOddsViewModel.invokeTurnOffNotificationAction((GlobalOddsPushConfigCallback) this.function, value);
                return;
            case 11:
                GlobalOddsViewModel.invokeTurnOffNotificationErrorAction((GlobalOddsViewModelCallback) this.function, value);
                return;
            case 12:
                GlobalOddsViewModel.invokeGameStatePollAction((GlobalOddsViewModelCallback) this.function, value);
                return;
            case 13:
                GlobalOddsViewModel.invokeGameDatePollAction((GlobalOddsViewModelCallback) this.function, value);
                return;
            case 14:
                GlobalOddsViewModel.invokeTurnOffGamePushListResultAction((LambdaDispatcher) this.function, value);
                return;
            case 15:
                GlobalOddsViewModel.invokeTurnOffGamePushListAction((GlobalOddsViewModelCallback) this.function, value);
                return;
            case 16:
                GlobalOddsViewModel.invokeTurnOffGamePushResultAction((GlobalOddsPushConfigCallback) this.function, value);
                return;
            case 17:
                GlobalOddsViewModel.invokeTurnOffGamePushErrorAction((GlobalOddsViewModelCallback) this.function, value);
                return;
            case 18:
                GlobalOddsViewModel.invokeRequestButtonResultAction((GlobalOddsViewModelCallback) this.function, value);
                return;
            case 19:
                GlobalOddsViewModel.invokeRequestButtonAction((GlobalOddsViewModelCallback) this.function, value);
                return;
            case 20:
                GlobalOddsViewModel.invokeTurnOnNotificationResultAction((GlobalOddsPushConfigCallback) this.function, value);
                return;
            case 21:
                // Cases 21 and 23 both cast to ActionDispatchFunction, 25 and 26 share
                // BigViewModelInvoker, and 27 alone needs a ViewModelCallDispatcher.
                GlobalOddsJPViewModel.invokeStateCallback((ActionDispatchFunction) this.function, value);
                return;
            case 22:
                GlobalOddsJPViewModel.invokeErrorCallback((ActionRouter) this.function, value);
                return;
            case 23:
                WinnerOddsJPViewModel.invokeOnSuccess((ActionDispatchFunction) this.function, value);
                return;
            case 24:
                WinnerOddsJPViewModel.invokeOnError((ActionRouter) this.function, value);
                return;
            case 25:
                BigViewModel.invokeLotteryAction((BigViewModelInvoker) this.function, value);
                return;
            case 26:
                BigViewModel.invokeLotteryError((BigViewModelInvoker) this.function, value);
                return;
            case 27:
                BigViewModel.invokeGameDateAction((ViewModelCallDispatcher) this.function, value);
                return;
            case 28:
                BigViewModel.invokeLotteryResultAction((ActionRouter) this.function, value);
                return;
            default:
                // The default also catches negative selectors, so any unlisted value requires the
                // function to be a TotoJPViewModelInvoker.
                TotoJPViewModel.acceptGameDatePoll((TotoJPViewModelInvoker) this.function, value);
        }
    }
}
