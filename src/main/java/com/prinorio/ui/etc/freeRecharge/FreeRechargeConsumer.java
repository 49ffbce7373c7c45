/*
 * Shared RxJava Consumer that lets many screens subscribe through one class. Each instance pairs a
 * stored Function1 with a selector, and accept casts that function to the type the chosen static
 * handler expects before passing on the emitted value. The handlers cover free recharge, photo
 * view, favorites, rate info, banners, deleted leagues, league schedule, news and the main
 * activity. The selector must match the function given to the constructor, because a wrong pairing
 * fails only when a value arrives.
 */
package com.prinorio.ui.etc.freeRecharge;

import androidx.compose.runtime.snapshots.g;
import androidx.compose.runtime.y;

import com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.ui.d0_2;
import com.prinorio.ui.etc.photoview.PhotoViewActivity;
import com.prinorio.ui.favorites.FavoritesViewModel;
import com.prinorio.ui.globalodd.globalodds.RateInfoViewModel;
import com.prinorio.ui.housebanner.BannerPagerAdapter;
import com.prinorio.ui.league.DeletedLeagueListFragmentViewModel;
import com.prinorio.ui.league.LeagueScheduleFragment;
import com.prinorio.ui.lounge.NewsFragmentViewModel;
import com.prinorio.ui.main.MainActivity;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

// Shared Rx consumer that forwards each value to the callback matching selector.
public final class FreeRechargeConsumer implements Consumer {
    /**
     * The callback behind the subscription. Its declared type is only Function1, so the selector
     * it is paired with decides which concrete class it must be.
     */
    public final Function1 function;
    /**
     * Index into the switch in accept; it stays fixed for the life of the consumer.
     */
    public final int selector;

    @Override
    public final void accept(Object obj) {
        // Each case uses a checked cast on function, so a mismatch throws ClassCastException when
        // a value is delivered, not when the consumer is built. A null function passes the cast
        // unchanged.
        switch (this.selector) {
            // Cases 0 to 3 need a FreeRechargeViewModelCallback and split exchange and reward
            // results into success and error.
            case 0:
                FreeRechargeViewModel.acceptExchangeSuccess((FreeRechargeViewModelCallback) this.function, obj);
                return;
            case 1:
                FreeRechargeViewModel.acceptExchangeError((FreeRechargeViewModelCallback) this.function, obj);
                return;
            case 2:
                FreeRechargeViewModel.acceptRewardSuccess((FreeRechargeViewModelCallback) this.function, obj);
                return;
            case 3:
                FreeRechargeViewModel.acceptRewardError((FreeRechargeViewModelCallback) this.function, obj);
                return;
            // Case 4 passes the function to the photo view activity's result handler.
            case 4:
                PhotoViewActivity.acceptPhotoResult((g) this.function, obj);
                return;
            // Cases 5 to 9 serve favorites. Cases 5, 6 and 8 share a FavoritesViewModelCallback,
            // while 7 and 9 take other function types.
            case 5:
                FavoritesViewModel.acceptFavoritesLoaded((com.prinorio.ui.favorites.FavoritesViewModelCallback) this.function, obj);
                return;
            case 6:
                FavoritesViewModel.acceptFavoritesError((com.prinorio.ui.favorites.FavoritesViewModelCallback) this.function, obj);
                return;
            case 7:
                FavoritesViewModel.acceptListResult((d0_2) this.function, obj);
                return;
            case 8:
                FavoritesViewModel.acceptFavoritesUpdated((com.prinorio.ui.favorites.FavoritesViewModelCallback) this.function, obj);
                return;
            case 9:
                FavoritesViewModel.acceptRoomResult((com.prinorio.room.FavoritesRoomCallback) this.function, obj);
                return;
            // Cases 10 to 13 pair result and error handlers for rate info and banners, and the
            // error side takes a ViewHolderCallback.
            case 10:
                RateInfoViewModel.acceptRateInfo((y) this.function, obj);
                return;
            case 11:
                RateInfoViewModel.acceptRateInfoError((com.prinorio.custom.viewholder.ViewHolderCallback) this.function, obj);
                return;
            case 12:
                BannerPagerAdapter.acceptBannerResult((y) this.function, obj);
                return;
            case 13:
                BannerPagerAdapter.acceptBannerError((com.prinorio.custom.viewholder.ViewHolderCallback) this.function, obj);
                return;
            // Cases 14 to 17 cover loading and restoring deleted leagues, and all of them take a
            // DeletedLeagueListCallback.
            case 14:
                DeletedLeagueListFragmentViewModel.acceptDeletedLeagues((com.prinorio.ui.league.DeletedLeagueListCallback) this.function, obj);
                return;
            case 15:
                DeletedLeagueListFragmentViewModel.acceptDeletedLeaguesError((com.prinorio.ui.league.DeletedLeagueListCallback) this.function, obj);
                return;
            case 16:
                DeletedLeagueListFragmentViewModel.acceptRestoreResult((com.prinorio.ui.league.DeletedLeagueListCallback) this.function, obj);
                return;
            case 17:
                DeletedLeagueListFragmentViewModel.acceptRestoreError((com.prinorio.ui.league.DeletedLeagueListCallback) this.function, obj);
                return;
            // Cases 18 to 23 cover the league schedule. Schedule, round and season results take a
            // GlobalOddsCallback, while the league result and error take a LeagueScheduleCallback.
            case 18:
                LeagueScheduleFragment.acceptScheduleResult((com.prinorio.ui.globalodd.globalodds.GlobalOddsCallback) this.function, obj);
                return;
            case 19:
                LeagueScheduleFragment.acceptScheduleError((com.prinorio.custom.viewholder.ViewHolderCallback) this.function, obj);
                return;
            case 20:
                LeagueScheduleFragment.acceptRoundResult((com.prinorio.ui.globalodd.globalodds.GlobalOddsCallback) this.function, obj);
                return;
            case 21:
                LeagueScheduleFragment.acceptLeagueResult((com.prinorio.ui.league.LeagueScheduleCallback) this.function, obj);
                return;
            case 22:
                LeagueScheduleFragment.acceptSeasonResult((com.prinorio.ui.globalodd.globalodds.GlobalOddsCallback) this.function, obj);
                return;
            case 23:
                LeagueScheduleFragment.acceptLeagueError((com.prinorio.ui.league.LeagueScheduleCallback) this.function, obj);
                return;
            // Cases 24 and 25 are the news result and error handlers.
            case 24:
                NewsFragmentViewModel.acceptNewsResult((com.prinorio.ui.lounge.NewsFragmentCallback) this.function, obj);
                return;
            case 25:
                NewsFragmentViewModel.acceptNewsError((com.prinorio.ui.lounge.NewsFragmentCallback) this.function, obj);
                return;
            // Case 26 goes to the main activity's socket event handler.
            case 26:
                MainActivity.acceptSocketEvent((io.ktor.client.plugins.websocket.a_2) this.function, obj);
                return;
            case 27:
                MainActivity.acceptMenuResult((com.prinorio.ui.globalodd.globalodds.GlobalOddsCallback) this.function, obj);
                return;
            case 28:
                MainActivity.acceptNoticeResult((com.prinorio.ui.globalodd.globalodds.GlobalOddsCallback) this.function, obj);
                return;
            // Any selector above 28, or any negative one, is handled as the version result.
            default:
                MainActivity.acceptVersionResult((com.prinorio.ui.globalodd.globalodds.GlobalOddsCallback) this.function, obj);
                return;
        }
    }

    /**
     * Nothing here ties the selector to the function's type. For example, new
     * FreeRechargeConsumer(cb, 0) needs cb to be a FreeRechargeViewModelCallback.
     */
    public FreeRechargeConsumer(Function1 function1, int i) {
        this.selector = i;
        this.function = function1;
    }
}
