/*
 * Turns a single int code into one of many callbacks. Each instance is a Kotlin Function1 whose
 * invoke casts its only argument and passes it to the static handler the code selects, then
 * returns that handler's result unchanged. The code is fixed at construction, so one instance
 * always routes to the same handler. Cases 0 through 28 name their handlers directly, and every
 * other value, negatives included, falls to the WinnerViewModel error handler. The caller must
 * pass an argument of the type its case casts to, or invoke throws ClassCastException before any
 * handler runs.
 */
package com.prinorio.ui.globalodd.globalodds;

import android.os.Bundle;
import android.view.View;

import com.prinorio.custom.state.UiState;
import com.prinorio.model.pushconfig.PushConfigRegistModel;
import com.prinorio.network.respone.BaseResponse;
import com.prinorio.ui.league.LeagueScheduleFragment;
import com.prinorio.ui.main.MainActivity;
import com.prinorio.ui.main.MainViewModel;
import com.prinorio.ui.main.analysis.analyst.AnalystMemberFragment;
import com.prinorio.ui.main.analysis.analyst.AnalystMemberViewModel;
import com.prinorio.ui.main.analysis.contents.PreviewViewModel;
import com.prinorio.ui.main.analysis.contents.detail.AnalysisDetailViewModel;
import com.prinorio.ui.main.freepick.FreePickViewModel;
import com.prinorio.ui.main.freepick.ai.AiFragment;
import com.prinorio.ui.main.freepick.pickshare.PickDetailViewModel;
import com.prinorio.ui.main.freepick.pickshare.PickListViewModel;
import com.prinorio.ui.main.freepick.vcontents.VideoContentViewModel;
import com.prinorio.ui.main.globalodds.GlobalOddsFragment;
import com.prinorio.ui.main.globalodds.GlobalOddsViewModel;
import com.prinorio.ui.main.jp.globaldividend.GlobalOddsJPViewModel;
import com.prinorio.ui.main.jp.lotteryinfo.WinnerOddsJPViewModel;
import com.prinorio.ui.main.jp.sportslottery.BigViewModel;
import com.prinorio.ui.main.jp.sportslottery.TotoJPViewModel;
import com.prinorio.ui.main.jp.sportslottery.WinnerViewModel;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/* Shared callback that dispatches to one of several handlers selected by type */
public final class ActionRouter implements Function1 {
    /**
     * Selects the handler in invoke; it is final, so the route cannot change after construction.
     */
    public final int type;

    public ActionRouter(int type) {
        this.type = type;
    }

    /**
     * Most cases expect a Throwable. The others expect a Map (0), a PushConfigRegistModel (5), a
     * BaseResponse (7), a String (9), a UiState (14), an ArrayList (19), a View (21 and 22) or a
     * Bundle (23). A null argument passes every cast and reaches the handler as null.
     */
    @Override
    public final Object invoke(Object o) {
        switch (type) {
            case 0:
                return RateInfoViewModel.onRateMapLoaded((Map) o);
            case 1:
                return LeagueScheduleFragment.onLoadError((Throwable) o);
            case 2:
                return LeagueScheduleFragment.onRefreshError((Throwable) o);
            case 3:
                return LeagueScheduleFragment.onRequestError((Throwable) o);
            case 4:
                return MainActivity.onInitError((Throwable) o);
            case 5:
                return MainActivity.onPushConfigRegistered((PushConfigRegistModel) o);
            case 6:
                return MainActivity.onPushConfigError((Throwable) o);
            case 7:
                return MainViewModel.onResponse((BaseResponse) o);
            case 8:
                return MainViewModel.onRequestError((Throwable) o);
            case 9:
                return AnalystMemberFragment.onStringResult((String) o);
            case 10:
                return AnalystMemberViewModel.onLoadError((Throwable) o);
            case 11:
                return PreviewViewModel.onLoadError((Throwable) o);
            case 12:
                return AnalysisDetailViewModel.onLoadError((Throwable) o);
            case 13:
                return FreePickViewModel.onLoadError((Throwable) o);
            case 14:
                return AiFragment.onUiStateChanged((UiState) o);
            case 15:
                return PickDetailViewModel.onLoadError((Throwable) o);
            case 16:
                return PickDetailViewModel.onRefreshError((Throwable) o);
            case 17:
                return PickDetailViewModel.onRequestError((Throwable) o);
            case 18:
                return PickDetailViewModel.onUpdateError((Throwable) o);
            case 19:
                return PickListViewModel.onListLoaded((ArrayList) o);
            case 20:
                return VideoContentViewModel.onLoadError((Throwable) o);
            case 21:
                // Cases 21 and 22 both take a View but go to different GlobalOddsFragment
                // handlers, so only the code tells them apart.
                return GlobalOddsFragment.onItemViewClicked((View) o);
            case 22:
                return GlobalOddsFragment.onHeaderViewClicked((View) o);
            case 23:
                return GlobalOddsFragment.onResultBundle((Bundle) o);
            case 24:
                return GlobalOddsViewModel.onLoadError((Throwable) o);
            case 25:
                return GlobalOddsJPViewModel.onLoadError((Throwable) o);
            case 26:
                return WinnerOddsJPViewModel.onLoadError((Throwable) o);
            case 27:
                return BigViewModel.onLoadError((Throwable) o);
            case 28:
                return TotoJPViewModel.onLoadError((Throwable) o);
            // Catches every code above 28 or below 0, so a mistyped code still lands here and then
            // needs a Throwable argument.
            default:
                return WinnerViewModel.onLoadError((Throwable) o);
        }
    }
}
