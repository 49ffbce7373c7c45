/*
 * Tracks one ad's impressed, clicked and participated state and passes each change to the
 * registered listeners. The impression sends beacons and notifies the campaign dispatcher at most
 * once, while a click is recorded every time it happens. Calls into BuzzAdBenefitBase are wrapped,
 * so an IllegalStateException from it simply skips the dispatch or the launch.
 */
package com.zenvitec.buzzad.benefit.presentation.nativead

import android.content.Context
import android.net.Uri
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.buzzad.benefit.presentation.LaunchInfo
import com.zenvitec.buzzad.benefit.presentation.Launcher
import java.io.Serializable
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An ad of a unit as the app shows it. Its view reports the impression and the clicks; a click
 * opens the landing page through the launcher.
 */
class NativeAd(val unitId: String, val ad: Ad) : Serializable {
    /**
     * The listener list is transient and not serialized. Deserialization runs no initializers, so
     * without readResolve putting a fresh list back the list would be null.
     */
    @Transient
    private var listeners = CopyOnWriteArrayList<NativeAdEventListener>()

    var isImpressed = false
        private set
    var isClicked = false
        private set
    /**
     * Starts true when the ad's reward was already received, so availableReward is then 0.
     */
    var isParticipated = ad.rewardStatus == Ad.RewardStatus.ALREADY_RECEIVED || ad.rewardStatus == Ad.RewardStatus.RECEIVED
        private set

    /** The reward still to be had: none once the user took part. */
    val availableReward: Int
        get() = if (isParticipated) 0 else ad.totalReward

    fun addNativeAdEventListener(listener: NativeAdEventListener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    fun removeNativeAdEventListener(listener: NativeAdEventListener) {
        listeners.remove(listener)
    }

    fun onImpressed() {
        if (isImpressed) return
        isImpressed = true
        ad.sendImpressionBeacons()
        coreOrNull()?.campaignEventDispatcher?.impressed(ad)
        listeners.forEach { it.onImpressed(this) }
    }

    @JvmOverloads
    fun onClicked(context: Context, launcher: Launcher? = null) {
        isClicked = true
        coreOrNull()?.campaignEventDispatcher?.clicked(ad)
        listeners.forEach { it.onClicked(this) }
        // With no click URL on the ad or its creative, the click is still recorded and dispatched,
        // but nothing is launched.
        val url = ad.clickUrl ?: ad.creative?.clickUrl ?: return
        (launcher ?: launcherOrNull())?.launch(context, LaunchInfo.Builder(Uri.parse(url)).ad(ad).unitId(unitId).build())
    }

    fun onParticipated() {
        isParticipated = true
        ad.rewardStatus = Ad.RewardStatus.RECEIVED
        listeners.forEach { it.onParticipated(this) }
    }

    private fun coreOrNull() = try {
        BuzzAdBenefitBase.getInstance().core
    } catch (e: IllegalStateException) {
        null
    }

    private fun launcherOrNull() = try {
        // The unit's own launcher is used first; the global launcher is the fallback.
        BuzzAdBenefitBase.getInstance().config.getUnitConfig(unitId, com.zenvitec.buzzad.benefit.config.UnitConfig::class.java)?.getLauncher()
            ?: BuzzAdBenefitBase.getInstance().launcher
    } catch (e: IllegalStateException) {
        null
    }

    private fun readResolve(): Any {
        listeners = CopyOnWriteArrayList()
        return this
    }
}
