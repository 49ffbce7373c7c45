/*
 * One Function1 implementation that OtherUserFragment can hand to Kotlin callbacks. Each instance
 * is tied by index to one handler, and invoke() returns whatever that handler returns.
 */
package com.prinorio.ui.user.otherUser;

import android.view.View;

import com.prinorio.custom.state.OtherProfileUiState;
import com.prinorio.network.respone.user.MemberInfoData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared one-argument callback for OtherUserFragment; caseIndex selects the handler.
public final class OtherUserFragmentFunctionDispatcher implements Function1 {
    public final int caseIndex;
    public final OtherUserFragment fragment;

    public OtherUserFragmentFunctionDispatcher(OtherUserFragment fragment, int caseId) {
        this.caseIndex = caseId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(
            Object value) {
        // The argument is cast to the type the chosen handler expects, so pairing an index with
        // the wrong value type throws ClassCastException. For example, index 2 needs a
        // MemberInfoData and index 4 a View.
        switch (caseIndex) {
            case 0: {
                return OtherUserFragment.onToastMessage(fragment, (String) value);
            }
            case 1: {
                return OtherUserFragment.onFriendStateChanged(fragment, (String) value);
            }
            case 2: {
                return OtherUserFragment.onMemberInfoChanged(fragment, (MemberInfoData) value);
            }
            case 3: {
                return OtherUserFragment.onRefreshRequested(fragment, (Unit) value);
            }
            case 4: {
                return OtherUserFragment.onMessageButtonClick(fragment, (View) value);
            }
            case 5: {
                return OtherUserFragment.onCommentButtonClick(fragment, (View) value);
            }
            // Index 6, and any index above 6 or below 0, reaches the profile UI state handler.
            default: {
                return OtherUserFragment.onProfileStateChanged(fragment, (OtherProfileUiState) value);
            }
        }
    }
}
