/*
 * Exposes the search-friend view model's result and error handlers as Function1 values keyed by a
 * case id, so one class can back the search, cancel and friend-request callbacks. Each call casts
 * the argument to the type its handler expects and returns that handler's result.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.SearchFriendResponse;
import com.prinorio.network.respone.user.FriendRequestResponse;

import kotlin.jvm.functions.Function1;

public final class SearchFriendViewModelFunction implements Function1 {
    /**
     * Ids 0 and 3 and the default branch take response objects, while 1, 2 and 4 take Throwables,
     * so an error routed to a response id fails its cast.
     */
    public final int caseId;
    public final SearchFriendViewModel viewModel;

    public SearchFriendViewModelFunction(SearchFriendViewModel searchFriendViewModel, int i) {
        this.caseId = i;
        this.viewModel = searchFriendViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // By handler name, search uses 0 for the response and 1 for the error. Cancel uses 3 for
        // the response and 2 for the error, so the order is reversed there. Friend request uses 4
        // for the error, and any id outside 0 to 4 for the response.
        switch (this.caseId) {
            case 0:
                return SearchFriendViewModel.handleSearchResult(this.viewModel, (SearchFriendResponse) obj);
            case 1:
                return SearchFriendViewModel.handleSearchError(this.viewModel, (Throwable) obj);
            case 2:
                return SearchFriendViewModel.handleCancelError(this.viewModel, (Throwable) obj);
            case 3:
                return SearchFriendViewModel.handleCancelResponse(this.viewModel, (BaseResponse) obj);
            case 4:
                return SearchFriendViewModel.handleRequestError(this.viewModel, (Throwable) obj);
            default:
                return SearchFriendViewModel.handleFriendRequest(this.viewModel, (FriendRequestResponse) obj);
        }
    }
}
