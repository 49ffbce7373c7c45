/*
 * Shows the user's coin balance on a button and lets them collect it. updateCoin stores a balance,
 * derives allowAcquisition from it and formats the text, then calls setButtonStateBind. That
 * method resets the child views to a hidden baseline, then lets checkInnerState decide whether the
 * normal coin look is drawn; inspection mode and an unverified login each block it with their own
 * frame. cashAction sends one save request at a time, guarded by allowRequest, and applies a
 * non-negative result through updateCoin. coin, allowRequest and allowAcquisition are shared by
 * these methods and read by getAllowAction.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.AppDataStore
import com.zenrovel.sdk.cashbutton.core.extension.setFillPointIcon
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseButtonView
import com.zenrovel.sdk.cashbutton.core.widget.waveprogress.WaveDrawable
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCashbuttonWidgetBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer

public class CashButtonView : BaseButtonView<AvtcbLyCashbuttonWidgetBinding> {

    public constructor(context: Context, attrs: AttributeSet? = null): super(context, attrs)

    /**
     * Starts from the stored balance; only updateCoin changes it afterwards.
     */
    public var coin: Int = AppDataStore.Coin.balance
        private set
    /**
     * Cleared while a save request is in flight and set again in its callback, so a cashAction
     * call made meanwhile does nothing.
     */
    private var allowRequest: Boolean = true
    /**
     * True only while coin is above zero, as set in updateCoin.
     */
    private var allowAcquisition: Boolean = true

    public var isUseCustomAlpha: Boolean = false
    /**
     * Created at level 0; setButtonStateBind later moves its level with the coin ratio.
     */
    public var mWaveDrawable: WaveDrawable = getWaveDrawable(R.drawable.avtcb_vd_cashbutton_frame_on, 0)

    /**
     * Runs after the property initializers, so mWaveDrawable already exists when this first redraw
     * uses it.
     */
    init {
        updateCoin(AppDataStore.Coin.balance)
    }

    /**
     * Returns false and applies a blocking look when inspection is on or login is explicitly
     * false; inspection is checked first, so it wins when both hold.
     */
    private fun checkInnerState(): Boolean {
        if (CashButtonSetting.inspecting) {
            binding?.avtCpCwlCashbuttonBg?.setImageResource(R.drawable.avtcb_vd_cashbutton_frame_off)
            binding?.avtCpCwlCashbuttonBgCoverFrame?.setBackgroundResource(R.color.avtcb_clr_pale_blue)
            binding?.avtCpCwlLyCashbuttonHole?.visibility = View.VISIBLE
            binding?.avtCpCwlLyCashbuttonCoin?.visibility = View.VISIBLE
            binding?.avtCpCwlTvCoinInspection?.visibility = View.VISIBLE
            return false
        } else if (CashButtonSetting.loginVerified == false) {
            binding?.avtCpCwlCashbuttonBg?.setImageResource(R.drawable.avtcb_vd_cashbutton_frame_xx)
            binding?.avtCpCwlCashbuttonBgCoverFrame?.setBackgroundResource(R.color.avtcb_clr_fill_two)
            binding?.avtCpCwlCashbuttonVerifyLogin?.visibility = View.VISIBLE
            return false
        }
        return true
    }

    /**
     * Levels use the Drawable range 0 to 10000, so the level argument is a scaled fraction rather
     * than a percentage.
     */
    private fun getWaveDrawable(imgResID: Int, level: Int): WaveDrawable {
        return WaveDrawable(context, imgResID, true).apply {
            setIndeterminate(false)
            binding?.avtCpCwlCashbuttonBg?.setImageDrawable(this)
            binding?.avtCpCwlCashbuttonBgCoverFrame?.setBackgroundResource(R.color.avtcb_clr_azure_two)
            setWaveAmplitude(5)
            setWaveLength(200)
            setWaveSpeed(1)
            setLevel(level)
        }
    }

    private fun setButtonStateBind() {
        LogTracer.i {
            "$NAME -> setButtonStateBind() { isLoginVerify: ${CashButtonSetting.loginVerified}, useCashButtonWaveDrawable: $useCashButtonWaveDrawable }"
        }

        alpha = if (isUseCustomAlpha == false) {
            1F
        } else {
            AppConstants.Setting.CashButton.alpha
        }

        if (useCashButtonWaveDrawable) {
            mWaveDrawable.setLevel(0)
        } else {
            binding?.avtCpCwlCashbuttonBg?.setBackgroundResource(R.drawable.avtcb_vd_cashbutton_frame_off)
            binding?.avtCpCwlCashbuttonBgCoverFrame?.setBackgroundResource(R.color.avtcb_clr_pale_blue)
        }
        // Every redraw first hides these views and clears the alphas, so whichever branch follows
        // starts from the same baseline.
        binding?.avtCpCwlTvCoin?.visibility = View.GONE
        binding?.avtCpCwlLyCashbuttonHole?.visibility = View.GONE
        binding?.avtCpCwlLyCashbuttonCoin?.visibility = View.GONE
        binding?.avtCpCwlTvCoinInspection?.visibility = View.GONE
        binding?.avtCpCwlCashbuttonVerifyLogin?.visibility = View.GONE

        binding?.avtCpCwlCashbuttonHole?.alpha = 0F
        binding?.avtCpCwlCashbuttonCoin?.alpha = 0F
        binding?.avtCpCwlCashbuttonCoin?.setFillPointIcon(
            R.color.avt_theme_F8F8F8,
            R.color.avt_theme_0091EA,
            1.3f
        )
        binding?.avtCpCwlCashbuttonCoinOff?.setFillPointIcon(
            R.color.avt_theme_F8F8F8,
            R.color.avt_theme_99A6B6,
            1.3f
        )

        // The normal coin look is drawn only when checkInnerState returns true; otherwise the
        // views stay as checkInnerState left them.
        if (checkInnerState()) {
            val maximumCash = AppConstants.Setting.App.buttonRefresh.maximumCash
            // Example: coin 500 with maximumCash 1000 gives 0.5.
            val coinRatio = (coin.toFloat() / maximumCash)
            binding?.avtCpCwlTvCoin?.visibility = View.VISIBLE
            binding?.avtCpCwlLyCashbuttonHole?.visibility = View.VISIBLE
            binding?.avtCpCwlLyCashbuttonCoin?.visibility = View.VISIBLE
            if (useCashButtonWaveDrawable) {
                binding?.avtCpCwlCashbuttonHole?.alpha = (coin.toFloat() / maximumCash)
                binding?.avtCpCwlCashbuttonCoin?.alpha = (coin.toFloat() / maximumCash)
                // small non-zero balances still show a minimum wave level
                val drawableLevel = if (coinRatio < 0.1F && coinRatio != 0F) {
                    0.1F
                } else {
                    coinRatio
                }
                // Scales the ratio to the Drawable level range, so 0.5 becomes 5000.
                mWaveDrawable.setLevel((drawableLevel * 10000).toInt())
            }
            binding?.avtCpCwlCashbuttonBg?.setImageResource(
                if (allowAcquisition) {
                    R.drawable.avtcb_vd_cashbutton_frame_on
                } else {
                    R.drawable.avtcb_vd_cashbutton_frame_off
                }
            )
            binding?.avtCpCwlCashbuttonBgCoverFrame?.setBackgroundResource(
                if (allowAcquisition) {
                    R.color.avtcb_clr_azure_two
                } else {
                    R.color.avtcb_clr_pale_blue
                }
            )
            // With a positive balance the hole and coin are fully opaque; with zero they are
            // hidden.
            binding?.avtCpCwlCashbuttonHole?.alpha = if (allowAcquisition) {
                1F
            } else {
                0F
            }
            binding?.avtCpCwlCashbuttonCoin?.alpha = if (allowAcquisition) {
                1F
            } else {
                0F
            }
        }
    }

    private fun updateCoin(value: Int) {
        coin = value
        // A zero or negative balance disables collecting.
        allowAcquisition = coin > 0

        // Uses the default locale's grouping, e.g. 12345 becomes "12,345" in English locales.
        binding?.avtCpCwlTvCoin?.text = String.format("%,d", coin)

        setButtonStateBind()
    }

    public fun updateButtonState() {
        setButtonStateBind()
    }

    /**
     * Returns without a request, and without calling callback, in inspection mode, while a request
     * is pending, or when the balance is zero.
     */
    public fun cashAction(activity: Activity, callback: (Int) -> Unit) {
        if (CashButtonSetting.inspecting) {
            return
        }
        if (allowRequest && allowAcquisition) {
            allowRequest = false
            AppDataStore.Coin.requestSaveCoin(activity) { result ->
                LogTracer.i {
                    "$NAME#$id -> cashAction() -> coin : $coin"
                }
                // A negative result leaves coin unchanged, but allowRequest is still restored and
                // the callback still receives the raw value.
                if (result >= 0) {
                    updateCoin(result)
                }
                allowRequest = true

                callback(result)
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Any exception from checkInnerState or reading the stored coin is swallowed by runCatching,
     * and the log line still runs; checkInnerState's result is ignored because updateCoin redraws
     * anyway.
     */
    public fun requestRefresh() {
        runCatching {
            checkInnerState()
            updateCoin(PrefRepository.Account.coin)
        }
        LogTracer.i {
            "$NAME#$id -> requestRefresh() -> coin : $coin"
        }
    }

    /**
     * Same condition cashAction checks: a positive balance and no pending request.
     */
    public fun getAllowAction(): Boolean {
        var allow = false
        if (allowAcquisition && allowRequest) {
            allow = true
        }
        return allow
    }

    /**
     * Returns null whenever binding is null.
     */
    public fun getCashButtonCoinView(): FrameLayout? {
        return binding?.avtCpCwlLyCashbuttonCoin
    }

    // Option
    public val useCashButtonWaveDrawable: Boolean
        get() = CashButtonSetting.useCashButtonWaveDrawable

    public companion object {
        /**
         * Prefix used in this view's log messages.
         */
        public const val NAME = "CashButtonView"
    }
}
