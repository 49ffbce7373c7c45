/*
 * Shows a full-screen consent dialog that loads the app's terms page into a web view and sends the
 * user's agreement to the server. show() builds the dialog from a lazily inflated binding,
 * stretches its window, loads the terms and wires the two buttons. Allow calls requestAgreement(),
 * whose network callback either shows a toast and reports onConfirm or reports onDeny. Deny
 * dismisses the dialog and reports onDeny at once. Each UI step first re-reads the activity
 * through a weak reference and skips everything but logging when the activity is gone or not
 * alive, so a late reply leaves the callback uncalled.
 */
package com.zenrovel.sdk.cashbutton.core.widget.dialog

import android.app.Activity
import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.WindowManager
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.R
import com.zenrovel.sdk.cashbutton.core.entity.network.response.account.ResPostUserConsentTerms
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.network.EnvelopeFailure
import com.zenrovel.sdk.cashbutton.core.network.IEnvelopeCallback
import com.zenrovel.sdk.cashbutton.core.repository.remote.ApiAccount
import com.zenrovel.sdk.cashbutton.core.widget.InnerToastView
import com.zenrovel.sdk.cashbutton.databinding.AvtcbLyDialogUserProvideConsentBinding
import com.zenrovel.sdk.cashbutton.support.ViewExtension.setOnClickWithDebounce
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import java.lang.ref.WeakReference

class DialogUserInfoProvideConsent(
    private val ownerActivity: Activity,
    private val userID: String,
    private val callback: IDialogAction,
) {
    companion object {
        /**
         * Only forwards its arguments to the constructor.
         */
        fun create(ownerActivity: Activity, userID: String, callback: IDialogAction) = DialogUserInfoProvideConsent(ownerActivity, userID, callback)
    }

    private val sourceName = "DialogUserInfoProvideConsent"
    /**
     * Read before each UI step and in both network results: a null or not-alive activity turns
     * that step into a no-op.
     */
    private val weakActivity = WeakReference(ownerActivity)
    /**
     * Inflated once, on first use. The builder's view, the web view and both buttons all come from
     * this single binding.
     */
    private val vb by lazy { AvtcbLyDialogUserProvideConsentBinding.inflate(LayoutInflater.from(ownerActivity), null, false) }

    private var dialog: AlertDialog? = null
    /**
     * Also created only once. Each show() calls create() on it with the same root view.
     */
    private val builder by lazy { AlertDialog.Builder(ownerActivity, R.style.Zenrovel_Animation_Dialog).setView(vb.root) }
    private fun loadUrl() {
        this.weakActivity.get()?.let { activity ->
            if (activity.isAlive()) {
                // The page name is the configured app ID followed by .html, so each app loads its
                // own terms page.
                vb.termsView.loadUrl(String.format("https://terms.example/sdk/terms/%s.html", CashButtonSetting.appID))
            }
        }
    }

    fun show() {
        this.weakActivity.get()?.let { activity ->
            if (activity.isAlive()) {
                dialog = builder.create()
                // The back key cannot close the dialog. It closes only through Deny or through the
                // result of the agreement request.
                dialog?.setCancelable(false)
                dialog?.show()
                // The window size is changed after show(). Any exception is logged, the dialog
                // keeps its default size, and show() goes on to load the page and wire the
                // buttons.
                runCatching {
                    dialog?.window?.also { window ->
                        val lp = window.attributes
                        lp.width = WindowManager.LayoutParams.MATCH_PARENT
                        lp.height = WindowManager.LayoutParams.MATCH_PARENT
                        window.attributes = lp
                    }
                }.onFailure { LogTracer.e { "$sourceName@show::exception $it" } }
                loadUrl()
                // Allow only starts the request. The dialog stays open until onSuccess or
                // onFailure dismisses it.
                vb.actionAllow.setOnClickWithDebounce {
                    LogTracer.i("ChannelBuilder") { "DialogUserInfoProvideConsent::actionAllow -> requestAgreement" }
                    requestAgreement()
                }
                vb.actionDeny.setOnClickWithDebounce {
                    LogTracer.i("ChannelBuilder") { "DialogUserInfoProvideConsent::actionDeny" }
                    dialog?.dismiss()
                    callback.onDeny()
                }
            }
        }
    }

    private fun requestAgreement() {
        // The callbacks can arrive after the activity has finished, which is why each one checks
        // the weak reference again before touching any view.
        ApiAccount.postUserConsentTerms(userID, object : IEnvelopeCallback<ResPostUserConsentTerms> {
            override fun onSuccess(success: ResPostUserConsentTerms) {
                LogTracer.i("ChannelBuilder") { "requestAgreement -> postUserConsentTerms:onSuccess ${success.rawValue}" }
                weakActivity.get()?.let { activity ->
                    if (activity.isAlive()) {
                        InnerToastView.show(
                            ownerActivity, String.format(
                                ownerActivity.getString(R.string.zenrovel_user_info_provide_consent_agreement_success_message),
                                success.applyDateTime.toString("yy년 M월 d일 H시 m분")
                            ), true
                        )
                        dialog?.dismiss()
                        callback.onConfirm()
                    }
                }
            }

            override fun onFailure(failure: EnvelopeFailure) {
                LogTracer.i("ChannelBuilder") { "requestAgreement -> postUserConsentTerms:onFailure ${failure.rawValue}" }
                weakActivity.get()?.let { activity ->
                    if (activity.isAlive()) {
                        // A failed request is treated like a refusal: an error toast is shown, the
                        // dialog closes, and onDeny is reported.
                        InnerToastView.show(ownerActivity, R.string.zenrovel_user_info_provide_consent_agreement_fail_message)
                        dialog?.dismiss()
                        callback.onDeny()
                    }
                }
            }
        })
    }

    /**
     * Exactly one of these methods is called per answer, and only while the activity is still
     * alive.
     */
    interface IDialogAction {
        fun onConfirm()
        fun onDeny()
    }
}
