/*
 * Connects a count source to a menu layout: each updateNotificationBadge call runs the use case's
 * Single and hands the emitted count to the layout.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter

import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.MenuLayout
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.usecase.GetNotificationCountUseCase

class DefaultToolbarMenu(
    override val layout: MenuLayout,
    private val getNotificationCountUseCase: GetNotificationCountUseCase
) : ToolbarMenu {
    override fun updateNotificationBadge() {
        // On failure, HIDE_BADGE_COUNT is passed, so an error hides the badge instead of
        // propagating.
        getNotificationCountUseCase.execute()
            .subscribe(
                { count -> layout.updateNotificationBadge(count) },
                { layout.updateNotificationBadge(MenuLayout.HIDE_BADGE_COUNT) }
            )
    }
}
