/*
 * Abstract activity base that handles two interstitial ads. The start ad is loaded by initADX and
 * shown when the subclass calls showStartInterstitial. The close ad is shown after the user
 * confirms leaving in showLeaveDialog, and dismissing it finishes the activity. Both ads are
 * skipped when the user is ad-free, ads are off in preferences, or CommonUtils.isJapan is true,
 * and the start ad is also limited by a stored interval. Clicks and impressions go to AppsFlyer
 * with fixed event maps. startMainDisplay fires a one-shot listener.
 */
package com.prinorio.base

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import com.talralin.ads.InterstitialAd
import com.talralin.ads.nativeads.AdxNativeAdFactory
import com.appsflyer.AppsFlyerLib
import com.prinorio.R
import com.prinorio.ad.ADConstants
import com.prinorio.util.CommonUtils

abstract class StartAdActivity : BaseAdActivity() {
    private val tag = this::class.java.simpleName

    private var startInterstitial: InterstitialAd? = null
    private var closeInterstitial: InterstitialAd? = null
    private var onDisplayPayloadListener: OnDisplayPayloadListener? = null
    /**
     * Set when the start ad fails to load. onPause then calls loadAd once more and clears the
     * flag.
     */
    private var isReloadStartInterstitial = false
    /**
     * eventStart is built in onCreate and eventClose just before the close ad is shown. Each map
     * is set to null when its ad closes.
     */
    private var eventStart: Map<String, Any>? = null
    private var eventClose: Map<String, Any>? = null

    /**
     * True when ads must not be shown, either because isAdFree() holds or because the isAdShow
     * preference is off.
     */
    private fun isCancel() = isAdFree() || !ScoreApp.preference.isAdShow()

    /**
     * Compares whole seconds since the last start-ad impression with the stored interval. For
     * example, with an interval of 300 and an impression 600 s ago, diff is 600 and the result is
     * true; at 120 s ago it is false. A diff of 0, meaning an impression under a second ago, also
     * returns true.
     */
    private fun isStartAdInterval(): Boolean {
        val interval = ScoreApp.preference.getAdStartInterval()
        val latest = ScoreApp.preference.getLastStartAdShow()
        val current = System.currentTimeMillis()
        val diff = ((current - latest) / 1000).toInt()

        return (diff == 0) || (diff >= interval)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        eventStart = mapOf(
            "af_content_type" to "APP_START",
            "af_param_1" to "INTERSTITIAL",
            "af_param_2" to "adx",
            "af_param_3" to "CPI"
        )
    }

    /**
     * Both ads are destroyed and their references dropped when the activity goes away.
     */
    override fun onDestroy() {
        super.onDestroy()

        startInterstitial?.destroy()
        startInterstitial = null

        closeInterstitial?.destroy()
        closeInterstitial = null
    }

    override fun onPause() {
        super.onPause()

        // The retry happens on pause rather than right after the error. There is one retry per
        // failure, because the flag is cleared here.
        if (isReloadStartInterstitial) {
            startInterstitial?.loadAd()
            isReloadStartInterstitial = false
        }
    }

    fun initADX() {
        if (isCancel()) return

        Log.e("ADX", "init AD: ${AdxNativeAdFactory.isInitialized()}")
        // If the ADX native factory has not been initialised yet (ScoreApp.initADX does that),
        // this call loads neither ad.
        if (AdxNativeAdFactory.isInitialized()) {
            loadStartInterstitial()
            loadCloseAd()
        }
    }

    private fun loadStartInterstitial() {
        if (CommonUtils.isJapan(this)) return
        if (isCancel()) return
        if (!isStartAdInterval()) return
        // An already loaded start ad is kept instead of being replaced.
        if (startInterstitial?.isLoaded() == true) return

        startInterstitial = InterstitialAd(this, ADConstants.START).apply {
            setInterstitialListener(object : InterstitialAd.InterstitialListener {
                override fun onAdLoaded() {
                    // The start-ad state preference stays true from load until the ad closes.
                    ScoreApp.preference.setStartAdState(true)
                    isReloadStartInterstitial = false
                }

                override fun onAdError(errorCode: Int) {
                    isReloadStartInterstitial = true
                    Log.e("StartInterstitial", "onAdError: $errorCode")
                }

                override fun onAdClicked() {
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_click", eventStart)
                }

                override fun onAdImpression() {
                    // This timestamp is what isStartAdInterval measures against.
                    ScoreApp.preference.setLastStartAdShow(System.currentTimeMillis())
                    AppsFlyerLib.getInstance().logEvent(this@StartAdActivity, "af_ad_show", eventStart)
                }

                override fun onAdFailedToShow() {
                    Log.e("StartInterstitial", "onAdFailedToShow")
                }

                override fun onAdClosed() {
                    ScoreApp.preference.setStartAdState(false)

                    // Once closed, the ad is released. A new one exists only after another
                    // loadStartInterstitial call.
                    startInterstitial?.destroy()
                    startInterstitial = null
                    eventStart = null
                }
            })
        }
        startInterstitial?.loadAd()
    }

    fun showStartInterstitial() {
        // Does nothing when the ad is missing or not loaded yet, so callers may call it at any
        // time.
        if (startInterstitial != null && startInterstitial?.isLoaded() == true) {
            startInterstitial?.show()
        }
    }

    /**
     * Unlike loadStartInterstitial, there is no interval or already-loaded check, and each call
     * assigns a new instance to closeInterstitial.
     */
    private fun loadCloseAd() {
        if (CommonUtils.isJapan(this)) return
        if (isCancel()) return

        closeInterstitial = InterstitialAd(this, ADConstants.CLOSE).apply {
            setInterstitialListener(object : InterstitialAd.InterstitialListener {
                override fun onAdLoaded() {
                }

                override fun onAdError(errorCode: Int) {
                    Log.e("CloseInterstitial", "onAdError: $errorCode")
                }

                override fun onAdClicked() {
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_click", eventClose)
                }

                override fun onAdImpression() {
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_show", eventClose)
                }

                override fun onAdFailedToShow() {
                    Log.e("CloseInterstitial", "onAdFailedToShow")
                }

                override fun onAdClosed() {
                    closeInterstitial?.destroy()
                    closeInterstitial = null
                    eventClose = null
                    // Closing the exit ad completes the quit the user confirmed, so the activity
                    // finishes here.
                    finish()
                }
            })
        }
        closeInterstitial?.loadAd()
    }

    fun showLeaveDialog() {
        // The negative button quits and the positive one cancels. setCancelable(false) stops back
        // presses and outside taps from dismissing the dialog, so the user must pick a button.
        AlertDialog.Builder(this, R.style.BaseAlertDialog).apply {
            setTitle(resources.getString(R.string.leave_scorecenter))
            setMessage(resources.getString(R.string.exit_qeustion))
            setNegativeButton(resources.getString(R.string.quit)) { _, _ ->
                showCloseAd()
            }
            setPositiveButton(resources.getString(R.string.cancel), null)
            setOnCancelListener { }
        }.create().apply {
            setCancelable(false)
        }.show()
    }

    private fun showCloseAd() {

        // When ads are off or the close ad is not loaded, the activity finishes at once. Otherwise
        // finishing waits for the ad's onAdClosed.
        if (isCancel()) {
            finish()
            return
        }

        if (closeInterstitial?.isLoaded() == true) {
            // Built before show() so the impression and click callbacks log a non-null map.
            eventClose = mapOf(
                "af_content_type" to "APP_CLOSE",
                "af_param_1" to "INTERSTITIAL",
                "af_param_2" to "adx",
                "af_param_3" to "CPI"
            )
            closeInterstitial?.show()
        } else {
            finish()
        }
    }

    /**
     * Runs the listener at most once. It is cleared after the call, so a second startMainDisplay
     * does nothing unless a new listener has been set.
     */
    fun startMainDisplay() {
        onDisplayPayloadListener?.onMainDisplay()
        onDisplayPayloadListener = null
    }

    fun setOnDisplayPayloadListener(payloadListener: OnDisplayPayloadListener) {
        this.onDisplayPayloadListener = payloadListener
    }

    interface OnDisplayPayloadListener {
        fun onMainDisplay()
    }

}
