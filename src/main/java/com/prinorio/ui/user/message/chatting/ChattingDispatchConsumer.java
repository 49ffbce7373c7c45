/*
 * Adapts one RxJava Consumer class to many targets. Each instance holds an integer opcode and a
 * Kotlin Function1. accept casts that function to the type the target needs and hands it, with the
 * emitted value, to a static forward method chosen by the opcode. Opcodes 0 to 6 go to
 * ChattingViewModel, 7 to 14 to MyEditTextDialog, 15 to 19 to MyEditViewModel, 20 to 23 to
 * MyFragmentViewModel, 24 to 26 to MyOpenSettingDialog, 27 and 28 to MyPickShareViewModel, and any
 * other value to MyPickHistoryViewModel. Both fields are final, so one instance always routes to
 * the same target.
 */
package com.prinorio.ui.user.message.chatting;

import com.prinorio.ui.main.analysis.contents.LambdaDispatcher;
import com.prinorio.ui.main.lounge.ErrorHandlerFunction;
import com.prinorio.ui.popup.bottomsheet.MultiCaseCallback;
import com.prinorio.ui.user.my.MyEditTextDialog;
import com.prinorio.ui.user.my.MyEditTextDialogResponseHandler;
import com.prinorio.ui.user.my.MyEditViewModel;
import com.prinorio.ui.user.my.MyEditViewModelCallback;
import com.prinorio.ui.user.my.MyFragmentViewModel;
import com.prinorio.ui.user.my.MyOpenSettingDialog;
import com.prinorio.ui.user.my.MyModuleFunctionInvoker;
import com.prinorio.ui.user.my.MyFragmentViewModelInvoker;
import com.prinorio.ui.user.myPickShare.MyPickShareViewModel;
import com.prinorio.ui.user.mypick.MyPickHistoryViewModel;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * Implements the raw Consumer type, so accept receives each value as Object with no compile-time
 * type check.
 */
public final class ChattingDispatchConsumer implements Consumer {
    /**
     * Selects the branch in accept. It must agree with the runtime type of function, because each
     * branch casts function to one specific type and a mismatch throws ClassCastException when
     * accept runs.
     */
    public final int opcode;
    /**
     * Callback passed unchanged to the selected forward method; this class never invokes it
     * directly.
     */
    public final Function1 function;

    /**
     * Arguments come function first and opcode second, the reverse of the field order. For
     * example, new ChattingDispatchConsumer(f, 3) sends every value to
     * ChattingViewModel.forwardReadResult together with f.
     */
    public ChattingDispatchConsumer(Function1 function1, int i) {
        this.opcode = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object obj) {
        // Each case returns right after forwarding, so exactly one target receives each value.
        switch (this.opcode) {
            case 0:
                // Opcodes 0 to 6 all cast function to ChattingDispatchFunction, so the consumer
                // must be built with one of those objects.
                ChattingViewModel.forwardChattingResult((ChattingDispatchFunction) this.function, obj);
                return;
            case 1:
                ChattingViewModel.forwardSendResult((ChattingDispatchFunction) this.function, obj);
                return;
            case 2:
                ChattingViewModel.forwardDeleteResult((ChattingDispatchFunction) this.function, obj);
                return;
            case 3:
                ChattingViewModel.forwardReadResult((ChattingDispatchFunction) this.function, obj);
                return;
            case 4:
                ChattingViewModel.forwardNewChattingResult((ChattingDispatchFunction) this.function, obj);
                return;
            case 5:
                ChattingViewModel.forwardRequestError((ChattingDispatchFunction) this.function, obj);
                return;
            case 6:
                ChattingViewModel.forwardPollingTick((ChattingDispatchFunction) this.function, obj);
                return;
            case 7:
                // Opcodes 7 to 14 use two function types. Error cases cast to ErrorHandlerFunction
                // and result cases to MyEditTextDialogResponseHandler, so the opcode chosen must
                // match the handler passed in.
                MyEditTextDialog.forwardNicknameError((ErrorHandlerFunction) this.function, obj);
                return;
            case 8:
                MyEditTextDialog.forwardNicknameResult((MyEditTextDialogResponseHandler) this.function, obj);
                return;
            case 9:
                MyEditTextDialog.forwardIntroError((ErrorHandlerFunction) this.function, obj);
                return;
            case 10:
                MyEditTextDialog.forwardImageError((ErrorHandlerFunction) this.function, obj);
                return;
            case 11:
                MyEditTextDialog.forwardCheckError((ErrorHandlerFunction) this.function, obj);
                return;
            case 12:
                MyEditTextDialog.forwardIntroResult((MyEditTextDialogResponseHandler) this.function, obj);
                return;
            case 13:
                MyEditTextDialog.forwardSaveError((ErrorHandlerFunction) this.function, obj);
                return;
            case 14:
                MyEditTextDialog.forwardImageResult((MyEditTextDialogResponseHandler) this.function, obj);
                return;
            case 15:
                MyEditViewModel.forwardUserResult((MyEditViewModelCallback) this.function, obj);
                return;
            case 16:
                MyEditViewModel.forwardNicknameResult((MyEditViewModelCallback) this.function, obj);
                return;
            case 17:
                MyEditViewModel.forwardIntroResult((MyEditViewModelCallback) this.function, obj);
                return;
            case 18:
                MyEditViewModel.forwardImageResult((MyEditViewModelCallback) this.function, obj);
                return;
            case 19:
                MyEditViewModel.forwardRequestError((MyEditViewModelCallback) this.function, obj);
                return;
            case 20:
                MyFragmentViewModel.forwardUserInfoResult((MyFragmentViewModelInvoker) this.function, obj);
                return;
            case 21:
                MyFragmentViewModel.forwardUserInfoError((MyFragmentViewModelInvoker) this.function, obj);
                return;
            case 22:
                MyFragmentViewModel.forwardCountResult((MyFragmentViewModelInvoker) this.function, obj);
                return;
            case 23:
                MyFragmentViewModel.forwardCountError((MyFragmentViewModelInvoker) this.function, obj);
                return;
            case 24:
                // Opcodes 24 to 28 cast to three different types, LambdaDispatcher,
                // MultiCaseCallback or MyModuleFunctionInvoker, depending on the case.
                MyOpenSettingDialog.forwardSettingResult((LambdaDispatcher) this.function, obj);
                return;
            case 25:
                MyOpenSettingDialog.forwardSettingError((MultiCaseCallback) this.function, obj);
                return;
            case 26:
                MyOpenSettingDialog.forwardSettingUpdate((MyModuleFunctionInvoker) this.function, obj);
                return;
            case 27:
                MyPickShareViewModel.forwardShareResult((LambdaDispatcher) this.function, obj);
                return;
            case 28:
                MyPickShareViewModel.forwardShareError((MultiCaseCallback) this.function, obj);
                return;
            // Catches every opcode not listed, including negative values and values above 28. Such
            // an opcode lands here, and function must then be a MultiCaseCallback.
            default:
                MyPickHistoryViewModel.forwardHistoryError((MultiCaseCallback) this.function, obj);
                return;
        }
    }
}
