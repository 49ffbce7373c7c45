/*
 * Turns a main-screen JSON response into tab entries, filtered menu sections and three feature
 * flags. makeBody first walks the "menu" array into tabItems, then the "mainMenuItems" array into
 * menuItems, using setViewType to pick a layout and getMainMenuItemList to read each section's
 * entries. Both passes can switch the same flags on. Because the setters never turn a flag off
 * again, a feature enabled by either pass stays enabled.
 */
package com.zenrovel.sdk.cashbutton.core.entity.network.response.app

import com.zenrovel.sdk.cashbutton.core.network.EnvelopeSuccess
import com.zenrovel.sdk.cashbutton.support.JSONExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.MainMenuItem
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.MainMenuTabItem
import org.json.JSONArray
import org.json.JSONObject

internal class ResMain : EnvelopeSuccess() {

    // once enabled, a flag stays enabled
    var useAccumulate: Boolean = false
        set(value) {
            // Example: a tab with show true sets useRoulette to true, and a later menu section
            // with show false leaves it true.
            field = if (field) true else value
        }
    var useCashUse: Boolean = false
        set(value) {
            field = if (field) true else value
        }
    var useRoulette: Boolean = false
        set(value) {
            field = if (field) true else value
        }
    /**
     * Filled from "menu" in makeBody; each entry has viewType NONE and an empty listEntity.
     */
    var tabItems: ArrayList<MainMenuItemEntity> = ArrayList()
    /**
     * Only sections that pass the isUse check in makeBody are added here.
     */
    var menuItems: ArrayList<MainMenuItemEntity> = ArrayList()

    data class MainMenuItemEntity(
        var use: Boolean = true,
        var itemType: String,
        var viewType: MainMenuItem.ListType,
        var listEntity: ArrayList<MainMenuListItemEntity> = ArrayList()
    )

    data class MainMenuListItemEntity(
        var itemID: String = "",
        var title: String = "",
        var displayTitle: String = "",
        var description: String = "",
        var amount: Int = 0,
        var imageUrl: String = "",
        var itemType: String = "",
        var actionBgColor: String = ""
    )

    private fun getMainMenuItemList(jsonArray: JSONArray): ArrayList<MainMenuListItemEntity> {
        val list = ArrayList<MainMenuListItemEntity>()
        JSONExtension.until(jsonArray) {
            LogTracer.i { "ResMain -> ${it.toString(2)}" }
            // itemID, title, amount and itemType are required: a missing key throws, which aborts
            // the rest of makeBody through its catch.
            val itemId = it.getString("itemID")
            val title = it.getString("title")
            // displayTitle, description and imageUrl are optional and fall back to an empty
            // string.
            val displayTitle = if (it.has("displayTitle")) {
                it.getString("displayTitle")
            } else {
                ""
            }
            val description = if (it.has("description")) {
                it.getString("description")
            } else {
                ""
            }
            val amount = it.getInt("amount")
            val itemType = it.getString("itemType")
            val imageUrl = if (it.has("imageUrl")) {
                it.getString("imageUrl")
            } else {
                ""
            }
            list.add(MainMenuListItemEntity(itemId, title, displayTitle, description, amount, imageUrl, itemType))
        }
        return list
    }

    /**
     * Maps a menu type string to a list layout; any MenuType.from result not listed here gets
     * NONE.
     */
    private fun setViewType(menuType: String): MainMenuItem.ListType {
        val type = when (MainMenuItem.MenuType.from(menuType)) {
            MainMenuItem.MenuType.Ticket -> MainMenuItem.ListType.VERTICAL
            MainMenuItem.MenuType.Roulette -> MainMenuItem.ListType.HORIZONTAL
            MainMenuItem.MenuType.CashExchange -> MainMenuItem.ListType.HORIZONTAL
            MainMenuItem.MenuType.News -> MainMenuItem.ListType.VERTICAL
            MainMenuItem.MenuType.Offerwalls -> MainMenuItem.ListType.VERTICAL
            MainMenuItem.MenuType.CashUse -> MainMenuItem.ListType.HORIZONTAL
            else -> MainMenuItem.ListType.NONE
        }
        return type
    }

    override fun makeBody(responseValue: String) {
        try {
            val json = JSONObject(responseValue)

            // Tab pass: each entry's show value feeds the flag for its tab type, and every entry
            // is kept regardless of show.
            val jsonArray = json.getJSONArray("menu")
            JSONExtension.until(jsonArray) {
                val mainMenu = MainMenuItemEntity(
                    use = it.getBoolean("show"),
                    itemType = it.getString("itemType"),
                    viewType = MainMenuItem.ListType.NONE
                )
                this.tabItems.add(mainMenu)
                when (MainMenuTabItem.TabType.from(mainMenu.itemType)) {
                    MainMenuTabItem.TabType.ACCUMULATE -> {
                        this.useAccumulate = mainMenu.use
                    }
                    MainMenuTabItem.TabType.ROULETTE -> {
                        this.useRoulette = mainMenu.use
                    }
                    MainMenuTabItem.TabType.CASH_USE -> {
                        this.useCashUse = mainMenu.use
                    }
                    else -> {}
                }
            }

            val mainMenuItemsArray = json.getJSONArray("mainMenuItems")
            JSONExtension.until(mainMenuItemsArray) {
                val itemType = it.getString("itemType")
                val type = setViewType(itemType)
                val dataList = getMainMenuItemList(it.getJSONArray("items"))
                // Sections with a NONE layout are kept even without items; a typed section such as
                // Roulette with zero items is dropped.
                val isUse = (type == MainMenuItem.ListType.NONE) || (dataList.size > 0)
                val mainMenu = MainMenuItemEntity(
                    use = if (it.has("show")) {
                        it.getBoolean("show")
                    } else {
                        false
                    },
                    itemType = itemType,
                    viewType = type,
                    listEntity = dataList
                )
                // Flags update even for sections that isUse later drops, and only Roulette and
                // CashUse are checked here, not Accumulate.
                if (mainMenu.itemType == MainMenuItem.MenuType.Roulette.value) {
                    this.useRoulette = mainMenu.use
                } else if (mainMenu.itemType == MainMenuItem.MenuType.CashUse.value) {
                    this.useCashUse = mainMenu.use
                }
                if (isUse) {
                    this.menuItems.add(mainMenu)
                } else {
                    LogTracer.i { "ResMain -> !isUse type: ${mainMenu.itemType}}" }
                }
            }
        } catch (e: Exception) {
            // Exceptions are printed, not rethrown, so the response keeps whatever tabs and
            // sections were parsed before the failure.
            e.printStackTrace()
        }
    }
}
