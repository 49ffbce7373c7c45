/*
 * Builds and maintains a row of dashboard item views inside an inflated layout, driven by
 * loadDashboard. The first load clears the container and either fetches items from ApiApp or, when
 * cash use is off, uses a fixed list. In both cases views are added only after the progress bar
 * fades out. Later loads just report onLoaded and rebind from the stored list. Offer-wall items
 * start with default values and are filled with a randomly chosen cached offer wall after an
 * AppDataStore sync, and again on onResume. onDestroy tears the children down and resets the
 * state, so the next load rebuilds.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dashboard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.Animation
import android.widget.LinearLayout
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResDashboard
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.item.DashboardItemEntity
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiApp
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentDashboardBinding
import com.zenrovel.sdk.cashbutton.support.AnimationEventCallback
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeOut
import com.zenrovel.sdk.cashbutton.support.ViewExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

internal class DashboardView constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    companion object {
        /**
         * Prefix for this widget's log text, read by EmptyItemsMessage and OfferWallLogMessage.
         */
        const val NAME = "Dashboard#View"
    }

    /**
     * Inflated with attachToParent true, so the layout becomes a child of this view;
     * dashboardContent is the container every item view is added to and cleared from.
     */
    private val binding: AvtcbLyComponentDashboardBinding = AvtcbLyComponentDashboardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Set by the first loadDashboard and cleared by onDestroy; it decides whether loadDashboard
     * rebuilds or only refreshes, and whether addDashboardItems reports onLoaded.
     */
    private var isInitialized = false
    /**
     * Holds the server list only when it was non-empty; refreshViewBind looks up partner entities
     * in it.
     */
    private var dashboardItems: List<DashboardItemEntity>? = null
    /**
     * The view shown for a server OFFERWALL item; showOfferWallItem fills it, creating a detached
     * one if none exists.
     */
    private var offerWallItemView: DashboardItemView? = null
    /**
     * Set when the fixed list used while cash use is off contains OFFERWALL; it receives the same
     * offer wall as offerWallItemView.
     */
    private var moreOfferWallItemView: CashMoreDashboardItemView? = null
    var callbackDashboard: IDashboardCallback? = null
    /**
     * Shared by every child view; it forwards selections to callbackDashboard and drops them while
     * that is null.
     */
    private val callbackItemSelected = object : IDashboardItemCallback {
        override fun onSelected(itemType: DashboardItemType, itemCode: String) {
            callbackDashboard?.onSelected(itemType, itemCode)
        }
    }

    /**
     * Runs callback only after a visible progress bar has faded out and been set to GONE; if the
     * bar is not visible at call time, callback is not called and no items are added.
     */
    private fun progressDismiss(callback: () -> Unit) {
        if (binding.dashboardProgressbar.visibility == VISIBLE) {
            binding.dashboardProgressbar.fadeOut(callback = object : AnimationEventCallback() {
                override fun onAnimationEnd(animation: Animation?) {
                    binding.dashboardProgressbar.visibility = GONE
                    callback.invoke()
                }
            })
        }
    }

    /**
     * Adds one CashMoreDashboardItemView per entity, in list order; a null list only logs, and an
     * empty list adds nothing. Unlike addDashboardItems, it neither dedupes nor posts the balance
     * update or onLoaded.
     */
    private fun addNewDashboardItems(dashboardItems: List<DashboardItemEntity>?) {
        dashboardItems?.let { serverItems ->
            serverItems.forEach { entity ->
                val dashItemView = getMoreDashItemView(
                    itemType = entity.itemType,
                    itemAmount = entity.cash,
                    itemCode = entity.id,
                    itemImageUrl = entity.imageUrl
                ).apply {
                    // The OFFERWALL view is remembered so that the sync started right away can
                    // refill it.
                    if (entity.itemType == DashboardItemType.OFFERWALL) {
                        moreOfferWallItemView = this
                        requestDashboardOfferWall()
                    }
                }
                binding.dashboardContent.addView(dashItemView)
            }
        } ?: run {
            LogTracer.e(message = EmptyItemsMessage)
        }
    }

    internal fun addDashboardItems(dashboardItems: List<DashboardItemEntity>?) {
        // A null or empty list, including the failure path, shows four default items in fixed
        // order; the else branch of the when is unreachable for i in 0 until 4.
        if (dashboardItems.isNullOrEmpty()) {
            for (i in 0 until 4) {
                val itemType = when (i) {
                    0 -> DashboardItemType.DEFAULT_CASH
                    1 -> DashboardItemType.DEFAULT_NEWS_PICK
                    2 -> DashboardItemType.DEFAULT_OFFERWALL
                    3 -> DashboardItemType.DEFAULT_INVENTORY
                    else -> DashboardItemType.DEFAULT_OFFERWALL
                }
                binding.dashboardContent.addView(getDashItemView(itemType = itemType))
            }
        } else {
            // Only a non-empty server list is stored, so refreshViewBind has nothing to swap after
            // a default load.
            this.dashboardItems = dashboardItems
            var isPURCHASE = false
            var isNAVERPAY = false
            for (entity in dashboardItems) {
                val dashItemView: DashboardItemView = when (entity.itemType) {
                    // BANKING and NAVERPAY share one slot: the first of either is shown and later
                    // entries of both types are skipped, so [NAVERPAY, BANKING] shows only
                    // NAVERPAY.
                    DashboardItemType.BANKING, DashboardItemType.NAVERPAY -> {
                        if (isNAVERPAY) {
                            continue
                        }
                        isNAVERPAY = true
                        getDashItemView(dashboardItemEntity = entity)
                    }

                    // The server OFFERWALL entry's own cash, id and image are ignored; a
                    // DEFAULT_OFFERWALL view with amount 100 is shown until showOfferWallItem
                    // fills it.
                    DashboardItemType.OFFERWALL -> {
                        getDashItemView(
                            itemType = DashboardItemType.DEFAULT_OFFERWALL,
                            itemAmount = 100
                        ).apply {
                            this@DashboardView.offerWallItemView = this
                            requestDashboardOfferWall()
                        }
                    }

                    DashboardItemType.PICK, DashboardItemType.PURCHASE -> {
                        // isPURCHASE is set below only while invites are on, so without invites
                        // every PICK and PURCHASE entry is shown.
                        if (isPURCHASE) {
                            continue
                        }
                        getDashItemView(dashboardItemEntity = entity)
                    }

                    else -> getDashItemView(dashboardItemEntity = entity)
                }
                binding.dashboardContent.addView(dashItemView)
                // only one PICK/PURCHASE item is shown while invites are enabled
                if (AppConstants.Setting.App.invite.useInvite &&
                    (entity.itemType == DashboardItemType.PICK || entity.itemType == DashboardItemType.PURCHASE) &&
                    !isPURCHASE
                ) {
                    isPURCHASE = true
                }
            }
            // The invite item always goes last, after all server items, with amount 500.
            if (AppConstants.Setting.App.invite.useInvite) {
                binding.dashboardContent.addView(
                    getDashItemView(DashboardItemType.DEFAULT_FRIEND_INVITE, 500)
                )
            }
        }
        // Posted, so it runs after the current message. When reached through progressDismiss from
        // loadDashboard, isInitialized is already true, because it is assigned right after
        // requestDashboard returns and before the fade ends.
        post {
            this@DashboardView.updateBalance()
            if (isInitialized) {
                callbackDashboard?.onLoaded()
            }
        }
    }

    /**
     * Only while invites are on, this rebinds each BANKING, NAVERPAY, PICK or PURCHASE view to the
     * last stored entity of its partner type. A view is left unchanged when the list has no such
     * entity. Afterwards it refreshes the offer wall.
     */
    private fun refreshViewBind() {
        if (AppConstants.Setting.App.invite.useInvite) {
            val dashboardContentView = binding.dashboardContent
            for (j in 0 until dashboardContentView.childCount) {
                val view = dashboardContentView.getChildAt(j)
                if (view is DashboardItemView) {
                    when (view.itemType) {
                        DashboardItemType.BANKING -> {
                            dashboardItems?.let { items ->
                                items.lastOrNull { it.itemType == DashboardItemType.NAVERPAY }?.let {
                                    view.setUI(it)
                                }
                            }
                        }

                        DashboardItemType.NAVERPAY -> {
                            dashboardItems?.let { items ->
                                items.lastOrNull { it.itemType == DashboardItemType.BANKING }?.let {
                                    view.setUI(it)
                                }
                            }
                        }

                        DashboardItemType.PICK -> {
                            dashboardItems?.let { items ->
                                items.lastOrNull { it.itemType == DashboardItemType.PURCHASE }?.let {
                                    view.setUI(it)
                                }
                            }
                        }

                        DashboardItemType.PURCHASE -> {
                            dashboardItems?.let { items ->
                                items.lastOrNull { it.itemType == DashboardItemType.PICK }?.let {
                                    view.setUI(it)
                                }
                            }
                        }

                        else -> Unit
                    }
                }
            }
            showOfferWallItem()
        }
    }

    /**
     * Shows the progress bar, then chooses the item source; items are added only from
     * progressDismiss, after the bar has faded.
     */
    private fun requestDashboard() {
        ViewExtension.toVisible(binding.dashboardProgressbar, true)
        if (CashButtonSetting.allowCashUse) {
            // Success passes the server list to addDashboardItems; failure passes null, which
            // yields the four default items.
            ApiApp.getDashboard(object : IEnvelopeCallback<ResDashboard> {
                override fun onSuccess(success: ResDashboard) {
                    progressDismiss(
                        callback = ServerItemsLoader(
                            view = this@DashboardView,
                            dashboard = success
                        )
                    )
                }

                override fun onFailure(failure: EnvelopeFailure) {
                    progressDismiss(
                        callback = EmptyItemsFallback(
                            view = this@DashboardView
                        )
                    )
                }
            })
        } else {
            // With cash use off, this fixed list goes through addNewDashboardItems instead, so it
            // is never deduped or stored in dashboardItems.
            val defaultDashboardList: ArrayList<DashboardItemEntity> = arrayListOf(
                DashboardItemEntity(itemType = DashboardItemType.OFFERWALL),
                DashboardItemEntity(itemType = DashboardItemType.FEED),
                DashboardItemEntity(itemType = DashboardItemType.EXCHANGE),
                DashboardItemEntity(itemType = DashboardItemType.MENU_MORE),
            )

            progressDismiss(callback = {
                addNewDashboardItems(defaultDashboardList)
            })
        }
    }

    /**
     * isClick comes from the offer-wall sync; with the default true an empty cache triggers a new
     * sync, while false shows the default 100 item.
     */
    private fun showOfferWallItem(isClick: Boolean = true) {
        // Ensures a target exists; a view created here is not added to the layout.
        offerWallItemView ?: run {
            offerWallItemView = getDashItemView(
                itemType = DashboardItemType.DEFAULT_OFFERWALL,
                itemAmount = 100
            )
        }
        // Reads the offer walls cached in PrefRepository rather than requesting them.
        val dashboardOfferWall = ResDashboardOfferWall().apply {
            parser(PrefRepository.DashBoard.offerWalls)
        }
        if (dashboardOfferWall.dashboardOfferWallItems.size == 0) {
            PrefRepository.DashBoard.resetOfferwalls()
            if (isClick) {
                // The sync calls back into this method with its own flag, so an empty cache after
                // a sync reporting true requests again.
                requestDashboardOfferWall()
            } else {
                offerWallItemView?.setUI(DashboardItemType.DEFAULT_OFFERWALL, 100)
            }
        } else {
            // Picks a uniform index in 0 until size: with 3 items and Math.random() = 0.7, 0.7 * 3
            // = 2.1 truncates to 2.
            val wallItemIndex = (Math.random() * (dashboardOfferWall.dashboardOfferWallItems.size)).toInt()
            val wallItem: DashboardOfferWallItemEntity = dashboardOfferWall.dashboardOfferWallItems[wallItemIndex]
            LogTracer.i(message = OfferWallLogMessage(
                wall = dashboardOfferWall,
                index = wallItemIndex,
                entity = wallItem
            ))
            offerWallItemView?.setUI(
                itemType = DashboardItemType.OFFERWALL,
                itemAmount = wallItem.amount,
                itemCode = wallItem.itemID,
                itemImageUrl = wallItem.imageUrl
            )
            // Both offer-wall views show the same chosen wall.
            moreOfferWallItemView?.setUI(
                itemType = DashboardItemType.OFFERWALL,
                itemAmount = wallItem.amount,
                itemCode = wallItem.itemID,
                itemImageUrl = wallItem.imageUrl
            )
        }
    }

    /**
     * The first call after creation or onDestroy clears the content and starts loading; later
     * calls report onLoaded at once and rebind from stored data without a request.
     */
    fun loadDashboard() {
        if (isInitialized) {
            callbackDashboard?.onLoaded()
            refreshViewBind()
        } else {
            binding.dashboardContent.removeAllViews()
            requestDashboard()
            // Set after requestDashboard returns but before any items exist, since those are added
            // when the progress fade ends.
            isInitialized = true
        }
    }

    /**
     * Destroys every DashboardItemView child and defers clearing the container to the view's
     * message queue. Resetting isInitialized makes the next loadDashboard rebuild from scratch.
     */
    fun onDestroy() {
        val dashboardContentView = binding.dashboardContent
        var index = 0
        while (index < dashboardContentView.childCount) {
            (dashboardContentView.getChildAt(index) as? DashboardItemView)?.destroy()
            index++
        }
        post { dashboardContentView.removeAllViews() }
        isInitialized = false
    }

    /**
     * Reapplies a random cached offer wall each time the host resumes.
     */
    fun onResume() {
        showOfferWallItem()
    }

    /**
     * Forwards to each DashboardItemView child and skips other child types.
     */
    fun updateBalance() {
        val dashboardContentView = binding.dashboardContent
        for (j in 0 until dashboardContentView.childCount) {
            val view = dashboardContentView.getChildAt(j)
            if (view is DashboardItemView) {
                view.updateBalance()
            }
        }
    }

    /**
     * Maps an entity's cash, id and imageUrl onto the generic builder.
     */
    private fun getDashItemView(dashboardItemEntity: DashboardItemEntity): DashboardItemView {
        return getDashItemView(
            itemType = dashboardItemEntity.itemType,
            itemAmount = dashboardItemEntity.cash,
            itemCode = dashboardItemEntity.id,
            itemImageUrl = dashboardItemEntity.imageUrl
        )
    }

    /**
     * Defaults mean no amount (-1) and an empty code and image. Zero width with weight 1 lets the
     * items share the row equally when the container lays them out horizontally.
     */
    private fun getDashItemView(itemType: DashboardItemType, itemAmount: Int = -1, itemCode: String = "", itemImageUrl: String = ""): DashboardItemView {
        return DashboardItemView(context).apply {
            setUI(
                itemType = itemType,
                itemAmount = itemAmount,
                itemCode = itemCode,
                itemImageUrl = itemImageUrl
            )
            this.callbackItemSelected = this@DashboardView.callbackItemSelected
            layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        }
    }

    /**
     * Same construction as getDashItemView, but it produces a CashMoreDashboardItemView and is
     * used only for the fixed list.
     */
    private fun getMoreDashItemView(itemType: DashboardItemType, itemAmount: Int = -1, itemCode: String = "", itemImageUrl: String = ""): CashMoreDashboardItemView {
        return CashMoreDashboardItemView(context).apply {
            setUI(
                itemType = itemType,
                itemAmount = itemAmount,
                itemCode = itemCode,
                itemImageUrl = itemImageUrl
            )
            this.callbackItemSelected = this@DashboardView.callbackItemSelected
            layoutParams = LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
        }
    }

    /**
     * Asks AppDataStore to sync offer walls; the flag its callback passes decides whether an empty
     * cache triggers another request.
     */
    private fun requestDashboardOfferWall() {
        AppDataStore.DashBoard.synchronization { isClick ->
            showOfferWallItem(isClick)
        }
    }
}
