/*
 * Builds a row of equal-width text tabs from a fixed, ordered map of menu types to string
 * resources. It keeps the chosen type in currentTab and recolors the tabs to match. A tap
 * highlights the tab first and then tells the callback. setCurrentTab alone only recolors, so a
 * host can sync the highlight without an echo. Marks come from PrefRepository flags, read anew
 * each time bindTabOnMark runs.
 */
package com.zenrovel.sdk.cashbutton.core.widget.bottomtab

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository

/**
 * The bottom menu of the dashboard: one tab per menu, the current one highlighted, and a mark on
 * the tabs that have something new.
 */
class BottomTabMenuView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /**
     * Insertion order sets the left-to-right tab order and the order in which texts are rewritten.
     */
    private val tabs = linkedMapOf(
        BottomTabMenuType.FEED to R.string.zenrovel_string_tab_feed,
        BottomTabMenuType.OFFERWALL to R.string.zenrovel_string_tab_offerwall,
        BottomTabMenuType.USE to R.string.zenrovel_string_tab_use,
        BottomTabMenuType.INVENTORY to R.string.zenrovel_string_tab_inventory,
        BottomTabMenuType.MORE to R.string.zenrovel_string_tab_more,
    )
    /**
     * Views by type, filled once in init and used for recoloring and text updates.
     */
    private val tabViews = hashMapOf<BottomTabMenuType, TextView>()
    private var callback: IBottomTabCallback? = null

    var currentTab: BottomTabMenuType = BottomTabMenuType.NONE
        private set

    init {
        orientation = HORIZONTAL
        tabs.forEach { (type, textRes) ->
            val tab = TextView(context).apply {
                setText(textRes)
                gravity = Gravity.CENTER
                setPadding(0, 24, 0, 24)
                setOnClickListener { select(type) }
            }
            tabViews[type] = tab
            // Zero width with weight 1 splits the row evenly among the five tabs.
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1F))
        }
        // No tab has type NONE, so every tab starts gray.
        setCurrentTab(BottomTabMenuType.NONE)
    }

    fun setCallback(activity: Activity, callback: IBottomTabCallback) {
        this.callback = callback
        bindTabOnMark()
    }

    fun setCurrentTab(type: BottomTabMenuType) {
        currentTab = type
        tabViews.forEach { (tabType, view) ->
            view.setTextColor(if (tabType == type) Color.parseColor("#0091EA") else Color.parseColor("#8A94A6"))
        }
    }

    private fun select(type: BottomTabMenuType) {
        setCurrentTab(type)
        callback?.onSelected(type)
    }

    /**
     * Tabs with something new carry a dot after their name.
     */
    fun bindTabOnMark() {
        // USE has no entry, so marks[USE] is null and that tab never shows a dot.
        val marks = mapOf(
            BottomTabMenuType.OFFERWALL to PrefRepository.IsNew.offerwall,
            BottomTabMenuType.FEED to PrefRepository.IsNew.newsPick,
            BottomTabMenuType.INVENTORY to PrefRepository.IsNew.inventory,
            BottomTabMenuType.MORE to PrefRepository.IsNew.more,
        )
        tabs.forEach { (type, textRes) ->
            val name = context.getString(textRes)
            // Text is rebuilt from the resource each time, so repeated calls never stack dots; any
            // flag not equal to true leaves the plain name.
            tabViews[type]?.text = if (marks[type] == true) "$name •" else name
        }
    }
}
