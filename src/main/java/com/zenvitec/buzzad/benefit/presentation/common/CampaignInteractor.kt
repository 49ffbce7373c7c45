package com.zenvitec.buzzad.benefit.presentation.common

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import com.zenvitec.buzzad.benefit.presentation.article.NativeArticle

/** What a user does with a campaign shown in a feed session: its beacons and landing. */
class CampaignInteractor(
    private val context: Context,
    private val sessionId: String?,
    private val campaignEventDispatcher: CampaignEventDispatcher,
    private val launcher: Launcher,
) {
    constructor(context: Context, campaignEventDispatcher: CampaignEventDispatcher, launcher: Launcher) :
        this(context, null, campaignEventDispatcher, launcher)

    fun callClickBeacons(clickBeacons: List<String>?) {
        campaignEventDispatcher.call(clickBeacons)
    }

    /**
     * Clicks an article: marks it clicked, calls its click beacons and opens its click URL. A deep
     * link (a scheme other than http) opens the app that handles it and is passed to the listener;
     * a web page opens through the launcher and the listener gets null.
     */
    fun click(nativeArticle: NativeArticle, listener: OnLandingListener) {
        nativeArticle.onClicked()
        callClickBeacons(nativeArticle.article.clickBeacons)
        val clickUrl = nativeArticle.article.clickUrl
        if (clickUrl.isNullOrEmpty()) {
            listener.onLanding(null)
            return
        }
        val uri = Uri.parse(clickUrl)
        if (uri.scheme?.startsWith("http") == false) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                listener.onLanding(clickUrl)
                return
            } catch (e: ActivityNotFoundException) {
                // No app takes the deep link; it goes to the launcher like a web page.
            }
        }
        launcher.launch(context, LaunchInfo.Builder(uri).unitId(nativeArticle.unitId).build())
        listener.onLanding(null)
    }

    fun interface OnLandingListener {
        fun onLanding(deepLink: String?)
    }
}
