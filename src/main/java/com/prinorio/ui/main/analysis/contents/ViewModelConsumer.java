/*
 * Acts as a single RxJava Consumer for many view models: when a stream emits, accept passes the
 * stored function and the emitted value to a static helper chosen by classId. Ids 0 to 28 each
 * name one helper, and any other id uses the free-pick home callback. The caller must pair each id
 * with a function of the type that branch casts to; otherwise accept throws ClassCastException.
 * For example, new ViewModelConsumer(f, 4) makes accept call
 * TotoContentViewModel.acceptFailure((TotoContentViewModelFunction) f, obj).
 */
package com.prinorio.ui.main.analysis.contents;

import com.prinorio.custom.viewholder.ActionDispatchFunction;
import com.prinorio.room.ViewModelCallDispatcher;
import com.prinorio.ui.analyst.ViewModelResponseCallback;
import com.prinorio.ui.globalodd.globalodds.ActionRouter;
import com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModel;
import com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModelFunction;
import com.prinorio.ui.main.analysis.home.PreviewHomeViewModel;
import com.prinorio.ui.main.freepick.FreePickViewModel;
import com.prinorio.ui.main.freepick.ai.AiPickHelper;
import com.prinorio.ui.main.freepick.ai.AiViewModel;
import com.prinorio.ui.main.freepick.home.FreePickHomeEventHandler;
import com.prinorio.ui.main.freepick.home.FreePickHomeViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ViewModelConsumer implements Consumer {
    public final int classId;
    /**
     * Stored as the general Function1 type and narrowed to its real class only inside the branch
     * chosen by classId. The field is never checked for null here.
     */
    public final Function1 function;

    public ViewModelConsumer(Function1 function, int i) {
        this.classId = i;
        this.function = function;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // The ids fall into groups: 0 for the preview view model, 1 to 4 for site-info and toto
        // results, 5 to 16 for analysis detail, 17 to 20 for preview home, 21 and 22 for free
        // pick, and 23 to 28 for the AI view model.
        switch (this.classId) {
            case 0:
                PreviewViewModel.forwardResult((ActionRouter) this.function, obj);
                return;
            case 1:
                // Ids 1 and 2 both expect a SiteInfoContentViewModelFunction, one for a successful
                // emission and one for a failed one. Ids 3 and 4 follow the same pattern with the
                // toto function.
                SiteInfoContentViewModel.acceptSuccess((SiteInfoContentViewModelFunction) this.function, obj);
                return;
            case 2:
                SiteInfoContentViewModel.acceptFailure((SiteInfoContentViewModelFunction) this.function, obj);
                return;
            case 3:
                TotoContentViewModel.acceptSuccess((TotoContentViewModelFunction) this.function, obj);
                return;
            case 4:
                TotoContentViewModel.acceptFailure((TotoContentViewModelFunction) this.function, obj);
                return;
            case 5:
                // Most analysis-detail branches cast to AnalysisDetailViewModelFunction, but ids
                // 6, 7 and 14 expect other function types.
                AnalysisDetailViewModel.forwardTotoAllSuccess((AnalysisDetailViewModelFunction) this.function, obj);
                return;
            case 6:
                AnalysisDetailViewModel.acceptPaymentCheck((LambdaDispatcher) this.function, obj);
                return;
            case 7:
                AnalysisDetailViewModel.acceptPaymentFailure((ActionRouter) this.function, obj);
                return;
            case 8:
                AnalysisDetailViewModel.acceptToto((AnalysisDetailViewModelFunction) this.function, obj);
                return;
            case 9:
                AnalysisDetailViewModel.acceptTotoResponse((AnalysisDetailViewModelFunction) this.function, obj);
                return;
            case 10:
                AnalysisDetailViewModel.acceptMatchAnalysisGlobal((AnalysisDetailViewModelFunction) this.function, obj);
                return;
            case 11:
                AnalysisDetailViewModel.acceptMatchAnalysisProtoResult((AnalysisDetailViewModelFunction) this.function, obj);
                return;
            case 12:
                AnalysisDetailViewModel.acceptMatchAnalysisProto((AnalysisDetailViewModelFunction) this.function, obj);
                return;
            case 13:
                AnalysisDetailViewModel.acceptMatchAnalysisGlobalResult((AnalysisDetailViewModelFunction) this.function, obj);
                return;
            case 14:
                AnalysisDetailViewModel.acceptPreviewDetail((ViewModelResponseCallback) this.function, obj);
                return;
            case 15:
                AnalysisDetailViewModel.acceptPreviewDetailResult((AnalysisDetailViewModelFunction) this.function, obj);
                return;
            case 16:
                AnalysisDetailViewModel.acceptTotoAll((AnalysisDetailViewModelFunction) this.function, obj);
                return;
            case 17:
                // The four preview-home ids each expect a different function class, so swapping
                // two of these ids breaks the cast.
                PreviewHomeViewModel.forwardMyAnalystListAction((ActionDispatchFunction) this.function, obj);
                return;
            case 18:
                PreviewHomeViewModel.forwardMyAnalystListCallback((LambdaDispatcher) this.function, obj);
                return;
            case 19:
                PreviewHomeViewModel.forwardAnalysisHomeCallback((androidx.lifecycle.l) this.function, obj);
                return;
            case 20:
                PreviewHomeViewModel.forwardAnalysisHomeAction((LambdaDispatcher) this.function, obj);
                return;
            case 21:
                // Id 21 casts to ViewModelCallDispatcher and id 22 to ActionRouter, so the success
                // and failure consumers for a push need different function objects.
                FreePickViewModel.onPushSuccess((ViewModelCallDispatcher) this.function, obj);
                return;
            case 22:
                FreePickViewModel.onPushFailure((ActionRouter) this.function, obj);
                return;
            case 23:
                // All six AI ids, 23 through 28, cast to AiPickHelper and differ only in the
                // static method they call.
                AiViewModel.acceptSaveCheckData((AiPickHelper) this.function, obj);
                return;
            case 24:
                AiViewModel.acceptAiPick((AiPickHelper) this.function, obj);
                return;
            case 25:
                AiViewModel.acceptAiPickResult((AiPickHelper) this.function, obj);
                return;
            case 26:
                AiViewModel.acceptStartPolling((AiPickHelper) this.function, obj);
                return;
            case 27:
                AiViewModel.acceptGenerateMyPick((AiPickHelper) this.function, obj);
                return;
            case 28:
                AiViewModel.acceptMyPickError((AiPickHelper) this.function, obj);
                return;
            default:
                // Every id outside 0 to 28, negative ids included, lands here and casts the
                // function to FreePickHomeEventHandler.
                FreePickHomeViewModel.invokeHomeCallback((FreePickHomeEventHandler) this.function, obj);
                return;
        }
    }
}
