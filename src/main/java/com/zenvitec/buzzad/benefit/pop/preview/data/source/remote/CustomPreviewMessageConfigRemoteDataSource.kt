/*
 * Fetches a unit's custom preview message config from the server, sending the unit id together
 * with the app id of the BuzzAdBenefitBase instance.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.remote

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class CustomPreviewMessageConfigRemoteDataSource(private val httpClient: CustomPreviewMessageHttpClient) {
    /**
     * The app id is read when fetchConfig is called, while the request itself runs on the io
     * scheduler once subscribed.
     */
    fun fetchConfig(unitId: String): Single<CustomPreviewMessageConfig> =
        httpClient.getCustomPreviewMessageConfig(BuzzAdBenefitBase.getInstance().core.appId, unitId)
            .subscribeOn(Schedulers.io())
}
