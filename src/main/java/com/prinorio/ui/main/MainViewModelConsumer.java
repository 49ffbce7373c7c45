/*
 * Packs many RxJava Consumer callbacks into one class. The caseIndex chosen at construction picks
 * a static method on one of five view models, and accept hands that method the stored Function1,
 * cast to the handler type it expects, together with the received value. Indexes 0 to 14 go to
 * MainViewModel, 15 to 20 to AnalystMemberViewModel, 21 and 22 to BettingLineContentViewModel, and
 * 23 to 26 to MatchAnalysisContentViewModel. Index 27 and above go to PreviewViewModel. The index
 * and the handler passed in must agree, because the cast in each case is fixed.
 */
package com.prinorio.ui.main;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.render.compose.b0;
import com.prinorio.custom.viewholder.ActionDispatchFunction;
import com.prinorio.room.ViewModelCallDispatcher;
import com.prinorio.ui.analyst.ViewModelResponseCallback;
import com.prinorio.ui.globalodd.globalodds.ActionRouter;
import com.prinorio.ui.main.analysis.analyst.AnalystMemberViewModel;
import com.prinorio.ui.main.analysis.analyst.AnalystMemberViewModelFunction;
import com.prinorio.ui.main.analysis.contents.BettingLineContentViewModel;
import com.prinorio.ui.main.analysis.contents.BettingLinePreviewCallback;
import com.prinorio.ui.main.analysis.contents.LambdaDispatcher;
import com.prinorio.ui.main.analysis.contents.MatchAnalysisContentCallback;
import com.prinorio.ui.main.analysis.contents.MatchAnalysisContentViewModel;
import com.prinorio.ui.main.analysis.contents.PreviewViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class MainViewModelConsumer implements Consumer {
    /**
     * The index is never range-checked, so any value above 28 or below 0 takes the default branch.
     */
    public final int caseIndex;
    /**
     * Held as the plain Function1 interface and cast in each case. For 12 of the 15 MainViewModel
     * cases it must be a MainViewModelErrorHandler, but cases 4 and 11 expect an ActionRouter and
     * case 14 a ViewModelCallDispatcher.
     */
    public final Function1 function;

    public MainViewModelConsumer(Function1 function, int caseIndex) {
        this.caseIndex = caseIndex;
        this.function = function;
    }

    @Override
    public final void accept(Object value) {
        // A handler of the wrong type for its index is not caught at construction; it fails with
        // ClassCastException only when accept runs.
        switch (caseIndex) {
            case 0:
                MainViewModel.acceptRegisterLoginTimeError((MainViewModelErrorHandler) function, value);
                return;
            case 1:
                MainViewModel.acceptTestIntroSuccess((MainViewModelErrorHandler) function, value);
                return;
            case 2:
                MainViewModel.acceptTestIntroError((MainViewModelErrorHandler) function, value);
                return;
            case 3:
                MainViewModel.acceptInsertUserToRoom((MainViewModelErrorHandler) function, value);
                return;
            case 4:
                MainViewModel.acceptPushReceiveResult((ActionRouter) function, value);
                return;
            case 5:
                MainViewModel.acceptUpdateUserToRoom((MainViewModelErrorHandler) function, value);
                return;
            case 6:
                MainViewModel.acceptClearUserProfileError((MainViewModelErrorHandler) function, value);
                return;
            case 7:
                MainViewModel.acceptIntroSuccess((MainViewModelErrorHandler) function, value);
                return;
            case 8:
                MainViewModel.acceptIntroResult((MainViewModelErrorHandler) function, value);
                return;
            case 9:
                MainViewModel.acceptLastLoginTimeResult((MainViewModelErrorHandler) function, value);
                return;
            case 10:
                MainViewModel.acceptLastLoginTimeError((MainViewModelErrorHandler) function, value);
                return;
            case 11:
                MainViewModel.acceptPushReceiveError((ActionRouter) function, value);
                return;
            case 12:
                MainViewModel.acceptNewNotificationResult((MainViewModelErrorHandler) function, value);
                return;
            case 13:
                MainViewModel.acceptNewNotificationError((MainViewModelErrorHandler) function, value);
                return;
            // The success path for login-time registration sits at 14, far from its error partner
            // at 0, so matching pairs cannot be found by adjacent numbers.
            case 14:
                MainViewModel.acceptRegisterLoginTimeResult((ViewModelCallDispatcher) function, value);
                return;
            case 15:
                AnalystMemberViewModel.invokeUpdateAnalystPushConfigError((AnalystMemberViewModelFunction) function, value);
                return;
            case 16:
                AnalystMemberViewModel.invokeUpdateMyAnalystPushSetSuccess((AnalystMemberViewModelFunction) function, value);
                return;
            // Case 17 is the only AnalystMemberViewModel case whose handler must be an
            // ActionRouter rather than an AnalystMemberViewModelFunction.
            case 17:
                AnalystMemberViewModel.invokeUpdateMyAnalystPushSetError((ActionRouter) function, value);
                return;
            case 18:
                AnalystMemberViewModel.invokeRequestAnalystSuccessCallback((AnalystMemberViewModelFunction) function, value);
                return;
            case 19:
                AnalystMemberViewModel.invokeRequestAnalystErrorCallback((AnalystMemberViewModelFunction) function, value);
                return;
            case 20:
                AnalystMemberViewModel.invokeUpdateAnalystPushConfigSuccess((b0) function, value);
                return;
            case 21:
                BettingLineContentViewModel.invokeRequestPreviewListSuccess((BettingLinePreviewCallback) function, value);
                return;
            case 22:
                BettingLineContentViewModel.invokeRequestPreviewListError((BettingLinePreviewCallback) function, value);
                return;
            case 23:
                MatchAnalysisContentViewModel.acceptGlobalListSuccess((MatchAnalysisContentCallback) function, value);
                return;
            // Success and error cases for the global and proto lists are interleaved: 23 and 26
            // are successes, 24 and 25 are errors.
            case 24:
                MatchAnalysisContentViewModel.acceptProtoListError((MatchAnalysisContentCallback) function, value);
                return;
            case 25:
                MatchAnalysisContentViewModel.acceptGlobalListError((MatchAnalysisContentCallback) function, value);
                return;
            case 26:
                MatchAnalysisContentViewModel.acceptProtoListSuccess((MatchAnalysisContentCallback) function, value);
                return;
            // Case 27, case 28 and the default each cast the handler to a different type.
            case 27:
                PreviewViewModel.acceptPreviewResponse((ViewModelResponseCallback) function, value);
                return;
            case 28:
                PreviewViewModel.acceptPreviewError((ActionDispatchFunction) function, value);
                return;
            // Index 29 and every unlisted value, negatives included, run acceptPayCheckResponse
            // with a LambdaDispatcher cast.
            default:
                PreviewViewModel.acceptPayCheckResponse((LambdaDispatcher) function, value);
        }
    }
}
