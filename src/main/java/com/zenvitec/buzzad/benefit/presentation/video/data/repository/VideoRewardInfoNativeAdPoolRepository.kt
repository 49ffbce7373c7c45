/*
 * Keeps video reward info on the tag of the native ad pooled under the campaign id, written as a
 * string, so load returns whatever save last attached there. Load fails when no ad is pooled under
 * the id, or when its tag is null or cannot be cast.
 */
package com.zenvitec.buzzad.benefit.presentation.video.data.repository

import android.text.TextUtils

import com.zenvitec.buzzad.benefit.core.video.domain.model.VideoRewardInfo
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAd
import com.zenvitec.buzzad.benefit.presentation.nativead.NativeAdPool
import com.zenvitec.buzzad.benefit.presentation.video.domain.repository.VideoRewardInfoLocalRepository

import io.reactivex.Completable
import io.reactivex.Single

internal class VideoRewardInfoNativeAdPoolRepository<T: VideoRewardInfo>(
    private val nativeAdPool: NativeAdPool
): VideoRewardInfoLocalRepository<T> {

    override fun load(campaignId: Int): Single<T> {
        return Single.create { e ->
            val nativeAd: NativeAd? = nativeAdPool.get(campaignId.toString())

            val videoRewardInfo = nativeAd?.tag as? T
            if (videoRewardInfo == null) {
                // A miss is reported as a plain Exception with no message.
                e.onError(Exception())
                return@create
            }
            e.onSuccess(videoRewardInfo)
        }
    }

    override fun save(campaignId: Int, videoRewardInfo: T): Completable {
        return Completable.create { e ->
            val videoRewardInfoCache = videoRewardInfo.also { videoRewardInfoCache ->

                // 현재 영상이 캐시된 광고일 경우 다음 광고를 보조 광고로 설정
                val cachedId = videoRewardInfoCache.id
                // Example: campaignId 42 with info id "42" records the id of the ad after 42 in
                // the pool; an empty or different id leaves secondaryCampaignId untouched.
                if (!TextUtils.isEmpty(cachedId) && TextUtils.equals(cachedId, campaignId.toString())) {
                    val nextNativeAd = nativeAdPool.getNext(campaignId.toString())

                    // Becomes null when the pool returns no next ad.
                    videoRewardInfoCache.secondaryCampaignId = nextNativeAd?.id?.toString()
                }
            }

            val nativeAd = nativeAdPool.get(campaignId.toString())
            // With no ad pooled under the id, nothing is stored, yet the Completable still
            // completes.
            nativeAd?.tag = videoRewardInfoCache

            if (e.isDisposed.not()) {
                e.onComplete()
            }
        }
    }

    companion object
}
