/*
 * Lets one RxJava Consumer class stand in for many subscribers across the settings, withdrawal,
 * video content, channel list and rank list screens. Each instance holds a function object and a
 * case id. accept casts the function to the type the id's helper takes, then forwards the item and
 * the function to that static helper.
 */
package com.prinorio.ui.user.settings;

import androidx.lifecycle.l;

import com.prinorio.ui.league.rank.RankListViewModel;
import com.prinorio.ui.user.settings.withdraw.ReasonForWithdrawalViewModel;
import com.prinorio.ui.user.settings.withdraw.ReasonForWithdrawalViewModelCallback;
import com.prinorio.ui.user.settings.withdraw.WithdrawalViewModel;
import com.prinorio.ui.user.settings.withdraw.WithdrawalViewModelCallback;
import com.prinorio.ui.videocontent.VideoContentActivity;
import com.prinorio.ui.videocontent.VideoContentCallback;
import com.prinorio.ui.wchannel.WChannelListCallback;
import com.prinorio.ui.wchannel.WChannelListFragment;

import app.rank.callback.RankFunctionConsumer;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

public final class ActionConsumer implements Consumer {
    /**
     * Ids 0 to 13 have their own branches; any other value, negative or larger, reaches the
     * default branch.
     */
    public final int caseId;
    /**
     * Must match the type the chosen branch casts to, or accept throws ClassCastException.
     */
    public final Function1 function;

    /**
     * Takes the function first and the id second, the reverse of the owner-then-id order used by
     * the other callback classes in this package.
     */
    public ActionConsumer(Function1 function1, int i) {
        this.caseId = i;
        this.function = function1;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        // Example: id 12 casts the function to RankFunctionConsumer and passes it with the item to
        // RankListViewModel.invokeSecondCallback; ids 0 to 2 cast to
        // SettingFragmentViewModelCallback instead.
        switch (this.caseId) {
            case 0:
                SettingFragmentViewModel.invokeFirstCallback((SettingFragmentViewModelCallback) this.function, obj);
                return;
            case 1:
                SettingFragmentViewModel.invokeSecondCallback((SettingFragmentViewModelCallback) this.function, obj);
                return;
            case 2:
                SettingFragmentViewModel.invokeThirdCallback((SettingFragmentViewModelCallback) this.function, obj);
                return;
            case 3:
                ReasonForWithdrawalViewModel.invokeFirstCallback((ReasonForWithdrawalViewModelCallback) this.function, obj);
                return;
            case 4:
                ReasonForWithdrawalViewModel.invokeSecondCallback((ReasonForWithdrawalViewModelCallback) this.function, obj);
                return;
            case 5:
                WithdrawalViewModel.invokeFirstCallback((WithdrawalViewModelCallback) this.function, obj);
                return;
            case 6:
                WithdrawalViewModel.invokeSecondCallback((WithdrawalViewModelCallback) this.function, obj);
                return;
            case 7:
                VideoContentActivity.invokeFirstCallback((VideoContentCallback) this.function, obj);
                return;
            case 8:
                VideoContentActivity.invokeSecondCallback((VideoContentCallback) this.function, obj);
                return;
            case 9:
                WChannelListFragment.invokeFirstCallback((WChannelListCallback) this.function, obj);
                return;
            case 10:
                WChannelListFragment.invokeSecondCallback((WChannelListCallback) this.function, obj);
                return;
            case 11:
                // Unlike the other rank branches, this one casts the function to l.
                RankListViewModel.invokeFirstCallback((l) this.function, obj);
                return;
            case 12:
                RankListViewModel.invokeSecondCallback((RankFunctionConsumer) this.function, obj);
                return;
            case 13:
                RankListViewModel.invokeThirdCallback((RankFunctionConsumer) this.function, obj);
                return;
            default:
                RankListViewModel.invokeFourthCallback((RankFunctionConsumer) this.function, obj);
                return;
        }
    }
}
