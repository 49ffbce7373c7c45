/*
 * Bridges the search-friend fragment to Function1: id 0 renders a UiState, and any other id
 * forwards a query String.
 */
package com.prinorio.ui.user.friend;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class SearchFriendFragmentFunction implements Function1 {
    public final int caseId;
    public final SearchFriendFragment fragment;

    public SearchFriendFragmentFunction(SearchFriendFragment searchFriendFragment, int i) {
        this.caseId = i;
        this.fragment = searchFriendFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // For every non-zero id the argument must be a String, because the cast happens before the
        // fragment is called.
        switch (this.caseId) {
            case 0:
                return SearchFriendFragment.renderSearchState(this.fragment, (UiState) obj);
            default:
                return SearchFriendFragment.onQueryChanged(this.fragment, (String) obj);
        }
    }
}
