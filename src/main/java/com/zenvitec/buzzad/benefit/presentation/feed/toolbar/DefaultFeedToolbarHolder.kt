/*
 * Builds the feed's toolbar view and manages its right-side menu buttons, each made by a
 * FeedToolbarMenuFactory and kept in a list so that their badges can be refreshed together.
 * getView creates and themes a FeedToolbar, then adds the roulette and settings buttons. Each
 * button click is forwarded as its MenuType to the registered click listener. The roulette button
 * starts hidden and appears only when onFeedInit's launch of the SdkFeedGame succeeds. The factory
 * must be set before getView, and setRoulette and getView must come before onFeedInit, or those
 * buttons and checks are skipped.
 */
package com.zenvitec.buzzad.benefit.presentation.feed.toolbar

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.BuzzAdTheme
import com.zenvitec.buzzad.benefit.presentation.feed.BuzzAdFeedTheme
import com.zenvitec.buzzad.benefit.presentation.feed.FeedThemeManager
import com.zenvitec.buzzad.benefit.presentation.feed.R
import com.zenvitec.buzzad.benefit.presentation.feed.game.SdkFeedGame
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.FeedToolbarMenuFactory
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.MenuType
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.ToolbarMenu
import com.zenvitec.buzzad.benefit.presentation.feed.toolbar.menu.presenter.layout.MenuLayout
import com.zenvitec.buzzad.benefit.presentation.theme.ZenvitecTheme
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class DefaultFeedToolbarHolder : BuzzToolbarHolder {
  /**
   * Assigned only in getView; a menu-adding call that reaches createMenuLayout with a factory set
   * before getView throws, because this is still uninitialized.
   */
  lateinit var toolbar: FeedToolbar
  private var menuFactory: FeedToolbarMenuFactory? = null
  private var menuClickListener: BuzzToolbarHolder.MenuClickListener? = null
  /**
   * Every menu made through createMenuLayout is appended and never removed, so
   * updateNotificationBadges reaches all of them.
   */
  private val menus: MutableList<ToolbarMenu> = mutableListOf()
  /**
   * Read only when getView tints the icon, so setTheme must be called first to have any effect.
   */
  private var theme: ZenvitecTheme<*> = BuzzAdTheme.getGlobalTheme()
  private var feedTheme: BuzzAdFeedTheme? = null
  private var roulette: SdkFeedGame? = null

  /**
   * Stays null when no factory is set or the factory returns no roulette menu; onFeedInit and
   * setRouletteEnabled then do nothing.
   */
  private var rouletteMenuLayout: MenuLayout? = null

  fun getTheme(): ZenvitecTheme<*> = theme

  fun setTheme(zenvitecTheme: ZenvitecTheme<*>) {
    theme = zenvitecTheme
  }

  fun setRoulette(roulette: SdkFeedGame) {
    this.roulette = roulette
  }

  override fun getView(
    activity: Activity,
    unitId: String,
  ): View {
    // A unit with no feed theme leaves this null, and the toolbar keeps the background from its
    // layout.
    feedTheme = FeedThemeManager.get(unitId)

    val toolbar = FeedToolbar(activity)
    toolbar.setIconResource(R.drawable.bz_ic_newspaper)
    toolbar.setIconTint(theme.colorPrimary(activity))
    toolbar.setTitle(activity.getString(R.string.bz_feed_toolbar_title))
    feedTheme?.let {
      toolbar.setBackgroundColor(ContextCompat.getColor(activity, it.backgroundColor))
    }

    // Must be set before menu items are added, because createMenuLayout adds each button to this
    // toolbar.
    this.toolbar = toolbar

    // Roulette is added before settings, so its button comes first in the right menu container.
    addRouletteMenuItemView(activity)
    addSettingsMenuItemView(activity)

    return toolbar
  }

  override fun onFeedInit(activity: Activity) {
    rouletteMenuLayout?.let {
      // Both callbacks arrive on the main thread, so the visibility changes below are made there.
      checkRouletteAvailability(activity, object : RouletteAvailabilityListener {
        override fun onAvailable() {
          it.visibility = View.VISIBLE
          // Refreshes the badge of every registered menu, not only the roulette one.
          updateNotificationBadges()
        }

        override fun onNotAvailable() {
          it.visibility = View.GONE
        }
      })
    }
  }

  override fun onTotalRewardUpdated(totalReward: Int) {
  }

  fun setRouletteEnabled(isEnabled: Boolean) {
    // Whichever runs last, this call or onFeedInit's availability result, decides the visibility.
    rouletteMenuLayout?.visibility = if (isEnabled) View.VISIBLE else View.GONE
  }

  override fun setToolbarMenuFactory(toolbarMenuFactory: FeedToolbarMenuFactory) {
    this.menuFactory = toolbarMenuFactory
  }

  override fun setToolbarMenuClickListener(toolbarMenuClickListener: BuzzToolbarHolder.MenuClickListener) {
    menuClickListener = toolbarMenuClickListener
  }

  override fun updateNotificationBadges() {
    menus.forEach { it.updateNotificationBadge() }
  }

  fun addRouletteMenuItemView(context: Context) {
    createMenuLayout(context, MenuType.ROULETTE)?.let {
      rouletteMenuLayout = it
      it.visibility = View.GONE
    }
  }

  fun addSettingsMenuItemView(context: Context) {
    createMenuLayout(context, MenuType.SETTINGS)
  }

  fun addInquiryMenuItemView(context: Context) {
    createMenuLayout(context, MenuType.INQUIRY)
  }

  // Creates the menu for the given type, registers it and adds its button to the toolbar.
  private fun createMenuLayout(
    context: Context,
    menuType: MenuType,
  ): MenuLayout? {
    return menuFactory?.create(context, menuType)?.let {
      menus.add(it)

      val layout = it.layout
      toolbar.addRightMenuButton(layout)
      // The listener is read when the click happens, so a listener set after getView still
      // receives clicks.
      layout.setOnClickListener { menuClickListener?.onClick(menuType) }

      layout
    }
  }

  fun showRoulette() {
    // Takes the same path as a click on the roulette button, even when no such button exists.
    menuClickListener?.onClick(MenuType.ROULETTE)
  }

  fun showInquiry() {
    menuClickListener?.onClick(MenuType.INQUIRY)
  }

  fun checkRouletteAvailability(
    context: Context,
    rouletteAvailabilityListener: RouletteAvailabilityListener,
  ) {
    // Without a roulette neither callback fires; an error from launch reports not available, and
    // completion without error reports available.
    roulette?.let { roulette ->
      roulette.launch(context)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          rouletteAvailabilityListener.onAvailable()
        }, {
          rouletteAvailabilityListener.onNotAvailable()
        })
    }
  }

  fun getAvailableRouletteTicketCount(rouletteAvailableTicketCountListener: RouletteAvailableTicketCountListener) {
    // The count is fetched on the io scheduler and delivered on the main thread; nothing is
    // delivered when no roulette is set.
    roulette?.let { roulette ->
      roulette.getNotificationCount()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
          rouletteAvailableTicketCountListener.onSuccess(it)
        }, {
          rouletteAvailableTicketCountListener.onError(it)
        })
    }
  }

  internal fun isCanAllocateAd(): Boolean {
    // Reads the answer from the privacy policy manager of the shared BuzzAdBenefitBase instance on
    // every call.
    return BuzzAdBenefitBase.getInstance().benefitBaseComponent.privacyPolicyManager()
      .canAllocateAd()
  }

  @VisibleForTesting
  fun isPrivacyPolicyAccepted(): Boolean {
    // Returns exactly the result of isCanAllocateAd.
    return isCanAllocateAd()
  }
}
