/*
 * Fetch first checks the session and then builds an AdRequest from the session's user profile. It
 * passes each ad the repository returns through supplement, one at a time in server order, and
 * wraps the survivors with the server's query key.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.usecase

import com.zenvitec.buzzad.benefit.core.ad.AdError
import com.zenvitec.buzzad.benefit.core.ad.AdRequestConfig
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdRequest
import com.zenvitec.buzzad.benefit.core.ad.domain.model.AdResult
import com.zenvitec.buzzad.benefit.core.ad.domain.repository.AdRepository
import com.zenvitec.buzzad.benefit.core.ad.domain.service.CreativeSupplementService
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.Ad
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Asks the ad server for ads in the current session. Each creative is then completed by the
 * supplement service; an ad whose creative can't be completed is dropped.
 */
class FetchAdUseCase(
    private val adRepository: AdRepository,
    private val buzzAdSessionRepository: BuzzAdSessionRepository,
    private val creativeSupplementService: CreativeSupplementService
) {
    fun fetch(unitId: String, config: AdRequestConfig, queryKey: String?): Single<AdResult> {
        // A missing session fails at once with NOT_INITIALIZED, before any request is made.
        if (!buzzAdSessionRepository.hasSession()) {
            return Single.error(AdError(AdError.AdErrorType.NOT_INITIALIZED))
        }
        // A refresh calls init on the supplement service before the new request is built.
        if (config.refresh) creativeSupplementService.init()
        val request = AdRequest(unitId, config, buzzAdSessionRepository.userProfile, queryKey)
        // A null ads list yields an empty AdResult. With three ads where the second has no
        // creative, the result holds the first and third in that order.
        return adRepository.fetchAds(request).flatMap { result ->
            Observable.fromIterable(result.ads.orEmpty())
                .concatMapMaybe { ad -> supplement(ad) }
                .toList()
                .map { ads -> AdResult(ads, result.queryKey) }
        }
    }

    /**
     * Errors become an empty Maybe, so one bad creative drops only its ad and never fails the
     * whole fetch. The ad itself, not the update's value, is what gets emitted.
     */
    private fun supplement(ad: Ad) = (ad.creative?.let { creativeSupplementService.update(it) }
        ?: Single.error(IllegalArgumentException("Ad ${ad.id} has no creative")))
        .map { ad }
        .toMaybe()
        .onErrorComplete()
}
