/*
 * Decides whether the benefit features are shown, converts rewards to cash, checks for a browser
 * that can open web pages, and opens the offerwall inquiry page. The two flags read stored
 * preferences on every access, so they follow the latest saved settings. Opening the inquiry page
 * first waits for the device advertising ID, then builds the URL and reports through the callback
 * whether a browser was started.
 */
package com.zenrovel.sdk.cashbutton.core.zenvitec

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenrovel.sdk.cashbutton.CashButtonSetting
import com.zenrovel.sdk.cashbutton.core.AppConstants
import com.zenrovel.sdk.cashbutton.core.extension.isAlive
import com.zenrovel.sdk.cashbutton.core.platform.IDeviceADIDListener
import com.zenrovel.sdk.cashbutton.core.platform.PlatformDeviceManager
import com.zenrovel.sdk.cashbutton.core.repository.local.PrefRepository
import com.zenrovel.sdk.cashbutton.support.CommonExtension
import com.zenrovel.sdk.cashbutton.support.logger.LogTracer
import com.zenrovel.sdk.cashbutton.ui.common.base.AppRootActivity
import java.util.Locale
import java.util.regex.Pattern

object BenefitBehavior {

    /**
     * Prefix on every log message from this object.
     */
    private const val SourceName = "BenefitBehavior"

    private fun makeInquiryUrl(unitId: String, adid: String, userId: String): String {
        // The unit, advertising ID and user ID go into the query as they are, and the platform
        // parameter is always A.
        return "https://ad.zenvitec.com/offerwall/inquiry?unit_id=${unitId}&ifa=${adid}&user_id=${userId}&platform=A"
    }

    val useBenefit: Boolean
        get() = if (PrefRepository.BuzzBenefit.use) {
            val appInfo = PrefRepository.App
            appInfo.nativeMID.isNotEmpty() && appInfo.feedContentMID.isNotEmpty() && appInfo.feedShoppingMID.isNotEmpty()
        } else {
            false
        }

    val usePopPopBox: Boolean get() {
        // Needs the non-publisher mode, the benefit flag, the pop box preference and a non-empty
        // pop unit ID all at once.
        return (CashButtonSetting.usePublisher.not() && useBenefit && PrefRepository.PopPopBox.usePopPopBox && PrefRepository.BuzzBenefit.popUnitID.isNotEmpty())
    }

    fun hasDefaultBrowser(context: Context): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.google.com"))
        // Asks which activity would handle a plain web link; a null result skips the block and
        // logs that the package is missing.
        intent.resolveActivityInfo(context.packageManager, 0)?.run {
            this.packageName?.let { packageName ->
                return if (packageName.lowercase(Locale.ROOT).isNotEmpty()) {
                    LogTracer.i { "$SourceName -> hasDefaultBrowser -> packageName: $packageName" }
                    // Accepts dotted names such as com.example.web, where each segment starts with
                    // a letter; a name with no dot, like web, fails.
                    val re = "^[a-zA-Z][a-zA-Z0-9_]*(\\.[a-zA-Z][a-zA-Z0-9_]*)+$"
                    Pattern.compile(re).matcher(packageName).matches().apply {
                        if (this) {
                            LogTracer.i { "$SourceName -> hasDefaultBrowser -> default-browser" }
                        } else {
                            LogTracer.e { "$SourceName -> hasDefaultBrowser -> default-browser not setting!" }
                        }
                    }
                } else {
                    LogTracer.e { "$SourceName -> hasDefaultBrowser -> package-name is Empty" }
                    false
                }
            }
        } ?: LogTracer.e { "$SourceName -> hasDefaultBrowser -> package is null" }
        return false
    }

    fun getRewardExchangeCash(reward: Int): Int {
        // Example: a reward of 25 gives 100 cash.
        return reward * 4
    }

    fun getRewardExchangeCashToString(reward: Int): String {
        // Formats the converted amount with the shared locale extension.
        return with(CommonExtension) { getRewardExchangeCash(reward).toLocale }
    }

    fun openInquiry(activity: AppRootActivity, callback: (success: Boolean) -> Unit = {}) {
        PlatformDeviceManager.requestDeviceADID(
            activity,
            false,
            object : IDeviceADIDListener {
                override fun onSuccess(adid: String) {
                    LogTracer.i { "$SourceName -> openInquiry { requestDeviceADID : $adid }" }
                    val landingUrl = makeInquiryUrl(
                        AppConstants.Setting.Advertise.network.zenvitec.feedUnitID,
                        adid,
                        AppConstants.Account.userID
                    )
                    LogTracer.i { "$SourceName -> openInquiry { landingUrl : $landingUrl }" }
                    runCatching {
                        // The browser is started only while the activity is still alive; otherwise
                        // the callback gets false.
                        if (activity.isAlive()) {
                            Intent(Intent.ACTION_VIEW).apply {
                                data = Uri.parse(landingUrl)
                                activity.startActivity(this)
                            }
                            true
                        } else {
                            false
                        }
                    }.onFailure {
                        LogTracer.e { "$SourceName -> openInquiry { onFailure }" }
                        // An exception from startActivity, such as no app handling the link, is
                        // reported as false.
                        callback(false)
                    }.onSuccess { opened ->
                        LogTracer.i { "$SourceName -> openInquiry { onSuccess }" }
                        callback(opened)
                    }
                }

                override fun onFailure() {
                    LogTracer.e { "$SourceName -> openInquiry -> Adid is limitTracking!" }
                    // Without an advertising ID no URL is built and the page is not opened.
                    callback(false)
                }
            }
        )
    }
}
