/*
 * Fetches one unit's ads on an IO thread and hands them to a listener on the main thread. Its
 * dependencies are filled from the base component when it is constructed. Between calls it keeps
 * one piece of state, the query key of the last successful answer, and sends it with the next
 * fetch. Starting a fetch cancels the one before it.
 */
package com.zenvitec.buzzad.benefit.core.ad

import android.content.Context
import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.core.ad.domain.usecase.FetchAdUseCase
import com.zenvitec.buzzad.benefit.core.auth.BuzzAdSessionRepository
import com.zenvitec.buzzad.benefit.core.models.Ad
import com.zenvitec.dagger.base.qualifier.AppId
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Loads the ads of one unit page by page: each answer's query key is sent with the next request
 * until a request asks for a refresh.
 */
class AdsLoader(val unitId: String) {
    @Inject
    lateinit var context: Context

    @Inject
    @AppId
    lateinit var appId: String

    @Inject
    lateinit var buzzAdSessionRepository: BuzzAdSessionRepository

    @Inject
    lateinit var fetchAdUseCase: FetchAdUseCase

    /**
     * Unchanged on error, so the next loadAds asks for the same page again. A successful answer
     * without a key resets it to null.
     */
    private var queryKey: String? = null
    private var disposable: Disposable? = null

    init {
        BuzzAdBenefitBase.getInstance().benefitBaseComponent.inject(this)
    }

    interface OnAdsLoadedListener {
        fun onAdsLoaded(ads: Collection<Ad>)
        fun onError(error: AdError)
    }

    fun loadAds(config: AdRequestConfig, listener: OnAdsLoadedListener) {
        // Cancels the running fetch, so a listener passed to an earlier loadAds gets neither ads
        // nor an error.
        disposable?.dispose()
        disposable = fetchAdUseCase.fetch(unitId, config, queryKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                queryKey = result.queryKey
                // A null ads list arrives as an empty collection, so the listener never receives
                // null.
                listener.onAdsLoaded(result.ads.orEmpty())
            }, { error ->
                listener.onError(error as? AdError ?: AdError(error))
            })
    }
}
