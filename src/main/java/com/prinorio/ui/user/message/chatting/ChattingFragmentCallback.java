/*
 * Packs ten single-argument callbacks of ChattingFragment behind one Function1 type, chosen by the
 * integer `$r8$classId` given at construction. Id 0 takes a Boolean, ids 1 to 4 take a View and id
 * 5 takes a Uri. Ids 6 and 7 take a UiState, id 8 takes a String and any other id takes a UiState.
 * invoke casts its argument to that type and returns the chosen static method's result.
 */
package com.prinorio.ui.user.message.chatting;

import android.net.Uri;
import android.view.View;

import com.prinorio.custom.state.UiState;

import kotlin.jvm.functions.Function1;

public final class ChattingFragmentCallback implements Function1 {
    public final int $r8$classId;
    public final ChattingFragment f$0;

    public ChattingFragmentCallback(ChattingFragment chattingFragment, int i) {
        this.$r8$classId = i;
        this.f$0 = chattingFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ChattingFragment chattingFragment = this.f$0;
        // The id and the value must agree. For example, an instance built with id 5 and invoked
        // with a View throws ClassCastException at the Uri cast, before ChattingFragment runs.
        switch (this.$r8$classId) {
            case 0:
                return ChattingFragment.observeAuthenticateResult$lambda$6(chattingFragment, (Boolean) obj);
            case 1:
                return ChattingFragment.registerClickListeners$lambda$14$lambda$13(chattingFragment, (View) obj);
            case 2:
                return ChattingFragment.registerClickListeners$lambda$17(chattingFragment, (View) obj);
            case 3:
                return ChattingFragment.setupWarringGuideHint$lambda$41(chattingFragment, (View) obj);
            case 4:
                return ChattingFragment.registerClickListeners$lambda$25(chattingFragment, (View) obj);
            case 5:
                return ChattingFragment.setupImageAttachmentHandling$lambda$28(chattingFragment, (Uri) obj);
            case 6:
                return ChattingFragment.observeUiStates$lambda$5(chattingFragment, (UiState) obj);
            case 7:
                return ChattingFragment.observeUiStates$lambda$4(chattingFragment, (UiState) obj);
            case 8:
                return ChattingFragment.observeEvents$lambda$2(chattingFragment, (String) obj);
            // Every id not listed above, including 9 and negative ids, reaches this third UiState
            // handler.
            default:
                return ChattingFragment.observeUiStates$lambda$3(chattingFragment, (UiState) obj);
        }
    }
}
