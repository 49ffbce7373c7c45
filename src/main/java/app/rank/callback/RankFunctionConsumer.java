/*
 * A Kotlin Function1 that sends a result or an error to the rank list view model, so one class
 * serves as three callbacks.
 */
package app.rank.callback;

import com.prinorio.network.respone.rank.TennisRankListResponse;
import com.prinorio.ui.league.rank.RankListViewModel;

import kotlin.jvm.functions.Function1;

public final class RankFunctionConsumer implements Function1 {
    public final int type;
    public final RankListViewModel viewModel;

    public RankFunctionConsumer(RankListViewModel rankListViewModel, int type) {
        this.type = type;
        this.viewModel = rankListViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // 0 sends a Throwable to the league list error handler, 1 sends a TennisRankListResponse
        // to the response handler, and any other value sends a Throwable to the rank list error
        // handler. The handler's return value is passed back.
        switch (this.type) {
            case 0:
                return RankListViewModel.onLeagueListError(this.viewModel, (Throwable) obj);
            case 1:
                return RankListViewModel.onTennisRankListResponse(this.viewModel, (TennisRankListResponse) obj);
            default:
                return RankListViewModel.onTennisRankListError(this.viewModel, (Throwable) obj);
        }
    }
}
