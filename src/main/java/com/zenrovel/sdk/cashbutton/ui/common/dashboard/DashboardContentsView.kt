/*
 * Inflates a dashboard layout into this frame and passes host lifecycle events on to its banner,
 * dashboard container, bottom tab menu, tips bubble and random reward view. init must run first:
 * it keeps the activity in a weak reference, wires the tab and dashboard callbacks and sets up the
 * reward animation. The lifecycle and update methods catch any throwable, and most of them first
 * read the activity back and return quietly when it is gone or isAlive is false. A tab selection
 * starts AvtDashBoardMainActivity on that tab, while a dashboard item selection records its code
 * and hands it to MainMenuHelper.landingTab.
 */
package com.zenrovel.sdk.cashbutton.ui.common.dashboard

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.base.BottomTabMenuType
import com.zenrovel.sdk.cashbutton.core.entity.base.DashboardItemType
import com.zenrovel.sdk.cashbutton.core.entity.parcel.MainParcel
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.bottomtab.IBottomTabCallback
import com.zenrovel.sdk.cashbutton.core.widget.dashboard.IDashboardCallback
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCashbuttonDashboardContentViewBinding
import com.zenrovel.sdk.cashbutton.ui.cashmore.MainMenuHelper
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.main.AvtDashBoardMainActivity
import java.lang.ref.WeakReference

internal class DashboardContentsView constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Held weakly so this view does not keep the activity reachable; it stays null until init, and
     * the methods that read it return early while it is null.
     */
    private var weakActivity: WeakReference<Activity>? = null
    /**
     * Inflated and attached to this frame during construction; nothing here sets it to null, but
     * every access still goes through ?. calls.
     */
    private var leakView: AvtcbLyCashbuttonDashboardContentViewBinding? =
        AvtcbLyCashbuttonDashboardContentViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Vertical travel in pixels for the reward animation, read from the button bottom margin
     * dimension; it stays 0 until the block posted in init runs.
     */
    var animationYPoint: Float = 0f
    /**
     * Code of the last dashboard item selected; empty until the first selection.
     */
    var selectItemCode: String = ""

    fun init(activity: Activity) {
        weakActivity = WeakReference(activity)
        leakView?.avtCpBaseBottomTabMenuView?.setCallback(activity, BottomTabCallbackImpl())
        leakView?.avtCpBaseLyDashboardContainer?.callbackDashboard = DashboardCallbackImpl()
        // Posted to the view queue so it runs after the current work, leaving the reward view
        // fully transparent and pushed down by animationYPoint.
        leakView?.avtCpRandomRewardView?.post {
            animationYPoint = context.resources.getDimensionPixelSize(R.dimen.avt_cp_base_Button_margin_bottom).toFloat()
            leakView?.avtCpRandomRewardView?.alpha = 0f
            leakView?.avtCpRandomRewardView?.y = animationYPoint
        }
        // With progress p and animationYPoint 100, p = 0.25 gives reward alpha 0.25 at y 75 and
        // contents at y -25 with alpha 0.75; at p = 1 the reward sits at y 0 and the contents are
        // transparent at y -100.
        leakView?.avtCpRandomRewardView?.animationCallback = {
            leakView?.avtCpRandomRewardView?.alpha = it
            leakView?.avtCpRandomRewardView?.y = animationYPoint - (animationYPoint * it)

            // dashboard contents move up and fade out as the reward popup comes in
            val revert = 1f - it
            leakView?.avtCpLyDashboardContentsView?.y = -(animationYPoint * it)
            leakView?.avtCpLyDashboardContentsView?.alpha = revert
        }
    }

    /**
     * Resumes the banner at once, then requests a reward half a second later.
     */
    fun opened() {
        try {
            val activity = weakActivity?.get() ?: return
            if (activity.isAlive.not()) {
                return
            }
            leakView?.avtCpBaseLinearBanner?.onResume()
            // The activity is checked again after the delay because it may have been destroyed in
            // the meantime; a reward is requested only when it is an AppRootActivity.
            Handler(Looper.getMainLooper()).postDelayed({
                weakActivity?.get()?.let {
                    if (it.isAlive) {
                        if (it is AppRootActivity) leakView?.avtCpRandomRewardView?.request(activity)
                    }
                }
            }, 500L)
        } catch (exception: Throwable) {
            // Failures are only printed instead of propagating, so lifecycle calls never throw
            // back into the caller.
            exception.printStackTrace()
        }
    }

    /**
     * Pauses the banner and dismisses any reward popup while the activity is still alive.
     */
    fun hide() {
        try {
            val activity = weakActivity?.get() ?: return
            if (activity.isAlive.not()) {
                return
            }
            leakView?.avtCpBaseLinearBanner?.onPause()
            leakView?.avtCpRandomRewardView?.dismiss()
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Releases the banner without the activity check, so cleanup still runs once the activity is
     * gone.
     */
    fun onDestroy() {
        try {
            leakView?.avtCpBaseLinearBanner?.release()
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun loadItems() {
        try {
            val activity = weakActivity?.get() ?: return
            if (activity.isAlive.not()) {
                return
            }
            leakView?.avtCpBaseLyDashboardContainer?.loadDashboard()
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun loadLinearView() {
        try {
            val activity = weakActivity?.get() ?: return
            if (activity.isAlive.not()) {
                return
            }
            leakView?.avtCpBaseLinearBanner?.load()
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Dismisses the reward popup without checking the activity, unlike hide, and leaves the banner
     * running.
     */
    fun onPause() {
        try {
            leakView?.avtCpRandomRewardView?.dismiss()
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Resumes the banner and the dashboard container, then refreshes the tab marks.
     */
    fun onResume() {
        try {
            val activity = weakActivity?.get() ?: return
            if (activity.isAlive.not()) {
                return
            }
            leakView?.avtCpBaseLinearBanner?.onResume()
            leakView?.avtCpBaseLyDashboardContainer?.onResume()
            bindTabOnMark()
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * The container refreshes its balance itself; the call is also skipped while the activity is
     * finishing.
     */
    fun updateBalance(balance: Int) {
        try {
            val activity = weakActivity?.get() ?: return
            if (activity.isAlive.not() || activity.isFinishing) {
                return
            }
            leakView?.avtCpBaseLyDashboardContainer?.updateBalance()
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun bindTabOnMark() {
        try {
            val activity = weakActivity?.get() ?: return
            if (activity.isAlive) {
                leakView?.avtCpBaseBottomTabMenuView?.bindTabOnMark()
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun showTips() {
        try {
            val activity = weakActivity?.get() ?: return
            if (activity.isAlive) {
                leakView?.avtCpBaseDashboardBottomBubbletips?.show()
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    fun closeTips() {
        try {
            val activity = weakActivity?.get() ?: return
            if (activity.isAlive) {
                leakView?.avtCpBaseDashboardBottomBubbletips?.dismiss()
            }
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    companion object {
        const val NAME: String = "Dashboard#ContentsView"
    }

    /**
     * Inner class, so it reads this view's weakActivity and binding directly.
     */
    inner class BottomTabCallbackImpl : IBottomTabCallback {
        private fun openMain(type: BottomTabMenuType) {
            try {
                val activity = weakActivity?.get() ?: return
                if (activity.isAlive.not() || activity.isFinishing) {
                    return
                }
                AvtDashBoardMainActivity.start(
                    activity,
                    MainParcel.createWithTab(type)
                )
                // Once the main screen is started, the tab bar here is cleared back to NONE so
                // that no tab stays highlighted.
                leakView?.avtCpBaseBottomTabMenuView?.setCurrentTab(BottomTabMenuType.NONE)
            } catch (exception: Throwable) {
                exception.printStackTrace()
            }
        }

        override fun onSelected(selectTab: BottomTabMenuType) {
            openMain(selectTab)
        }
    }

    inner class DashboardCallbackImpl : IDashboardCallback {
        /**
         * The code is stored before landing, so selectItemCode holds the most recent choice even
         * if landingTab throws.
         */
        override fun onSelected(itemType: DashboardItemType, itemCode: String) {
            try {
                weakActivity?.get()?.let {
                    if (it.isAlive) {
                        selectItemCode = itemCode
                        MainMenuHelper.landingTab(
                            it,
                            itemType.typeName,
                            itemCode
                        )
                    }
                }
            } catch (exception: Throwable) {
                exception.printStackTrace()
            }
        }

        /**
         * Nothing happens when the dashboard reports that it has loaded.
         */
        override fun onLoaded() {
        }
    }
}
