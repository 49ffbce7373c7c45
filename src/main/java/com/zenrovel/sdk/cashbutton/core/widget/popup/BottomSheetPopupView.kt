/*
 * Shows a sliding battery-optimization panel that rises from the bottom of this layout when the
 * host bottom sheet reports the expanded state. The host passes sheet states into onStateChanged
 * and activity resumes into onResume. Both animate a shared offset, where -1 means hidden and 0
 * means fully shown. offsetAnimator drives that offset and toggles visibility, and updateOffset
 * turns the offset into the panel's y position. The close button records a date through
 * BatteryOptimizationPopupHelper before sliding the panel out.
 */
package com.zenrovel.sdk.cashbutton.core.widget.popup

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.common.BatteryOptimizationPopupHelper
import com.zenrovel.sdk.cashbutton.core.common.TutorialHelper
import com.zenrovel.sdk.cashbutton.core.entity.parcel.NoticeParcel
import com.zenrovel.sdk.cashbutton.core.extension.startIgnoreBatteryOptimizationSetting
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseFrameLayout
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyComponentBottomSheetPopupBinding
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.notice.NoticeViewActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior

@SuppressLint("ViewConstructor")
class BottomSheetPopupView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseFrameLayout<AvtcbLyComponentBottomSheetPopupBinding>(context, attrs), View.OnClickListener {
    companion object {
        const val NAME = "BottomSheetPopupView"
    }

    /**
     * Holds the last state passed to onStateChanged and starts as hidden.
     */
    private var bottomBehaviorState = BottomSheetBehavior.STATE_HIDDEN
    /**
     * Holds the current slide position, from -1 (below the bottom edge) to 0 (fully raised). Each
     * animation starts from here, so a new one picks up where an interrupted one stopped.
     */
    private var innerOffset = -1f
    /**
     * Keeps the running animation so a newer call can cancel it.
     */
    private var offsetAnimatorSet: AnimatorSet? = null

    init {
        binding?.avtCpCbspIvClose?.setOnClickListener(this)
        binding?.avtCpCbspButtonRequestNotice?.setOnClickListener(this)
        binding?.avtCpCbspButtonRequestSettings?.setOnClickListener(this)
        binding?.avtCpCbspTvMessage?.text = CommonExtension.getToHtml(
            context.getString(
                R.string.zenrovel_string_notify_battery_ignored_message,
                "\uce90\uc2dc\ubc84\ud2bc"
            )
        )
        binding?.avtCpCbspLyAttendanceContents?.visibility = GONE
        // Posted so that it runs after layout, when the panel's sizes have been measured.
        this.post {
            binding?.avtCpCbspLyAttendanceContents?.let {
                it.y = it.height.toFloat() - ((it.measuredHeight * 1))
            }
        }
    }

    private fun dismiss() {
        // Records the date through the helper before the panel slides out.
        BatteryOptimizationPopupHelper.setBatteryOptimizationPopupShowDate()
        offsetAnimator(target = -1f)
    }

    private fun isShow() = binding?.avtCpCbspLyAttendanceContents?.visibility == VISIBLE

    private fun offsetAnimator(target: Float, delay: Long = 0, duration: Long = 200) {
        val animator = ValueAnimator.ofFloat(innerOffset, target).setDuration(duration)
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            updateOffset(value)
            // The panel is gone only at exactly -1, so it stays visible for the whole slide and is
            // hidden on the last frame of a hide.
            binding?.avtCpCbspLyAttendanceContents?.visibility = if (value == -1f) GONE else VISIBLE
        }
        // Cancelling first stops an older animation from competing with this one over innerOffset.
        offsetAnimatorSet?.cancel()
        offsetAnimatorSet = AnimatorSet().apply {
            interpolator = AccelerateDecelerateInterpolator()
            play(animator)
            startDelay = delay
        }
        offsetAnimatorSet?.start()
    }

    override fun onClick(v: View?) {
        // Clicks do nothing unless the context is an Activity, which both launches need.
        val activity = context as? Activity ?: return
        v ?: return
        when (v.id) {
            R.id.avt_cp_cbsp_iv_close -> dismiss()
            R.id.avt_cp_cbsp_button_request_notice -> {
                NoticeViewActivity.start(activity, NoticeParcel("cdbf64cd8ec54e0095de9b705ce5fe27"))
            }
            R.id.avt_cp_cbsp_button_request_settings -> activity.startIgnoreBatteryOptimizationSetting(1111)
        }
    }

    fun onResume() {
        // Once the app is exempt from battery optimization, the panel slides away.
        if (PlatformExtension.isIgnoringBatteryOptimizations(context)) {
            dismiss()
        }
    }

    fun onStateChanged(bottomBehaviorState: Int) {
        this.bottomBehaviorState = bottomBehaviorState
        // The panel may show only if the helper reports the popup as due and no tutorial is
        // active.
        val isShow = BatteryOptimizationPopupHelper.hasBatteryOptimizationPopup(context) && !TutorialHelper.hasTutorial
        LogTracer.i {
            "BottomSheetPopupView -> show() ${this.bottomBehaviorState == BottomSheetBehavior.STATE_EXPANDED}, hasBatteryOptimizationPopup : ${BatteryOptimizationPopupHelper.hasBatteryOptimizationPopup(
                context
            )}, TutorialHelper.hasTutorial : ${TutorialHelper.hasTutorial}"
        }
        // On expand, the panel rises after a one-second delay. Any other state, or a failed check,
        // slides it out straight away.
        if (this.bottomBehaviorState == BottomSheetBehavior.STATE_EXPANDED && isShow) {
            offsetAnimator(0f, delay = 1000)
        } else {
            offsetAnimator(-1f)
        }
    }

    fun updateOffset(innerOffset: Float) {
        // Does nothing while the panel is gone, so innerOffset is stored only while the panel is
        // visible.
        if (!isShow()) {
            return
        }
        this.innerOffset = innerOffset
        // Shifts the offset to a 0..1 share of the panel's height. For example, a height of 1000,
        // a panel of 300 and an offset of -0.5 give y = 1000 - 150 = 850, so the panel is half
        // raised.
        val value = innerOffset + 1
        val screenHeight = height.toFloat()
        binding?.avtCpCbspLyAttendanceContents?.let {
            it.y = screenHeight - ((it.measuredHeight * value))
        }
    }
}
