/*
 * Routes a menu, tab or dashboard item type string to the matching screen in the cash button
 * module. landingTab compares the string against values from DashboardItemType,
 * MainMenuItem.MenuType and MainMenuTabItem.TabType, so several entry points can share one
 * destination. Most branches either start AvtDashBoardMainActivity on a chosen bottom tab through
 * a MainParcel, or start a feature activity with a UseCashParcel. itemID travels into those
 * parcels. Types that match no branch are ignored.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore

import android.app.Activity
import com.zenrovel.sdk.cashbutton.core.zenvitec.BenefitBehavior
import com.zenrovel.sdk.cashbutton.core.common.LandingHelper
import com.zenrovel.sdk.cashbutton.core.entity.base.AppLandingType
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.entity.parcel.UseCashParcel
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.MainMenuItem
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.MainMenuTabItem
import com.zenrovel.sdk.cashbutton.ui.common.banking.BankingMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.exchange.ExchangeMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.invite.InviteFriendMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.naverpay.NaverPayMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.pick.PickMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.purchase.PurchaseMainActivity
import com.zenrovel.sdk.cashbutton.ui.common.roulette.RouletteListActivity

internal object MainMenuHelper {

    private const val SourceName = "MainMenuHelper"

    /**
     * A Kotlin when takes the first branch whose value equals type, so a string shared by two
     * listed values lands in the earlier branch. An unknown type starts nothing and only the log
     * line records it.
     */
    fun landingTab(activity: Activity, type: String, itemID: String = "") {
        LogTracer.i { "$SourceName -> landingTab { type: $type, itemID: $itemID }" }
        when (type) {
            DashboardItemType.DEFAULT_OFFERWALL.typeName,
            DashboardItemType.OFFERWALL.typeName,
            MainMenuItem.MenuType.Offerwalls.value,
            MainMenuTabItem.TabType.ACCUMULATE.value,
            MainMenuTabItem.TabType.OFFER_WALL.value -> {
                // The offerwall entry for itemID is removed from PrefRepository.DashBoard before
                // the dashboard is started, so the removal finishes before the new screen is
                // launched.
                PrefRepository.DashBoard.removeOfferWalls(itemID)
                AvtDashBoardMainActivity.start(activity, MainParcel.createWithOfferwall(itemID))
            }
            DashboardItemType.NEWS.typeName,
            DashboardItemType.DEFAULT_NEWS_PICK.typeName,
            DashboardItemType.FEED.typeName,
            MainMenuTabItem.TabType.FEED.value,
            MainMenuItem.MenuType.News.value,
            MainMenuTabItem.TabType.NEWS.value -> {
                // The NEWS tab value always opens the NEWS tab. Every other news-like type depends
                // on BenefitBehavior.useBenefit: for example FEED with useBenefit false opens
                // NEWS, and with useBenefit true it opens FEED.
                val newsTabType = when (type) {
                    MainMenuTabItem.TabType.NEWS.value -> BottomTabMenuType.NEWS
                    else -> {
                        if (BenefitBehavior.useBenefit.not()) {
                            BottomTabMenuType.NEWS
                        } else {
                            BottomTabMenuType.FEED
                        }
                    }
                }
                AvtDashBoardMainActivity.start(activity, MainParcel(newsTabType, itemID))
            }
            MainMenuTabItem.TabType.INVENTORY.value -> AvtDashBoardMainActivity.start(
                activity,
                MainParcel.createWithTab(BottomTabMenuType.INVENTORY)
            )
            // The CashUse menu and the dashboard's cash item open the dashboard USE tab, while the
            // CASH_USE tab value below opens the Pick screen instead.
            DashboardItemType.DEFAULT_CASH.typeName,
            MainMenuItem.MenuType.CashUse.value -> AvtDashBoardMainActivity.start(
                activity,
                MainParcel.createWithTab(BottomTabMenuType.USE)
            )
            // These types open the Pick screen with itemID and a false flag, the same parcel shape
            // used by the exchange, banking, Naver Pay and purchase branches.
            DashboardItemType.PICK.typeName,
            MainMenuTabItem.TabType.CASH_USE.value -> PickMainActivity.start(
                activity,
                UseCashParcel(false, itemID)
            )
            DashboardItemType.DEFAULT_FRIEND_INVITE.typeName,
            MainMenuItem.MenuType.Invite.value,
            MainMenuTabItem.TabType.INVITE.value -> InviteFriendMainActivity.start(activity)
            DashboardItemType.EXCHANGE.typeName,
            MainMenuItem.MenuType.CashExchange.value,
            MainMenuTabItem.TabType.EXCHANGE.value -> ExchangeMainActivity.start(
                activity,
                UseCashParcel(false, itemID)
            )
            // Ticket and Roulette share this branch and both open the roulette list, passing false
            // and itemID.
            MainMenuItem.MenuType.Ticket.value,
            MainMenuItem.MenuType.Roulette.value,
            MainMenuTabItem.TabType.ROULETTE.value -> RouletteListActivity.start(
                activity,
                false,
                itemID
            )
            // DEFAULT_INVENTORY is not started directly here. It is handed to LandingHelper with
            // AppLandingType.INVENTORY, and the raw type string goes along with it.
            DashboardItemType.DEFAULT_INVENTORY.typeName,
            MainMenuTabItem.TabType.INVENTORY.value -> LandingHelper.executeLanding(
                activity,
                AppLandingType.INVENTORY,
                type
            )
            // The banking, Naver Pay and purchase types are matched only by dashboard item names,
            // not by menu or tab values.
            DashboardItemType.BANKING.typeName -> BankingMainActivity.start(
                activity, UseCashParcel(false, itemID)
            )
            DashboardItemType.NAVERPAY.typeName -> NaverPayMainActivity.start(
                activity, UseCashParcel(false, itemID)
            )
            DashboardItemType.PURCHASE.typeName -> PurchaseMainActivity.start(
                activity,
                UseCashParcel(false, itemID)
            )
            // MENU_MORE opens the dashboard on its MORE tab, and no itemID is passed.
            DashboardItemType.MENU_MORE.typeName -> AvtDashBoardMainActivity.start(
                activity,
                MainParcel.createWithTab(BottomTabMenuType.MORE)
            )
            else -> {
                /* do nothing */
            }
        }
    }
}
