/*
 * Stores one banner placement id in the "banner_config" preferences and builds BuzzBannerConfig
 * objects from it. getBannerConfig returns null unless a non-empty id is stored, and
 * getFeedBannerConfig both stores the id and builds the config.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.content.Context
import android.content.SharedPreferences
import com.zenvitec.buzzad.benefit.presentation.PreferenceHelper
import com.zenvitec.buzzbanner.BuzzBannerConfig

internal class FeedBannerConfigRepository(context: Context) {

    private val prefs: SharedPreferences = PreferenceHelper.getPrefs(context, PREF_NAME)

    fun getBannerPlacementId(): String {
        // The default makes a missing key read as an empty string.
        return prefs.getString(KEY_PLACEMENT_ID, "") as String
    }

    fun setBannerPlacementId(placementId: String?) {
        // Null is stored as an empty string, which getBannerConfig then treats as having no
        // placement.
        PreferenceHelper.setValue(prefs, KEY_PLACEMENT_ID, placementId ?: "")
    }

    fun getBannerConfig(): BuzzBannerConfig? {
        val placementId = getBannerPlacementId()
        return if (placementId.isNotEmpty()) {
            BuzzBannerConfig.Builder().placementId(placementId).build()
        } else {
            null
        }
    }

    /** The banner config of placementId, kept as the feed's banner; listener hears when it is ready. */
    fun getFeedBannerConfig(placementId: String, listener: OnBannerConfigReadyListener): BuzzBannerConfig {
        // The id is stored first, and the listener is then called synchronously before the config
        // is returned.
        setBannerPlacementId(placementId)
        val config = BuzzBannerConfig.Builder().placementId(placementId).build()
        listener.onReady(placementId)
        return config
    }

    fun interface OnBannerConfigReadyListener {
        fun onReady(placementId: String)
    }

    companion object {
        private const val PREF_NAME = "banner_config"
        private const val KEY_PLACEMENT_ID = "banner_placement_id"
    }
}
