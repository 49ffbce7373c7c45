/*
 * Passes one argument, together with the stored SearchChatUserBottomSheetViewModel, to one of four
 * static methods of that view model chosen by caseIndex. Cases 0 and 2 take a success response, a
 * SearchFriendResponse or a FriendListResponse. Case 1 and the default take a Throwable, pairing
 * each success path with its failure path.
 */
package com.prinorio.ui.popup.bottomsheet;

import com.prinorio.network.respone.SearchFriendResponse;
import com.prinorio.network.respone.user.FriendListResponse;

import kotlin.jvm.functions.Function1;

public final class SearchChatUserCallback implements Function1 {
    public final int caseIndex;
    public final SearchChatUserBottomSheetViewModel viewModel;

    public SearchChatUserCallback(SearchChatUserBottomSheetViewModel searchChatUserBottomSheetViewModel, int i) {
        this.caseIndex = i;
        this.viewModel = searchChatUserBottomSheetViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        Object result;
        Object value = obj;
        switch (this.caseIndex) {
            case 0:
                result = SearchChatUserBottomSheetViewModel.applySearchResponse(this.viewModel, (SearchFriendResponse) value);
                break;
            case 1:
                result = SearchChatUserBottomSheetViewModel.handleSearchFailure(this.viewModel, (Throwable) value);
                break;
            case 2:
                result = SearchChatUserBottomSheetViewModel.applyFriendListResponse(this.viewModel, (FriendListResponse) value);
                break;
            // Covers 3 and every index outside 0 to 2, all treated as the friend list failure
            // path, so the value must be a Throwable.
            default:
                result = SearchChatUserBottomSheetViewModel.postFriendListError(this.viewModel, (Throwable) value);
                break;
        }
        return result;
    }
}
