/*
 * Manages three interstitial ads for every screen that extends this class: one shown when the app
 * returns from the background, one for screen switches and one for pick-share actions. Each ad has
 * its own InterstitialAd slot, its own loading flag and an AppsFlyer event map built in onCreate.
 * A load method creates the ad and attaches a listener that clears the flag on load or error and
 * logs impressions and clicks. Every load and show path first checks isCancel, and the loaders
 * also stop in Japan. The background ad is loaded from onStop and shown from onStart on return,
 * spaced by a stored interval, and onDestroy releases all three.
 */
package com.prinorio.base

import android.os.Bundle
import android.util.Log
import com.talralin.ads.InterstitialAd
import com.appsflyer.AppsFlyerLib
import com.prinorio.ad.ADConstants
import com.prinorio.ad.AdFrequency
import com.prinorio.util.CommonUtils

abstract class BaseAdActivity: BaseActivity() {
    private val simpleName = javaClass.simpleName
    private val BACKNFRONT = "BACKNFRONT_"
    private val SWITCH = "SWITCH_"
    private val PICK_SHARE = "PICK_SHARE_"

    private var TEST_TOAST = false
    private var switchInterstitial : InterstitialAd?= null
    private var isLoadingToSwitch = false
    private val waitMillis: Long  = 2000

    private var pickShareInterstitial : InterstitialAd?= null
    private var isLoadingToPickShare = false

    private var bfInterstitial : InterstitialAd?= null
    private var isLoadingToBfInterstitial = false

    var isMainDisplay = true
        set(value) {
            field = value
        }

    /**
     * Public switch that lets subclasses suppress the next background load and the next foreground
     * show. onStart clears it after one return to the foreground, while onStop leaves it set.
     */
    var isAdSkip: Boolean = false

    private var eventSwitch : Map<String, *>?= null
    private var eventPickShare :  Map<String, *>? = null
    private var eventBF :  Map<String, *>? = null

    /**
     * True when the user is ad-free or the stored preference turns ads off. Every load and show
     * method returns early on it.
     */
    private fun isCancel() = isAdFree() || !ScoreApp.preference.isAdShow

    /**
     * Compares the whole seconds since the last background-ad impression with adStartInterval.
     * With an interval of 60 and a last impression 90,500 ms ago, calc is 90 and the check passes;
     * at 30,000 ms ago calc is 30 and it fails. A calc of 0, which happens within the first second
     * after lastBFAdShow, also passes.
     */
    private fun isStartAdInterval(): Boolean {
        val settingAdTime = ScoreApp.preference.adStartInterval
        val lastBFAdShow = ScoreApp.preference.lastBFAdShow
        val calc = ((System.currentTimeMillis() - lastBFAdShow)/1000).toInt()
        if (TEST_TOAST) {
            showToast("계산시간:"+calc + "설정시간:" + settingAdTime)
        }
        return calc == 0 || calc >= settingAdTime
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The three maps are built here, so the logging in every listener relies on onCreate
        // having run. They differ only in af_content_type.
        eventBF = mapOf("af_content_type" to "APP_START",
            "af_param_1" to "INTERSTITIAL",
            "af_param_2" to "adx",
            "af_param_3" to "CPI")

        eventSwitch = mapOf("af_content_type" to "PHOTO_DETAIL",
            "af_param_1" to "INTERSTITIAL",
            "af_param_2" to "adx",
            "af_param_3" to "CPI")

        eventPickShare = mapOf("af_content_type" to "PICK_SHARE",
            "af_param_1" to "INTERSTITIAL",
            "af_param_2" to "adx",
            "af_param_3" to "CPI")
    }

    /**
     * Destroys all three ads and drops the references, since each ad was created with this
     * activity as its context.
     */
    override fun onDestroy() {
        super.onDestroy()
        switchInterstitial?.destroy()
        pickShareInterstitial?.destroy()
        bfInterstitial?.destroy()
        switchInterstitial = null
        pickShareInterstitial = null
        bfInterstitial = null
    }

    override fun onStart() {
        super.onStart()
        // Only a return from the background shows the ad; ordinary starts between screens inside
        // the app do not. isAdSkip is cleared here whether or not it blocked the show, so one skip
        // covers one return.
        if (ScoreApp.lifeCycle.appStatus == AppStatus.RETURN_TO_FOREGROUND) {
            if (!isAdSkip) {
                showBFAd()
            }
            isAdSkip = false
        }
    }

    override fun onStop() {
        super.onStop()
        // Loading when the whole app goes to the background gives the ad time to be fetched before
        // the user comes back. An ad that is already loaded is kept rather than replaced.
        if (ScoreApp.lifeCycle.appStatus == AppStatus.BACKGROUND) {
            if (!isAdSkip) {
                if (bfInterstitial != null && bfInterstitial!!.isLoaded) {
                    return
                }
                loadBFAd()
            }
        }
    }

    /**
     * Uses the same interval gate as showBFAd, so no ad is fetched while a show would still be
     * blocked. A new InterstitialAd replaces the field whenever the current one is missing or not
     * loaded.
     */
    private fun loadBFAd() {
        if (CommonUtils.isJapan(this)) {
            return
        }
        if (isCancel()) {
            return //캔슬되면 호출금지
        }
        if (!isStartAdInterval()) {
            return
        }

        if (isLoadingToBfInterstitial) {
            return
        }

        if (bfInterstitial == null || !bfInterstitial!!.isLoaded) {
            // Set before the ad is created so that a second call during the fetch returns at the
            // check above. Only onAdLoaded or onAdError clear it.
            isLoadingToBfInterstitial = true
            //create interstitial submit zone
            bfInterstitial = InterstitialAd(this, ADConstants.START)

            bfInterstitial?.setInterstitialListener(object : InterstitialAd.InterstitialListener {
                override fun onAdLoaded() {
                    isLoadingToBfInterstitial = false
                }

                override fun onAdError(errorCode: Int) {
                    testToast("시작전면광고 로딩 실패:" + errorCode)
                    isLoadingToBfInterstitial = false
                    Log.e("BfInterstitial", "onAdError: $errorCode")
                }

                // Storing the impression time here restarts the interval that isStartAdInterval
                // checks for both loading and showing.
                override fun onAdImpression() {
                    ScoreApp.preference.lastBFAdShow = System.currentTimeMillis()
                    AppsFlyerLib.getInstance().logEvent(this@BaseAdActivity, "af_ad_show", eventBF)
                }

                override fun onAdClicked() {
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_click", eventBF)
                }

                // Destroying and clearing the slot after close means the next onStop finds it
                // empty and loads a fresh ad.
                override fun onAdClosed() {
                    if (bfInterstitial != null) {
                        bfInterstitial?.destroy()
                    }
                    bfInterstitial = null
                }

                override fun onAdFailedToShow() {
                    Log.e("BfInterstitial", "onAdFailedToShow")
                }
            })

            bfInterstitial?.loadAd()
        }
    }

    /**
     * Shows only an ad that is already loaded and never starts a load itself, so it depends on
     * onStop having fetched one. No Japan check is needed here because loadBFAd never fills the
     * slot there.
     */
    private fun showBFAd() {
        if (isCancel()) {
            return //캔슬되면 호출금지
        }
        if (!isStartAdInterval()) {
            return
        }

        if (isLoadingToBfInterstitial) {
            return
        }

        if (bfInterstitial != null && bfInterstitial!!.isLoaded) {
            bfInterstitial?.show()
        }
    }

    /**
     * Debug toasts appear only while TEST_TOAST is true.
     */
    private fun testToast(msg: String) {
        if (!TEST_TOAST) return
        showToast(msg)
    }

    /**
     * A call that finds no ready ad only starts loadAutoSwitchAd and shows nothing; a later call
     * after onAdLoaded shows it. The auto loader fetches again right after each impression, so
     * later calls can find a fresh ad without another explicit load.
     */
    fun showSwitchAd() {
        if (isCancel()) {
            //캔슬되면 광고 호출금지
            return
        }
        if (isLoadingToSwitch) {
            //로딩 중이므로 광고 호출금지
            return
        }

        if (switchInterstitial == null || !switchInterstitial!!.isLoaded) {
            loadAutoSwitchAd()
            testToast("전환 광고 로딩 시도")
        } else {
            switchInterstitial?.show()
        }
    }

    /**
     * Follows the same pattern as showSwitchAd, except that a loaded ad is shown only when
     * AdFrequency.check(5) returns true. Otherwise the ad stays loaded for a later call.
     */
    fun showPickShareAd() {
        if (isCancel()) {
            //캔슬되면 광고 호출금지
            return
        }
        if (isLoadingToPickShare) {
            //로딩 중이므로 광고 호출금지
            return
        }
        if (pickShareInterstitial == null || !pickShareInterstitial!!.isLoaded) {
            loadPickShareAd()
            testToast("픽공유 광고 로딩 실패")
        } else if (AdFrequency.check(5)) {
            pickShareInterstitial?.show()
        }
    }

    /**
     * Shares switchInterstitial and isLoadingToSwitch with loadAutoSwitchAd, so whichever runs
     * first while the slot is empty decides which listener the ad gets. This version does not
     * fetch again after an impression.
     */
    fun loadSwitchAd() {
        if (CommonUtils.isJapan(this)) {
            return
        }
        if (isCancel()) {
            //캔슬되면 광고 호출금지
            return
        }
        if (isLoadingToSwitch) {
            //로딩 중이므로 광고 호출금지
            return
        }

        if (switchInterstitial == null || !switchInterstitial!!.isLoaded) {
            isLoadingToSwitch = true
            //create interstitial submit zone
            switchInterstitial = InterstitialAd(this, ADConstants.SWITCH)

            switchInterstitial?.setInterstitialListener(object : InterstitialAd.InterstitialListener {
                override fun onAdLoaded() {
                    isLoadingToSwitch = false
                }

                override fun onAdError(errorCode: Int) {
                    isLoadingToSwitch = false
                    Log.e("SwitchInterstitial", "onAdError:" + errorCode)
                }

                override fun onAdImpression() {
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_show", eventSwitch)
                    testToast("전환 광고")
                }

                override fun onAdClicked() {
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_click", eventSwitch)
                }

                override fun onAdClosed() {}
                override fun onAdFailedToShow() {
                    Log.e("SwitchInterstitial", "onAdFailedToShow")
                }
            })

            switchInterstitial?.loadAd()
        }
    }

    /**
     * Same as loadSwitchAd, except that onAdImpression starts the next fetch on the same instance
     * so that a switch ad stays preloaded for the following showSwitchAd.
     */
    fun loadAutoSwitchAd() {
        if (CommonUtils.isJapan(this)) {
            return
        }
        if (isCancel()) {
            //캔슬되면 광고 호출금지
            return
        }
        if (isLoadingToSwitch) {
            //로딩 중이므로 광고 호출금지
            return
        }

        if (switchInterstitial == null || !switchInterstitial!!.isLoaded) {
            isLoadingToSwitch = true
            //create interstitial submit zone
            switchInterstitial = InterstitialAd(this, ADConstants.SWITCH)

            switchInterstitial?.setInterstitialListener(object : InterstitialAd.InterstitialListener {
                override fun onAdLoaded() {
                    isLoadingToSwitch = false
                }

                override fun onAdError(errorCode: Int) {
                    isLoadingToSwitch = false
                    Log.e("SwitchInterstitial", "onAdError: $errorCode")
                }

                override fun onAdImpression() {
                    //Add AppsFlyer Event showSwitchAd
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_show", eventSwitch)
                    testToast("전환 광고")

                    // 광고 노출 이후 바로 로딩시작
                    isLoadingToSwitch = true
                    // While this reload runs, isLoadingToSwitch makes showSwitchAd and both switch
                    // loaders return early until onAdLoaded or onAdError clears it.
                    switchInterstitial?.loadAd()
                }

                override fun onAdClicked() {
                    //Add AppsFlyer Event showSwitchAd Click
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_click", eventSwitch)
                }

                override fun onAdClosed() {}
                override fun onAdFailedToShow() {
                    Log.e("SwitchInterstitial", "onAdFailedToShow")
                }
            })

            switchInterstitial?.loadAd()
        }
    }

    /**
     * Mirrors loadAutoSwitchAd for the pick-share slot, including the fetch after each impression.
     * It is the only method in this class that fills pickShareInterstitial.
     */
    fun loadPickShareAd() {
        if (CommonUtils.isJapan(this)) {
            return
        }
        if (isCancel()) {
            //캔슬되면 광고 호출금지
            return
        }
        if (isLoadingToPickShare) {
            //로딩 중이므로 광고 호출금지
            return
        }

        if (pickShareInterstitial == null || !pickShareInterstitial!!.isLoaded) {
            isLoadingToPickShare = true
            //create interstitial submit zone
            pickShareInterstitial = InterstitialAd(this, ADConstants.PICK_SHARE)

            pickShareInterstitial?.setInterstitialListener(object : InterstitialAd.InterstitialListener {
                override fun onAdLoaded() {
                    isLoadingToPickShare = false
                }

                override fun onAdError(errorCode: Int) {
                    isLoadingToPickShare = false
                    Log.e("PickShareInterstitial", "onAdError:$errorCode")
                }

                override fun onAdImpression() {
                    //Add AppsFlyer Event showPickShareAd
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_show", eventPickShare)
                    testToast("픽공유 광고")

                    // 광고 노출 이후 바로 로딩시작
                    isLoadingToPickShare = true
                    pickShareInterstitial?.loadAd()
                }

                override fun onAdClicked() {
                    //Add AppsFlyer Event showPickShareAd Click
                    AppsFlyerLib.getInstance().logEvent(ScoreApp.applicationContext(), "af_ad_click", eventPickShare)
                }

                override fun onAdClosed() {}
                override fun onAdFailedToShow() {
                    Log.e("PickShareInterstitial", "onAdFailedToShow")
                }
            })

            pickShareInterstitial?.loadAd()
        }
    }
}
