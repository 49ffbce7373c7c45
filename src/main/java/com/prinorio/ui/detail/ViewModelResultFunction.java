/*
 * Adapts static GameMainViewModel handlers to Kotlin one-argument functions. caseIndex picks the
 * handler, the incoming value is cast to that handler's parameter type, and the handler's return
 * value becomes the result of invoke. ViewModelResultConsumer casts its stored function to this
 * class for most of its GameMainViewModel cases, so an instance can be the function that consumer
 * carries.
 */
package com.prinorio.ui.detail;

import com.prinorio.model.BaseModel;
import com.prinorio.model.cheer.CheerResponse;
import com.prinorio.model.gamedetail.GameDetailModel;
import com.prinorio.model.pushconfig.PushConfigRegistModel;
import com.prinorio.network.respone.KakaoOcrResult;
import com.prinorio.network.respone.VoteResponse;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ViewModelResultFunction implements Function1 {

    /**
     * Listed cases run from 0 to 21. Index 22 and any value outside that range reach the default
     * OCR-error handler.
     */
    public final int caseIndex;
    public final GameMainViewModel model;

    public ViewModelResultFunction(GameMainViewModel model, int caseIndex) {
        this.caseIndex = caseIndex;
        this.model = model;
    }

    @Override
    public final Object invoke(Object value) {
        // Long is expected for the poll ticks 1, 17 and 19, Throwable for each error handler, List
        // for 4, and CheerResponse for 2, 12, 14 and 20. Other indices take the response model
        // named in their cast. A value of another type throws ClassCastException before the
        // handler runs.
        switch (caseIndex) {
            case 0:
                return GameMainViewModel.onReportCheerResult(model, (BaseModel) value);
            case 1:
                return GameMainViewModel.onGameStatePollTick(model, (Long) value);
            case 2:
                return GameMainViewModel.onRegisterCheerResult(model, (CheerResponse) value);
            case 3:
                return GameMainViewModel.onRegisterCheerError(model, (Throwable) value);
            case 4:
                return GameMainViewModel.onMentionListResult(model, (List) value);
            case 5:
                return GameMainViewModel.onPushRegistered(model, (PushConfigRegistModel) value);
            case 6:
                return GameMainViewModel.onRegisterPushError(model, (Throwable) value);
            case 7:
                return GameMainViewModel.onVoteSubmitResult(model, (VoteResponse) value);
            case 8:
                return GameMainViewModel.onVoteSubmitError(model, (Throwable) value);
            case 9:
                return GameMainViewModel.onReportCheerError(model, (Throwable) value);
            case 10:
                return GameMainViewModel.onUnRegisterPushResult(model, (PushConfigRegistModel) value);
            case 11:
                return GameMainViewModel.onUnRegisterPushError(model, (Throwable) value);
            case 12:
                return GameMainViewModel.onDeleteCheerResult(model, (CheerResponse) value);
            case 13:
                return GameMainViewModel.onDeleteCheerError(model, (Throwable) value);
            // Indices 14 and 20 both take a CheerResponse, so the cast cannot catch a swapped
            // index, and the response would reach the other list handler. Indices 5 and 10 share
            // PushConfigRegistModel in the same way.
            case 14:
                return GameMainViewModel.onCheerListResult(model, (CheerResponse) value);
            case 15:
                return GameMainViewModel.onGameDetailResult(model, (GameDetailModel) value);
            case 16:
                return GameMainViewModel.onGameDetailError(model, (Throwable) value);
            case 17:
                return GameMainViewModel.onGameDatePollTick(model, (Long) value);
            case 18:
                return GameMainViewModel.onKakaoOcrResult(model, (KakaoOcrResult) value);
            case 19:
                return GameMainViewModel.onMentionPollTick(model, (Long) value);
            case 20:
                return GameMainViewModel.onMoreCheerListResult(model, (CheerResponse) value);
            case 21:
                return GameMainViewModel.onCheerListError(model, (Throwable) value);
            default:
                return GameMainViewModel.onKakaoOcrError(model, (Throwable) value);
        }
    }
}
