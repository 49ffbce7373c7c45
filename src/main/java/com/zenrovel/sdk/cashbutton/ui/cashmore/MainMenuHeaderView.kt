/*
 * Builds the header of the cash menu screen: a test-mode stamp, the title icon, the nickname and
 * app name, the cash balance and a row of tabs made from response menu entries. The constructor
 * fills the profile and the balance from stored settings, then schedules a balance re-read 100 ms
 * later. setData empties the tab row and rebuilds it on a posted call through populateTabs, which
 * also wires the cash click and tints the balance icon. onScrollOffset shrinks and moves the
 * header as the offset runs from 0 to 1, caching layout params and the first measured height
 * across calls.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.ZenrovelSDK.LoginType
import com.zenrovel.sdk.cashbutton.core.entity.base.WindowStyleType
import com.zenrovel.sdk.cashbutton.core.entity.network.response.app.ResMain
import com.zenrovel.sdk.cashbutton.core.entity.parcel.WindowStyleParcel
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtCmMainMenuHeaderBinding
import com.zenrovel.sdk.cashbutton.support.AnimationExtension.fadeIn
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.cashmore.menu.MainMenuTabItem
import com.zenrovel.sdk.cashbutton.ui.common.history.CashHistoryListActivity
import com.zenrovel.sdk.cashbutton.ui.common.profile.ProfileActivity

internal class MainMenuHeaderView constructor(context: Context, attrs: AttributeSet? = null) :
    BaseFrameLayout<AvtCmMainMenuHeaderBinding>(context, attrs) {

    /**
     * Layout params of the header layout, fetched on the first onScrollOffset call and reused
     * after that.
     */
    private var headerParams: ViewGroup.LayoutParams? = null
    /**
     * Header height captured once it is non-zero, so later shrinking never feeds back into the
     * scale base.
     */
    private var headerHeight: Int = 0
    /**
     * Last offset applied, so repeated identical offsets are skipped.
     */
    private var prevOffset: Float = 0f

    /**
     * Changes only when setAppName gets a non-empty value; getAppName reads the label text
     * instead.
     */
    internal var appName = ""
    internal var nickName = ""

    init {
        //#region A. 기본 UI 설정
        // test stamp mode
        binding?.avtCmMfTestMode?.visibility = when (PrefRepository.App.appTestMode) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        // setup title icon
        binding?.avtCmMfIvTitle?.setImageResource(CashButtonConfig.appBarIconResID)
        //#endregion
        //#region B. Profile
        // setup AppInfo
        binding?.avtCmMfIvNameArrow?.isVisible = CashButtonSetting.useModifyProfile
        // When profile editing is off, the arrow and the app name label are both hidden;
        // setAppName can hide the label but never shows it again.
        binding?.avtCmMfTvAppName?.isVisible = CashButtonSetting.useModifyProfile

        // bind event
        binding?.avtCmMfTvName?.setOnClickListener {
            this.openProfile(context, it)
        }

        // initialize progress
        LogTracer.i { "MainMenuHeaderView -> init" }
        updateProfile()
        //#endregion
        //#region C. CashBalance
        // setup cash balance
        onCashUpdate(PrefRepository.Account.cash)
        // The stored cash is shown at once, then read again 100 ms later so a value saved in
        // between still appears.
        binding?.avtCmMfTvCash?.postDelayed({
            this.refreshCashBalance(this)
        }, 100)
        //#endregion
    }

    //region event methods
    private fun populateTabs(
        tabItems: ArrayList<ResMain.MainMenuItemEntity>,
        header: MainMenuHeaderView,
        callback: () -> Unit,
    ) {
        // The index counts every entry, skipped ones included, so if entry 0 is unused the first
        // tab actually added (index 1) still gets a left margin.
        tabItems.forEachIndexed { index, item ->
            val type = MainMenuTabItem.TabType.from(item.itemType)
            // Entries turned off or of an unknown type add no tab.
            if (!item.use || type == MainMenuTabItem.TabType.NONE) {
                return@forEachIndexed
            }
            LogTracer.i {
                "MainMenuHeaderView -> addView -> $index, ${type.value} ${item.use}"
            }
            MainMenuTabItem(header.context, null, item).apply {
                // Index 0 keeps the default params that addView assigns.
                if (index > 0) {
                    this.layoutParams = LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    ).apply {
                        this.leftMargin =
                            header.context.resources.getDimension(R.dimen.avt_cm_dimen_main_tab_left_margin)
                                .toInt()
                    }
                }
                header.binding?.avtCmMfLyTabItems?.addView(this@apply)
            }
        }
        // Fades the row back in after setData hid it.
        header.binding?.avtCmMfLyTabItems?.fadeIn()
        // Runs after every tab is added, before the listener and icon setup below.
        callback()

        //#region G. Cash History
        binding?.avtCmMfLyCash?.setOnClickListener {
            this.openCashHistory(header, it)
        }
        //#endregion

        //#region K. sub items
        header.binding?.let { binding ->
            binding.avtCpChblIvHeaderBalanceIcon.setFillPointIcon(
                R.color.avt_theme_0091EA,
                R.color.avt_theme_FFFFFF
            )
        }
        //#endregion
    }

    private fun setAppName(value: String) {
        when {
            value.isEmpty() -> {
                binding?.avtCmMfTvAppName?.visibility = View.GONE
            }

            else -> {
                appName = value
                binding?.avtCmMfTvAppName?.text = appName
            }
        }
    }

    private fun setNickName(value: String) {
        nickName = value
        binding?.avtCmMfTvName?.text = nickName
    }
    //endregion

    //region interface methods
    @SuppressLint("ResourceType")
    fun setData(
        tabItems: ArrayList<ResMain.MainMenuItemEntity>,
        callback: () -> Unit = {},
    ) {
        // The row is cleared and hidden at once so stale tabs vanish before the posted rebuild
        // runs.
        binding?.avtCmMfLyTabItems?.removeAllViews()
        binding?.avtCmMfLyTabItems?.visibility = View.GONE
        binding?.avtCmMfLyTabItems?.post {
            // Clearing again here means that when setData is called twice in a row, each posted
            // rebuild starts empty and only the last list stays.
            binding?.avtCmMfLyTabItems?.removeAllViews()
            this.populateTabs(tabItems, this, callback)
        }
    }

    fun onCashUpdate(cash: Int) {
        LogTracer.i { "MainMenuHeaderView -> updateCashBalance $cash" }
        // The balance is shown as a locale-formatted number.
        binding?.avtCmMfTvCash?.text = CommonExtension.getToLocale(number = cash)
    }

    /**
     * Both getters read the displayed text, not the appName or nickName fields.
     */
    fun getAppName(): String = binding?.avtCmMfTvAppName?.text?.toString() ?: ""
    fun getNickName(): String = binding?.avtCmMfTvName?.text?.toString() ?: ""

    fun updateProfile() {
        val isShowNickName = AppConstants.Setting.AppInfo.isShowNickName
        val currentNickName = PrefRepository.Account.nickname
        val currentAppName = AppConstants.Setting.AppInfo.name
        LogTracer.i {
            """
            MainMenuHeaderView -> updateProfile {
            |   isShowNickName: $isShowNickName, 
            |   ZenrovelSDK.loginType: ${CashButtonSetting.loginType}, 
            |   currentNickName: $currentNickName, 
            |   currentAppName: $currentAppName
            }
            """.trimMargin()
        }
        if (isShowNickName) {
            // With no stored nickname, a sign-up prompt is shown instead; when isShowNickName is
            // false the label is left unchanged.
            setNickName(if (currentNickName.isEmpty()) "가입하기" else currentNickName)
        }
        // The app name is only updated for LOGIN_TYPE1.
        if (CashButtonSetting.loginType == LoginType.LOGIN_TYPE1) {
            LogTracer.i {
                "MainMenuHeaderView -> updateProfile { " +
                        "newAppName: ${CashButtonSetting.externalAppData.appName} " +
                        "}"
            }
            AppConstants.Setting.AppInfo.let { appInfo ->
                var newAppName = currentAppName
                // An empty stored name is replaced by the external app name and written back to
                // AppInfo, so later calls reuse it; if both are empty, setAppName hides the label.
                if (newAppName.isEmpty()) {
                    appInfo.name = CashButtonSetting.externalAppData.appName
                    newAppName = CashButtonSetting.externalAppData.appName
                }
                setAppName(newAppName)
            }
        }
    }

    fun onScrollOffset(offset: Float, containerWidth: Float, containerHeight: Float) {
        // prevOffset starts at 0, so a first call with offset 0 does nothing.
        if (prevOffset == offset) {
            return
        }
        if (headerParams == null) {
            headerParams = binding?.avtCmMmHeaderLayout?.layoutParams
        }
        if (headerHeight == 0) {
            // Stays 0 until the header has been laid out, so capture is retried on the next call.
            headerHeight = binding?.avtCmMmHeaderLayout?.height ?: 0
        }
        val heightHeader = headerHeight
        // With height 200 and offset 0.5: 200 / 4 = 50 (integer division), dx = 25, new height
        // 175; a width of 1000 becomes 1000 - 250 = 750.
        val dx: Int = (heightHeader / 4 * offset).toInt()

        headerParams?.width = (containerWidth - ((containerWidth / 2) * offset)).toInt()
        headerParams?.height = heightHeader - dx
        binding?.avtCmMmHeaderLayout?.layoutParams = headerParams

        binding?.apply {
            // Reads the height from the last layout pass, because the new params take effect only
            // at the next layout.
            this.avtCmMmHeaderLayout.translationY =
                ((containerHeight - avtCmMmHeaderLayout.height) * offset) - (dx / 2)
            // animate icon alpha
            this.avtCmMfIvTitle.alpha = offset
            this.avtCmMfIvTitle.translationY =
                ((containerHeight - avtCmMmHeaderLayout.height) * offset) - dx
            // animate tabItem alpha
            this.avtCmMfLyTabItems.translationY = containerHeight * 0.55f * offset
            this.avtCmMfLyTabItems.alpha = 1 - offset
        }
        prevOffset = offset
    }

    fun onRelease() {
        // Any error while clearing or recycling is printed instead of thrown.
        try {
            this.onClearView()
            AppConstants.Recycle.recursiveRecycle(binding?.root)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    //endregion

    private fun openProfile(context: Context, view: View) = when (context) {
        is Activity -> {
            ProfileActivity.start(context, WindowStyleParcel(WindowStyleType.POPUP))
        }

        else -> {}
    }

    private fun refreshCashBalance(header: MainMenuHeaderView) {
        header.binding?.avtCmMfTvCash?.text =
            CommonExtension.getToLocale(number = PrefRepository.Account.cash)
    }

    //region primary methods
    private fun openCashHistory(header: MainMenuHeaderView, clickedView: View) {
        CashHistoryListActivity.start(header.context as Activity)
    }
    //endregion
}
