/*
 * Builds the main menu screen. Once the view is bound, it links the collapsing app bar to the
 * header and syncs the cash-more data. It then shows a guide dialog and fills the header tabs.
 * After the dashboard data syncs, it adds menu item views one at a time to the scroll view. Four
 * kinds of created items are kept in fields so the fragment's pause, resume and destroy calls
 * reach them. On resume, for one login type, it restarts the app's launch task when the header's
 * app name or nickname no longer matches the current settings.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.databinding.AvtCmMainMenuFragmentBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.MainMenuItem
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseFragment
import com.google.android.material.appbar.AppBarLayout

internal class CashMorePlusMainMenuFragment : AppBaseFragment<AvtCmMainMenuFragmentBinding>() {

    companion object {
        private const val NAME = "CashMorePlusMainMenuFragment"
        fun createInstance() = CashMorePlusMainMenuFragment()
    }

    /**
     * Kept so onDestroy can dismiss it. Each successful sync replaces it with a new dialog.
     */
    private var cashMoreGuideDialog: CashMoreGuideDialog? = null
    /**
     * Set by setMainMenu when an item of the matching type is built. It stays null until then, and
     * the lifecycle calls skip it while it is null.
     */
    var nativeBannerView: MainMenuItem? = null
    var offerWallView: MainMenuItem? = null
    var rewardCpcBannerView: MainMenuItem? = null
    var winnerRollingView: MainMenuItem? = null
    /**
     * Replaced from AppDataStore in the header callback. setMainMenu reads it by index.
     */
    var menuItems = arrayListOf<ResMain.MainMenuItemEntity>()
    /**
     * Runs when setMainMenu steps past the last index. The native banner may have been built after
     * the fragment's own onResume ran, so it is resumed here. The cash button is set up 400 ms
     * later, and only if the host is a CashMoreMainActivity.
     */
    private fun onCompletedMainMenu() {
        this.nativeBannerView?.onResume()
        this.binding?.avtCmmFScrollView?.postDelayed({
            (this.activity as? CashMoreMainActivity)?.initCashButton()
        }, 400L)
    }

    fun requestMainMenu() {
        try {
            AppDataStore.CashMore.synchronization(
                requireActivity(),
                onSuccess = {
                    this.activity?.let {
                        this@CashMorePlusMainMenuFragment.cashMoreGuideDialog = CashMoreGuideDialog.create(it as AppCompatActivity)
                        this@CashMorePlusMainMenuFragment.cashMoreGuideDialog?.show()

                        // The callback clears the scroll view before rebuilding, so a repeated
                        // callback does not stack duplicate item views. Items are built only after
                        // the dashboard sync finishes.
                        this@CashMorePlusMainMenuFragment.binding?.avtCmMfHeader?.setData(
                            tabItems = AppDataStore.CashMore.tabItems,
                            callback = {
                                this@CashMorePlusMainMenuFragment.menuItems = AppDataStore.CashMore.menuItems
                                this@CashMorePlusMainMenuFragment.binding?.avtCmmFScrollView?.removeAllViews()
                                AppDataStore.DashBoard.synchronization {
                                    this@CashMorePlusMainMenuFragment.setMainMenu()
                                }
                            }
                        )
                    }
                },
                onFailure = { failure ->
                    this.activity?.let {
                        // Retry reruns the whole request, including creating the dialog and
                        // setting the header data again.
                        this@CashMorePlusMainMenuFragment.binding?.avtCmNetWorkError?.show(it, failure.failureType) { this@CashMorePlusMainMenuFragment.requestMainMenu() }
                    }
                }
            )
        } catch (e: NullPointerException) {
            // Only a NullPointerException is caught. It is logged and not rethrown.
            LogTracer.e(NAME) { "requestMainMenu::exception 'binding is null' # ${e.message} #" }
        }
    }

    private fun restartApp() {
        LogTracer.i(NAME) { "restartApp" }
        this.context?.let {
            val intent = it.packageManager.getLaunchIntentForPackage(it.packageName)
            // Builds an intent that clears the existing task and starts the launcher component in
            // a fresh one.
            val mainIntent = Intent.makeRestartActivityTask(intent?.component)
            mainIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivity(mainIntent)
        }
    }

    /**
     * Builds items in list order. The next item starts only after the previous item's
     * initializerCallback fires. For example, with 3 items where item 1 has use=false: item 0 is
     * built and added, item 1 is skipped, item 2 is built, then index 3 >= size triggers
     * onCompletedMainMenu. If the activity is gone at any step, the chain stops without calling
     * completion.
     */
    private fun setMainMenu(index: Int = 0) {
        this.activity?.let {
            if (index >= this.menuItems.size) {
                this.onCompletedMainMenu()
                return
            }
            val menuItem = this.menuItems[index]
            LogTracer.i(NAME) {
                """
                CashMorePlusMainMenuFragment:setMainMenuItem { 
                |   pos: $index, 
                |   size: ${this.menuItems.size}, 
                |   isUse: ${menuItem.use}
                }
                """.trimIndent()
            }

            if (!menuItem.use) {
                this.setMainMenu(index + 1)
                return
            }
            MainMenuItem(
                context = it,
                position = index,
                itemEntity = menuItem,
                initializerCallback = { result ->
                    this.binding?.avtCmmFScrollView?.addView(result)

                    when (menuItem.itemType) {
                        // Only these four types are kept. Other types are added to the view but
                        // get no lifecycle calls.
                        MainMenuItem.MenuType.BuzzADNative.value -> this.nativeBannerView = result
                        MainMenuItem.MenuType.Offerwalls.value -> this.offerWallView = result
                        MainMenuItem.MenuType.Winner.value -> this.winnerRollingView = result
                        MainMenuItem.MenuType.RewardCpc.value -> this.rewardCpcBannerView = result
                        else -> {}
                    }
                    this.setMainMenu(index + 1)
                }
            )
        }
    }

    override fun onCompleteViewBinding() {
        LogTracer.i(NAME) { "onCompleteViewBinding()" }
        try {
            // Without a context, both heights fall back to 0.
            val appBarHeight: Float = this.context?.resources?.getDimension(R.dimen.avt_cm_dimen_appbar_height) ?: 0F
            val toolbarHeight: Float = this.context?.resources?.getDimension(R.dimen.avt_cm_dimen_toolbar_height) ?: 0F

            this.binding?.avtCmMfAppBarLayout?.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { _, verticalOffset ->
                val headerWidth = this.binding?.avtCmMfHeader?.width?.toFloat() ?: 0F
                // The offset is the collapsed fraction. For example, with an app bar of 200 and a
                // toolbar of 56 the range is 144. A verticalOffset of -72 gives 0.5, and -144
                // (fully collapsed) gives 1.
                val collapsedYOffsetMax = (appBarHeight - toolbarHeight)
                this.binding?.avtCmMfHeader?.onScrollOffset(
                    offset = -(verticalOffset / collapsedYOffsetMax),
                    containerWidth = headerWidth,
                    containerHeight = collapsedYOffsetMax
                )
            })
            // Tapping the header expands the app bar, and tapping the title collapses it.
            this.binding?.avtCmMfHeader?.setOnClickListener {
                this.binding?.avtCmMfAppBarLayout?.setExpanded(true)
            }

            val titleView = this.binding?.avtCmMfIvTitle
            titleView?.setOnClickListener {
                this.binding?.avtCmMfAppBarLayout?.setExpanded(false)
            }
            titleView?.setImageResource(CashButtonConfig.appBarIconResID)

            this.binding?.avtCmMfIvClose?.let {
                // The close button's visibility follows the setting. Tapping it finishes the host
                // activity.
                it.visibility = if (CashButtonSetting.useCashButtonChannelingCloseButton) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                it.setOnClickListener { this@CashMorePlusMainMenuFragment.activity?.finish() }
            }
        } catch (e: Exception) {
            LogTracer.e(NAME) { "onCompleteViewBinding::exception # $e #" }
        }

        // This sits outside the try, so the menu is still requested when the setup above throws.
        this.requestMainMenu()
    }

    override fun onDestroy() {
        LogTracer.i(NAME) { "onDestroy" }
        try {
            // The dialog and tracked items are released before the header and before the views are
            // recycled recursively.
            this.cashMoreGuideDialog?.dismiss()
            this.cashMoreGuideDialog = null

            this.winnerRollingView?.onDestroy()
            this.winnerRollingView = null
            this.rewardCpcBannerView?.onDestroy()
            this.rewardCpcBannerView = null

            this@CashMorePlusMainMenuFragment.binding?.avtCmMfHeader?.onRelease()
            AppConstants.Recycle.recursiveRecycle(this.binding?.root)
        } catch (e: Throwable) {
            LogTracer.e(NAME) { "onDestroy::exception # $e #" }
        }
        // Runs even when cleanup threw, because the catch only logs.
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // The winner view gets no pause or resume calls here.
        this.offerWallView?.onPause()
        this.nativeBannerView?.onPause()
        this.rewardCpcBannerView?.onPause()
    }

    override fun onResume() {
        LogTracer.i(NAME) { "onResume" }
        super.onResume()
        this.offerWallView?.onResume()
        this.nativeBannerView?.onResume()
        this.rewardCpcBannerView?.onResume()

        val restartApp = this.binding?.avtCmMfHeader?.let { header ->
            val currentAppName = AppConstants.Setting.AppInfo.name
            val newAppName = CashButtonSetting.externalAppData.appName

            // check is true when the header's app name differs from the current app name, or from
            // the external app name when the current name is empty, or when the header's nickname
            // differs from the stored one. For example, with the current name empty, the header
            // name is compared against the external app name.
            val check = !((header.appName == (currentAppName.takeIf { it.isNotEmpty() } ?: CashButtonSetting.externalAppData.appName)) && (header.nickName == PrefRepository.Account.nickname))
            LogTracer.i(NAME) {
                "onResume { currentAppName: $currentAppName, newAppName: $newAppName, check: $check }"
            }
            // The restart applies only to LOGIN_TYPE1. A null header yields false.
            CashButtonSetting.loginType == LoginType.LOGIN_TYPE1 && check
        } ?: false

        // The profile is refreshed before a restart is started.
        this.binding?.avtCmMfHeader?.updateProfile()

        if (restartApp) {
            this.restartApp()
        }
    }

    fun onCashUpdate(cash: Int) {
        this.binding?.avtCmMfHeader?.onCashUpdate(cash)
    }

    fun updateProfile() {
        this.binding?.avtCmMfHeader?.updateProfile()
    }
}
