/*
 * Routes one callback type to twelve different handlers. A case index set at construction decides
 * how the stored target is cast and which static method receives it, together with the boolean
 * flag and the invoke argument. Case 0 treats the target as a String and the argument as a
 * SQLiteConnection. Cases 1 to 10 treat the target as a view model and the argument as a response
 * or push-config result. The default treats the target as a StringBuilder and the argument as a
 * boxed Byte.
 */
package com.prinorio.room;

import androidx.sqlite.SQLiteConnection;

import com.prinorio.model.pushconfig.PushConfigRegistModel;
import com.prinorio.network.respone.BaseResponse;
import com.prinorio.network.respone.SportsLotteryResponse;
import com.prinorio.network.respone.proto.ProtoResponse;
import com.prinorio.ui.favorites.FavoritesViewModel;
import com.prinorio.ui.main.MainViewModel;
import com.prinorio.ui.main.freepick.FreePickViewModel;
import com.prinorio.ui.main.jp.sportslottery.BigViewModel;
import com.prinorio.ui.main.jp.sportslottery.TotoJPViewModel;
import com.prinorio.ui.main.jp.sportslottery.WinnerViewModel;
import com.prinorio.ui.main.sportstoto.ProtoViewModel;
import com.prinorio.ui.main.sportstoto.TotoViewModel;
import com.prinorio.ui.user.message.MessageCenterFragmentViewModel;
import com.prinorio.ui.user.settings.SettingFragmentViewModel;

import io.ktor.http.CodecsKt;

public final class ViewModelCallDispatcher implements kotlin.jvm.functions.Function1 {
    public final int caseIndex;
    /**
     * Passed unchanged to the selected handler, so its meaning depends on the case.
     */
    public final boolean flag;
    /**
     * Declared as Object because its real type differs per case. A mismatch with the index only
     * shows up as a ClassCastException inside invoke.
     */
    public final Object target;

    /**
     * Both constructors set the same three fields and differ only in parameter order: (target,
     * flag, index) here and (flag, target, index) below.
     */
    public ViewModelCallDispatcher(Object obj, boolean flag, int i) {
        this.caseIndex = i;
        this.target = obj;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any index above 10, and any negative index, reaches the default branch.
        switch (this.caseIndex) {
            case 0:
                return MentionDao_Impl.runUpdateCheckMention(this.flag, (String) this.target, (SQLiteConnection) obj);
            case 1:
                return FavoritesViewModel.handleProtoResponse((FavoritesViewModel) this.target, this.flag, (ProtoResponse) obj);
            case 2:
                return MainViewModel.handleRegisterLoginTimeResponse((MainViewModel) this.target, this.flag, (BaseResponse) obj);
            case 3:
                return FreePickViewModel.applyPushResult((FreePickViewModel) this.target, this.flag, (PushConfigRegistModel) obj);
            case 4:
                return BigViewModel.handleLotteryResponse((BigViewModel) this.target, this.flag, (SportsLotteryResponse) obj);
            case 5:
                return TotoJPViewModel.handleLotteryResponse((TotoJPViewModel) this.target, this.flag, (SportsLotteryResponse) obj);
            case 6:
                return WinnerViewModel.handleLotteryResponse((WinnerViewModel) this.target, this.flag, (SportsLotteryResponse) obj);
            case 7:
                return ProtoViewModel.handleProtoListResponse((ProtoViewModel) this.target, this.flag, (ProtoResponse) obj);
            case 8:
                return TotoViewModel.onTotoListResponse((TotoViewModel) this.target, this.flag, (ProtoResponse) obj);
            case 9:
                return MessageCenterFragmentViewModel.applyChatPushResult((MessageCenterFragmentViewModel) this.target, this.flag, (PushConfigRegistModel) obj);
            case 10:
                // Unlike cases 1 to 9, this handler takes the flag before the view model.
                return SettingFragmentViewModel.handleGamePushResult(this.flag, (SettingFragmentViewModel) this.target, (PushConfigRegistModel) obj);
            default:
                // Unboxing with byteValue throws NullPointerException if obj is null.
                return CodecsKt.c((StringBuilder) this.target, this.flag, ((Byte) obj).byteValue());
        }
    }

    public ViewModelCallDispatcher(boolean flag, Object obj, int i) {
        this.caseIndex = i;
        this.flag = flag;
        this.target = obj;
    }
}
