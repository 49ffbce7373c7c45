package com.zenvitec.buzzad.benefit.presentation.common

import android.content.Context
import com.zenvitec.buzzad.benefit.core.ad.CampaignEventDispatcher
import com.zenvitec.buzzad.benefit.presentation.Launcher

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
}
