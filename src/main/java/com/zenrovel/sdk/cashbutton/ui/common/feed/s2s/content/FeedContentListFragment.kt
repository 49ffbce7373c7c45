package com.zenrovel.sdk.cashbutton.ui.common.feed.s2s.content

import com.zenrovel.sdk.cashbutton.core.entity.base.FeedSectionType

/**
 * The content ("광고 적립") tab of FeedSectionFragment: the feed list of the content placement.
 */
internal object FeedContentListFragment {
    fun createInstance() = FeedShoppingListFragment.createInstance(FeedSectionType.CONTENT)
}
