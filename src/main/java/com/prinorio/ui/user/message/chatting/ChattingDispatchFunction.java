/*
 * Adapts ChattingViewModel's static handlers to a Kotlin Function1. The opcode fixed at
 * construction picks which handler invoke calls. invoke passes the stored view model and the
 * argument, cast to ChattingResponse, BaseResponse, Throwable or Long, and returns whatever that
 * handler returns. ChattingDispatchConsumer casts its function to this type for its opcodes 0 to
 * 6.
 */
package com.prinorio.ui.user.message.chatting;

import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.ChattingResponse;

import kotlin.jvm.functions.Function1;

public final class ChattingDispatchFunction implements Function1 {
    public final int opcode;
    public final ChattingViewModel viewModel;

    public ChattingDispatchFunction(ChattingViewModel chattingViewModel, int i) {
        this.opcode = i;
        this.viewModel = chattingViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument cast differs by case, so an opcode paired with the wrong value type throws
        // ClassCastException. Opcodes 2, 4, 6, 7 and 9 expect a Throwable, 0 and 8 a
        // ChattingResponse, and 1, 3 and 5 a BaseResponse.
        switch (this.opcode) {
            case 0:
                return ChattingViewModel.onChattingResponse(this.viewModel, (ChattingResponse) obj);
            case 1:
                return ChattingViewModel.onSendResponse(this.viewModel, (BaseResponse) obj);
            case 2:
                return ChattingViewModel.onChattingError(this.viewModel, (Throwable) obj);
            case 3:
                return ChattingViewModel.onDeleteResponse(this.viewModel, (BaseResponse) obj);
            case 4:
                return ChattingViewModel.onNewChattingError(this.viewModel, (Throwable) obj);
            case 5:
                return ChattingViewModel.onReadResponse(this.viewModel, (BaseResponse) obj);
            case 6:
                return ChattingViewModel.onSendError(this.viewModel, (Throwable) obj);
            case 7:
                return ChattingViewModel.onDeleteError(this.viewModel, (Throwable) obj);
            case 8:
                return ChattingViewModel.onNewChattingResponse(this.viewModel, (ChattingResponse) obj);
            case 9:
                return ChattingViewModel.onReadError(this.viewModel, (Throwable) obj);
            // Every opcode outside 0 to 9, for example 10 or -1, lands here and expects a Long
            // argument.
            default:
                return ChattingViewModel.onPollingTick(this.viewModel, (Long) obj);
        }
    }
}
