/*
 * Exposes feed feature flags and ad placement ids as Singles. Each first waits for the unit's
 * RemoteConfig to be activated, then either reads a field of the FeedRemoteConfig from the use
 * case or returns a fixed value. Values are read through Single.defer, so the config Single is
 * subscribed only after activation completes. Each getter builds a new chain, and nothing runs
 * until a caller subscribes.
 */
package com.zenvitec.buzzad.benefit.presentation.feed

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.FeedRemoteConfigUseCase
import com.zenvitec.buzzad.benefit.presentation.feed.domain.valueobject.FeedRemoteConfig
import com.zenvitec.dagger.base.qualifier.UnitId
import com.zenvitec.lib.config.RemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonElement
import io.reactivex.Completable
import io.reactivex.Single

@SuppressLint("CheckResult")
class FeedRemoteConfigService(
    private val context: Context,
    @UnitId private val unitId: String,
    remoteConfigUseCase: FeedRemoteConfigUseCase,
) {
    private val gson = Gson()
    private val configValues = HashMap<String, JsonElement>()
    /**
     * load() runs once, at construction, and every getter below subscribes to this same Single, so
     * whether repeated subscriptions refetch depends on what load() returned.
     */
    private val remoteConfigSingle: Single<FeedRemoteConfig> = remoteConfigUseCase.load()

    val isDailyRewardEnabled: Single<Boolean>
        get() = waitForRemoteConfig()
        .andThen(Single.defer { feedRemoteConfig }.map { it.isDailyRewardEnabled })

    /**
     * The bridge and bottom banner flags report false after activation, whatever the remote values
     * are.
     */
    val isPopBridgeBannerEnabled: Single<Boolean>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { Single.just(false) })

    val isPopBottomBannerEnabled: Single<Boolean>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { Single.just(false) })

    val isFeedBridgeBannerEnabled: Single<Boolean>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { Single.just(false) })

    val isFeedBottomBannerEnabled: Single<Boolean>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { Single.just(false) })

    val isFeedRouletteEnabled: Single<Boolean>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { feedRemoteConfig }.map { it.isFeedRouletteEnabled })

    val dailyRewardInterstitialBannerPlacementId: Single<String>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { feedRemoteConfig }.map { it.dailyRewardInterstitialAdBannerPlacementId  })

    val dailyRewardInterstitialUnitId: Single<String>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { feedRemoteConfig }.map { it.dailyRewardInterstitialAdUnitId })

    val dailyRewardDetailBannerPlacementId: Single<String>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { feedRemoteConfig }.map { it.dailyRewardDetailAdBannerPlacementId })

    val feedDynamicBannerPlacementId: Single<String>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { feedRemoteConfig }.map { it.feedAdDynamicBannerPlacementId })

    /**
     * These placement ids are always an empty string once activation completes.
     */
    val feedBottomBannerPlacementId: Single<String>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { Single.just("") })

    val popBottomBannerPlacementId: Single<String>
        get() = waitForRemoteConfig()
            .andThen(Single.defer { Single.just("") })

    val feedRemoteConfig: Single<FeedRemoteConfig>
        get() = remoteConfigSingle

    /**
     * Looked up anew on every call, so both reads in waitForRemoteConfig go back to
     * BuzzAdBenefitBase by unit id.
     */
    private fun getRemoteConfig(): RemoteConfig {
        return BuzzAdBenefitBase.getInstance().getRemoteConfig(unitId)
    }

    private fun waitForRemoteConfig(): Completable {
        // Completes at once if the config is already active, otherwise on the onActivate callback.
        // If activation never happens, every property Single waits forever.
        return Completable.create { emitter ->
            if (getRemoteConfig().isActivated) {
                emitter.onComplete()
                return@create
            }

            getRemoteConfig().onActivate {
                emitter.onComplete()
            }
        }
    }

    companion object {
        /**
         * Not referenced by this class's own code.
         */
        @VisibleForTesting
        const val FEED_DAILY_REWARD_ENABLED = "buzzad_feed_daily_reward_enabled"

        @VisibleForTesting
        const val FEED_DAILY_REWARD_ENABLED_LOCAL_DEFAULT = false

        @VisibleForTesting
        const val FEED_ROULETTE_ENABLED = "buzzad_feed_roulette_enabled"
    }
}
