/*
 * Turns one server-described main menu section into a card view whose content depends on the
 * section's type string. The constructor maps that string to a MenuType and sets the heading and
 * background. It keeps the view hidden while it fills either a list of rows (offerwall, cash use,
 * exchange, ticket, roulette, news) or a single custom child (winner ticker, native ad, CPC
 * banner, invite). List sections with no rows stay hidden, while the custom-view kinds always go
 * on to show(), which runs the caller's initializer and schedules a staggered scale-in. The host
 * must forward onPause, onResume, onDestroy and scroll offsets, which are relayed to the child
 * views created here.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.menu

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.common.ZenviTecHelper.IBuzzNativeAdEvent
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.WinnerRollingView
import com.zenrovel.sdk.cashbutton.core.widget.adboard.NativeBannerViewS2S
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.core.widget.dashboard.ResDashboardOfferWall
import com.zenrovel.sdk.cashbutton.databinding.AvtCmMainMenuItemBaseBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.animationHeight
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.scaleIn
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.MainMenuHelper
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.item.MainMenuCpcItem
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.item.MainMenuListItem
import com.zenrovel.sdk.support.ui.widget.scrollview.ScrollOffsetListener

@SuppressLint("ViewConstructor")
internal class MainMenuItem(context: Context, var position: Int, var itemEntity: ResMain.MainMenuItemEntity, initializerCallback: (MainMenuItem) -> Unit = {}) : BaseFrameLayout<AvtCmMainMenuItemBaseBinding>(context), ScrollOffsetListener {

    // Tag passed to every LogTracer call in this class.
    private val sourceName = MainMenuItem::class.java.simpleName
    // Each of these three is assigned only by setWinner, setBuzzAD or setRewardCpc respectively.
    // For other section types they stay null, so the safe calls in the lifecycle methods do
    // nothing.
    var winnerRollingView: WinnerRollingView? = null
    var nativeBannerView: NativeBannerViewS2S? = null
    var rewardCpcBannerView: MainMenuCpcItem? = null

    // Resolved once in init from itemEntity.itemType; an unknown string becomes NONE.
    val itemType: MenuType
    // Only exchange sections get the currency name plus a space in front of the heading, e.g. a
    // currency name X gives the heading "X 전환하기".
    private val currencyName get() = if (itemType == MenuType.CashExchange) "${AppConstants.Setting.AppInfo.currencyName} " else ""

    // The values match LinearLayout's HORIZONTAL (0) and VERTICAL (1) constants, because
    // setListView writes the value straight into the row container's orientation.
    enum class ListType(val value: Int) {
        VERTICAL(1), HORIZONTAL(0), NONE(-99);
    }

    // value is the type string the server sends and title is the section heading, hidden when
    // empty. backgroundColor is parsed with Color.parseColor unless it is empty. itemResID is the
    // row or invite layout, left at 0 for kinds that build their own child view.
    enum class MenuType(val value: String, val title: String = "", val backgroundColor: String = "#FFFFFF", @LayoutRes val itemResID: Int = 0) {
        NONE("none"),
        Winner("winner", backgroundColor = "#DBE8F5"),
        Offerwalls("offerwall", getInAppPointName("캐시 빠르게 모으기"), itemResID = R.layout.avt_cm_main_menu_item_offerwall_list_row),
        CashUse("cashUse", getInAppPointName("모은 캐시를 다양하게 이용"), "#D2F5EB", itemResID = R.layout.avt_cm_main_menu_item_use_list_row),
        CashExchange("exchange", "전환하기", itemResID = R.layout.avt_cm_main_menu_item_exchange_list_row),
        Ticket("ticket", "티켓얻기", itemResID = R.layout.avt_cm_main_menu_item_ticket_list_row),
        Roulette("roulette", getInAppPointName("룰렛 돌리고 캐시 받기"), itemResID = R.layout.avt_cm_main_menu_item_roulette_list_row),
        News("news", getInAppPointName("뉴스보고 캐시적립"), itemResID = R.layout.avt_cm_main_menu_item_news_list_row),
        BuzzADNative("benefit"),
        RewardCpc("cpc", backgroundColor = ""),
        Invite("invite", backgroundColor = "#FFFAD1", itemResID = R.layout.avt_cm_main_menu_item_invite);

        /**
         * Case-insensitive comparison, unlike from(), which needs an exact match.
         */
        infix fun equals(other: String): Boolean {
            return other.equals(this.value, true)
        }

        companion object {
            /**
             * Exact, case-sensitive lookup, e.g. "Offerwall" misses "offerwall" and falls back to
             * NONE, which builds no content and leaves the item hidden.
             */
            fun from(value: String): MenuType {
                return values().firstOrNull { value == it.value } ?: NONE
            }
        }
    }

    init {
        this.itemType = MenuType.from(itemEntity.itemType)
        this.binding?.avtCmWucTvSection?.let { section ->
            section.text = "$currencyName${this.itemType.title}"
        }
        this.binding?.avtCmWucTvSection?.visibility = if (this.itemType.title.isEmpty()) View.GONE else View.VISIBLE
        LogTracer.i(this.sourceName) {
            "MainMenuItem.init { pos: $position, type: ${this.itemType.value}, background: ${this.itemType.backgroundColor} }"
        }
        // RewardCpc's empty colour skips this and keeps the layout's own background; every other
        // type, NONE included, gets an explicit colour.
        if (itemType.backgroundColor.isNotEmpty()) {
            this.binding?.avtCmWucLyItemContainer?.setBackgroundColor(Color.parseColor(itemType.backgroundColor))
        }
        // The landing call needs an Activity, so items built with any other context are not
        // clickable.
        if (context is Activity) {
            this.setOnClickListener {
                MainMenuHelper.landingTab(context, this.itemType.value)
            }
        }
        // Starts hidden so that the first show() passes its visibility check and runs the
        // initializer callback.
        this.visibility = View.GONE
        // List kinds reach show() only when rows were built. Custom-view kinds always reach it.
        // NONE takes the empty branch, stays hidden and never calls initializerCallback.
        when (itemType) {
            MenuType.Ticket,
            MenuType.News,
            MenuType.Offerwalls,
            MenuType.Roulette,
            MenuType.CashExchange,
            MenuType.CashUse -> this.setListView(viewType = itemEntity.viewType.value) { result ->
                if (result) {
                    show { initializerCallback(this) }
                }
            }

            MenuType.Winner,
            MenuType.Invite,
            MenuType.RewardCpc,
            MenuType.BuzzADNative -> this.setView {
                LogTracer.i(this.sourceName) { "MainMenuItem -> setView" }
                this.show {
                    LogTracer.i(this.sourceName) { "MainMenuItem -> setView::show" }
                    initializerCallback(this)
                }
            }

            else -> {}
        }
    }

    private fun setBuzzAD() {
        LogTracer.i(this.sourceName) { "MainMenuItem -> ${this.itemType.title} -> setBuzzAD()" }
        val widthLimit = FrameLayout.LayoutParams.MATCH_PARENT
        val heightLimit = context.resources.getDimension(R.dimen.avtcb_dimen_native_ad_height).toInt()
        // Collapses the item so nothing shows until the ad answers. onAdLoaded expands the
        // container to the native-ad height and makes the item visible; onLoadError collapses it
        // again and hides it.
        this.visibility = View.GONE
        this.binding?.avtCmWucLyItemContainer?.let { container ->
            container.animationHeight(0, 0L)
        }
        this.nativeBannerView = NativeBannerViewS2S(context).apply {
            this.loadType = NativeBannerViewS2S.LoadType.MAIN
            this.setEventListener(object : IBuzzNativeAdEvent {
                override fun onAdLoaded() {
                    LogTracer.i(this@MainMenuItem.sourceName) { "MainMenuItem -> ${this@MainMenuItem.itemType.title} -> BuzzAD -> onAdLoaded()" }
                    this@MainMenuItem.binding?.avtCmWucLyItemContainer?.animationHeight(heightLimit)
                    this@MainMenuItem.visibility = View.VISIBLE
                }

                override fun onRewarded() {}
                override fun onLoadError() {
                    LogTracer.i(this@MainMenuItem.sourceName) { "MainMenuItem -> ${this@MainMenuItem.itemType.title} -> BuzzAD -> onLoadError()" }
                    // The collapse is posted through the banner view's message queue, and the item
                    // is hidden only after the height animation finishes.
                    this@MainMenuItem.nativeBannerView?.post {
                        this@MainMenuItem.binding?.avtCmWucLyItemContainer?.let { container ->
                            container.animationHeight(0) {
                                this@MainMenuItem.visibility = View.GONE
                            }
                        }
                    }
                }
            })
        }
        this.nativeBannerView?.layoutParams = FrameLayout.LayoutParams(widthLimit, FrameLayout.LayoutParams.MATCH_PARENT)
        this.binding?.avtCmWucLyItemContainer?.addView(this.nativeBannerView)
    }

    private fun setInvite() {
        // Inflated without a parent, so the layout params set here give the invite a fixed height
        // from resources.
        val itemView = LayoutInflater.from(context).inflate(this.itemType.itemResID, null).apply {
            this.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                context.resources.getDimension(R.dimen.avt_cm_dimen_main_invite_height).toInt()
            )
        }
        this@MainMenuItem.binding?.avtCmWucLyItemContainer?.addView(itemView)
    }

    // Reports through onResult instead of a return value: false leaves the item hidden, true lets
    // the caller show it.
    private fun setListView(viewType: Int = ListType.VERTICAL.value, onResult: (Boolean) -> Unit = {}) {
        var mainMenuListItems = this.itemEntity.listEntity
        // Only offerwall sections fall back to locally stored dashboard data; every other empty
        // list stops here.
        if (mainMenuListItems.isEmpty()) {
            if (this.itemType != MenuType.Offerwalls) {
                onResult(false)
                return
            }
            val entityList = ArrayList<ResMain.MainMenuListItemEntity>()
            val entity = ResDashboardOfferWall().apply {
                this.parser(PrefRepository.DashBoard.offerWalls)
            }
            LogTracer.i(this.sourceName) { "MainMenuItem -> setListView { type: ${this.itemType.value}, size: ${entity.dashboardOfferWallItems.size} }" }
            entity.dashboardOfferWallItems.forEachIndexed { index, dashboardOfferWallItem ->
                // only the first three offerwall items are shown
                if (index < 3) {
                    // Converts a stored offerwall entry into a menu row, using its action name as
                    // the displayed title; e.g. five stored entries yield rows for indexes 0 to 2.
                    val listItem = ResMain.MainMenuListItemEntity(itemID = dashboardOfferWallItem.itemID,
                        title = dashboardOfferWallItem.title,
                        displayTitle = dashboardOfferWallItem.actionName,
                        amount = dashboardOfferWallItem.amount,
                        imageUrl = dashboardOfferWallItem.imageUrl,
                        itemType = itemType.value,
                        actionBgColor = dashboardOfferWallItem.actionBGColor)
                    entityList.add(listItem)
                }
            }
            mainMenuListItems = entityList
            LogTracer.i(this.sourceName) { "MainMenuItem -> setListView { type: ${this.itemType.value}, size: ${entity.dashboardOfferWallItems.size} }" }
            // The stored data can be empty too, in which case the offerwall section stays hidden.
            if (mainMenuListItems.isEmpty()) {
                onResult(false)
                return
            }
        }
        LogTracer.i(this.sourceName) {
            "MainMenuItem -> setListView { type: ${this.itemType.value}, size: ${mainMenuListItems.size} }"
        }
        this.binding?.avtCmWucLyListItemContainer?.orientation = viewType
        // Clearing first keeps repeated calls, such as the one from onResume, from stacking
        // duplicate rows.
        this.binding?.avtCmWucLyListItemContainer?.removeAllViews()
        mainMenuListItems.forEachIndexed { idx, item ->
            this.binding?.avtCmWucLyListItemContainer?.addView(this.getItemView(idx, item))
        }
        onResult(true)
    }

    private fun setRewardCpc() {
        // The CPC banner card gets square corners.
        this.binding?.avtCmWucLyCardView?.radius = 0.0f
        this.rewardCpcBannerView = MainMenuCpcItem(context)
        this.binding?.avtCmWucLyItemContainer?.addView(this.rewardCpcBannerView)
    }

    // onDone runs right after the child is added, before any ad or ticker data has arrived.
    private fun setView(onDone: () -> Unit = {}) {
        when (this.itemType) {
            MenuType.BuzzADNative -> this.setBuzzAD()
            MenuType.Winner -> this.setWinner()
            MenuType.Invite -> this.setInvite()
            MenuType.RewardCpc -> this.setRewardCpc()

            else -> {}
        }
        onDone()
    }

    private fun setWinner() {
        // The winner ticker uses only the item container, so the list container is hidden.
        this.binding?.avtCmWucLyListItemContainer?.visibility = View.GONE
        val heightLimit = context.resources.getDimension(R.dimen.avt_cm_dimen_main_winner_height).toInt()
        this.winnerRollingView = WinnerRollingView(context).apply {
            this.layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, heightLimit)
            // The ticker starts its own request as soon as it is created.
            this.request()
        }
        this.binding?.avtCmWucLyItemContainer?.addView(this.winnerRollingView)
    }

    fun onDestroy() {
        this.winnerRollingView?.destroy()
        // The ticker is destroyed first, then the whole bound view tree goes to the shared recycle
        // helper.
        AppConstants.Recycle.recursiveRecycle(this.binding?.root)
    }

    fun onPause() {
        // The native ad is released on every pause, and onResume calls requestAD again.
        this.nativeBannerView?.release()
        this.rewardCpcBannerView?.onPause()
    }

    fun onResume() {
        this.nativeBannerView?.requestAD()
        this.rewardCpcBannerView?.onResume()
        if (this.itemType == MenuType.Offerwalls) {
            // Rebuilds rows from the stored offerwall data with the configured orientation; the
            // result is ignored, so this never shows a hidden item.
            this.setListView(viewType = itemEntity.viewType.value)
        }
    }

    // 스크롤, 스크롤 오프셋 변화를 전달
    override fun onScrollOffset(scrollOffset: Float) {
        // Only MainMenuListItem rows receive the offset, together with this section's type; ad,
        // ticker, CPC and invite children are skipped.
        this.binding?.avtCmWucLyListItemContainer?.let { container ->
            for (i in 0 until container.childCount) {
                val itemView = container.getChildAt(i)
                LogTracer.i(this.sourceName) {
                    "MainMenuItem -> onScrollOffset ${this.itemType} isMenuListItem : ${itemView is MainMenuListItem}"
                }
                if (itemView is MainMenuListItem) {
                    itemView.onScrollOffset(this.itemType, scrollOffset)
                }
            }
        }
    }

    fun show(onShowCallback: () -> Unit = {}) {
        LogTracer.i(this.sourceName) {
            "MainMenuItem ${this.itemType.value} $position -> show ? ${this.visibility == View.VISIBLE}"
        }
        // An item that is already visible neither re-runs the callback nor replays the animation.
        if (this.visibility == View.VISIBLE) {
            return
        }
        onShowCallback()
        // The animation is staggered by position: position 0 starts at once and position 3 waits
        // 300 ms.
        this.postDelayed({
            this.scaleIn(1.0f, 1.0f, 0.8f, 1.0f, 0.0f, 1.0f, duration = 100L, callback = { })
        }, 100 * this.position.toLong())
    }

    //region ### get Item View ###
    private fun getItemView(idx: Int, mainMenuListItemEntity: ResMain.MainMenuListItemEntity): View {
        // Every row in one section uses the same layout, taken from its MenuType.
        val itemResID = this.itemType.itemResID
        return MainMenuListItem(context, null, idx, mainMenuListItemEntity, itemResID)
    }
    //endregion
}
