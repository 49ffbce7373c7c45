/*
 * Hosts the cash button dashboard in an otherwise bare activity. start launches it with no
 * transition animation. onCreate resets orientation and, while the activity is still available,
 * calls CashButtonLayout.init. The callback keeps the returned layout and shows its dashboard on
 * the main looper. It finishes the activity when the layout is null or the dashboard reports
 * HIDDEN, so the screen lasts only as long as the dashboard.
 */
package com.zenrovel.sdk.cashbutton.ui.cashbutton

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import com.zenrovel.sdk.cashbutton.ICashButtonCallback
import com.zenrovel.sdk.cashbutton.core.entity.base.ActivityTransitionType
import com.zenrovel.sdk.cashbutton.core.extension.start
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyCashButtonMainActivityBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.CashButtonLayout
import com.zenrovel.sdk.cashbutton.ui.common.base.AppBaseActivity

internal class CashButtonMainActivity : AppBaseActivity<AvtcbLyCashButtonMainActivityBinding>() {

    companion object {
        /**
         * The finish flag goes straight to the start extension, and its default of false leaves
         * the calling activity open.
         */
        fun start(activity: Activity, finish: Boolean = false) {
            activity.start(Intent(activity, CashButtonMainActivity::class.java), ActivityTransitionType.NONE.value, finish)
        }
    }

    /**
     * Stays null until onSuccess delivers a non-null layout.
     */
    private var cashButtonLayout: CashButtonLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The orientation reset is skipped on API 26 only. On other levels any exception it throws
        // is logged, and onCreate goes on.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            runCatching { requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED }.onFailure {
                LogTracer.i { "$activityName -> onCreate -> exception: $it" }
            }
        }
        // When the activity is not available, init is never called and no callback will arrive.
        if (available.not()) {
            return
        }
        initCashButton()
    }

    private fun initCashButton() {
        LogTracer.i { "$activityName -> initCashButton()" }
        CashButtonLayout.init(
            ownerActivity = this@CashButtonMainActivity,
            callback = object : ICashButtonCallback {
                override fun onDashBoardStateChange(state: CashButtonLayout.State) {
                    super.onDashBoardStateChange(state)
                    when (state) {
                        CashButtonLayout.State.EXPANDED -> {
                            LogTracer.i { "$activityName ->  -> CashButtonLayout.State.EXPANDED" }
                        }

                        CashButtonLayout.State.HIDDEN -> {
                            // HIDDEN closes this host screen, but only while it is still
                            // available, so a later callback does not finish it twice.
                            if (available) {
                                finish()
                            }
                        }

                        else -> {
                        }
                    }
                }

                override fun onSuccess(layout: CashButtonLayout?) {
                    if (available) {
                        // A null layout leaves nothing to show, so the activity closes instead of
                        // staying empty.
                        if (layout == null) {
                            finish()
                            return
                        }
                        cashButtonLayout = layout
                        // The dashboard is shown from a post to the main looper rather than
                        // inline, so it runs after this callback returns.
                        postMainLooper {
                            LogTracer.i {
                                "$activityName -> showDashBoard()"
                            }
                            layout.showDashBoard()
                        }

                    }
                }
            }
        )
    }
}
