/*
 * Adapts the rate request's result callbacks to a Kotlin Function1 that forwards to static
 * handlers on DividendStatisticsActivity and returns their result. With kind 0 the argument is
 * cast to Pt1RateResponse for onRateResponse, and any other kind casts it to Throwable for
 * onRateRequestError, so an argument of the wrong type throws ClassCastException.
 */
package com.prinorio.ui.detail.oddsStatistics;

import com.prinorio.network.respone.detail.Pt1RateResponse;

import kotlin.jvm.functions.Function1;

public final class DividendStatisticsRateCallback implements Function1 {
    public final int kind;
    public final DividendStatisticsActivity activity;

    public DividendStatisticsRateCallback(DividendStatisticsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                return DividendStatisticsActivity.onRateResponse(this.activity, (Pt1RateResponse) obj);
            default:
                return DividendStatisticsActivity.onRateRequestError(this.activity, (Throwable) obj);
        }
    }
}
