/*
 * Shows a full-screen login dialog that cannot be cancelled and is tied to an Activity. The
 * factories build the dialog and register it with the root activity or fragment that hosts it, or
 * else with the shared dialog set. show() goes on only while the activity from the weak reference
 * is alive. Before the base show it wires the auth-code button and, when a social login listener
 * is configured, reveals each Kakao button whose SDK class loads. A back press dismisses the
 * dialog and then passes the back press on to the activity.
 */
package com.zenrovel.sdk.cashbutton.ui.cashmore.account

import android.app.Activity
import android.view.View
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.CashButtonConfig
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.widget.base.BaseCustomDialog
import com.zenrovel.sdk.cashbutton.databinding.AvtCmLoginDialogBinding
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootFragment
import java.lang.ref.WeakReference

public class CashMoreLoginDialog internal constructor(public val activity: Activity) :
    BaseCustomDialog<AvtCmLoginDialogBinding>(activity, R.style.Zenrovel_Widget_Dialog_Popup) {

    private val sourceName: String = CashMoreLoginDialog::class.java.simpleName
    /**
     * Click, show and back handling re-read the activity through this reference and do nothing
     * once it has been cleared or is no longer alive.
     */
    private val weakActivity = WeakReference(activity)

    init {
        window?.apply {
            attributes = WindowManager.LayoutParams().apply {
                // The current window attributes are copied first so that only width and height
                // change, which makes the dialog fill the screen.
                copyFrom(window?.attributes)
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = WindowManager.LayoutParams.MATCH_PARENT
            }
        }
        this.setCancelable(false)
    }

    public companion object {
        public fun create(activity: Activity): CashMoreLoginDialog {
            val dialog = CashMoreLoginDialog(activity)
            // A root activity tracks the dialog itself, while the dialog of any other activity
            // goes into the shared AppConstants.DialogSet.
            when (activity) {
                is AppRootActivity -> activity.addDialogView(dialog = dialog)
                else -> AppConstants.DialogSet.add(activity, dialog)
            }
            return dialog
        }

        public fun create(rootFragment: AppRootFragment?): CashMoreLoginDialog? {
            // Returns null and builds no dialog when the fragment is null or is not attached to an
            // activity.
            return rootFragment?.activity?.let {
                CashMoreLoginDialog(it).apply {
                    rootFragment.addDialogView(this)
                }
            }
        }
    }

    private fun onPreDialogShow() {
        leakView?.avtCmLdBtAuthCode?.setOnClickListener {
            weakActivity.get()?.let {
                // Liveness is checked again at click time because the activity may be finishing by
                // the time the button is tapped.
                if (isAlive(it)) {
                    CashMoreLoginAuthCodeDialog.create(it).show()
                }
            }
        }

        // With no listener configured, the social buttons keep whatever visibility the layout
        // gives them.
        when (CashButtonConfig.onSocialLoginClickListener) {
            null -> Unit
            else -> {
                val kakaoOASDKButton = leakView?.avtCmLdBtKakao
                val kakaoUserDKButton = leakView?.avtCmLdBtKakao
                if (kakaoOASDKButton == null || kakaoUserDKButton == null) {
                    return
                }

                // only buttons whose SDK class is present on the classpath are shown
                val socialSDKS = hashMapOf(
                    /** Kakao OAuth SDK*/
                    "com.kakao.auth.KakaoSDK" to kakaoOASDKButton,
                    /** KaKao User SDK*/
                    "com.kakao.sdk.common.KakaoSdk" to kakaoUserDKButton
                )
                LogTracer.i { "======================= Check Import Social SDK =======================" }
                socialSDKS.forEach { pair ->
                    try {
                        // Class.forName throws when the SDK is absent, and the catch below
                        // swallows that error, so the button's visibility and listener stay as
                        // they were.
                        Class.forName(pair.key)
                        pair.value.visibility = View.VISIBLE
                        pair.value.setOnClickListener(CashButtonConfig.onSocialLoginClickListener)
                        LogTracer.i { "$sourceName@Import SDK : ${pair.key}" }
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                }
                LogTracer.i { "=======================================================================" }
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        super.onBackPressed()
        weakActivity.get()?.let {
            if (isAlive(it)) {
                if (isShowing) dismiss()
                // After the dialog is dismissed, the back press is forwarded so the activity
                // handles it as well.
                activity.onBackPressed()
            }
        }
    }

    override fun show() {
        weakActivity.get()?.let {
            if (isAlive(it)) {
                // The listeners are wired on every show, right before the base dialog is
                // displayed.
                onPreDialogShow()
                super.show()
            }
        }
    }

}
