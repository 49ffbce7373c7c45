/*
 * Builds a player view for an ad that CoviVideoAdService.loadAd has already saved. loadView reads
 * the stored value from the repository by videoAdKey. It then returns the view paired with a
 * CoviVideoController built around that view.
 */
package com.zenvitec.lib.covi.internal.covi.service

import android.content.Context
import com.zenvitec.lib.covi.internal.covi.model.CoviVideoController
import com.zenvitec.lib.covi.internal.covi.repository.VastAdRepository
import com.zenvitec.lib.covi.internal.domain.model.LoadVideoViewParams
import com.zenvitec.lib.covi.internal.domain.model.VideoController
import com.zenvitec.lib.covi.internal.domain.service.VideoViewService
import io.reactivex.Single
import kr.co.dorlaro.coviad.vast.model.e
import kr.co.dorlaro.coviad.view.CoviAdPlayerView

internal class CoviVideoViewService(
    private val repository: VastAdRepository
) : VideoViewService<Context, CoviAdPlayerView> {
    private val mapper: Mapper = Mapper()

    override fun loadView(
        loadVideoViewParams: LoadVideoViewParams<Context>,
    ): Single<Pair<CoviAdPlayerView, VideoController>> {
        return repository.load(loadVideoViewParams.videoAdKey).map { vastAd ->
            createPlayerView(loadVideoViewParams, vastAd)
        }
    }



    private fun createPlayerView(loadVideoViewParams: LoadVideoViewParams<Context>, vastAd: e): Pair<CoviAdPlayerView, VideoController> {
        val playerView = CoviAdPlayerView(loadVideoViewParams.context).apply {
            this.vastAd = vastAd
            // The view gets the mapped string, so DISABLED and ON_WIFI both become ctp here.
            playtype = mapper.map(loadVideoViewParams.autoPlay)
            J = false
        }
        // The controller gets the unmapped autoPlay value along with the wifi checker, so ON_WIFI
        // stays distinct from DISABLED on this side.
        val videoController = CoviVideoController(
            playerView,
            loadVideoViewParams.autoPlay,
            loadVideoViewParams.eventListener,
            loadVideoViewParams.wifiStateChecker
        )
        return Pair(playerView, videoController)
    }

    companion object
}
