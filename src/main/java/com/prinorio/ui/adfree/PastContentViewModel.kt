/*
 * Runs a rewarded-video gate for the past-content popup. Pressing the watch button creates and
 * loads an ad, and shows it as soon as it loads. When the ad closes, the current time is stored in
 * ScoreApp.preference and the screen finishes with RESULT_OK. The other buttons open the ad-free
 * subscription screen or just close. isLoading is set true at the click and cleared by the load,
 * load-failure and open-failure callbacks. onCleared detaches and destroys whatever ad
 * rewardVideoAd holds.
 */
package com.prinorio.ui.adfree

import android.app.Activity
import android.app.Activity.RESULT_OK
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.databinding.ObservableField
import com.igaworks.ssp.SSPErrorCode
import com.igaworks.ssp.part.video.AdPopcornSSPRewardVideoAd
import com.igaworks.ssp.part.video.listener.IRewardVideoAdEventCallbackListener
import com.prinorio.R
import com.prinorio.base.BaseLegacyViewModel
import com.prinorio.base.ScoreApp
import com.prinorio.extension.activity
import com.prinorio.firebase.FBUtil
import com.prinorio.util.ActivityUtil

class PastContentViewModel : BaseLegacyViewModel() {

    internal val tag = "PastContentViewModel"

    /**
     * Assigned only after loadAd in initIgawRewardVideoAD, so it stays uninitialized until the
     * watch button is first pressed.
     */
    lateinit var rewardVideoAd: AdPopcornSSPRewardVideoAd

    /**
     * The screen showing now. PastContentActivity sets it on every create, so after a turn of the
     * screen the ad's callbacks reach the new activity rather than the destroyed one.
     */
    lateinit var act: Activity

    /**
     * Never reset here, so it counts open failures across every retry made during this view
     * model's life.
     */
    var failCount: Int = 0

    /**
     * Matched against the error code in the load-failure callback, where either one is treated the
     * same as a watched ad.
     */
    val EMPTY_CAMPAIGN = 2100
    val NO_AD = 5002

    var isLoading: ObservableField<Boolean> = ObservableField(false)

    override fun onClickListener(view: View) {
        val context = view.context
        // The cast assumes these buttons live in PastContentActivity; any other host activity
        // would throw ClassCastException.
        val act: PastContentActivity = context.activity as PastContentActivity
        when (view.id) {
            R.id.btnPastContent -> {
                // Set before loading so the layout can show progress until a load, load-failure or
                // open-failure callback clears it.
                isLoading.set(true)
                initIgawRewardVideoAD(act)
                FBUtil.createClickEventData(act, "RV_팝업_광고시청")
            }
            R.id.btnPastContentAddFree -> {
                ActivityUtil.startAdFreeSubscribeActivity(act)
                FBUtil.createClickEventData(act, "RV_팝업_광고제거")
            }
            R.id.btnPastContentClose -> {
                act.finish()
            }
        }
    }

    /**
     * 리워드 동영상 광고
     */
    private fun initIgawRewardVideoAD(context: Activity) {
        val videoAd = AdPopcornSSPRewardVideoAd(context)
        videoAd.setPlacementId("lqqoakq0aurpk7l")
        videoAd.setNetworkScheduleTimeout(15)
        videoAd.setRewardVideoAdEventCallbackListener(object :
            IRewardVideoAdEventCallbackListener {
            override fun OnRewardPlusCompleted(p0: Boolean, p1: Int, p2: Int) {
                Log.d(tag, "OnRewardPlusCompleted()")
            }

            override fun OnRewardVideoAdClicked() {
                Log.d(tag, "OnRewardVideoAdClicked()")
            }

            override fun OnRewardVideoAdLoaded() {
                isLoading.set(false)
                videoAd.showAd()
            }

            override fun OnRewardVideoAdClosed() {
                Log.d(tag, "OnRewardVideoAdClosed()")

                // The timestamp is written before finishing, and RESULT_OK tells the calling
                // screen the content may now be shown.
                ScoreApp.preference.pastContentAdStartTime = System.currentTimeMillis()

                act.setResult(RESULT_OK)
                act.finish()
            }

            override fun OnRewardVideoAdLoadFailed(p0: SSPErrorCode?) {
                isLoading.set(false)
                // A null error object gives a null code, which matches neither constant and falls
                // to the toast branch, showing "code: null".
                when (p0?.errorCode) {
                    NO_AD, EMPTY_CAMPAIGN -> {
                        ScoreApp.preference.pastContentAdStartTime = System.currentTimeMillis()
                        act.setResult(RESULT_OK)
                        act.finish()
                    }
                    else -> {
                        Toast.makeText(
                            act,
                            act.getString(R.string.msg_try_again) + "\ncode: ${p0?.errorCode}",
                            Toast.LENGTH_LONG
                        ).show()
                        // No setResult here, so the caller receives Android's default
                        // RESULT_CANCELED.
                        act.finish()
                    }
                }
            }

            override fun OnRewardVideoAdOpenFalied() {
                Log.d(tag, "OnRewardVideoAdOpenFalied()")
                isLoading.set(false)

                // Traced: the first failure (count 0) and the second (count 1) each show a toast
                // and increment, and the third (count 2) grants access.
                if (failCount > 1) {
                    ScoreApp.preference.pastContentAdStartTime = System.currentTimeMillis()
                    act.setResult(RESULT_OK)
                    act.finish()
                    return
                }
                Toast.makeText(act, act.getString(R.string.msg_try_again), Toast.LENGTH_LONG)
                    .show()
                failCount++

            }

            override fun OnRewardVideoAdOpened() {
                Log.d(tag, "OnRewardVideoAdOpened()")
            }

            override fun OnRewardVideoPlayCompleted(p0: Int, p1: Boolean) {
                Log.d(tag, "OnRewardVideoPlayCompleted()")
            }

        })

        videoAd.loadAd()
        rewardVideoAd = videoAd
    }

    /**
     * The screen has left for good: the ad is destroyed, and its callbacks no longer call back.
     */
    override fun onCleared() {
        // The guard is needed because no ad exists until the watch button has been pressed.
        if (::rewardVideoAd.isInitialized) {
            rewardVideoAd.setRewardVideoAdEventCallbackListener(null)
            rewardVideoAd.destroy()
        }
    }

}
