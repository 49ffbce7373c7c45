/*
 * Provides pop settings for one ad unit from that unit's remote config, and caches the benefit
 * settings fetched for the unit. Until init has stored a unit id, every getter returns a fixed
 * default. After that, values come from the remote config for that unit, and minute values are
 * turned into milliseconds. The init method stores the unit id and then calls update, which
 * refreshes the remote config and fetches the benefit settings in the background. Callers go
 * through the shared instance from getInstance.
 */
package com.zenvitec.buzzad.benefit.pop.util

import androidx.annotation.VisibleForTesting
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.unit.model.BenefitSettings
import com.zenvitec.lib.BuzzLog
import com.zenvitec.lib.config.RemoteConfig
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class PopRemoteConfig private constructor() {
    private val logTag = "PopRemoteConfig"
    /**
     * Holds the two subscriptions that update starts.
     */
    private val disposables = CompositeDisposable()

    /**
     * Stays null until a fetch in update succeeds, so getBenefitSettings returns its default until
     * then.
     */
    private var benefitSettings: BenefitSettings? = null

    /**
     * Whether this is initialized is what hasUnitId checks, so setting it in init switches every
     * getter from fixed defaults to remote values.
     */
    private lateinit var unitId: String

    fun getBaseReward(baseReward: Int): Int {
        return if (hasUnitId()) {
            // Math.rint rounds halves to even: a base of 15 with multiplier 1.5 gives 22.5, which
            // becomes 22; the 1.0 default leaves the reward unchanged.
            Math.rint(
                baseReward * getRemoteConfig().getDouble(REMOTE_KEY_POP_BASE_REWARD_MULTIPLIER, 1.0)
            ).toInt()
        } else {
            baseReward
        }
    }

    fun getCustomPreviewMessageEnabled(): Boolean {
        return if (hasUnitId()) {
            getRemoteConfig().getBoolean(REMOTE_KEY_POP_CUSTOM_PREVIEW_MESSAGE_ENABLED, false)
        } else {
            false
        }
    }

    val popFrequencyMaxInterval: Long
        get() = if (hasUnitId()) {
            val value =
                getRemoteConfig().getLong(REMOTE_KEY_POP_FREQUENCY_MAX_INTERVAL_IN_MIN, 0)
            // The remote value is in minutes, so 30 becomes 1,800,000 ms; a missing key gives 0.
            value * 60000
        } else {
            0
        }

    val popFrequencyMinAdsCount: Long
        get() = if (hasUnitId()) {
            getRemoteConfig().getLong(REMOTE_KEY_POP_FREQUENCY_MIN_ADS_COUNT, 0)
        } else {
            0
        }

    val popFrequencyMinInterval: Long
        get() = if (hasUnitId()) {
            val value =
                getRemoteConfig().getLong(REMOTE_KEY_POP_FREQUENCY_MIN_INTERVAL_IN_MIN, 0)
            value * 60000
        } else {
            0
        }

    fun getPopTutorialUrl(): String {
        return if (hasUnitId()) {
            getRemoteConfig().getString(REMOTE_KEY_POP_TUTORIAL_URL, "")
        } else {
            ""
        }
    }

    fun getPottoAvailable(): Boolean {
        return if (hasUnitId()) {
            getRemoteConfig().getBoolean(REMOTE_KEY_POP_POTTO_AVAILABLE, true)
        } else {
            true
        }
    }

    fun getPreviewInterval(defaultValueInMillis: Long): Long {
        return if (hasUnitId()) {
            // The millisecond default is sent as whole minutes by integer division, so 90,000 ms
            // becomes 1 and comes back as 60,000; defaults under a minute become 0 once a unit id
            // is set.
            val value = getRemoteConfig().getLong(
                REMOTE_KEY_POP_PREVIEW_INTERVAL_IN_MIN,
                defaultValueInMillis / 60000
            )
            value * 60000
        } else {
            defaultValueInMillis
        }
    }

    fun init(unitId: String) {
        this.unitId = unitId
        // Runs the first refresh at once; benefitSettings is still null, so the fetch always
        // starts here.
        update()
    }

    fun update() {
        if (!hasUnitId()) {
            return
        }

        // Refetches when the remote config reports itself stale or no settings have arrived; a
        // failed fetch leaves the settings null, so the next update tries again.
        if (getRemoteConfig().isUpdateRequired() || benefitSettings == null) {
            // Results are observed on the main thread; errors are only logged, and the values
            // already stored stay in use.
            var disposable =
                getRemoteConfig().update()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({}, { throwable: Throwable ->
                        BuzzLog.e(
                            logTag,
                            "Error updating remote config: " + throwable.localizedMessage
                        )
                    })

            disposables.add(disposable)

            // Fetches settings for the app id and this unit id, storing them on success; failures
            // are logged and leave the cached value as it was.
            disposable = BuzzAdBenefitBase.getInstance().benefitBaseComponent.unitManager()
                .fetchBenefitSettings(BuzzAdBenefitBase.getInstance().core.appId, unitId)
                .doOnSubscribe { BuzzLog.d(logTag, "Fetching benefitSettings") }
                .doOnSuccess { benefitSettings: BenefitSettings ->
                    this.benefitSettings =
                        benefitSettings
                }
                .subscribe({}, { throwable: Throwable ->
                    BuzzLog.e(
                        logTag, "Error fetching benefitSettings: " + throwable.localizedMessage
                    )
                })
            disposables.add(disposable)
        }
    }

    private fun getRemoteConfig(): RemoteConfig {
        val buzzAdBenefit = BuzzAdBenefitBase.getInstance()
        return buzzAdBenefit.getRemoteConfig(unitId)
    }

    private fun hasUnitId(): Boolean {
        return this::unitId.isInitialized
    }

    fun getBenefitSettings(): BenefitSettings {
        // Until a fetch succeeds, this returns a fresh default object built from false and zeros.
        return benefitSettings ?: BenefitSettings(false, 0, 0, 0)
    }

    companion object {
        const val DEFAULT_PROMOTION_POP_SHOW_INTERVAL = 5L

        private const val REMOTE_KEY_POP_BASE_REWARD_MULTIPLIER = "buzzad_pop_base_reward_multiplier"
        private const val REMOTE_KEY_POP_CUSTOM_PREVIEW_MESSAGE_ENABLED =
            "buzzad_pop_custom_preview_message_enabled"
        private const val REMOTE_KEY_POP_FREQUENCY_MAX_INTERVAL_IN_MIN =
            "buzzad_pop_frequency_max_interval_min"
        private const val REMOTE_KEY_POP_FREQUENCY_MIN_ADS_COUNT =
            "buzzad_pop_frequency_min_ads_count"
        private const val REMOTE_KEY_POP_FREQUENCY_MIN_INTERVAL_IN_MIN =
            "buzzad_pop_frequency_min_interval_min"
        private const val REMOTE_KEY_POP_POTTO_AVAILABLE = "buzzad_pop_potto_available"
        private const val REMOTE_KEY_POP_PREVIEW_INTERVAL_IN_MIN = "buzzad_pop_preview_interval_min"
        private const val REMOTE_KEY_POP_TUTORIAL_URL = "buzzad_pop_tutorial_url"

        const val DEFAULT_PROMOTION_POP_FIRST_SHOW_THRESHOLD = 3L

        @Volatile
        private var instance: PopRemoteConfig? = null

        @JvmStatic
        fun getInstance(): PopRemoteConfig {
            // The lock makes concurrent first calls share a single created instance.
            return synchronized(this) {
                instance ?: PopRemoteConfig().also { instance = it }
            }
        }

        @JvmStatic
        @VisibleForTesting
        fun setInstance(popRemoteConfig: PopRemoteConfig) {
            // Replaces the instance that getInstance returns from then on.
            instance = popRemoteConfig
        }
    }
}
