/*
 * Maps a MenuType to a toolbar menu that pairs a button layout with the use case supplying its
 * notification count. Roulette gets a layout that shows a number, with no tint. Inquiry and
 * settings get default layouts tinted with the feed theme's primary color. Any other type yields
 * null, and DefaultFeedToolbarHolder then adds no button.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu

import android.content.Context
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.InquiryGetNotificationCountUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.inquiry.SettingsGetNotificationCountUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.DefaultToolbarMenu
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.ToolbarMenu
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.DefaultMenuLayout
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.NumberNotificationMenuLayout
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.roulette.RouletteGetNotificationCountUseCase
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme

class FeedToolbarMenuFactory(
  private val rouletteGetNotificationBadgeCountUseCase: RouletteGetNotificationCountUseCase,
  private val settingsGetNotificationBadgeCountUseCase: SettingsGetNotificationCountUseCase,
  private val inquiryGetNotificationBadgeCountUseCase: InquiryGetNotificationCountUseCase,
) : ToolbarMenuFactory {
  /**
   * Read on each create call, so a new theme affects only menus created afterwards; existing
   * layouts keep their tint.
   */
  var buzzAdFeedTheme: ZenvitecTheme<BuzzAdFeedTheme> = BuzzAdFeedTheme.default

  override fun create(
    context: Context,
    type: MenuType,
  ): ToolbarMenu? {
    return when (type) {
      MenuType.ROULETTE ->
        DefaultToolbarMenu(
          layout =
            NumberNotificationMenuLayout(
              context = context,
              iconResId = R.drawable.bz_feed_toolbar_roulette,
              tintResId = null,
            ),
          getNotificationCountUseCase = rouletteGetNotificationBadgeCountUseCase,
        )

      MenuType.INQUIRY ->
        DefaultToolbarMenu(
          layout =
            DefaultMenuLayout(
              context = context,
              iconResId = R.drawable.bzv_ic_square_question,
              tintResId = buzzAdFeedTheme.colorPrimary(context),
            ),
          getNotificationCountUseCase = inquiryGetNotificationBadgeCountUseCase,
        )

      MenuType.SETTINGS ->
        DefaultToolbarMenu(
          layout =
            DefaultMenuLayout(
              context = context,
              iconResId = R.drawable.bzv_ic_menu_hamburger,
              tintResId = buzzAdFeedTheme.colorPrimary(context),
            ),
          getNotificationCountUseCase = settingsGetNotificationBadgeCountUseCase,
        )

      else -> null
    }
  }
}
