/*
 * Exposes single remote-config values as RxJava Singles. Each public method first runs the shared
 * config's update Completable. Only after it completes does the method read one key from the
 * app-level RemoteConfig, fetched with a null unit id, passing a default to the read. If the
 * update fails, the Single ends with that error and no value is read.
 */
package com.zenvitec.buzzad.benefit.remoteconfig

import android.annotation.SuppressLint
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.privacy.data.PrivacyPolicyUiState
import com.zenvitec.lib.config.RemoteConfig
import io.reactivex.Completable
import io.reactivex.Single

@SuppressLint("CheckResult")
class BuzzAdBenefitRemoteConfigService {
    companion object {
        const val KEY_BANNER_APP_SECRET = "KEY_BANNER_APP_SECRET"
        const val KEY_BANNER_APP_KEY = "KEY_BANNER_APP_KEY"
        const val KEY_ENABLE_PRIVACY_UI = "enable_privacy_ui"
        const val KEY_ENABLE_FEED_ROULETTE = "enable_feed_roulette"
        private const val DEFAULT_APP_KEY = "YOUR_BANNER_APP_KEY"
        private const val DEFAULT_APP_SECRET = "YOUR_BANNER_APP_SECRET"
    }

    /**
     * Emits (app key, app secret) as a pair. The key is read before the secret, and each read has
     * its own default.
     */
    fun getBannerAppKeyToSecret(): Single<Pair<String, String>> {
        return this.updateRemoteConfig().andThen(
            Single.create {
                // Skips emitting if the subscriber was disposed while the update ran.
                if (!it.isDisposed) {
                    it.onSuccess(
                        this.getRemoteConfig().getString(
                            KEY_BANNER_APP_KEY, DEFAULT_APP_KEY
                        ) to this.getRemoteConfig().getString(
                            KEY_BANNER_APP_SECRET, DEFAULT_APP_SECRET
                        )
                    )
                }
            }
        )
    }

    /**
     * The read passes true as its default.
     */
    fun isFeedRouletteEnabled(): Single<Boolean> {
        return this.updateRemoteConfig().andThen(
            Single.create {
                if (!it.isDisposed) {
                    it.onSuccess(
                        this.getRemoteConfig().getBoolean(
                            KEY_ENABLE_FEED_ROULETTE, true
                        )
                    )
                }
            }
        )
    }

    /**
     * Reads the enable_privacy_ui flag with default false and maps true to VISIBLE and anything
     * else to INVISIBLE.
     */
    fun privacyUiEnabled(): Single<PrivacyPolicyUiState> {
        return this.updateRemoteConfig().andThen(
            Single.create {
                if (!it.isDisposed) {
                    it.onSuccess(
                        if (this.getRemoteConfig().getBoolean(
                                KEY_ENABLE_PRIVACY_UI, false
                            )) {
                            PrivacyPolicyUiState.VISIBLE
                        } else {
                            PrivacyPolicyUiState.INVISIBLE
                        }
                    )
                }
            }
        )
    }

    /**
     * Looked up on each call rather than stored, so every read goes through BuzzAdBenefitBase's
     * current instance with a null unit id.
     */
    private fun getRemoteConfig(): RemoteConfig =
        BuzzAdBenefitBase.getInstance().getRemoteConfig(null)

    private fun updateRemoteConfig(): Completable {
        return getRemoteConfig().update()
    }
}
