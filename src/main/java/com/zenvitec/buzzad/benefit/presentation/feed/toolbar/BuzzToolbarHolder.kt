package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import android.app.Activity
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType

/** A toolbar holder with the feed's menus: the feed hands it the menu factory and click listener. */
interface BuzzToolbarHolder : FeedToolbarHolder {
    fun onFeedInit(activity: Activity)
    fun onTotalRewardUpdated(totalReward: Int)
    fun setToolbarMenuFactory(toolbarMenuFactory: FeedToolbarMenuFactory)
    fun setToolbarMenuClickListener(toolbarMenuClickListener: MenuClickListener)
    fun updateNotificationBadges()

    interface MenuClickListener {
        fun onClick(type: MenuType)
    }
}
