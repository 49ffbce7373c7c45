/*
 * Produces the reward info for a video ad. execute first builds a click URL from the ad's extra
 * map as JSON, its payload, the app package name and the session's user and device ids. An empty
 * raw URL is rejected before any of this. It then loads the stored info for the campaign and
 * chains three lambdas through g, f and n. These lambdas throw on invalid info, log load failures
 * other than that one, and call VideoSdkRewardInfoClickFunction with the click URL and campaign
 * id.
 */
package com.zenvitec.buzzad.benefit.presentation.video.domain.usecase

import android.content.Context
import android.text.TextUtils
import android.util.Log

import com.zenvitec.buzzad.benefit.core.ad.ClickUrlBuilder
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.CreativeVideoSdkCovi
import com.zenvitec.buzzad.benefit.core.video.VideoEventDispatcher
import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoSdkCoviRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.video.domain.model.InvalidCachedVideoRewardInfoException
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository

import io.reactivex.Single

import org.json.JSONObject

internal class RequestClickAndFetchVideoSdkRewardInfoUseCase(
    private val context: Context,
    private val videoEventDispatcher: VideoEventDispatcher,
    private val buzzAdSessionRepository: BuzzAdSessionRepository,
    private val videoRewardInfoLocalRepository: VideoRewardInfoLocalRepository<VideoSdkCoviRewardInfo>
) {
    fun execute(
        nativeAd: NativeAd,
        creativeVideoSdk: CreativeVideoSdkCovi
    ): Single<VideoSdkCoviRewardInfo> {
        // The repository gets this id through toInt(), while the click function gets it
        // unconverted.
        val campaignId = nativeAd.id

        val rawClickUrl = creativeVideoSdk.clickUrl
        // A missing extra map becomes {} in JSON and a missing payload becomes an empty string, so
        // these two builder inputs are never null.
        val extra = nativeAd.ad.extra ?: emptyMap()
        val campaignExtraString = JSONObject(extra).toString()
        val campaignPayload = nativeAd.ad.payload ?: ""

        // A null or empty URL returns an error Single before the session or the repository is
        // touched.
        if (TextUtils.isEmpty(rawClickUrl)) {
            return Single.error(IllegalStateException("Raw click url is empty"))
        }

        val userProfile = buzzAdSessionRepository.getUserProfile()
        // Without a profile, unitDeviceToken stays null while deviceId falls back to 0.
        val unitDeviceToken = userProfile?.userId
        val deviceId = userProfile?.userDeviceId ?: 0

        val clickUrl = ClickUrlBuilder(rawClickUrl).campaignExtra(campaignExtraString)
            .campaignPayload(campaignPayload)
            .packageName(context.packageName)
            .unitDeviceToken(unitDeviceToken)
            .deviceId(deviceId)
            .build()

        // Use the cached reward info when it is usable, otherwise click and fetch it remotely
        return videoRewardInfoLocalRepository
            .load(campaignId.toInt())
            .g { videoRewardInfo ->
                if (!videoRewardInfo.isValid) {
                    // This specific type lets the next lambda tell an invalid stored value apart
                    // from a load failure.
                    throw InvalidCachedVideoRewardInfoException(videoRewardInfo)
                }
                videoRewardInfo
            }
            .f { throwable ->
                if (throwable !is InvalidCachedVideoRewardInfoException) {
                    // Logs every other throwable, such as the plain Exception the native ad pool
                    // repository raises when nothing is stored.
                    Log.w("VideoSdkRewardInfo", "Failed to load cached video reward info", throwable)
                }
            }
            .n { _: Throwable ->
                VideoSdkRewardInfoClickFunction(videoEventDispatcher).apply(clickUrl, campaignId)
            }
    }

    companion object
}
