/*
 * Shows a hidden-by-default bottom panel when the SDK's global settings say an inspection is
 * running or the login is not verified. hasErrorCaseCheck reports the error state to its caller
 * first, then builds the matching panel. For an unverified login it runs a login flow: failure
 * fills in the error and shows the view, and success removes the panel and reports
 * synchronization. For an inspection it fills the panel from the inspection setting. The panel
 * lives in mRootView, tagged with its layout id so repeated checks reuse it, and updateStatus
 * drops it once neither condition holds.
 */
package com.zenrovel.sdk.cashbutton.core.widget

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.flow.FlowLogin
import com.zenrovel.sdk.cashbutton.support.PlatformExtension
import com.zenrovel.sdk.cashbutton.support.ViewExtension.toVisible
import java.lang.ref.WeakReference

@Suppress("unused")
class CashButtonInspectionBottomView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    companion object {
        const val NAME = "CashButtonInspectionView"
    }

    /**
     * Held weakly; each branch of hasErrorCaseCheck returns early, doing no UI work, once the
     * context has been released.
     */
    private val weakContext = WeakReference(context)
    /**
     * The panel currently added to this frame, or null; its tag stores the layout resource id it
     * was inflated from, which the branches compare to avoid inflating it again.
     */
    private var mRootView: View? = null

    init {
        // Stays GONE until the login flow fails or an inspection panel is shown.
        visibility = View.GONE
    }

    /**
     * Inspection is tested before login, so when both hold only the inspection line is logged; the
     * getter re-reads the settings on every access.
     */
    private val hasError : Boolean
        get() {
            return when {
                CashButtonSetting.inspecting -> {
                    LogTracer.i { "$NAME -> !CashButtonConfig.inspecting" }
                    true
                }
                !CashButtonSetting.loginVerified -> {
                    LogTracer.i { "$NAME -> !CashButtonConfig.isLoginVerify" }
                    true
                }
                else -> false
            }
        }

    /**
     * Only hides the view; the panel stays attached, so a later check with the same layout tag
     * reuses it.
     */
    fun dismiss() {
        visibility = View.GONE
        eventCallback?.onDismiss()
    }

    private var isLoginVerifyCheckable = true
    private fun resetLoginVerifyCheckable() {
        isLoginVerifyCheckable = true
    }

    /**
     * The callback receives the result synchronously, before any panel is built; unlike hasError,
     * this branch order tests login first, so with both conditions true the login panel wins.
     */
    fun hasErrorCaseCheck(callback: (Boolean) -> Unit) {
        callback(hasError)
        LogTracer.i { "$NAME -> hasErrorCashCheck -> $hasError , CashButtonConfig.isLoginVerify : ${CashButtonSetting.loginVerified}" }

        //Get Verify 체크 30초후 리셋..
        isLoginVerifyCheckable = false
        // 1000 * 30 = 30000 ms, after which the flag is set back to true.
        postDelayed({ resetLoginVerifyCheckable() }, (1000 * 30).toLong())

        when {
            !CashButtonSetting.loginVerified -> {
                val weakContext = weakContext.get() ?: return
                PlatformExtension.run {
                    // If the login panel is already attached it is kept as is, but the login flow
                    // below still runs on every call.
                    if (mRootView?.tag != R.layout.avtcb_ly_cashbutton_login_verify_false) {
                        mRootView?.let { removeView(it) }
                        // Inflated with no parent, so the frame's default layout params are used
                        // when it is added.
                        mRootView = LayoutInflater.from(weakContext)
                            .inflate(R.layout.avtcb_ly_cashbutton_login_verify_false, null)
                        mRootView?.tag = R.layout.avtcb_ly_cashbutton_login_verify_false
                        mRootView?.findViewById<TextView>(R.id.avt_ci_tv_message)?.text = "로그인 정보를 불러오는 중입니다."
                        mRootView?.findViewById<View>(R.id.avt_ci_iv_close)?.setOnClickListener {
                            dismiss()
                        }
                        addView(mRootView)
                        // Shows the SDK logo when isCashButton is set, otherwise the app bar icon
                        // from CashButtonConfig.
                        mRootView?.findViewById<ImageView>(R.id.avt_ci_iv_logo)?.setImageResource(if (CashButtonSetting.isCashButton) R.drawable.avtcb_vd_cashbutton_logo else CashButtonConfig.appBarIconResID)
                    }
                }
                // The view is still hidden here; only the failure path makes it visible.
                FlowLogin(object : FlowLogin.IFlowCallback {
                    override fun onFailure(failureType: FlowLogin.FlowLoginStatusType) {
                        // If the panel was already dropped, for example by updateStatus, the
                        // failure result is ignored.
                        val rootView = mRootView ?: return
                        // FORBIDDEN gets the unavailable icon and texts; every other failure type
                        // is shown as a network error.
                        rootView.findViewById<ImageView>(R.id.avt_ci_iv_icon)?.setImageResource(if (failureType == FlowLogin.FlowLoginStatusType.FORBIDDEN) {
                            R.drawable.avtcb_vd_button_ic_unavailable
                        } else {
                            R.drawable.avtcb_vd_wifi_no_signal
                        })
                        rootView.findViewById<TextView>(R.id.avt_ci_tv_title)?.text = if (failureType == FlowLogin.FlowLoginStatusType.FORBIDDEN) {
                            weakContext.getString(R.string.zenrovel_string_dash_board_error_unavailable).format("캐시버튼")
                        } else {
                            weakContext.getString(R.string.zenrovel_string_dash_board_error_network)
                        }
                        rootView.findViewById<TextView>(R.id.avt_ci_tv_message)?.text = if (failureType == FlowLogin.FlowLoginStatusType.FORBIDDEN) {
                            weakContext.getString(R.string.zenrovel_string_account_forbidden_message, "캐시버튼","캐시버튼")
                        } else {
                            weakContext.getString(R.string.zenrovel_string_message_error_common)
                        }
                        rootView.findViewById<View>(R.id.avt_ci_tv_close).visibility = View.GONE
                        rootView.findViewById<TextView>(R.id.avt_ci_tv_close)?.setOnClickListener {
                            dismiss()
                            CashButtonConfig.setCashButtonSnoozeOn(1)
                        }
                        // Only after the error texts are filled in does the panel become visible.
                        visibility = View.VISIBLE
                    }

                    override fun onSuccess() {
                        if (mRootView != null) {
                            this@CashButtonInspectionBottomView.removeView(mRootView)
                            mRootView = null
                        }
                        visibility = View.GONE
                        // Synchronization is reported only on success; the failure path never
                        // calls onSynchronization.
                        eventCallback?.onSynchronization(true)
                    }
                }).requestFlow(weakContext)
            }
            CashButtonSetting.inspecting -> {
                val weakContext = weakContext.get() ?: return
                PlatformExtension.run {
                    // Unlike the login branch, the inspection panel is made visible before its
                    // contents are set.
                    visibility = View.VISIBLE
                    if (mRootView?.tag != R.layout.avtcb_ly_cashbutton_inspection) {
                        mRootView?.let { removeView(it) }
                        mRootView =
                            LayoutInflater.from(weakContext).inflate(R.layout.avtcb_ly_cashbutton_inspection, null)
                        mRootView?.tag = R.layout.avtcb_ly_cashbutton_inspection
                        addView(mRootView)
                        mRootView?.findViewById<ImageView>(R.id.avt_ci_iv_close)?.setOnClickListener {
                            dismiss()
                        }
                        mRootView?.findViewById<ImageView>(R.id.avt_ci_iv_logo)?.setImageResource(R.drawable.avtcb_ir_cashbutton_logo_text)
                    }

                    CashButtonSetting.inspectionSetting?.let { setting ->
                        try {
                            // Each missing date gives an empty string, and then the period line is
                            // left as it was.
                            val start = setting.startDateTime?.toString("MM.dd HH:mm") ?: ""
                            val end = setting.endDateTime?.toString("MM.dd HH:mm") ?: ""
                            if (start.isNotEmpty() && end.isNotEmpty()) {
                                mRootView?.findViewById<TextView>(R.id.avt_ci_tv_period)?.run {
                                    text = weakContext.getString(R.string.zenrovel_string_inspection_period)
                                        .format(start, end)
                                }
                                mRootView?.findViewById<TextView>(R.id.avt_ci_tv_period)
                                    ?.toVisible(true)
                            }
                        } catch (e: Exception) {
                            mRootView?.findViewById<TextView>(R.id.avt_ci_tv_period)
                                ?.toVisible(false)
                        }
                        // An empty message falls back to the default inspection description.
                        if (setting.message.isNotEmpty()) {
                            mRootView?.findViewById<TextView>(R.id.avt_ci_tv_message)?.text = setting.message
                        } else {
                            mRootView?.findViewById<TextView>(R.id.avt_ci_tv_message)
                                ?.setText(R.string.zenrovel_string_inspection_description)
                        }
                        // The link button is shown only when a link exists, and tapping it opens
                        // the link with an ACTION_VIEW intent through the held context.
                        if (setting.link.isNotEmpty()) {
                            mRootView?.findViewById<TextView>(R.id.avt_ci_button_link)
                                ?.toVisible(true)
                            mRootView?.findViewById<TextView>(R.id.avt_ci_button_link)?.setOnClickListener {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(setting.link))
                                weakContext.startActivity(intent)
                            }
                        } else {
                            mRootView?.findViewById<TextView>(R.id.avt_ci_button_link)
                                ?.toVisible(false)
                        }
                    } ?: run {
                        mRootView?.findViewById<TextView>(R.id.avt_ci_button_link)
                            ?.toVisible(false)
                        mRootView?.let {
                            // removeView runs only while the panel is attached, so it is not
                            // called for a panel that was never added or was already removed.
                            if (it.parent != null) {
                                removeView(mRootView)
                            }
                        }
                        mRootView = null
                        visibility = View.GONE
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * A single listener, replaced by each setEventCallback call; until one is set, dismiss and
     * sync events are dropped.
     */
    private var eventCallback: CashButtonInspectionViewCallback? = null
    fun setEventCallback(eventCallback: CashButtonInspectionViewCallback) {
        this.eventCallback = eventCallback
    }


    /**
     * Both methods default to no-ops, so an implementer overrides only the events it needs.
     */
    interface CashButtonInspectionViewCallback {
        fun onDismiss() = Unit
        fun onSynchronization(isSynchronized: Boolean) = Unit
    }

    /**
     * Always hides the view. While an inspection or an unverified login persists, the panel is
     * kept for reuse. Otherwise it is detached and cleared, so the next check inflates it again.
     */
    fun updateStatus(message: String = "", hideCallback: () -> Unit = {}) {
        visibility = View.GONE

        when {
            CashButtonSetting.inspecting -> Unit
            !CashButtonSetting.loginVerified -> Unit
            else -> {
                mRootView?.let { rootView ->
                    PlatformExtension.run {
                        // Any exception from removing the panel is swallowed, and mRootView is
                        // still cleared below.
                        runCatching {
                            if (rootView.parent != null) {
                                removeView(rootView)
                            }
                        }
                    }
                }
                mRootView = null
            }
        }

    }
}
