/*
 * A full-screen, dimmed tutorial dialog that walks the user through three steps around a guide
 * floating cash button. It is built only through the companion create functions, which register it
 * with the host activity or fragment. show() runs only while the activity is alive, then
 * onPreDialogShow wires the tap handlers and draws step one. Each tap on the guide button runs
 * acquireCash, refreshes the button and moves tutorialStepType from FIRST to SECOND to FINAL. A
 * tap at FINAL dismisses the dialog 500 ms later. Every completed dismiss clears
 * PrefRepository.Tutorial.isFirst and notifies the optional DismissCallback.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.extension.getInAppPointName
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentPopupTutorialGuideBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setInvisible
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.CoinFlyAnimator
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

/**
 * The constructor is private, so every instance comes from create. The activity is kept as a plain
 * field, used by acquireCash, and also through weakActivity, which the step and show methods check
 * first.
 */
internal class TutorialDialog private constructor(private val activity: Activity) : BaseCustomDialog<AvtcbLyComponentPopupTutorialGuideBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup) {

    /**
     * Used as the tag prefix in the tap log line in onPreDialogShow.
     */
    private val sourceName = "TutorialDialog"

    /**
     * Null until setDismissCallBack is called. It is invoked only after super.dismiss returns
     * without throwing.
     */
    private var mDismissCallback: DismissCallback? = null

    /**
     * Re-read on every use: show, the step methods and the coin animation callback do nothing once
     * it is cleared or the activity is no longer alive.
     */
    private val weakActivity by lazy {
        WeakReference(activity)
    }

    /**
     * Starts at FIRST and is changed only by the guide-button tap handler, one step per tap.
     */
    internal var tutorialStepType = TutorialStepType.FIRST

    /**
     * Stays null when either fly-coin view is missing, and then acquireCash plays no coin
     * animation.
     */
    private var coinFlyAnimator: CoinFlyAnimator? = null

    /**
     * Null unless the click-guide view's background is an AnimationDrawable, because of the safe
     * cast.
     */
    private var fingerClickAnimator: AnimationDrawable? = null

    init {
        // The current attributes are copied first so that only dim (0.8), full-screen width and
        // height, and window animations change.
        window?.run {
            val lpWindow = WindowManager.LayoutParams()
            lpWindow.copyFrom(attributes)
            lpWindow.dimAmount = 0.8f
            lpWindow.width = WindowManager.LayoutParams.MATCH_PARENT
            lpWindow.height = WindowManager.LayoutParams.MATCH_PARENT
            lpWindow.windowAnimations = R.style.Zenrovel_Animation_Dialog
            attributes = lpWindow
        }
        // Both fly views must exist before the animator is built. Its baseCoinView may still be
        // null.
        val flyCoinText = leakView?.avtCpAlcigTvFlyCoin
        val flyCoinIcon = leakView?.avtCpBaseIvFlyCoin
        if (flyCoinText != null && flyCoinIcon != null) {
            coinFlyAnimator = CoinFlyAnimator(
                activity = activity,
                coinText = flyCoinText, flyCoinView = flyCoinIcon,
                baseCoinView = this.leakView?.avtCpAlcigIvGuideFloatingButton?.getCashButtonCoinView()
            )
        }
        fingerClickAnimator = this.leakView?.avtCpAlcigIvGuideClick?.background as? AnimationDrawable

        // Colours the flying coin icon and scales it by 1.3.
        this.leakView?.avtCpBaseIvFlyCoin?.setFillPointIcon(
            colorRes = R.color.avt_theme_F8F8F8,
            markColor = R.color.avt_theme_0091EA,
            size = 1.3f
        )
        // The "+1" resource text is passed through getInAppPointName before it is shown.
        leakView?.avtCpAlcigTvFlyCoin?.text = context.getString(R.string.zenrovel_string_plus_1_cash).getInAppPointName()

        // With cancel disabled, neither the back key nor outside taps close the dialog. Only Skip
        // or the final tap do.
        this.setCancelable(false)
    }

    /**
     * Called from show right after super.show. Each call sets the click listeners again, replacing
     * the earlier ones.
     */
    private fun onPreDialogShow() {
        this.leakView?.avtCpAlcigIvGuideFloatingButton?.let { view ->
            view.setOnClickWithDebounce {
                LogTracer.i { "${sourceName}@onPreDialogShow { tutorialStepType : $tutorialStepType }" }
                // Trace: the first tap moves to SECOND, the second to FINAL, and the third
                // schedules the dismiss. Every tap, including the ones at FINAL, also triggers a
                // cash action.
                acquireCash()
                this.leakView?.avtCpAlcigIvGuideFloatingButton?.requestRefresh()
                // each tap on the cash button advances the tutorial; the last one closes it
                when (tutorialStepType) {
                    TutorialStepType.FIRST -> {
                        tutorialStepType = TutorialStepType.SECOND
                        setTwoStep()
                    }
                    TutorialStepType.SECOND -> {
                        tutorialStepType = TutorialStepType.FINAL
                        setThreeStep()
                    }
                    TutorialStepType.FINAL -> {
                        // Repeated taps at FINAL each post a dismiss. The isShowing check makes
                        // the later ones, or one after Skip, do nothing.
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (this.isShowing) {
                                this.dismiss()
                            }
                        }, 500)
                    }
                }
            }
        }
        // Dismisses at once, so the isFirst flag and callback run even when the tutorial is not
        // finished.
        this.leakView?.avtCpAlcigTvSkip?.setOnClickListener {
            this.dismiss()
        }
        // setOneStep itself calls acquireCash, so one cash action runs as soon as the dialog
        // shows, before any tap.
        setOneStep()
    }

    enum class TutorialStepType {
        FIRST,
        SECOND,
        FINAL
    }

    companion object {

        /**
         * An AppRootActivity tracks the dialog through addDialogView. Any other activity registers
         * it in AppConstants.DialogSet.
         */
        fun create(activity: Activity): TutorialDialog {
            return TutorialDialog(activity).also {
                when (activity) {
                    is AppRootActivity -> activity.addDialogView(it)
                    else -> AppConstants.DialogSet.add(activity, it)
                }
            }
        }

        /**
         * Returns null when the fragment is null or not attached to an activity. Otherwise the
         * fragment registers the dialog.
         */
        fun create(rootFragment: AppRootFragment?): TutorialDialog? {
            if (rootFragment == null) {
                return null
            }
            val fragmentActivity = rootFragment.activity ?: return null
            return TutorialDialog(fragmentActivity).also {
                rootFragment.addDialogView(it)
            }
        }
    }

    /**
     * Fades the view's alpha from 0 to 1 over duration ms. Nothing happens when the activity is
     * gone, not alive, or the view is null.
     */
    private fun setObjectAnimation(view: View?, duration: Long) {
        val activity = weakActivity.get() ?: return
        if (activity.isAlive.not() || view == null) return
        val anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
        anim.duration = duration
        anim.start()
    }

    /**
     * Step one shows only description row 1 and hides rows 2 to 4. The staggered fades run 500,
     * 1500 and 2000 ms for title, row 1 and click hint.
     */
    private fun setOneStep() {
        val activity = weakActivity.get() ?: return
        if (activity.isAlive.not()) return
        this.leakView?.avtCpAlcigIvGuideFloatingButton?.requestRefresh()
        acquireCash()
        this.fingerClickAnimator?.let {
            if (!it.isRunning) it.start()
        }
        setObjectAnimation(this.leakView?.avtCpAlctgStepIvTitle, 500)
        setObjectAnimation(this.leakView?.avtCpAlctgStepLyDescription1, 1500)
        setObjectAnimation(this.leakView?.avtCpAlcigIvGuideClick, 2000)

        this.leakView?.avtCpAlctgStepIvTitle?.setImageResource(R.drawable.avtcb_ic_tutorial_step_one_title)
        this.leakView?.avtCpAlctgStepIvIcon1?.setImageResource(R.drawable.avtcb_ic_tutorial_step_one_description)
        this.leakView?.avtCpAlctgLyTutorialGuide?.toVisible(true)
        this.leakView?.avtCpAlcigIvGuideFloatingButton?.toVisible(true)
        this.leakView?.avtCpAlcigIvGuideClick?.toVisible(true)
        this.leakView?.avtCpAlcigTvSkip?.toVisible(true)
        this.leakView?.avtCpAlctgStepLyDescription1?.toVisible(true)
        this.leakView?.avtCpAlctgStepLyDescription2?.toVisible(false)
        this.leakView?.avtCpAlctgStepLyDescription3?.toVisible(false)
        this.leakView?.avtCpAlctgStepLyDescription4?.toVisible(false)
    }

    /**
     * The last step hides Skip, so only a tap on the guide button can end it. All four rows fade
     * in at 1500, 1700, 1900 and 2100 ms.
     */
    private fun setThreeStep() {
        val activity = weakActivity.get() ?: return
        if (activity.isAlive.not()) return
        this.fingerClickAnimator?.let {
            if (!it.isRunning) it.start()
        }
        setObjectAnimation(this.leakView?.avtCpAlctgStepIvTitle, 500)
        setObjectAnimation(this.leakView?.avtCpAlctgStepLyDescription1, 1500)
        setObjectAnimation(this.leakView?.avtCpAlctgStepLyDescription2, 1700)
        setObjectAnimation(this.leakView?.avtCpAlctgStepLyDescription3, 1900)
        setObjectAnimation(this.leakView?.avtCpAlctgStepLyDescription4, 2100)
        setObjectAnimation(this.leakView?.avtCpAlcigIvGuideClick, 2000)

        this.leakView?.avtCpAlctgStepIvTitle?.setImageResource(R.drawable.avtcb_ic_tutorial_step_three_title)
        this.leakView?.avtCpAlctgStepIvIcon1?.setImageResource(R.drawable.avtcb_ic_tutorial_step_three_description1)
        this.leakView?.avtCpAlctgStepIvIcon2?.setImageResource(R.drawable.avtcb_ic_tutorial_step_three_description2)
        this.leakView?.avtCpAlctgStepIvIcon3?.setImageResource(R.drawable.avtcb_ic_tutorial_step_three_description3)
        this.leakView?.avtCpAlctgStepIvIcon4?.setImageResource(R.drawable.avtcb_ic_tutorial_step_three_description4)
        // Makes the fourth icon visible again, because setTwoStep may have hidden it when invites
        // are off.
        this.leakView?.avtCpAlctgStepIvIcon4?.toVisible(true)

        this.leakView?.avtCpAlcigTvSkip?.toVisible(false)
        this.leakView?.avtCpAlctgStepLyDescription1?.toVisible(true)
        this.leakView?.avtCpAlctgStepLyDescription2?.toVisible(true)
        this.leakView?.avtCpAlctgStepLyDescription3?.toVisible(true)
        this.leakView?.avtCpAlctgStepLyDescription4?.toVisible(true)

        this.leakView?.avtCpAlctgLyTutorialGuide?.toVisible(true)
        this.leakView?.avtCpAlcigIvGuideFloatingButton?.toVisible(true)
        this.leakView?.avtCpAlcigIvGuideClick?.toVisible(true)
    }

    /**
     * Sets the same fade timings as step three, with step-two images, and keeps Skip visible.
     */
    private fun setTwoStep() {
        val activity = weakActivity.get() ?: return
        if (activity.isAlive.not()) return
        this.fingerClickAnimator?.let {
            if (!it.isRunning) it.start()
        }
        setObjectAnimation(this.leakView?.avtCpAlctgStepIvTitle, 500)
        setObjectAnimation(this.leakView?.avtCpAlctgStepLyDescription1, 1500)
        setObjectAnimation(this.leakView?.avtCpAlctgStepLyDescription2, 1700)
        setObjectAnimation(this.leakView?.avtCpAlctgStepLyDescription3, 1900)
        setObjectAnimation(this.leakView?.avtCpAlctgStepLyDescription4, 2100)
        setObjectAnimation(this.leakView?.avtCpAlcigIvGuideClick, 2000)

        this.leakView?.avtCpAlctgStepIvTitle?.setImageResource(R.drawable.avtcb_ic_tutorial_step_two_title)
        this.leakView?.avtCpAlctgStepIvIcon1?.setImageResource(R.drawable.avtcb_ic_tutorial_step_two_description1)
        this.leakView?.avtCpAlctgStepIvIcon2?.setImageResource(R.drawable.avtcb_ic_tutorial_step_two_description2)
        this.leakView?.avtCpAlctgStepIvIcon3?.setImageResource(R.drawable.avtcb_ic_tutorial_step_two_description3)
        this.leakView?.avtCpAlctgStepIvIcon4?.setImageResource(R.drawable.avtcb_ic_tutorial_step_two_description4)

        // With invites disabled, the fourth icon is hidden while its description row below is
        // still made visible.
        if (AppConstants.Setting.App.invite.useInvite.not()) {
            this.leakView?.avtCpAlctgStepIvIcon4?.setInvisible()
        }

        this.leakView?.avtCpAlcigTvSkip?.toVisible(true)
        this.leakView?.avtCpAlctgStepLyDescription1?.toVisible(true)
        this.leakView?.avtCpAlctgStepLyDescription2?.toVisible(true)
        this.leakView?.avtCpAlctgStepLyDescription3?.toVisible(true)
        this.leakView?.avtCpAlctgStepLyDescription4?.toVisible(true)

        this.leakView?.avtCpAlctgLyTutorialGuide?.toVisible(true)
        this.leakView?.avtCpAlcigIvGuideFloatingButton?.toVisible(true)
        this.leakView?.avtCpAlcigIvGuideClick?.toVisible(true)
    }

    interface DismissCallback {
        fun onDismiss()
    }

    /**
     * If super.dismiss throws, the error is swallowed, and isFirst and the callback are skipped
     * for that call.
     */
    override fun dismiss() {
        runCatching {
            super.dismiss()
            PrefRepository.Tutorial.isFirst = false
            mDismissCallback?.onDismiss()
        }
    }

    /**
     * runCatching is inline, so this return leaves show itself. Errors from super.show are
     * swallowed, and then the handlers and step one are not set up.
     */
    override fun show() {
        runCatching {
            val activity = weakActivity.get() ?: return
            if (activity.isAlive) {
                super.show()
                this.onPreDialogShow()
            }
        }
    }

    // plays the coin fly animation once the cash action reports a non-negative result
    private fun acquireCash() {
        // Only a result of 0 or more plays the coin animation. Its work is posted to the UI
        // thread, and the activity is checked again there. The animator receives
        // EmptyCoinTipReward.instance, the callback that bumps the tip count and calls
        // Cash.plus(1).
        this.leakView?.avtCpAlcigIvGuideFloatingButton?.cashAction(activity) {
            if (it >= 0) {
                activity.runOnUiThread {
                    weakActivity.get()?.takeIf { anyActivity ->
                        anyActivity.isAlive
                    }?.let {
                        coinFlyAnimator?.requestFlyCoin(EmptyCoinTipReward.instance)
                    }
                }
            }
        }
    }

    /**
     * Replaces any earlier callback. It must be set before dismissal to be notified.
     */
    fun setDismissCallBack(dismissCallback: DismissCallback) {
        this.mDismissCallback = dismissCallback
    }
}
